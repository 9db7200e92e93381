/*
 * Draws one half-circle arc on a Canvas, stroked with a sweep gradient whose two visible bands get
 * their strength from the captured amplitude and offset. The captured phase rotates the arc.
 */
package spinnerui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;
import kotlin.collections.CollectionsKt;
import app.media2.PaletteColors;
import app.tasks.FeedHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasWaveLambda implements Function1 {
    public final float $amplitude;
    public final float $offset;
    public final float $phase;

    public CanvasWaveLambda(float f, float f2, float f3) {
        this.$amplitude = f;
        this.$offset = f2;
        this.$phase = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Transparent stops alternate with a white stop built from 0.15 × amplitude and a
        // palette-colour stop built from 0.12 × offset, so the stroke fades out between the bands.
        Brush gradientBrush = app.compose.JvmBridges.sweepGradient(kotlin.collections.ArraysKt.asList(new Color[]{app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()), app.compose.JvmBridges.Color(app.compose.JvmBridges.copy(0.15f * this.$amplitude, app.compose.JvmBridges.getWhite())), app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()), app.compose.JvmBridges.Color(app.compose.JvmBridges.copy(0.12f * this.$offset, PaletteColors.paletteColor3)), app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent())}));
        float f = this.$phase;
        // The start angle, in degrees, moves 36 per unit of phase from -110: phase 0 starts at
        // -110 and phase 5 at 70. The sweep is always 180.
        float f2 = -110.0f + (f * 36.0f);
        // Stroke width is 0.8% of the smaller side, e.g. 2.4 px on a 300 × 500 canvas.
        Stroke strokeStyle = app.compose.JvmBridges.Stroke(app.compose.JvmBridges.getMinDimension(app.compose.JvmBridges.getSize(drawScope)) * 0.008f, 0.0f, 1, 0, 26);
        // The arc's box starts 11% in from the top-left and spans 78% of each side, leaving an 11%
        // margin on every side so the arc stays centred.
        app.compose.JvmBridges.drawArc(drawScope, gradientBrush, f2, 180.0f, FeedHelpers.packFloats(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(drawScope)) * 0.11f, app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(drawScope)) * 0.11f), FeedHelpers.packFloats(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(drawScope)) * 0.78f, app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(drawScope)) * 0.78f), strokeStyle, 832);
        return Unit.INSTANCE;
    }
}
