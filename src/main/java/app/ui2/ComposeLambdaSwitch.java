package app.ui2;

import app.favorite.DouyinFeedUiState;
import app.favorite.LlmConnectivityState;
import app.feed.model.BiliItem;
import app.feed.model.VideoDetail;
import app.ui.screen.UiHelpers;
import app.ui3.ScreenUtils;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import mb.Function0;
import mb.Function1;
import mb.Function3;
import nb.Intrinsics;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;
import ya.Unit;

/**
 * A single Function3 holds several composable bodies, and caseIndex selects which one runs.
 * payload and data are cast differently in each case, so the constructor arguments must match the
 * types that case expects.
 */
public final class ComposeLambdaSwitch implements Function3 {
    public final int caseIndex;
    public final Object payload;
    public final Object data;

    public ComposeLambdaSwitch(Object payload, int caseIndex, Object data) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // default sits before cases 4 and 0 but only catches indices outside 0–4. Java still
        // matches the later labels.
        switch (caseIndex) {
            case 1: {
                androidx.compose.foundation.lazy.a_2 scopeObj = (androidx.compose.foundation.lazy.a_2) scope;
                v0.o_2 composeObj = (v0.o_2) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$item");
                if ((changed & 17) == 16 && composeObj.E()) {
                    composeObj.S();
                } else {
                    // A null detail or item gives a null cover, which is still passed to
                    // VideoCard.
                    VideoDetail detail = (VideoDetail) data;
                    BiliItem item = detail != null ? detail.item : null;
                    String cover = item != null ? item.cover : null;
                    ArticleDetailKt.VideoCard(cover, (Function0) payload, composeObj, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                s.r_2 scopeObj = (s.r_2) scope;
                v0.o_2 composeObj = (v0.o_2) composer;
                // This case never reads the flags and never skips. It reads both state values on
                // every call.
                int ignored = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$AnimatedVisibility");
                String kind = (String) ((v0.s0_2) payload).getValue();
                // Nothing is shown while kind is null. A null requestId is replaced with
                // "unknown".
                if (kind != null) {
                    String requestId = (String) ((v0.s0_2) data).getValue();
                    ConfirmDialog.show(kind, requestId != null ? requestId : "unknown", composeObj, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.a_2 scopeObj = (androidx.compose.foundation.lazy.a_2) scope;
                v0.o_2 composeObj = (v0.o_2) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$item");
                if ((changed & 17) == 16 && composeObj.E()) {
                    composeObj.S();
                    return Unit.INSTANCE;
                }
                // data is used without a null check. The call is enabled only when more items
                // exist and none are loading, so hasMore true with isLoadingMore true gives false.
                DouyinFeedUiState state = (DouyinFeedUiState) data;
                a.a_2.h(
                        state.hasMore && !state.isLoadingMore,
                        (Function0) payload,
                        composeObj,
                        0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 scopeObj = (androidx.compose.foundation.lazy.a_2) scope;
                v0.o_2 composeObj = (v0.o_2) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$item");
                if ((changed & 17) == 16 && composeObj.E()) {
                    composeObj.S();
                    return Unit.INSTANCE;
                }
                // In this case payload must be the String value and data the Function1 callback.
                UiHelpers.SearchField(
                        (String) payload,
                        (Function1) data,
                        androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f),
                        null,
                        null,
                        composeObj,
                        384,
                        24);
                return Unit.INSTANCE;
            }
            case 4: {
                z.i1_2 scopeObj = (z.i1_2) scope;
                v0.o_2 composeObj = (v0.o_2) composer;
                int changed = ((Number) changedFlags).intValue();
                LlmConnectivityState connectivityState = (LlmConnectivityState) payload;
                Intrinsics.checkNotNullParameter(scopeObj, "$this$WatchSettingsPillRow");
                if ((changed & 17) == 16 && composeObj.E()) {
                    composeObj.S();
                    return Unit.INSTANCE;
                }
                // An empty provider selects the fixed fallback label and colour field s. Any other
                // provider shows data in colour q.
                String primaryLlmLabel = connectivityState.provider.length() == 0 ? "\u672a\u914d\u7f6e" : (String) data;
                o2.j0_2 labelStyle = ((p2_2) composeObj.k(q2_2.a)).k_2;
                long connectionStateColor;
                if (connectivityState.provider.length() == 0) {
                    // Each branch opens its own keyed group and closes it with q(false), so the
                    // two colour reads never share a group.
                    composeObj.Y(986086486);
                    connectionStateColor = ((s0.d0_2) composeObj.k(s0.f0_2.a)).s;
                    composeObj.q(false);
                } else {
                    composeObj.Y(986089423);
                    connectionStateColor = ((s0.d0_2) composeObj.k(s0.f0_2.a)).q;
                    composeObj.q(false);
                }
                m2_2.b(
                        primaryLlmLabel,
                        null,
                        connectionStateColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composeObj,
                        0,
                        0,
                        65530);
                return Unit.INSTANCE;
            }
            case 0: {
                z.t_2 scopeObj = (z.t_2) scope;
                v0.o_2 composeObj = (v0.o_2) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$BoxWithConstraints");
                // When bits 6 are clear, the scope part is computed from f(scopeObj), giving 4 if
                // true and 2 if false. The body is skipped only if the result masked with 19
                // equals 18 and E() is true.
                if ((((changed & 6) == 0 ? changed | (composeObj.f(scopeObj) ? 4 : 2) : changed) & 19) == 18 && composeObj.E()) {
                    composeObj.S();
                } else {
                    // The side length comes from b() and a() and is then compared with 466.
                    // Math.min keeps scale at most 1, so a side of 233 gives a scale of 0.5.
                    float centerWidth = ((a3.e_2) ScreenUtils.minComparable(new a3.e_2(scopeObj.b()), new a3.e_2(scopeObj.a()))).h;
                    float centerSize = ((a3.e_2) ScreenUtils.minComparable(new a3.e_2(centerWidth), new a3.e_2(466))).h;
                    float scale = Math.min(centerSize / 466.0f, 1.0f);
                    // The adaptive function is stored in the composer slot. It is rebuilt only
                    // when c(scale) reports a change or the slot holds v0.l_2.a, so a steady scale
                    // reuses one ProgressRingBlock.
                    composeObj.Y(-655011937);
                    boolean self = composeObj.c(scale);
                    Object adaptiveMetrics = composeObj.N();
                    if (self || adaptiveMetrics == v0.l_2.a) {
                        adaptiveMetrics = new ProgressRingBlock(1, scale);
                        composeObj.i0(adaptiveMetrics);
                    }
                    Function1 adaptive = (Function1) adaptiveMetrics;
                    composeObj.q(false);
                    h1.o_2 riskDialogModifier = l1.f_2.j(
                            androidx.compose.foundation.layout.c_2.k(h1.l_2.a, centerSize),
                            f0.e_2.a);
                    h1.o_2 riskDialogSurfaceModifier = androidx.compose.foundation.a_2.b(
                            riskDialogModifier,
                            o1.s_2.b,
                            o1.n0.a);
                    // Top and bottom padding go through adaptive and shrink with scale. Left and
                    // right padding stay 0.
                    h1.o_2 offlineWarningPadding = androidx.compose.foundation.layout.a_2.p(
                            riskDialogSurfaceModifier,
                            0.0f,
                            ((a3.e_2) adaptive.invoke(new a3.e_2(96))).h,
                            0.0f,
                            ((a3.e_2) adaptive.invoke(new a3.e_2(30))).h,
                            5);
                    h1.o_2 paddedContentModifier = androidx.compose.ui.platform.a_2.a(
                            offlineWarningPadding,
                            "oobe/offline_warning_dialog");
                    h1.e_2 horizontalAlignment = h1.b.u;
                    z.m0 contentArrangement = z.k.a;
                    // The vertical gap between children is also passed through adaptive.
                    z.g_2 offlineWarningArrangement = z.k.h(((a3.e_2) adaptive.invoke(new a3.e_2(32))).h);
                    z.v_2 policy = z.u_2.a(
                            offlineWarningArrangement,
                            horizontalAlignment,
                            composeObj,
                            48);
                    int materializerKey = composeObj.P;
                    v0.c1_2 compositionLocalMap = composeObj.m();
                    h1.o_2 materializedContent = h1.a_2.c(paddedContentModifier, composeObj);
                    f2.i_2 factory = f2.j_2.b;
                    composeObj.c0();
                    if (composeObj.O) {
                        composeObj.l(factory);
                    } else {
                        composeObj.l0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    v0.d_2.c0(policy, setMeasurePolicy, composeObj);
                    f2.h_2 setLocalMap = f2.j_2.e;
                    v0.d_2.c0(compositionLocalMap, setLocalMap, composeObj);
                    f2.h_2 setMaterializer = f2.j_2.g;
                    if (composeObj.O || !Intrinsics.areEqual(composeObj.N(), materializerKey)) {
                        n.k.v(materializerKey, composeObj, materializerKey, setMaterializer);
                    }
                    f2.h_2 setContentModifier = f2.j_2.d;
                    v0.d_2.c0(materializedContent, setContentModifier, composeObj);
                    OobeScreens.OfflineWarningText(scale, adaptive, composeObj, 0);
                    // payload and data must both be Function0 here, and they are handed on in that
                    // order.
                    OobeScreens.OfflineWarningDialog(adaptive, (Function0) payload, (Function0) data, composeObj, 0);
                    composeObj.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets the same fields with a different argument order, and payload must
     * already be a Function0.
     */
    public ComposeLambdaSwitch(Object data, Function0 payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.payload = payload;
    }
}
