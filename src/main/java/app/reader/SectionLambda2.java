package app.reader;

import app.ui3.ScreenUtils;

/**
 * Calls ScreenUtils.WatchProgressBar with the captured arguments. The constructor's changed
 * argument is dropped.
 */
public final class SectionLambda2 implements mb.e_2 {
    public final String title;

    public final String subtitle;

    public final Float progress;

    public final int count;

    public final long color;

    public final long trackColor;

    public final float strokeWidth;

    public final boolean enabled;

    public final mb.a_2 onClick;

    public SectionLambda2(String title, String subtitle, Float progress, int count, long color, long trackColor, float strokeWidth, boolean enabled, mb.a_2 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.count = count;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Fixed flags 196609, which is 0x30001 with the low bit set. They replace any
        // caller-supplied value.
        int flags = v0.d_2.g0(196609);
        ScreenUtils.WatchProgressBar(title, subtitle, progress, count, color, trackColor, strokeWidth, enabled, onClick, (v0.o_2) composer, flags);
        return ya.y_2.a;
    }
}
