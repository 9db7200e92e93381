/*
 * Connects a Drawable's callbacks to a DrawablePainter. Invalidation increments the painter's
 * counter and refreshes its intrinsic size in snapshot state, which makes Compose redraw.
 * Scheduling requests go to the shared main-thread Handler.
 */
package ui.painter;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.geometry.Size;

public final class PainterCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public PainterCallback(DrawablePainter painter) {
        this.painter = painter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        DrawablePainter drawablePainter = this.painter;
        // Each invalidation raises the counter by one, and because onDraw reads it, the painter is
        // redrawn.
        drawablePainter.invalidateCount.setValue(Integer.valueOf(((Number) drawablePainter.invalidateCount.getValue()).intValue() + 1));
        Drawable current = drawablePainter.drawable;
        Object handler = HandlerHolder.handler;
        // Fallback packed size for drawables without intrinsic dimensions
        long size = 9205357640488583168L;
        if (current.getIntrinsicWidth() >= 0 && current.getIntrinsicHeight() >= 0) {
            size = SizeKt.Size(current.getIntrinsicWidth(), current.getIntrinsicHeight());
        }
        // The size is read again so that a drawable whose intrinsic size changes between frames
        // reports the new one. A negative dimension falls back to the unspecified size.
        drawablePainter.intrinsicSize.setValue(new Size(size));
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        // The time is an uptime-millis timestamp, so the runnable runs on the main thread at or
        // after that moment.
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) ((kotlin.UnsafeLazyImpl) HandlerHolder.handler).getValue()).postAtTime(runnable, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        // Removes every pending post of this runnable from the shared handler.
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) ((kotlin.UnsafeLazyImpl) HandlerHolder.handler).getValue()).removeCallbacks(runnable);
    }
}
