package app.screens;

import app.ui4.ArticleDetailKt;
import com.pelratia.watchrss.InfoActivity;
import app.feed.ui2.ComposeUiKt;
import mb.Function0;
import mb.Function2;
import nb.Intrinsics;
import nodes.ComposeNodeHelper;
import ya.Unit;

/**
 * Fills the screen with the description. While activity.loading is true, it adds a centered
 * progress overlay on top.
 */
public final class InfoContentLambda implements Function2 {
    public final String title;
    public final String content;
    public final InfoActivity activity;
    public final v0.d2_2 enabledState;
    public final v0.d2_2 sizeState;

    public InfoContentLambda(String title, String content, InfoActivity activity, v0.s0_2 enabledState,
            v0.s0_2 sizeState) {
        this.title = title;
        this.content = content;
        this.activity = activity;
        this.enabledState = enabledState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        v0.o_2 composer = (v0.o_2) obj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 boxModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            d2.j0_2 boxPolicy = z.p_2.e(h1.b.h, false);
            // The composite key hash and local map are read before the node is emitted, so they
            // can be written onto it below.
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(boxModifier, composer);
            f2.k.c.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            // O is true while new content is being inserted. In that case a fresh node is created
            // from the factory; otherwise the existing node is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(boxPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant write on every recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(materialized, setModifier, composer);
            boolean enabled = (Boolean) enabledState.getValue();
            int size = ((Number) sizeState.getValue()).intValue();
            composer.Y(708324360);
            InfoActivity activity = this.activity;
            boolean changed = composer.h(activity);
            Object remembered = composer.N();
            // The action is rebuilt only when the activity changed or the slot is empty.
            if (changed || remembered == v0.l_2.a) {
                remembered = new InfoActionLambda(activity, 1);
                composer.i0(remembered);
            }
            Function0 onAction = (Function0) remembered;
            composer.q(false);
            ArticleDetailKt.DescriptionSection(size, 0, title, content, onAction, composer, enabled);
            // The optional overlay sits in its own group, so later slots keep their position
            // whether loading is true or false.
            composer.Y(708331820);
            // While loading, a centered progress overlay is drawn over the content
            if ((Boolean) activity.loading.getValue()) {
                h1.o_2 overlayModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                d2.j0_2 overlayPolicy = z.p_2.e(h1.b.l, false);
                int overlayKeyHash = composer.P;
                v0.c1_2 overlayLocalMap = composer.m();
                h1.o_2 overlayMaterialized = h1.a_2.c(overlayModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                v0.d_2.c0(overlayPolicy, setMeasurePolicy, composer);
                v0.d_2.c0(overlayLocalMap, setLocalMap, composer);
                if (composer.O || !Intrinsics.areEqual(composer.N(), overlayKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                }
                v0.d_2.c0(overlayMaterialized, setModifier, composer);
                ComposeUiKt.ShowProgressOverlay(0.0F, 0, 15, 0L, 0L, null, composer);
                // q(true) closes the overlay node. After the group is closed, the final q(true)
                // closes the outer box node.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
