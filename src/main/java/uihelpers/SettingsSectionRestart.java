/*
 * Replays UiHelpersKt.SettingsSection when Compose restarts its scope. The constructor stores the
 * 26 arguments of the first call plus three change words, and invoke hands them back in the same
 * order with the Composer it receives. Fields and constructor parameters follow the composable's
 * parameter order one for one. Adding, removing or moving a parameter of SettingsSection therefore
 * means changing the field list, the constructor and the call together.
 */
package uihelpers;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of UiHelpersKt.SettingsSection: replays the call with the captured arguments and
 * the three changed words.
 */
public final class SettingsSectionRestart implements kotlin.jvm.functions.Function2 {
    /**
     * These settings values are a snapshot of the first call, so a replay shows them as they were
     * then. Newer values reach the section only through a fresh call from its parent.
     */
    public final boolean readingThemeDark;
    public final int fontSize;
    public final boolean mediaVolumeControlEnabled;
    public final boolean mediaVolumeGuardEnabled;
    /**
     * The one boxed parameter: it may be null, and a null is passed through to the replay as is.
     */
    public final Integer startVolumeLimit;
    public final boolean llmFeatureEnabled;
    public final boolean llmAutoSummarize;
    public final boolean llmShowTokenUsage;
    public final int llmPromptPreset;
    /**
     * The seventeen callbacks are kept as the same function objects, so a replay wires the
     * controls to the handlers of the first call.
     */
    public final kotlin.jvm.functions.Function0 onToggleReadingTheme;
    public final kotlin.jvm.functions.Function1 onSelectFontSize;
    public final kotlin.jvm.functions.Function0 onToggleMediaVolumeControl;
    public final kotlin.jvm.functions.Function0 onToggleMediaVolumeGuard;
    public final kotlin.jvm.functions.Function1 onSelectMediaPlaybackStartVolumeLimit;
    public final kotlin.jvm.functions.Function0 onToggleLlmFeatureEnabled;
    public final kotlin.jvm.functions.Function0 onToggleLlmAutoSummarize;
    public final kotlin.jvm.functions.Function0 onToggleLlmShowTokenUsage;
    public final kotlin.jvm.functions.Function0 onOpenAdvancedSettings;
    public final kotlin.jvm.functions.Function0 onOpenOobe;
    public final kotlin.jvm.functions.Function0 onOpenPerfLargeList;
    public final kotlin.jvm.functions.Function0 onOpenPerfLargeArticle;
    public final kotlin.jvm.functions.Function0 onOpenDouyinCookieInput;
    public final kotlin.jvm.functions.Function0 onOpenLlmConnectivity;
    public final kotlin.jvm.functions.Function0 onOpenLlmPromptPreset;
    public final kotlin.jvm.functions.Function0 onOpenReadAloudSettings;
    public final kotlin.jvm.functions.Function0 onBeianClick;
    /**
     * Compose packs three change bits for each of up to ten parameters into one int word. That is
     * why a composable with 26 parameters carries three words, and why all three must travel with
     * it.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Argument order matches SettingsSection's parameter order and ends in the three change words,
     * so the caller passes the composable's own arguments straight through.
     */
    public SettingsSectionRestart(
            boolean readingThemeDark, int fontSize, boolean mediaVolumeControlEnabled, boolean mediaVolumeGuardEnabled,
            Integer startVolumeLimit, boolean llmFeatureEnabled, boolean llmAutoSummarize, boolean llmShowTokenUsage,
            int llmPromptPreset, kotlin.jvm.functions.Function0 onToggleReadingTheme,
            kotlin.jvm.functions.Function1 onSelectFontSize, kotlin.jvm.functions.Function0 onToggleMediaVolumeControl,
            kotlin.jvm.functions.Function0 onToggleMediaVolumeGuard,
            kotlin.jvm.functions.Function1 onSelectMediaPlaybackStartVolumeLimit,
            kotlin.jvm.functions.Function0 onToggleLlmFeatureEnabled, kotlin.jvm.functions.Function0 onToggleLlmAutoSummarize,
            kotlin.jvm.functions.Function0 onToggleLlmShowTokenUsage, kotlin.jvm.functions.Function0 onOpenAdvancedSettings,
            kotlin.jvm.functions.Function0 onOpenOobe, kotlin.jvm.functions.Function0 onOpenPerfLargeList,
            kotlin.jvm.functions.Function0 onOpenPerfLargeArticle, kotlin.jvm.functions.Function0 onOpenDouyinCookieInput,
            kotlin.jvm.functions.Function0 onOpenLlmConnectivity, kotlin.jvm.functions.Function0 onOpenLlmPromptPreset,
            kotlin.jvm.functions.Function0 onOpenReadAloudSettings, kotlin.jvm.functions.Function0 onBeianClick, int changed,
            int changed1, int changed2) {
        this.readingThemeDark = readingThemeDark;
        this.fontSize = fontSize;
        this.mediaVolumeControlEnabled = mediaVolumeControlEnabled;
        this.mediaVolumeGuardEnabled = mediaVolumeGuardEnabled;
        this.startVolumeLimit = startVolumeLimit;
        this.llmFeatureEnabled = llmFeatureEnabled;
        this.llmAutoSummarize = llmAutoSummarize;
        this.llmShowTokenUsage = llmShowTokenUsage;
        this.llmPromptPreset = llmPromptPreset;
        this.onToggleReadingTheme = onToggleReadingTheme;
        this.onSelectFontSize = onSelectFontSize;
        this.onToggleMediaVolumeControl = onToggleMediaVolumeControl;
        this.onToggleMediaVolumeGuard = onToggleMediaVolumeGuard;
        this.onSelectMediaPlaybackStartVolumeLimit = onSelectMediaPlaybackStartVolumeLimit;
        this.onToggleLlmFeatureEnabled = onToggleLlmFeatureEnabled;
        this.onToggleLlmAutoSummarize = onToggleLlmAutoSummarize;
        this.onToggleLlmShowTokenUsage = onToggleLlmShowTokenUsage;
        this.onOpenAdvancedSettings = onOpenAdvancedSettings;
        this.onOpenOobe = onOpenOobe;
        this.onOpenPerfLargeList = onOpenPerfLargeList;
        this.onOpenPerfLargeArticle = onOpenPerfLargeArticle;
        this.onOpenDouyinCookieInput = onOpenDouyinCookieInput;
        this.onOpenLlmConnectivity = onOpenLlmConnectivity;
        this.onOpenLlmPromptPreset = onOpenLlmPromptPreset;
        this.onOpenReadAloudSettings = onOpenReadAloudSettings;
        this.onBeianClick = onBeianClick;
        // The change words are stored as received; updateChangedFlags is applied only at replay
        // time, each time invoke runs.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * obj is the Composer, and obj2 is an Integer checked only for null, which throws
     * NullPointerException. The value of obj2 is not used, because the captured words stand in for
     * it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0, the forced-run flag, which lives in that word alone. All
        // three words go through updateChangedFlags so that their captured bits suit a replay.
        UiHelpersKt.SettingsSection(
                this.readingThemeDark, this.fontSize, this.mediaVolumeControlEnabled, this.mediaVolumeGuardEnabled,
                this.startVolumeLimit, this.llmFeatureEnabled, this.llmAutoSummarize, this.llmShowTokenUsage,
                this.llmPromptPreset, this.onToggleReadingTheme, this.onSelectFontSize, this.onToggleMediaVolumeControl,
                this.onToggleMediaVolumeGuard, this.onSelectMediaPlaybackStartVolumeLimit, this.onToggleLlmFeatureEnabled,
                this.onToggleLlmAutoSummarize, this.onToggleLlmShowTokenUsage, this.onOpenAdvancedSettings, this.onOpenOobe,
                this.onOpenPerfLargeList, this.onOpenPerfLargeArticle, this.onOpenDouyinCookieInput, this.onOpenLlmConnectivity,
                this.onOpenLlmPromptPreset, this.onOpenReadAloudSettings, this.onBeianClick, (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return kotlin.Unit.INSTANCE;
    }
}
