/*
 * Recompose callback. Each invoke ignores its changed argument and calls ImageCard with the nine
 * captured values and the caller's composer.
 */
package app.reader;

import app.ui3.ScreenUtils;

/**
 * Calls ScreenUtils.ImageCard (the article's image block) with the captured arguments. The
 * constructor's changed argument is dropped.
 */
public final class SectionLambda2 implements kotlin.jvm.functions.Function2 {
    public final String title;

    public final String subtitle;

    /**
     * Boxed and possibly null. It is passed through as it is.
     */
    public final Float progress;

    public final int count;

    public final long color;

    public final long trackColor;

    public final float strokeWidth;

    public final boolean enabled;

    /**
     * Passed to ImageCard unchanged. It is not invoked here.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    public SectionLambda2(String title, String subtitle, Float progress, int count, long color, long trackColor, float strokeWidth, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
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
    public final Object invoke(Object composer, Object changed) {
        // The fixed value 196609 is sent through updateChangedFlags on every call instead of the
        // incoming flags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        ScreenUtils.ImageCard(title, subtitle, progress, count, color, trackColor, strokeWidth, enabled, onClick, (androidx.compose.runtime.Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
