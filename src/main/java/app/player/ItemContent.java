package app.player;

/**
 * Renders one list item chosen by kind. The instance keeps nothing but the kind and the view
 * model.
 */
public final class ItemContent implements mb.f_2 {
    public final int kind;
    public final w6.b viewModel;

    public ItemContent(w6.b viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // mb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each kind shows one load state of the paged list as a list item.
        switch (this.kind) {
            // Kinds 0, 3 and any unlisted value read the c field of d(); kinds 1, 2, 4 and 5 read
            // the a field. Keep this split when adding a kind, since the default branch also takes
            // unknown values.
            case 0:
                // obj must be an a_2 from the lazy package and obj3 a Number, or these casts throw
                // ClassCastException.
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                nb.k.f(item, "$this$item");
                // The body runs unless the flag bits under mask 17 equal exactly 16 and E()
                // returns true. For example, flags 16 with E() true goes to S(), while flags 17 or
                // 0 always render.
                if ((flags & 17) != 16 || !$composer.E()) {
                    // d() is read on every run rather than stored, so the item shows whatever
                    // state the view model holds at that moment.
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().c, null, $composer, 0);
                    return ya.y_2.a;
                } else {
                    $composer.S();
                    return ya.y_2.a;
                }
            case 1:
                androidx.compose.foundation.lazy.a_2 item2 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                nb.k.f(item2, "$this$item");
                if ((flags2 & 17) != 16 || !$composer2.E()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().a, null, $composer2, 0);
                    return ya.y_2.a;
                } else {
                    $composer2.S();
                    return ya.y_2.a;
                }
            case 2:
                androidx.compose.foundation.lazy.a_2 item3 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer3 = (v0.o_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                nb.k.f(item3, "$this$item");
                if ((flags3 & 17) != 16 || !$composer3.E()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().a, null, $composer3, 0);
                    return ya.y_2.a;
                } else {
                    $composer3.S();
                    return ya.y_2.a;
                }
            case 3:
                androidx.compose.foundation.lazy.a_2 item4 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer4 = (v0.o_2) obj2;
                int flags4 = ((Number) obj3).intValue();
                nb.k.f(item4, "$this$item");
                if ((flags4 & 17) != 16 || !$composer4.E()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().c, null, $composer4, 0);
                    return ya.y_2.a;
                } else {
                    $composer4.S();
                    return ya.y_2.a;
                }
            case 4:
                androidx.compose.foundation.lazy.a_2 item5 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer5 = (v0.o_2) obj2;
                int flags5 = ((Number) obj3).intValue();
                nb.k.f(item5, "$this$item");
                if ((flags5 & 17) != 16 || !$composer5.E()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().a, null, $composer5, 0);
                    return ya.y_2.a;
                } else {
                    $composer5.S();
                    return ya.y_2.a;
                }
            case 5:
                androidx.compose.foundation.lazy.a_2 item6 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer6 = (v0.o_2) obj2;
                int flags6 = ((Number) obj3).intValue();
                nb.k.f(item6, "$this$item");
                if ((flags6 & 17) != 16 || !$composer6.E()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().a, null, $composer6, 0);
                    return ya.y_2.a;
                } else {
                    $composer6.S();
                    return ya.y_2.a;
                }
            default:
                androidx.compose.foundation.lazy.a_2 item7 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 $composer7 = (v0.o_2) obj2;
                int flags7 = ((Number) obj3).intValue();
                nb.k.f(item7, "$this$item");
                if ((flags7 & 17) != 16 || !$composer7.E()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.d().c, null, $composer7, 0);
                    return ya.y_2.a;
                } else {
                    $composer7.S();
                    return ya.y_2.a;
                }
        }
    }
}
