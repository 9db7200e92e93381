/*
 * Wraps several one-argument lambdas that each use the captured float value in a different way,
 * chosen by mode: scaling a Dp, creating or updating a ProgressRingView, drawing a faint ring and
 * a moving arc on a Canvas, or setting a layer's alpha. Modes 0 and 1 compute the same scaled Dp.
 * Mode 2 builds a ring view for a Context and mode 3 applies the same two settings to an existing
 * view, so both leave the base hidden and the progress equal to value.
 */
package app.ui2;

import android.content.Context;

import app.media2.PaletteColors;
import com.pelratia.watchrss.ui.widget.ProgressRingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgressLambdas implements Function1 {
   // Selects which lambda body runs with the captured value.
   public final int mode;
   public final float value;

   public ProgressLambdas(int mode, float value) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(mode) {
      case 0: {
         // Scales the Dp's value; for example, 10 with value 0.5 gives 5.
         float scaled = ((androidx.compose.ui.unit.Dp) arg).getValue() * value;
         return app.compose.JvmBridges.Dp(scaled);
      }
      case 1: {
         float scaled = ((androidx.compose.ui.unit.Dp) arg).getValue() * value;
         return app.compose.JvmBridges.Dp(scaled);
      }
      case 2: {
         Context context = (Context) arg;
         Intrinsics.checkNotNullParameter(context, "context");
         ProgressRingView view = new ProgressRingView(context, null, 6);
         view.setShowBase(false);
         // Progress is set after the base is hidden; mode 3 repeats the same two calls, so a
         // reused view matches a newly built one.
         view.setProgress(value);
         return view;
      }
      case 3: {
         ProgressRingView view = (ProgressRingView) arg;
         Intrinsics.checkNotNullParameter(view, "ring");
         view.setShowBase(false);
         view.setProgress(value);
         return Unit.INSTANCE;
      }
      case 4: {
         androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
         Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
         // Two gradients are prepared: a three-stop radial ring that is transparent at both ends
         // with white at 0.1 alpha in the middle, and a four-stop sweep for the arc.
         androidx.compose.ui.graphics.Color[] arcColors = new androidx.compose.ui.graphics.Color[4];
         androidx.compose.ui.graphics.Color[] ringColors = new androidx.compose.ui.graphics.Color[3];
         long edgeColor = app.compose.JvmBridges.getTransparent();
         ringColors[0] = app.compose.JvmBridges.Color(edgeColor);
         long baseColor = app.compose.JvmBridges.getWhite();
         long fadedBase = app.compose.JvmBridges.copy(0.1F, baseColor);
         ringColors[1] = app.compose.JvmBridges.Color(fadedBase);
         ringColors[2] = app.compose.JvmBridges.Color(edgeColor);
         List ringColorList = kotlin.collections.CollectionsKt.listOf(ringColors);
         androidx.compose.ui.graphics.Brush ringBrush = app.compose.JvmBridges.radialGradient(ringColorList);
         // Radius is 49% of app.compose.JvmBridges.getMinDimension(app.compose.JvmBridges.getSize(scope)).
         float radius = app.compose.JvmBridges.getMinDimension(app.compose.JvmBridges.getSize(scope)) * 0.49F;
         // The ring stroke is 1.2 dp converted to pixels through the draw scope's density.
         androidx.compose.ui.graphics.drawscope.Stroke ringStroke = app.compose.JvmBridges.Stroke(app.compose.JvmBridges.toPx(scope, (float) 1.2), 0.0F, 0, 0, 30);
         // The ring is centred on the canvas.
         app.compose.JvmBridges.drawCircle(scope, ringBrush, radius, app.compose.JvmBridges.getCenter(scope), ringStroke);
         arcColors[0] = app.compose.JvmBridges.Color(edgeColor);
         // The arc colours run transparent, then paletteColor3 at 0.9 alpha, then white at 0.75
         // alpha, then transparent.
         long accent = app.compose.JvmBridges.copy(0.9F, PaletteColors.paletteColor3);
         arcColors[1] = app.compose.JvmBridges.Color(accent);
         long softBase = app.compose.JvmBridges.copy(0.75F, baseColor);
         arcColors[2] = app.compose.JvmBridges.Color(softBase);
         arcColors[3] = app.compose.JvmBridges.Color(edgeColor);
         List arcColorList = kotlin.collections.CollectionsKt.listOf(arcColors);
         // The arc always sweeps 84 degrees, and its start moves with value as value × 110 − 98.
         // So value 0 starts at −98 and value 1 at 12; the stroke is 2 dp wide.
         app.compose.JvmBridges.drawArc(scope, app.compose.JvmBridges.sweepGradient(arcColorList), value * 110.0F + -98.0F, 84.0F, 0L, 0L,
               app.compose.JvmBridges.Stroke(app.compose.JvmBridges.toPx(scope, 2), 0.0F, 1, 0, 26), 880);
         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) arg;
         Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
         // Passes value × 0.22 to layer.setAlpha, so value 1 gives 0.22.
         layer.setAlpha(value * 0.22F);
         return Unit.INSTANCE;
      }
      }
   }
}
