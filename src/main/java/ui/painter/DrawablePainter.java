/*
 * Adapts an Android Drawable to a Compose Painter. The invalidation counter and intrinsic size
 * live in snapshot state, and onDraw reads the counter, so a state change made by the drawable's
 * callback schedules a redraw. That callback is created lazily and is attached only while the
 * painter is remembered. onRemembered attaches it, shows the drawable and starts animation, and
 * onForgotten or onAbandoned stop it, hide the drawable and detach the callback. Alpha, color
 * filter and layout direction are pushed straight onto the drawable.
 */
package ui.painter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import database.PrewarmLaunchTask;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

import kotlin.Lazy;

public final class DrawablePainter extends androidx.compose.ui.graphics.painter.Painter implements RememberObserver {
    public final Drawable drawable;
    public final Lazy callback;
    public final MutableState invalidateCount;
    public final MutableState intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        // With structural equality, writing a value equal to the current one does not notify
        // readers.
        androidx.compose.runtime.SnapshotMutationPolicy m = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.invalidateCount = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, m);
        Object handler = HandlerHolder.handler;
        // Fallback packed size for drawables without intrinsic dimensions
        long size = 9205357640488583168L;
        // Android reports a negative intrinsic dimension, such as -1 for a plain color, when a
        // drawable has no natural size.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            size = SizeKt.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        this.intrinsicSize = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Size(size), m);
        // The callback is built on first use, which happens in onRemembered.
        this.callback = kotlin.LazyKt.lazy(new PrewarmLaunchTask(4, this));
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return;
        }
        // The initial bounds are set only when the size is known. Otherwise onDraw supplies the
        // bounds on every frame.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override // s1.b
    public final boolean applyAlpha(float alpha) {
        // Alpha is mapped from 0..1 to 0..255. Example: 0.5 becomes 127.5, which rounds to 128,
        // and 1.2 becomes 306, which is clamped to 255.
        this.drawable.setAlpha(kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override // s1.b
    public final boolean applyColorFilter(ColorFilter composeColorFilter) {
        // A null filter clears any filter already set on the drawable.
        this.drawable.setColorFilter(composeColorFilter != null ? androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asAndroidColorFilter(composeColorFilter) : null);
        return true;
    }

    @Override // s1.b
    public final boolean applyLayoutDirection(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // LTR (ordinal 0) maps to 0 and RTL (ordinal 1) maps to 1, matching Android's layout
        // direction constants. Any other ordinal throws.
        int ordinal = layoutDirection.ordinal();
        int direction = 0;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            direction = 1;
        }
        // Returns the drawable's own answer to whether the direction change needs a redraw.
        return this.drawable.setLayoutDirection(direction);
    }

    @Override // v0.m1_2
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        // Animated drawables are stopped before they are hidden.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        // Detaching the callback ends the drawable's invalidation and scheduling requests to this
        // painter.
        drawable.setCallback(null);
    }

    @Override // s1.b
    public final void onDraw(DrawScope drawScope) {
        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
        Canvas canvas = drawContext.getCanvas();
        // Reading the counter ties this draw to drawable invalidations
        ((Number) this.invalidateCount.getValue()).intValue();
        // Bounds follow the draw area on every frame, rounded to whole pixels. Example: 99.6 ×
        // 50.4 becomes 100 × 50.
        this.drawable.setBounds(0, 0, kotlin.math.MathKt.roundToInt(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(drawScope))), kotlin.math.MathKt.roundToInt(app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(drawScope))));
        try {
            // The restore sits in finally so the canvas state is rolled back even if the drawable
            // throws while drawing.
            canvas.save();
            this.drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }

    @Override // s1.b
    public final long getIntrinsicSize() {
        // Returns the packed long form of the Size held in state, which is the form Painter
        // expects.
        return ((Size) this.intrinsicSize.getValue()).packedValue;
    }

    @Override // v0.m1_2
    public final void onAbandoned() {
        // An abandoned painter is cleaned up the same way as a forgotten one.
        onForgotten();
    }

    @Override // v0.m1_2
    public final void onRemembered() {
        // The callback is attached before setVisible and start, so invalidations they cause
        // already reach the painter. The second true asks the drawable to restart any animation.
        this.drawable.setCallback((Drawable.Callback) this.callback.getValue());
        this.drawable.setVisible(true, true);
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
