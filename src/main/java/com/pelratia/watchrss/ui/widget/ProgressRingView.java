/*
 * Draws a circular progress ring: an optional full base circle, with an arc on top that starts at
 * the top and sweeps clockwise in proportion to progress. The setters clamp or compare the new
 * value and schedule a redraw only when it changes. onDraw recomputes the radius and arc bounds
 * from the current size every time, reusing one RectF so drawing allocates nothing.
 */
package com.pelratia.watchrss.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class ProgressRingView extends View {
    public final RectF arcBounds;
    public final Paint basePaint;
    public final Paint progressPaint;
    public float progress;
    public boolean showBase;
    public final float strokeWidth;

    /**
     * This is the constructor used when inflating from a layout. It passes 4, and since 4 & 2 is
     * 0, the attribute set given here reaches View.
     */
    public ProgressRingView(Context context, AttributeSet attribute) {
        this(context, attribute, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The shorter side is used so the ring fits a view that is not square; before layout the
        // size is 0 and nothing is drawn.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0.0f) {
            return;
        }
        // Insetting by half the stroke keeps the stroke inside the view; for example, a 100-pixel
        // view gives 50 - 6 = 44.
        float radius = (size / 2.0f) - (this.strokeWidth / 2.0f);
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        if (this.showBase) {
            canvas.drawCircle(centerX, centerY, radius, this.basePaint);
        }
        // With zero progress only the base circle, if shown, is drawn.
        if (this.progress <= 0.0f) {
            return;
        }
        this.arcBounds.set(centerX - radius, centerY - radius, centerX + radius, radius + centerY);
        // The arc starts at -90 degrees, which is the top. Progress 0.25 sweeps 90 degrees
        // clockwise, and useCenter false draws only the stroke rather than a wedge.
        canvas.drawArc(this.arcBounds, -90.0f, this.progress * 360.0f, false, this.progressPaint);
    }

    public final void setProgress(float progress) {
        // The value is clamped to 0..1, so 1.5 becomes 1 and draws a full ring; an unchanged value
        // skips the redraw.
        float clamped = kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f);
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        postInvalidateOnAnimation();
    }

    public final void setShowBase(boolean show) {
        if (this.showBase == show) {
            return;
        }
        this.showBase = show;
        postInvalidateOnAnimation();
    }

    public ProgressRingView(Context context, AttributeSet attribute, int style) {
        // Bit 2 of the mask means the attribute set was left out.
        super(context, (style & 2) != 0 ? null : attribute, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The width is in raw pixels, not density-scaled. It must equal the width set on both
        // paints, because onDraw insets the radius by half of this value.
        this.strokeWidth = 12.0f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; round caps give the progress arc rounded ends.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12.0f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-14671580);
        this.basePaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(12.0f);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setColor(-12096257);
        this.progressPaint = paint2;
        this.arcBounds = new RectF();
        // The base is shown by default, and progress starts at 0, so a new view draws only the
        // base circle.
        this.showBase = true;
    }
}
