/*
 * Draws a scrollable QR-code login panel. Any kind other than 0 runs inside a PullRefreshBox and
 * opens a full-size BoxWithConstraints. Its body is a new LoginQrContent with the same fields and
 * kind 0. Kind 0 derives a QR size from the box constraints and builds a centered column through
 * the composer's node calls. It fills the column with a heading, then the QR image or a
 * placeholder, a status label taken from qrState.status, and a hint line. The QR bitmap is
 * remembered and is rebuilt only when its content string or pixel size changes.
 */
package app.player;

import android.graphics.Bitmap;

public final class LoginQrContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Height of the spacer after the status line.
     */
    public final float bottomSpacing;
    /**
     * Used as the spacing between column children and as the height of the spacer under the QR,
     * not as a radius.
     */
    public final float cornerRadius;
    /**
     * Applied to the sides and bottom of the column, and subtracted twice from the width that is
     * available to the QR.
     */
    public final float padding;
    /**
     * Supplies the QR content, the loading flag and the status enum read by kind 0.
     */
    public final app.favorite.QrLoginState qrState;
    public final androidx.compose.foundation.ScrollState scrollState;
    /**
     * Passed second to the padding call, after the left padding.
     */
    public final float spacing;

    public LoginQrContent(float padding, androidx.compose.foundation.ScrollState scrollState, float spacing, float cornerRadius, app.favorite.QrLoginState qrState, float bottomSpacing, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.scrollState = scrollState;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
        this.qrState = qrState;
        this.bottomSpacing = bottomSpacing;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                int $dirty = flags;
                if (($dirty & 6) == 0) {
                    $dirty |= $composer.changed(boxWithConstraints) ? 4 : 2;
                }
                if (($dirty & 19) != 18 || !$composer.getSkipping()) {
                    // Max width of the box in Dp units.
                    float availableWidth = app.compose.JvmBridges.getMaxWidth(boxWithConstraints);
                    // Width left after horizontal padding, never below zero.
                    androidx.compose.ui.unit.Dp qrWidth = app.compose.JvmBridges.Dp(availableWidth - (2 * this.padding));
                    androidx.compose.ui.unit.Dp minWidth = app.compose.JvmBridges.Dp(0);
                    if (Float.compare(qrWidth.getValue(), minWidth.getValue()) < 0) {
                        qrWidth = minWidth;
                    }
                    androidx.compose.ui.unit.Dp boundedWidth = qrWidth;
                    float availableHeight = app.compose.JvmBridges.getMaxHeight(boxWithConstraints);
                    // Passes the padded width, the full max height and 180 to getClampedSize. The
                    // result is the QR side in Dp, used both for the bitmap's pixel size and for
                    // the Image size.
                    float qrSize = app.media2.WatchTokenHelper.getClampedSize(boundedWidth.getValue(), availableHeight, 180, $composer);
                    // verticalScroll comes before padding in the chain, so the padding sits inside
                    // the scrolling content and scrolls with it.
                    androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.scrollState, true, null, false);
                    androidx.compose.ui.Modifier fillSection = app.compose.JvmBridges.padding(scrollModifier, this.padding, this.spacing, this.padding, this.padding);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
                    androidx.compose.ui.Alignment.Vertical alignmentSpec = alignment;
                    float itemSpacing = this.cornerRadius;
                    // Children are centered horizontally and separated by cornerRadius.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(itemSpacing, alignmentSpec), horizontalAlignment, $composer, 0x30);
                    // The key hash and composition locals are read before the node is opened so
                    // they can be written onto it below.
                    int compositeKeyHash = $composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, fillSection);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On the first composition getInserting() is true and a new layout node is
                    // created. On later passes the existing node is reused.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    // Applies the measure policy, the composition locals and, further down, the
                    // modifier to the current node.
                    app.compose.JvmBridges.set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer);
                    kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // compositeKeyHash is written only when getInserting() is true or rememberedValue() holds a different
                    // value.
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, keyHashSetter);
                    }
                    app.compose.JvmBridges.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer);
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge();
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    app.compose.JvmBridges.Text("扫码登录", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 6, 0, 65530);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    // Dp to pixels, rounded and kept at least 1. For example, a qrSize of 0 gives
                    // 0 px, which becomes 1, so createQrBitmap never receives a zero size.
                    int qrSizePx = kotlin.math.MathKt.roundToInt(app.compose.JvmBridges.toPx(density, qrSize));
                    if (qrSizePx < 1) {
                        qrSizePx = 1;
                    }
                    app.favorite.QrLoginState qrUiState = this.qrState;
                    String qrUrl = qrUiState.qrContent;
                    $composer.startReplaceGroup(-1402918229);
                    // Keys are the content string and the pixel size. A change in either rebuilds
                    // the bitmap.
                    boolean changed = $composer.changed(qrUrl) | $composer.changed(qrSizePx);
                    Object rememberedBitmap = $composer.rememberedValue();
                    if (changed || rememberedBitmap == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        String content = qrUiState.qrContent;
                        // Null content stores null, which routes the next step to the placeholder
                        // text.
                        rememberedBitmap = content == null ? null : app.rss.image.ToastUtils.createQrBitmap(content, qrSizePx);
                        $composer.updateRememberedValue(rememberedBitmap);
                    }
                    Bitmap qrBitmap = (Bitmap) rememberedBitmap;
                    $composer.endReplaceGroup();
                    // A bitmap shows as an image of side qrSize. Without one, a text placeholder
                    // takes its place.
                    if (qrBitmap != null) {
                        $composer.startReplaceGroup(-540579942);
                        androidx.compose.ui.Modifier qrModifier = app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion, qrSize);
                        app.compose.JvmBridges.Image(new androidx.compose.ui.graphics.AndroidImageBitmap(qrBitmap), "登录二维码", qrModifier, null, null, $composer, 48, 248);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-540340312);
                        // The loading flag picks which of the two placeholder labels is shown.
                        String placeholderText = qrUiState.loading ? "二维码加载中..." : "暂无二维码";
                        app.compose.JvmBridges.Text(placeholderText, null, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        $composer.endReplaceGroup();
                    }
                    // Sits under the QR or placeholder. With the column spacing, the gap grows to
                    // about three times cornerRadius.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, itemSpacing), $composer, 0);
                    // The status text follows the enum declaration order, 0 to 4. Reordering the
                    // status constants changes the labels, and an ordinal outside 0 to 4 throws
                    // NoWhenBranchMatchedException.
                    int statusOrdinal = qrUiState.status.ordinal();
                    String statusText;
                    if (statusOrdinal != 0) {
                        if (statusOrdinal != 1) {
                            if (statusOrdinal != 2) {
                                if (statusOrdinal != 3) {
                                    if (statusOrdinal != 4) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    statusText = "登录失败";
                                } else {
                                    statusText = "登录成功";
                                }
                            } else {
                                statusText = "二维码已过期";
                            }
                        } else {
                            statusText = "已扫码，请在手机确认";
                        }
                    } else {
                        statusText = "等待扫码";
                    }
                    // The status label is centered and drawn in the onSurfaceVariant color.
                    app.compose.JvmBridges.Text(statusText, null, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 130554);
                    androidx.compose.ui.Modifier bottomSpacer = app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.bottomSpacing);
                    // Separates the status label from the hint line by bottomSpacing plus the
                    // column spacing.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(bottomSpacer, $composer, 0);
                    app.compose.JvmBridges.Text("下拉刷新二维码", null, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 130554);
                    // endNode() matches the startReusableNode() above. The heading, QR, spacers and texts emitted
                    // between them belong to this column.
                    $composer.endNode();
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                androidx.compose.foundation.layout.BoxScope pullRefreshBox = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pullRefreshBox, "$this$PullRefreshBox");
                if ((flags2 & 17) != 16 || !$composer2.getSkipping()) {
                    // Each pass builds a new kind-0 LoginQrContent from the current fields.
                    // rememberComposableLambda keeps one lambda object under key -1645158252 and
                    // gives it this block as its body.
                    androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1645158252, true, new LoginQrContent(this.padding, this.scrollState, this.spacing, this.cornerRadius, this.qrState, this.bottomSpacing, 0), $composer2, 54), $composer2, 3078, 6);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
