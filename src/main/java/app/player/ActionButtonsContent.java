/*
 * Builds the action bar of four buttons (like, coin, favorite, share) as the content lambda of a
 * BoxWithConstraints. Each composition first works out one square button size from the available
 * width, the spacing token and the button-height dimension, then opens a Row layout node by hand
 * and emits four itemRow children at that size. The liked, coined and favorited flags and the four
 * click callbacks are fixed at construction and passed to the rows unchanged. The coin glyph is
 * built from path data on first use and kept in a static field shared by every instance.
 */
package app.player;

import com.pelratia.watchrss.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ArticleDetailKt;

/**
 * Invoked by Compose with the constraints scope, the composer and the changed-flags mask, so it
 * only runs inside a composition.
 */
public final class ActionButtonsContent implements Function3 {
    /**
     * The three booleans only set the selected look of their rows; share has no flag and is always
     * passed false.
     */
    public final boolean isLiked;
    public final Function0 onLikeClick;
    public final boolean isCoined;
    public final Function0 onCoinClick;
    public final boolean isFavorited;
    public final Function0 onFavoriteClick;
    public final Function0 onShareClick;
    // Filled.MonetizationOn, built on first use (the release build kept it in a shared icon holder).
    public static androidx.compose.ui.graphics.vector.ImageVector coinIcon;

    public ActionButtonsContent(boolean isLiked, Function0 onLikeClick, boolean isCoined, Function0 onCoinClick, boolean isFavorited, Function0 onFavoriteClick, Function0 onShareClick) {
        this.isLiked = isLiked;
        this.onLikeClick = onLikeClick;
        this.isCoined = isCoined;
        this.onCoinClick = onCoinClick;
        this.isFavorited = isFavorited;
        this.onFavoriteClick = onFavoriteClick;
        this.onShareClick = onShareClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller has not said whether the scope changed, the composer compares it itself
        // and the result is folded into the mask.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // With no parameter change reported and the composer skipping, the whole group is skipped
        // and none of the layout below runs.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The button height resource is the upper bound for the computed button size.
            float dimension = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_button_height, composer, 0);
            composer.startReplaceGroup(-696366444);
            // The spacing token is read inside its own replace group; it is used both in the width
            // split and as the Row's gap.
            float spacing = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance6;
            composer.endReplaceGroup();
            // Four buttons share the width evenly, clamped between 36dp and the button height.
            float evenWidth = (app.compose.JvmBridges.getMaxWidth(boxWithConstraintsScope) - (spacing * 3)) / 4;
            androidx.compose.ui.unit.Dp dp = app.compose.JvmBridges.Dp(evenWidth);
            androidx.compose.ui.unit.Dp dp2 = app.compose.JvmBridges.Dp(dimension);
            // Example: 360dp wide with 8dp spacing gives (360 - 24) / 4 = 84dp, lowered to the
            // button height if that is 48dp; 150dp wide gives 31.5dp, later raised to 36dp.
            if (Float.compare(dp.getValue(), dp2.getValue()) > 0) {
                dp = dp2;
            }
            // The lower clamp runs last, so if the button height resource is under 36dp the result
            // is still 36dp.
            androidx.compose.ui.unit.Dp dp3 = app.compose.JvmBridges.Dp(36);
            if (Float.compare(dp.getValue(), dp3.getValue()) < 0) {
                dp = dp3;
            }
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Alignment.Horizontal alignmentLambda = verticalAlignment;
            // The measure policy places the children in a row with the token spacing between them,
            // vertically centered.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(spacing, alignmentLambda), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A layout node is opened here and stays open until endNode, so all four itemRow calls
            // must stay between the two; a fresh node is created on first insertion and the
            // existing one reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when the remembered hash differs
            // from the current one, avoiding a redundant write on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.graphics.vector.ImageVector likeIcon = app.media2.IconsDefault.ThumbUp();
            boolean liked = this.isLiked;
            float buttonSize = dp.getValue();
            // Every row gets the same buttonSize, so all four buttons are equal in size.
            ArticleDetailKt.itemRow(likeIcon, "点赞", liked, false, buttonSize, this.onLikeClick, composer, 48, 8);
            androidx.compose.ui.graphics.vector.ImageVector coinIcon = ActionButtonsContent.coinIcon;
            // The glyph is built once in a 24 by 24 viewport and cached in the static field; later
            // compositions and other instances reuse the same vector.
            if (coinIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Filled.MonetizationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = app.compose.JvmBridges.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(13.41f, 18.09f);
                pathBuilder.lineTo(13.41f, 20.0f);
                pathBuilder.horizontalLineToRelative(-2.67f);
                pathBuilder.verticalLineToRelative(-1.93f);
                pathBuilder.curveToRelative(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f);
                pathBuilder.horizontalLineToRelative(1.96f);
                pathBuilder.curveToRelative(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f);
                pathBuilder.curveToRelative(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f);
                pathBuilder.curveToRelative(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f);
                pathBuilder.curveToRelative(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f);
                pathBuilder.curveToRelative(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f);
                pathBuilder.lineTo(10.74f, 4.0f);
                pathBuilder.horizontalLineToRelative(2.67f);
                pathBuilder.verticalLineToRelative(1.95f);
                pathBuilder.curveToRelative(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f);
                pathBuilder.lineTo(14.3f, 9.34f);
                pathBuilder.curveToRelative(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f);
                pathBuilder.curveToRelative(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f);
                pathBuilder.curveToRelative(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f);
                pathBuilder.reflectiveCurveToRelative(4.18f, 1.39f, 4.18f, 3.91f);
                pathBuilder.curveToRelative(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f);
                pathBuilder.close();
                // The two closed subpaths are added as one path filled with a solid black brush
                // and the default fill type.
                app.compose.JvmBridges.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush);
                coinIcon = imageVectorBuilder.build();
                ActionButtonsContent.coinIcon = coinIcon;
            }
            boolean coined = this.isCoined;
            // Unlike the other rows, the coin row passes the inverse of isCoined as the fourth
            // flag, so that flag is true exactly when not yet coined.
            ArticleDetailKt.itemRow(coinIcon, "投币", coined, !coined, buttonSize, this.onCoinClick, composer, 48, 0);
            ArticleDetailKt.itemRow(androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "收藏", this.isFavorited, false, buttonSize, this.onFavoriteClick, composer, 48, 8);
            // Share passes false for its state, so it never appears selected whatever the other
            // flags are.
            ArticleDetailKt.itemRow(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "转发", false, false, buttonSize, this.onShareClick, composer, 48, 12);
            // Closes the Row node opened before the children were emitted.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
