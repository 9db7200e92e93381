/*
 * Renders one of six composable bodies, chosen by caseIndex, from the two stored objects payload
 * and data. Cases 1 and 3 and the default draw single lazy-list items: a video card, a load-more
 * footer and a full-width search field. Case 2 shows a confirmation dialog driven by two
 * MutableState values, and case 4 draws a provider label in a settings pill row. Case 0 lays out a
 * circular, scaled offline-warning column inside BoxWithConstraints. Every branch casts payload
 * and data to its own types, so each caseIndex must be paired with matching objects when the
 * function is built.
 */
package app.ui2;

import app.favorite.DouyinFeedUiState;
import app.favorite.LlmConnectivityState;
import app.feed.model.BiliItem;
import app.feed.model.VideoDetail;
import app.ui.screen.UiHelpers;
import app.ui3.ScreenUtils;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;

public final class ComposeLambdaSwitch implements Function3 {
    public final int caseIndex;
    /**
     * payload and data have no fixed type. For example, payload is a callback in cases 0, 1 and 3,
     * a MutableState in case 2, a LlmConnectivityState in case 4 and a String in the default
     * branch.
     */
    public final Object payload;
    public final Object data;

    public ComposeLambdaSwitch(Object payload, int caseIndex, Object data) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        switch (caseIndex) {
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scopeObj = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$item");
                // When the flag test and getSkipping() both hold, the output of the earlier
                // composition is kept and the card is not composed again.
                if ((changed & 17) == 16 && composeObj.getSkipping()) {
                    composeObj.skipToGroupEnd();
                } else {
                    VideoDetail detail = (VideoDetail) data;
                    // A null detail or a null item gives a null cover. VideoCard is still called
                    // with it, so the card is drawn even without an image.
                    BiliItem item = detail != null ? detail.item : null;
                    String cover = item != null ? item.cover : null;
                    ArticleDetailKt.VideoCard(cover, (Function0) payload, composeObj, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.animation.AnimatedVisibilityScope scopeObj = (androidx.compose.animation.AnimatedVisibilityScope) scope;
                androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
                // This branch has no skip check, so it reads both states and recomposes every time
                // it is invoked.
                int ignored = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$AnimatedVisibility");
                String kind = (String) ((androidx.compose.runtime.MutableState) payload).getValue();
                // The dialog appears only while the first state holds a non-null kind. A null
                // request id in the second state falls back to a fixed placeholder.
                if (kind != null) {
                    String requestId = (String) ((androidx.compose.runtime.MutableState) data).getValue();
                    ConfirmDialog.show(kind, requestId != null ? requestId : "unknown", composeObj, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope scopeObj = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$item");
                if ((changed & 17) == 16 && composeObj.getSkipping()) {
                    composeObj.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                DouyinFeedUiState state = (DouyinFeedUiState) data;
                // data must be a non-null DouyinFeedUiState, or reading its fields throws. The
                // footer flag is true only when hasMore is true and isLoadingMore is false. For
                // example, hasMore true with a load in progress gives false.
                app.ui.ListRows.LoadMoreFooter(
                        state.hasMore && !state.isLoadingMore,
                        (Function0) payload,
                        composeObj,
                        0);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 to 4. payload is the current query text and data
            // is the callback that receives edits. The field is stretched to the full width, and
            // the remaining arguments are passed as fixed values.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scopeObj = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$item");
                if ((changed & 17) == 16 && composeObj.getSkipping()) {
                    composeObj.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                UiHelpers.SearchField(
                        (String) payload,
                        (Function1) data,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f),
                        null,
                        null,
                        composeObj,
                        384,
                        24);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope scopeObj = (androidx.compose.foundation.layout.RowScope) scope;
                androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
                int changed = ((Number) changedFlags).intValue();
                LlmConnectivityState connectivityState = (LlmConnectivityState) payload;
                Intrinsics.checkNotNullParameter(scopeObj, "$this$WatchSettingsPillRow");
                if ((changed & 17) == 16 && composeObj.getSkipping()) {
                    composeObj.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // An empty provider selects the fixed fallback label and colour field onSurfaceVariant. Any other
                // provider shows data in colour onSurface.
                String primaryLlmLabel = connectivityState.provider.length() == 0 ? "\u672a\u914d\u7f6e" : (String) data;
                // The style is always bodyMedium from LocalTypography. Only the text and the
                // colour depend on whether a provider is set.
                androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composeObj.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long connectionStateColor;
                if (connectivityState.provider.length() == 0) {
                    // Each branch opens its own keyed group and closes it with endReplaceGroup(), so the
                    // two colour reads never share a group.
                    composeObj.startReplaceGroup(986086486);
                    connectionStateColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composeObj.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    composeObj.endReplaceGroup();
                } else {
                    composeObj.startReplaceGroup(986089423);
                    connectionStateColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composeObj.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    composeObj.endReplaceGroup();
                }
                // Only the label, its colour and the style are supplied. Every other argument
                // stays null or zero, so Text falls back to its defaults.
                app.compose.JvmBridges.Text(
                        primaryLlmLabel,
                        null,
                        connectionStateColor,
                        0L, null,
                        null,
                        null,
                        0L, null,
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
                androidx.compose.foundation.layout.BoxWithConstraintsScope scopeObj = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
                androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scopeObj, "$this$BoxWithConstraints");
                // When bits 6 are clear, the scope part is computed from changed(scopeObj), giving 4 if
                // true and 2 if false. The body is skipped only if the result masked with 19
                // equals 18 and getSkipping() is true.
                if ((((changed & 6) == 0 ? changed | (composeObj.changed(scopeObj) ? 4 : 2) : changed) & 19) == 18 && composeObj.getSkipping()) {
                    composeObj.skipToGroupEnd();
                } else {
                    // The side length comes from getMaxWidth() and getMaxHeight() and is then compared with 466.
                    // Math.min keeps scale at most 1, so a side of 233 gives a scale of 0.5.
                    float centerWidth = ((androidx.compose.ui.unit.Dp) ScreenUtils.minComparable(app.compose.JvmBridges.Dp(app.compose.JvmBridges.getMaxWidth(scopeObj)), app.compose.JvmBridges.Dp(app.compose.JvmBridges.getMaxHeight(scopeObj)))).getValue();
                    // centerSize is the shorter side of the box capped at 466 dp. A 400 by 800 box
                    // gives centerSize 400 and a scale of about 0.858. A 1000 by 1200 box is
                    // capped at 466, giving a scale of 1.
                    float centerSize = ((androidx.compose.ui.unit.Dp) ScreenUtils.minComparable(app.compose.JvmBridges.Dp(centerWidth), app.compose.JvmBridges.Dp(466))).getValue();
                    float scale = Math.min(centerSize / 466.0f, 1.0f);
                    // The adaptive function is stored in the composer slot. It is rebuilt only
                    // when changed(scale) reports a change or the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(), so a steady scale
                    // reuses one ProgressLambdas.
                    composeObj.startReplaceGroup(-655011937);
                    boolean self = composeObj.changed(scale);
                    Object adaptiveMetrics = composeObj.rememberedValue();
                    if (self || adaptiveMetrics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        adaptiveMetrics = new ProgressLambdas(1, scale);
                        composeObj.updateRememberedValue(adaptiveMetrics);
                    }
                    // Every spacing and padding value below is computed through adaptive. It is
                    // rebuilt from scale, so all of them change together when the box size
                    // changes.
                    Function1 adaptive = (Function1) adaptiveMetrics;
                    composeObj.endReplaceGroup();
                    // The size is set first, then the circle clip, then the black fill. The fill
                    // is drawn inside the clip, so it shows as a circle even though its own shape
                    // is a rectangle.
                    androidx.compose.ui.Modifier riskDialogModifier = androidx.compose.ui.draw.ClipKt.clip(
                            app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion, centerSize),
                            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    androidx.compose.ui.Modifier riskDialogSurfaceModifier = app.compose.JvmBridges.background(
                            riskDialogModifier,
                            app.compose.JvmBridges.getBlack(),
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // Both non-zero padding amounts come from adaptive, from 96 dp and 30 dp. They
                    // change whenever adaptive is rebuilt for a new scale.
                    androidx.compose.ui.Modifier offlineWarningPadding = app.compose.JvmBridges.padding(
                            riskDialogSurfaceModifier,
                            0.0f,
                            ((androidx.compose.ui.unit.Dp) adaptive.invoke(app.compose.JvmBridges.Dp(96))).getValue(),
                            0.0f,
                            ((androidx.compose.ui.unit.Dp) adaptive.invoke(app.compose.JvmBridges.Dp(30))).getValue(),
                            5);
                    // The test tag lets UI tests find this column by name.
                    androidx.compose.ui.Modifier paddedContentModifier = androidx.compose.ui.platform.TestTagKt.testTag(
                            offlineWarningPadding,
                            "oobe/offline_warning_dialog");
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement.Horizontal contentArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Children are centred horizontally and separated by adaptive applied to 32
                    // dp, so the gaps follow the same scale as the padding.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical offlineWarningArrangement = app.compose.JvmBridges.spacedBy(((androidx.compose.ui.unit.Dp) adaptive.invoke(app.compose.JvmBridges.Dp(32))).getValue());
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            offlineWarningArrangement,
                            horizontalAlignment,
                            composeObj,
                            48);
                    // The key hash, the composition locals and the materialised modifier are
                    // captured before startReusableNode(). The setters that follow consume them in
                    // this order to configure either a new node or a reused one.
                    int materializerKey = composeObj.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composeObj.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(composeObj, paddedContentModifier);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composeObj.startReusableNode();
                    if (composeObj.getInserting()) {
                        composeObj.createNode(factory);
                    } else {
                        composeObj.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.JvmBridges.set(policy, setMeasurePolicy, composeObj);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.JvmBridges.set(compositionLocalMap, setLocalMap, composeObj);
                    kotlin.jvm.functions.Function2 setMaterializer = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash setter runs only for a newly inserted node, or when the
                    // remembered value no longer equals the current key hash.
                    if (composeObj.getInserting() || !Intrinsics.areEqual(composeObj.rememberedValue(), materializerKey)) {
                        outline.OutlinedSteps.setCompositeKeyHash(materializerKey, composeObj, materializerKey, setMaterializer);
                    }
                    kotlin.jvm.functions.Function2 setContentModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.JvmBridges.set(materializedContent, setContentModifier, composeObj);
                    // Both children receive the same adaptive function. payload and data become
                    // the two button callbacks, so in this case both must be Function0.
                    OobeScreens.OfflineWarningText(scale, adaptive, composeObj, 0);
                    OobeScreens.OfflineWarningButtons(adaptive, (Function0) payload, (Function0) data, composeObj, 0);
                    // This closes the node opened by startReusableNode(). Both children are
                    // emitted between the two calls, so they become children of this column.
                    composeObj.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Works like the first constructor but takes data first and types payload as Function0. That
     * fits the branches that invoke payload as a callback.
     */
    public ComposeLambdaSwitch(Object data, Function0 payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.payload = payload;
    }
}
