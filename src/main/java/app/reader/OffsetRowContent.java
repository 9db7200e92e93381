package app.reader;

import app.player.IntStateSetter;
import app.shared.ArticleRows;
import app.sync3.RssItem;

/**
 * One article row placed inside a box that tracks placement. It shows the titled or untitled row
 * depending on title.
 */
public final class OffsetRowContent implements mb.Function3 {
    public final boolean enabled;
    public final v0.s0_2 contentState;
    public final h1.o_2 offsetModifier;
    public final String title;
    public final RssItem dataState;
    public final ChannelInfoState channelInfo;
    public final boolean expanded;
    public final h1.o_2 modifier;
    public final mb.Function0 onToggle;
    public final mb.Function0 onAction;
    public final int index;

    public OffsetRowContent(boolean enabled, v0.s0_2 contentState, h1.o_2 offsetModifier, String title, RssItem dataState, ChannelInfoState channelInfo, boolean expanded, h1.o_2 modifier, mb.Function0 onToggle, mb.Function0 onAction, int index) {
        this.enabled = enabled;
        this.contentState = contentState;
        this.offsetModifier = offsetModifier;
        this.title = title;
        this.dataState = dataState;
        this.channelInfo = channelInfo;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        h1.o_2 offsetModifier = (h1.o_2) modifierArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((((changed & 6) == 0 ? changed | (composer.f(offsetModifier) ? 4 : 2) : changed) & 19) == 18 && composer.E()) {
            composer.S();
        } else {
            // The offset passed in at call time is applied to the row box. The stored
            // offsetModifier field is used only for the background layer below.
            h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f).f(offsetModifier);
            composer.Y(-2086666035);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.g(enabled);
            Object remembered = composer.N();
            // The placement callback is rebuilt only when enabled changes. A new contentState
            // alone keeps the stored callback and its captured state.
            if (enabledChanged || remembered == v0.l_2.a) {
                remembered = new IntStateSetter(enabled, this.contentState, 2);
                composer.i0(remembered);
            }
            mb.Function1 onPlaced = (mb.Function1) remembered;
            composer.q(false);
            h1.o_2 boxModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPlaced);
            d2.j0_2 boxPolicy = z.p_2.e(h1.b.h, false);
            int keyHash = composer.P;
            v0.c1_2 locals = composer.m();
            h1.o_2 materialized = h1.a_2.c(boxModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(boxPolicy, f2.j_2.f, composer);
            v0.d_2.c0(locals, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.Intrinsics.areEqual(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            // The background layer is drawn before the row content, so it sits underneath it.
            z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b.a.b().f(this.offsetModifier), o1.s_2.b, o1.n0.a), composer, 0);
            String title = this.title;
            // A null title, or one matched by vb.n_2.g0, uses the untitled row and ignores index.
            if (title == null || vb.n_2.g0(title)) {
                composer.Y(-117827814);
                ArticleRows.RowWithoutTitle(this.dataState, this.channelInfo, !enabled, this.expanded, this.modifier, this.onToggle, this.onAction, composer, 0);
                composer.q(false);
            } else {
                composer.Y(-117439446);
                // The titled row gets both !enabled and enabled, plus index; keep the two flags in
                // this order.
                ArticleRows.RowWithTitle(this.dataState, title, this.index, this.channelInfo, !enabled, enabled, this.expanded, this.modifier, this.onToggle, this.onAction, composer, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        return ya.Unit.INSTANCE;
    }
}
