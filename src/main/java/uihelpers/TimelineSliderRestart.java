package uihelpers;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of UiHelpersKt.TimelineSlider: replays the call with the captured arguments.
 */
public final class TimelineSliderRestart implements kotlin.jvm.functions.Function2 {
    public final long cacheLimitMb;
    public final long cacheUsageMb;
    public final boolean shareUseSystem;
    public final app.hints.PreferenceOption prefetchMode;
    public final boolean systemShareAvailable;
    public final kotlin.jvm.functions.Function1 onSelectCacheLimit;
    public final kotlin.jvm.functions.Function0 onToggleShareMode;
    public final kotlin.jvm.functions.Function1 onSelectPrefetchMode;
    public final int changed;

    public TimelineSliderRestart(long cacheLimitMb, long cacheUsageMb, boolean shareUseSystem, app.hints.PreferenceOption prefetchMode,
            boolean systemShareAvailable, kotlin.jvm.functions.Function1 onSelectCacheLimit, kotlin.jvm.functions.Function0 onToggleShareMode,
            kotlin.jvm.functions.Function1 onSelectPrefetchMode, int changed) {
        this.cacheLimitMb = cacheLimitMb;
        this.cacheUsageMb = cacheUsageMb;
        this.shareUseSystem = shareUseSystem;
        this.prefetchMode = prefetchMode;
        this.systemShareAvailable = systemShareAvailable;
        this.onSelectCacheLimit = onSelectCacheLimit;
        this.onToggleShareMode = onToggleShareMode;
        this.onSelectPrefetchMode = onSelectPrefetchMode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        UiHelpersKt.TimelineSlider(this.cacheLimitMb, this.cacheUsageMb, this.shareUseSystem, this.prefetchMode, this.systemShareAvailable,
                this.onSelectCacheLimit, this.onToggleShareMode, this.onSelectPrefetchMode, (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
