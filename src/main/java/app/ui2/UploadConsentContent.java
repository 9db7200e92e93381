package app.ui2;

import mb.Function0;
import mb.Function3;
import nb.Intrinsics;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;
import app.pipeline.e2_2;
import ya.Unit;

/**
 * Column content for the upload-consent screen: a title, a notice body, then a clickable box
 * holding the start label, with spacing between them. Every size, the colour and the click handler
 * come from the constructor, so the same content can be laid out at any screen scale.
 */
public final class UploadConsentContent implements Function3 {
    public final u.j1_2 surfaceState;
    public final float horizontalPadding;
    public final float topPadding;
    public final float spacing;
    public final float spacerHeight;
    public final float buttonRadius;
    public final long backgroundColor;
    public final Function0 onClick;
    public final float buttonHorizontalPadding;
    public final float buttonVerticalPadding;

    public UploadConsentContent(
            u.j1_2 surfaceState,
            float horizontalPadding,
            float topPadding,
            float spacing,
            float spacerHeight,
            float buttonRadius,
            long backgroundColor,
            Function0 onClick,
            float buttonHorizontalPadding,
            float buttonVerticalPadding) {
        this.surfaceState = surfaceState;
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
        this.spacing = spacing;
        this.spacerHeight = spacerHeight;
        this.buttonRadius = buttonRadius;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.buttonHorizontalPadding = buttonHorizontalPadding;
        this.buttonVerticalPadding = buttonVerticalPadding;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        z.s_2 watchSurfaceScope = (z.s_2) scope;
        v0.o_2 composeObj = (v0.o_2) composer;
        int changed = ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(watchSurfaceScope, "$this$WatchSurface");
        // The whole body is replaced by S() only when bit 16 of changedFlags is set, bit 1 is
        // clear and E() returns true. Any other combination emits every child again.
        if ((changed & 17) == 16 && composeObj.E()) {
            composeObj.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            // The chain is full width, then l1.f_2.E with surfaceState, then the padding, so the
            // padding is applied after the surfaceState modifier.
            h1.o_2 rootModifier = l1.f_2.E(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), surfaceState);
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(
                    rootModifier,
                    horizontalPadding,
                    topPadding,
                    horizontalPadding,
                    horizontalPadding);
            z.v_2 columnMeasurePolicy = z.u_2.a(
                    z.k.c,
                    h1.b.u,
                    composeObj,
                    54);
            // P, m() and the materialised modifier are captured before c0() opens the node. The
            // setters below consume them, so this order has to stay.
            int materializerKey = composeObj.P;
            v0.c1_2 localMap = composeObj.m();
            h1.o_2 materializedContent = h1.a_2.c(paddedModifier, composeObj);
            f2.i_2 factory = f2.j_2.b;
            composeObj.c0();
            // When O is true a new node is built with factory. Otherwise l0() reuses the existing
            // one.
            if (composeObj.O) {
                composeObj.l(factory);
            } else {
                composeObj.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(columnMeasurePolicy, setMeasurePolicy, composeObj);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composeObj);
            f2.h_2 setMaterializer = f2.j_2.g;
            // The materializer setter runs only for a fresh node, or when the stored N() value
            // differs from materializerKey.
            if (composeObj.O || !Intrinsics.areEqual(composeObj.N(), materializerKey)) {
                n.k.v(materializerKey, composeObj, materializerKey, setMaterializer);
            }
            f2.h_2 setContentModifier = f2.j_2.d;
            v0.d_2.c0(materializedContent, setContentModifier, composeObj);
            e2_2 typographyLocal = q2_2.a;
            o2.j0_2 titleStyle = ((p2_2) composeObj.k(typographyLocal)).h;
            e2_2 colorsLocal = s0.f0_2.a;
            long titleColor = ((s0.d0_2) composeObj.k(colorsLocal)).q;
            // Title and body both take colour field q. The title uses style h and the body uses
            // style k_2.
            m2_2.b(
                    "隐私及防诈说明",
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    new z2.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composeObj,
                    54,
                    0,
                    65016);
            z.c_2.b(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing),
                    composeObj);
            o2.j0_2 bodyStyle = ((p2_2) composeObj.k(typographyLocal)).k_2;
            long bodyColor = ((s0.d0_2) composeObj.k(colorsLocal)).q;
            // The notice is a fixed literal. Storage, retention and contact details shown to the
            // user change only by editing this string.
            m2_2.b(
                    "只应在开发者要求协助排障时上传日志，以降低信息暴露风险。\n\n日志默认仅保存在您的设备本地。点击“开始上传”后，应用会跳转并自动开始上传加密日志。\n\n上传日志仅用于排查问题，不用于广告或个性化推荐。根据当前说明，已上传日志会临时存储在美国俄勒冈州服务器，原则上保存24小时；如需删除已上传日志，请通过QQ群123456789联系并提供取件码等必要信息。",
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    bodyColor,
                    0L,
                    null,
                    null,
                    0L,
                    new z2.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composeObj,
                    54,
                    0,
                    65016);
            z.c_2.b(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing),
                    composeObj);
            // The button height comes from spacerHeight, not spacing, and its corners come from
            // buttonRadius. The background and then the click handler are chained onto this
            // modifier.
            h1.o_2 buttonModifier = l1.f_2.j(
                    androidx.compose.foundation.layout.c_2.f(
                            modifierCompanion,
                            spacerHeight),
                    f0.e_2.a(buttonRadius));
            g6.c_2 rectangleShape = o1.n0.a;
            h1.o_2 clickableModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.a_2.b(
                            buttonModifier,
                            backgroundColor,
                            rectangleShape),
                    false,
                    null,
                    onClick,
                    7);
            h1.o_2 paddedAction = androidx.compose.foundation.layout.a_2.m(
                    clickableModifier,
                    buttonHorizontalPadding,
                    buttonVerticalPadding);
            d2.j0_2 boxPrimaryMeasurePolicy = z.p_2.e(
                    h1.b.l,
                    false);
            // The button box repeats the column's node-opening sequence and reuses the factory and
            // setters fetched there.
            int boxPrimaryMaterializerKey = composeObj.P;
            v0.c1_2 boxPrimaryLocalMap = composeObj.m();
            h1.o_2 boxPrimaryMaterializedContent = h1.a_2.c(paddedAction, composeObj);
            composeObj.c0();
            if (composeObj.O) {
                composeObj.l(factory);
            } else {
                composeObj.l0();
            }
            v0.d_2.c0(boxPrimaryMeasurePolicy, setMeasurePolicy, composeObj);
            v0.d_2.c0(boxPrimaryLocalMap, setLocalMap, composeObj);
            if (composeObj.O || !Intrinsics.areEqual(composeObj.N(), boxPrimaryMaterializerKey)) {
                n.k.v(boxPrimaryMaterializerKey, composeObj, boxPrimaryMaterializerKey, setMaterializer);
            }
            v0.d_2.c0(boxPrimaryMaterializedContent, setContentModifier, composeObj);
            o2.j0_2 actionStyle = app.media2.WatchTextStyles.buttonLabel;
            m2_2.b(
                    "开始上传",
                    null,
                    ((s0.d0_2) composeObj.k(colorsLocal)).q,
                    0L,
                    null,
                    null,
                    0L,
                    new z2.i_2(3),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    actionStyle,
                    composeObj,
                    6,
                    1575984,
                    54778);
            // This closes the button box. The spacer after it still belongs to the column, which
            // is closed last.
            composeObj.q(true);
            z.c_2.b(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing),
                    composeObj);
            composeObj.q(true);
        }
        return Unit.INSTANCE;
    }
}
