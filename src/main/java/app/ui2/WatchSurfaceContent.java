/*
 * Draws a scrollable contact panel inside a Box: a title, then two labelled icon buttons separated
 * by spacers, all laid out as one column node emitted directly through the Composer. invoke builds
 * the column modifier and measure policy, opens a reusable node and writes the policy, locals, key
 * hash and modifier into it. It then emits the children and closes the node with endNode. The two
 * icons are vector paths built the first time they are needed and kept in static fields, so every
 * instance and later composition reuses them.
 */
package app.ui2;

import app.ui3.ScreenUtils;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class WatchSurfaceContent implements kotlin.jvm.functions.Function3 {

    // Built once on first use (Outlined.Groups and Outlined.Upload, not in the served icon set).
    public static androidx.compose.ui.graphics.vector.ImageVector groupsIcon;

    /**
     * Static like groupsIcon, and unset until a composition first reaches the upload button. Once
     * built, it is never rebuilt or cleared.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector uploadIcon;

    /**
     * Passed to verticalScroll. The caller creates it, so it is the caller who can read or set the
     * scroll position.
     */
    public final androidx.compose.foundation.ScrollState scrollState;

    /**
     * Padding applied inside the scrolled area, around the whole column.
     */
    public final float contentPadding;

    public final float titleSpacing;

    /**
     * Handed to the first button as its click callback and never called here.
     */
    public final kotlin.jvm.functions.Function0 onJoinGroup;

    /**
     * Used twice: as a parameter of both buttons and as the height of the spacer after the second
     * one.
     */
    public final float buttonSpacing;

    /**
     * buttonHeight, iconSize, labelSize, cornerRadius and buttonWidth are only forwarded, in the
     * same order, to both LabeledIconButton calls.
     */
    public final float buttonHeight;

    /**
     * A packed color, passed unchanged to both buttons.
     */
    public final long buttonColor;

    public final float iconSize;

    public final float labelSize;

    public final float cornerRadius;

    public final float buttonWidth;

    /**
     * Height of the spacer between the two buttons only.
     */
    public final float buttonGap;

    /**
     * Click callback for the second button.
     */
    public final kotlin.jvm.functions.Function0 onUploadLog;

    public WatchSurfaceContent(androidx.compose.foundation.ScrollState scrollState, float contentPadding, float titleSpacing, kotlin.jvm.functions.Function0 onJoinGroup, float buttonSpacing, float buttonHeight, long buttonColor, float iconSize, float labelSize, float cornerRadius, float buttonWidth, float buttonGap, kotlin.jvm.functions.Function0 onUploadLog) {
        this.scrollState = scrollState;
        this.contentPadding = contentPadding;
        this.titleSpacing = titleSpacing;
        this.onJoinGroup = onJoinGroup;
        this.buttonSpacing = buttonSpacing;
        this.buttonHeight = buttonHeight;
        this.buttonColor = buttonColor;
        this.iconSize = iconSize;
        this.labelSize = labelSize;
        this.cornerRadius = cornerRadius;
        this.buttonWidth = buttonWidth;
        this.buttonGap = buttonGap;
        this.onUploadLog = onUploadLog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null Box scope throws NullPointerException here. The scope is not used beyond this
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // The group is skipped only when the mask has the 16 bit set, the 1 bit clear and the
        // composer agrees. With mask 18 and a skipping composer nothing is emitted, while with
        // mask 0 everything is drawn.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The order matters: fillMaxSize, then verticalScroll, then padding. This puts the
            // padding inside the scrolling content, so it scrolls with it instead of staying fixed
            // at the edges.
            androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.scrollState, true, null, false), this.contentPadding);
            // Children stack from the top and are centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The key hash, the locals map and the materialized modifier are captured before
            // startReusableNode, because the node must be given these values for its current
            // position.
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            // Emit the layout node, reusing it when not inserting.
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the node that endNode closes at the end. Every Text, Spacer and button emitted
            // in between becomes its child.
            composer.startReusableNode();
            // The branch depends on composer.getInserting(), which is also checked again before the key hash is
            // written.
            if (composer.getInserting()) {
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            // Read from the companion each time, and used only when the hash has to be written.
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or the remembered hash differs. Equal
            // hashes on reuse leave it as it is.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The title's style and color come from the theme locals at this point, so they follow
            // theme changes.
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long j = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            // The title "联系开发者" (contact developer), stretched to full width.
            app.compose.JvmBridges.Text("联系开发者", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), j, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65016);
            // The gap between the title and the first button is titleSpacing high.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.titleSpacing), composer, 0);
            // Build the icon once and cache it.
            androidx.compose.ui.graphics.vector.ImageVector imageVector = WatchSurfaceContent.groupsIcon;
            if (imageVector == null) {
                // The builder gets a 24 by 24 size and viewport, so every path coordinate below is
                // in that unit range.
                androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Outlined.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = app.compose.JvmBridges.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                pathBuilder.moveTo(4.0f, 13.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.curveTo(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f);
                pathBuilder.close();
                pathBuilder.moveTo(5.13f, 14.1f);
                pathBuilder.curveTo(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f);
                pathBuilder.curveToRelative(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
                pathBuilder.curveTo(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f);
                pathBuilder.verticalLineTo(18.0f);
                pathBuilder.lineToRelative(4.5f, 0.0f);
                pathBuilder.verticalLineToRelative(-1.61f);
                pathBuilder.curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f);
                pathBuilder.close();
                pathBuilder.moveTo(20.0f, 13.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.curveTo(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f);
                pathBuilder.close();
                pathBuilder.moveTo(24.0f, 16.43f);
                pathBuilder.curveToRelative(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f);
                pathBuilder.curveTo(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f);
                pathBuilder.curveToRelative(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f);
                pathBuilder.curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f);
                pathBuilder.verticalLineTo(18.0f);
                pathBuilder.lineToRelative(4.5f, 0.0f);
                pathBuilder.verticalLineTo(16.43f);
                pathBuilder.close();
                pathBuilder.moveTo(16.24f, 13.65f);
                pathBuilder.curveToRelative(-1.17f, -0.52f, -2.61f, -0.9f, -4.24f, -0.9f);
                pathBuilder.curveToRelative(-1.63f, 0.0f, -3.07f, 0.39f, -4.24f, 0.9f);
                pathBuilder.curveTo(6.68f, 14.13f, 6.0f, 15.21f, 6.0f, 16.39f);
                pathBuilder.verticalLineTo(18.0f);
                pathBuilder.horizontalLineToRelative(12.0f);
                pathBuilder.verticalLineToRelative(-1.61f);
                pathBuilder.curveTo(18.0f, 15.21f, 17.32f, 14.13f, 16.24f, 13.65f);
                pathBuilder.close();
                pathBuilder.moveTo(8.07f, 16.0f);
                pathBuilder.curveToRelative(0.09f, -0.23f, 0.13f, -0.39f, 0.91f, -0.69f);
                pathBuilder.curveToRelative(0.97f, -0.38f, 1.99f, -0.56f, 3.02f, -0.56f);
                pathBuilder.reflectiveCurveToRelative(2.05f, 0.18f, 3.02f, 0.56f);
                pathBuilder.curveToRelative(0.77f, 0.3f, 0.81f, 0.46f, 0.91f, 0.69f);
                pathBuilder.horizontalLineTo(8.07f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 8.0f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.reflectiveCurveTo(11.45f, 8.0f, 12.0f, 8.0f);
                pathBuilder.moveTo(12.0f, 6.0f);
                pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                pathBuilder.curveTo(15.0f, 7.34f, 13.66f, 6.0f, 12.0f, 6.0f);
                pathBuilder.lineTo(12.0f, 6.0f);
                pathBuilder.close();
                // Fills the path with solid black. No tint is set on the vector here.
                app.compose.JvmBridges.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush);
                imageVector = imageVectorBuilder.build();
                // Stored before use, so later compositions in any instance take the cached vector
                // and skip building the path.
                WatchSurfaceContent.groupsIcon = imageVector;
            }
            // The button labelled "加群" (join group). Its size and color values are the same ones
            // passed to the upload button below.
            ScreenUtils.LabeledIconButton("加群", imageVector, this.onJoinGroup, this.buttonSpacing, this.buttonHeight, this.buttonColor, this.iconSize, this.labelSize, this.cornerRadius, this.buttonWidth, composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.buttonGap), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector imageVector2 = WatchSurfaceContent.uploadIcon;
            // The same lazy build as the groups icon, using its own static field.
            if (imageVector2 == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder2 = app.compose.JvmBridges.ImageVectorBuilder("Outlined.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType2 = app.compose.JvmBridges.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor solidColorBrush2 = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder2 = new androidx.compose.ui.graphics.vector.PathBuilder();
                // Coordinates are in the 24 by 24 viewport. The three closed subpaths are filled
                // together with one brush.
                pathBuilder2.moveTo(9.0f, 16.0f);
                pathBuilder2.horizontalLineToRelative(6.0f);
                pathBuilder2.verticalLineToRelative(-6.0f);
                pathBuilder2.horizontalLineToRelative(4.0f);
                pathBuilder2.lineToRelative(-7.0f, -7.0f);
                pathBuilder2.lineToRelative(-7.0f, 7.0f);
                pathBuilder2.horizontalLineToRelative(4.0f);
                pathBuilder2.verticalLineToRelative(6.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(12.0f, 5.83f);
                pathBuilder2.lineTo(14.17f, 8.0f);
                pathBuilder2.lineTo(13.0f, 8.0f);
                pathBuilder2.verticalLineToRelative(6.0f);
                pathBuilder2.horizontalLineToRelative(-2.0f);
                pathBuilder2.lineTo(11.0f, 8.0f);
                pathBuilder2.lineTo(9.83f, 8.0f);
                pathBuilder2.lineTo(12.0f, 5.83f);
                pathBuilder2.close();
                pathBuilder2.moveTo(5.0f, 18.0f);
                pathBuilder2.horizontalLineToRelative(14.0f);
                pathBuilder2.verticalLineToRelative(2.0f);
                pathBuilder2.lineTo(5.0f, 20.0f);
                pathBuilder2.close();
                app.compose.JvmBridges.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColorBrush2);
                imageVector2 = imageVectorBuilder2.build();
                // Cached for every later composition, like groupsIcon.
                WatchSurfaceContent.uploadIcon = imageVector2;
            }
            // The button labelled "上传日志" (upload log), wired to onUploadLog.
            ScreenUtils.LabeledIconButton("上传日志", imageVector2, this.onUploadLog, this.buttonSpacing, this.buttonHeight, this.buttonColor, this.iconSize, this.labelSize, this.cornerRadius, this.buttonWidth, composer, 6);
            // The trailing spacer reuses buttonSpacing rather than buttonGap, so the space below
            // the last button follows the button parameter.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.buttonSpacing), composer, 0);
            // Closes the node opened by startReusableNode. Leaving this out would leave the
            // composer's node stack unbalanced.
            composer.endNode();
        }
        // Unit is returned on both the skip path and the draw path.
        return kotlin.Unit.INSTANCE;
    }
}
