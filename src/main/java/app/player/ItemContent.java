/*
 * Item content lambda for a LazyColumn that hands one load state of the stored LazyPagingItems to
 * ArticleDetailKt.LoadStateContent. Each instance is built with a fixed kind and paging list.
 * Every call to invoke() casts its three arguments, checks the skip flags, and then either renders
 * the state or skips the group. The branches have the same shape and differ only in whether they
 * read the refresh or the append state.
 */
package app.player;

public final class ItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction. It picks the branch in every call to invoke().
     */
    public final int kind;
    /**
     * The paging list whose load state is read on each pass. Every branch uses it.
     */
    public final androidx.paging.compose.LazyPagingItems viewModel;

    public ItemContent(androidx.paging.compose.LazyPagingItems viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each kind shows one load state of the paged list as a list item.
        switch (this.kind) {
            // Kinds 0, 3 and any unlisted value read the append field of getLoadState(); kinds 1, 2, 4 and 5 read
            // the refresh field. Keep this split when adding a kind, since the default branch also takes
            // unknown values.
            case 0:
                // obj must be a LazyItemScope and obj3 a Number, or these casts throw
                // ClassCastException.
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                // The composer runs LoadStateContent, or skips the group, within the caller's
                // composition.
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // Kotlin's checkNotNullParameter throws NullPointerException when the item
                // receiver is null, before any rendering.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless the flag bits under mask 17 equal exactly 16 and getSkipping()
                // returns true. For example, flags 16 with getSkipping() true goes to skipToGroupEnd(), while flags 17 or
                // 0 always render.
                if ((flags & 17) != 16 || !$composer.getSkipping()) {
                    // getLoadState() is read on every run rather than stored, so the item shows whatever
                    // state the view model holds at that moment.
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getAppend(), null, $composer, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    // Skipping leaves in place what the previous pass emitted for this item.
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((flags2 & 17) != 16 || !$composer2.getSkipping()) {
                    // Kind 1 reads the refresh state.
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getRefresh(), null, $composer2, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            // Same as kind 1: the refresh state, read fresh on each pass.
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((flags3 & 17) != 16 || !$composer3.getSkipping()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getRefresh(), null, $composer3, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope item4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((flags4 & 17) != 16 || !$composer4.getSkipping()) {
                    // Kind 3 reads the append state, the same as kind 0.
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getAppend(), null, $composer4, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer4.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            // Kinds 4 and 5 also read the refresh state.
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope item5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((flags5 & 17) != 16 || !$composer5.getSkipping()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getRefresh(), null, $composer5, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer5.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope item6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer6 = (androidx.compose.runtime.Composer) obj2;
                int flags6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((flags6 & 17) != 16 || !$composer6.getSkipping()) {
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getRefresh(), null, $composer6, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer6.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            // Reached for kind 0's sibling values outside 1 to 5, including negatives.
            default:
                androidx.compose.foundation.lazy.LazyItemScope item7 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer7 = (androidx.compose.runtime.Composer) obj2;
                int flags7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((flags7 & 17) != 16 || !$composer7.getSkipping()) {
                    // The default branch reads the append state, so an unknown kind renders the
                    // same as kind 0.
                    app.ui4.ArticleDetailKt.LoadStateContent(this.viewModel.getLoadState().getAppend(), null, $composer7, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer7.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
