package app.reader;

import android.content.Context;
import app.media2.MediaUtils;
import app.douyin.ShareLambda;
import app.sync3.RssItem;
import app.ui4.ConfirmDialog;

/**
 * Draws a full-width box holding one row: the share bar, a spacer sized from padding, then the
 * share button. Both controls read enabledState, so they are disabled together.
 */
public final class LazyShareItem implements mb.Function3 {
    public final boolean selected;
    public final long selectedColorA;
    public final long selectedColorB;
    public final long selectedTint;
    public final long unselectedColor;
    public final long unselectedTint;
    public final long contentColor;
    public final float elevation;
    public final float cornerRadius;
    public final mb.Function0 onShare;
    public final float padding;
    public final RssItem shareState;
    public final boolean withLink;
    public final Context context;
    public final v0.d2_2 enabledState;

    public LazyShareItem(boolean selected, long selectedColorA, long selectedColorB, long selectedTint, long unselectedColor, long unselectedTint, long contentColor, float elevation, float cornerRadius, mb.Function0 onShare, float padding, RssItem shareState, boolean withLink, Context context, v0.d2_2 enabledState) {
        this.selected = selected;
        this.selectedColorA = selectedColorA;
        this.selectedColorB = selectedColorB;
        this.selectedTint = selectedTint;
        this.unselectedColor = unselectedColor;
        this.unselectedTint = unselectedTint;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.onShare = onShare;
        this.padding = padding;
        this.shareState = shareState;
        this.withLink = withLink;
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            d2.j0_2 boxPolicy = z.p_2.e(h1.b.l, false);
            int boxKeyHash = composer.P;
            v0.c1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(fillWidth, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(boxPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.c0(boxLocals, setLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written on first insertion or when the stored value differs from
            // boxKeyHash; otherwise the write is skipped.
            if (composer.O || !nb.Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                n.k.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(boxModifier, setModifier, composer);
            z.h1_2 rowPolicy = z.f1_2.b(z.k.e, h1.b.r, composer, 54);
            int rowKeyHash = composer.P;
            v0.c1_2 rowLocals = composer.m();
            h1.o_2 rowModifier = h1.a_2.c(modifierCompanion, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.c0(rowLocals, setLocals, composer);
            if (composer.O || !nb.Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                n.k.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.c0(rowModifier, setModifier, composer);
            boolean selected = this.selected;
            long unselectedColor = this.unselectedColor;
            // When selected, the bar takes selectedTint; otherwise it takes unselectedColor, which
            // the button below also uses.
            long barTint = selected ? this.selectedTint : unselectedColor;
            long contentColor = this.contentColor;
            // The content color swaps the same way: unselectedTint when selected, contentColor
            // otherwise.
            long barContentColor = selected ? this.unselectedTint : contentColor;
            v0.d2_2 enabledState = this.enabledState;
            // enabledState is read here and again for the button; both reads give the inverse of
            // the stored Boolean, so a true state enables both controls.
            boolean barDisabled = !(Boolean) enabledState.getValue();
            long selectedColorB = this.selectedColorB;
            float elevation = this.elevation;
            float cornerRadius = this.cornerRadius;
            ConfirmDialog.ShareBar(selected, this.selectedColorA, selectedColorB, barTint, barContentColor, elevation, cornerRadius, barDisabled, this.onShare, composer, 196608);
            z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, this.padding), composer);
            t1.f_2 shareIcon = MediaUtils.getShareIcon();
            boolean buttonDisabled = !(Boolean) enabledState.getValue();
            composer.Y(1913658949);
            RssItem shareState = this.shareState;
            boolean itemChanged = composer.f(shareState);
            boolean withLink = this.withLink;
            boolean linkChanged = itemChanged | composer.g(withLink);
            Context context = this.context;
            boolean invalid = linkChanged | composer.h(context);
            Object remembered = composer.N();
            // A new ShareLambda is built only when shareState, withLink or context differs, or
            // when nothing has been stored yet. Otherwise the stored action is reused, so the
            // button keeps the same callback across calls.
            if (invalid || remembered == v0.l_2.a) {
                // The action captures shareState, context and withLink as they are now, so all
                // three must be in the invalid check above.
                remembered = new ShareLambda(3, shareState, context, withLink);
                composer.i0(remembered);
            }
            mb.Function0 shareAction = (mb.Function0) remembered;
            composer.q(false);
            // The button reuses selectedColorB, unselectedColor and contentColor unswapped, so its
            // colors do not follow selected.
            ConfirmDialog.ShareButton(shareIcon, "分享", selectedColorB, unselectedColor, contentColor, elevation, cornerRadius, -1.0f, buttonDisabled, shareAction, composer, 12779568, 0);
            // These two calls pair with the two composer.c0() openings, row first and then box.
            // Keep the counts equal when adding or removing a node.
            composer.q(true);
            composer.q(true);
        }
        return ya.Unit.INSTANCE;
    }
}
