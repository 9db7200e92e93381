/*
 * Replays UiHelpersKt.CacheSettingsGroup when Compose restarts its scope. The constructor captures
 * the seven arguments and the change word of the first call. Each invoke passes them on unchanged,
 * together with the Composer it is handed.
 */
package uihelpers;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Restart lambda of UiHelpersKt.CacheSettingsGroup: replays the call with the captured arguments.
 */
public final class CacheSettingsGroupRestart implements kotlin.jvm.functions.Function2 {
    /**
     * The four flows themselves are kept, not their values, so a replay hands the composable the
     * same flow objects to read.
     */
    public final StateFlow cacheLimitMb;
    public final StateFlow cacheUsageMb;
    public final StateFlow shareUseSystem;
    public final StateFlow rssInlineImagePrefetchMode;
    public final kotlin.jvm.functions.Function1 onSelectCacheLimit;
    public final kotlin.jvm.functions.Function0 onToggleShareMode;
    public final kotlin.jvm.functions.Function1 onSelectRssInlineImagePrefetchMode;
    public final int changed;

    public CacheSettingsGroupRestart(StateFlow cacheLimitMb, StateFlow cacheUsageMb, StateFlow shareUseSystem, StateFlow rssInlineImagePrefetchMode,
            kotlin.jvm.functions.Function1 onSelectCacheLimit, kotlin.jvm.functions.Function0 onToggleShareMode,
            kotlin.jvm.functions.Function1 onSelectRssInlineImagePrefetchMode, int changed) {
        this.cacheLimitMb = cacheLimitMb;
        this.cacheUsageMb = cacheUsageMb;
        this.shareUseSystem = shareUseSystem;
        this.rssInlineImagePrefetchMode = rssInlineImagePrefetchMode;
        this.onSelectCacheLimit = onSelectCacheLimit;
        this.onToggleShareMode = onToggleShareMode;
        this.onSelectRssInlineImagePrefetchMode = onSelectRssInlineImagePrefetchMode;
        this.changed = changed;
    }

    /**
     * obj is the Composer, and obj2 is an Integer that is only checked to be non-null. A null obj2
     * throws NullPointerException before the composable is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 0 of the change word marks the replay as forced, and updateChangedFlags
        // adjusts the captured per-parameter bits for the new call.
        UiHelpersKt.CacheSettingsGroup(this.cacheLimitMb, this.cacheUsageMb, this.shareUseSystem, this.rssInlineImagePrefetchMode,
                this.onSelectCacheLimit, this.onToggleShareMode, this.onSelectRssInlineImagePrefetchMode, (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
