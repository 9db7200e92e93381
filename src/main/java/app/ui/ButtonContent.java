/*
 * Supplies small composable bodies for use inside buttons; each shared instance draws one fixed
 * piece of content when invoked with a Composer and a changed mask. Variants 0 and 1 draw short
 * texts in the small label style, and any other variant draws a search icon. The icon's vector is
 * built on the first call that reaches that branch and kept in a static field, so later calls from
 * every instance reuse the same ImageVector.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ButtonContent implements Function2 {
    /**
     * The three shared instances below use 0, 1 and 2, and invoke treats any value above 1 as the
     * icon.
     */
    public final int variant;
    public static final ButtonContent upLabel = new ButtonContent(0);
    public static final ButtonContent pinLabel = new ButtonContent(1);
    public static final ButtonContent searchIcon = new ButtonContent(2);
    // The search vector, built on first use (the Filled.Search path).
    public static ImageVector searchVector;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips when the low two bits of the mask equal 2 and the composer allows
                // skipping; for example, a mask of 2 or 6 can skip, while 0 or 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Reads the small label style from the current Typography, so the text follows
                    // whatever theme is provided above this call.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    app.compose.JvmBridges.Text("UP", app.compose.JvmBridges.padding(modifierCompanion, 4, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    TextStyle textStyle2 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    app.compose.JvmBridges.Text("置顶", app.compose.JvmBridges.padding(modifierCompanion, 4, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 54, 0, 65532);
                    break;
                }
            // Any variant other than 0 and 1 lands here, so the icon does not depend on the exact
            // value 2.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    ImageVector imageVector = ButtonContent.searchVector;
                    // A null field means nothing has built the vector yet; once assigned, this
                    // code never rebuilds or clears it.
                    if (imageVector == null) {
                        // The four 24 values set the coordinate space; every coordinate in the
                        // path below falls between 3 and 20.49.
                        ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = app.compose.JvmBridges.getDefaultFillType();
                        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                        // The path has two subpaths, each ended by close. The calls are
                        // recorded in order, so reordering them changes the shape.
                        PathBuilder keyframeIndex = new PathBuilder();
                        // Relative calls move from the current point; for example, from (15.5, 14)
                        // the next call ends at (14.71, 14).
                        keyframeIndex.moveTo(15.5f, 14.0f);
                        keyframeIndex.horizontalLineToRelative(-0.79f);
                        keyframeIndex.lineToRelative(-0.28f, -0.27f);
                        keyframeIndex.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        keyframeIndex.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        keyframeIndex.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        keyframeIndex.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        keyframeIndex.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        keyframeIndex.lineToRelative(0.27f, 0.28f);
                        keyframeIndex.verticalLineToRelative(0.79f);
                        keyframeIndex.lineToRelative(5.0f, 4.99f);
                        keyframeIndex.lineTo(20.49f, 19.0f);
                        keyframeIndex.lineToRelative(-4.99f, -5.0f);
                        keyframeIndex.close();
                        // The second subpath restarts at (9.5, 14) and passes through (5, 9.5),
                        // (9.5, 5) and (14, 9.5), a closed loop of radius 4.5 around (9.5, 9.5).
                        keyframeIndex.moveTo(9.5f, 14.0f);
                        keyframeIndex.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        keyframeIndex.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        keyframeIndex.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        keyframeIndex.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        keyframeIndex.close();
                        // getNodes turns the recorded calls into the node list, which the builder
                        // attaches as one path filled with solid black.
                        app.compose.JvmBridges.addPath(imageVectorBuilder, keyframeIndex.getNodes(), solidColorBrush);
                        imageVector = imageVectorBuilder.build();
                        // Storing the built vector sends every later call straight to the Icon
                        // call.
                        ButtonContent.searchVector = imageVector;
                    }
                    // Draws the icon with the content description "搜索", which accessibility
                    // services read in place of the image.
                    app.compose.JvmBridges.Icon(imageVector, "搜索", null, 0L, composer3, 48, 12);
                    break;
                }
        }
        return unit;
    }
}
