/*
 * Exposes settings as StateFlows for the UI. The constructor builds each one with stateIn in the
 * view model scope, with JvmBridges.whileSubscribed(2) as the sharing policy and a starting value
 * that collectors see until the source emits. Most sources are flows on the settings repository.
 * speedFlow instead wraps combinedFlow in a WrappedFlow, and rssItemsFlow reads the article cache
 * size of the feed repository through a FlowSource. The StateFlows are raw types, so the compiler
 * does not check that a starting value matches what its source emits.
 */
package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.hints.SettingDefaults;
import app.hints.HintToastManager;
import app.hints.IntegerPrefs;
import app.sync3.FeedRepository;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import app.compose.JvmBridges;
import app.feed.FlowSource;
import app.feed.WrappedFlow;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every setting flow is built with the same call: a source, this view model's scope, JvmBridges.whileSubscribed(2),
 * and a starting value that differs per setting. A new setting should follow the same shape.
 */
public final class SettingsViewModel extends ViewModel {
    public final HintToastManager settingsRepository;
    public final FeedRepository rssRepository;
    public final StateFlow speedFlow;
    public final StateFlow rssItemsFlow;
    public final StateFlow autoPlayFlow;
    public final StateFlow backgroundPlayFlow;
    public final StateFlow keepScreenOnFlow;
    public final StateFlow showSubtitlesFlow;
    public final StateFlow fullscreenFlow;
    public final StateFlow sourceFlow;
    public final StateFlow qualityFlow;
    public final StateFlow loopFlow;
    public final StateFlow shuffleFlow;
    public final StateFlow volumeFlow;
    public final StateFlow selectedPreset;

    public SettingsViewModel(HintToastManager settingsRepository, FeedRepository rssRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rssRepository, "rssRepository");
        this.settingsRepository = settingsRepository;
        this.rssRepository = rssRepository;
        kotlinx.coroutines.flow.Flow combinedFlow = settingsRepository.combinedFlow;
        // speedFlow is the only flow that reads combinedFlow through WrappedFlow rather than a single
        // repository flow.
        this.speedFlow = kotlinx.coroutines.flow.FlowKt.stateIn(new WrappedFlow(combinedFlow, 3), androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), 512L);
        // asStateFlow gives a read-only view of the cache size, which FlowSource then wraps with
        // the argument 2.
        StateFlow readOnlyStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(rssRepository.getArticleCache().getCacheSize());
        // The source is a StateFlow wrapper over the article cache's state. The starting value is the
        // Long 0L, whereas sleepTimerFlow starts from the Integer 0.
        this.rssItemsFlow = kotlinx.coroutines.flow.FlowKt.stateIn(new FlowSource(2, readOnlyStateFlow), androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), 0L);
        // Each starting value is boxed: Boolean.TRUE here, Integer 14 for backgroundPlayFlow,
        // Integer 10 for sourceFlow and Integer 0 for selectedPreset, so collectors must cast to
        // the type that the source emits.
        this.autoPlayFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.attemptsFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.TRUE);
        // Starts from the Integer 14, not a Boolean, so collectors must treat this value as a
        // number.
        this.backgroundPlayFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.toastFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), 14);
        this.keepScreenOnFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.timeFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.TRUE);
        kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.stateFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.TRUE);
        this.showSubtitlesFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.modeFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.TRUE);
        // fullscreenFlow starts from Boolean.FALSE, unlike the TRUE starts above it.
        this.fullscreenFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.hintState, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.FALSE);
        ArrayList options = IntegerPrefs.options;
        this.sourceFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.toastState, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), 10);
        // Starts from SettingDefaults.DEFAULT_OPTION until lastToastFlow emits.
        this.qualityFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.lastToastFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), SettingDefaults.DEFAULT_OPTION);
        this.loopFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.resetFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.FALSE);
        this.shuffleFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.rateFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.FALSE);
        this.volumeFlow = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.limitFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.FALSE);
        // Starts from the Integer 0 until durationFlow emits.
        this.selectedPreset = kotlinx.coroutines.flow.FlowKt.stateIn(settingsRepository.durationFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), 0);
    }
}
