package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;
import app.hints.HintDefaults;
import app.hints.HintToastManager;
import app.hints.IntegerPrefs;
import app.sync3.FeedRepository;
import app.feed.c1_2;
import app.feed.e0_2;
import app.feed.i1_2;
import app.feed.l1_2;
import app.feed.l_2;
import app.feed.t0_2;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every setting flow is built with the same call: a source, this view model's scope, l1_2.a(2),
 * and a starting value that differs per setting. A new setting should follow the same shape.
 */
public final class SettingsViewModel extends ViewModel {
    public final HintToastManager settingsRepository;
    public final FeedRepository rssRepository;
    public final c1_2 speedFlow;
    public final c1_2 rssItemsFlow;
    public final c1_2 autoPlayFlow;
    public final c1_2 backgroundPlayFlow;
    public final c1_2 keepScreenOnFlow;
    public final c1_2 showSubtitlesFlow;
    public final c1_2 fullscreenFlow;
    public final c1_2 sourceFlow;
    public final c1_2 qualityFlow;
    public final c1_2 loopFlow;
    public final c1_2 shuffleFlow;
    public final c1_2 volumeFlow;
    public final c1_2 sleepTimerFlow;

    public SettingsViewModel(HintToastManager settingsRepository, FeedRepository rssRepository) {
        Intrinsics.f(settingsRepository, "settingsRepository");
        Intrinsics.f(rssRepository, "rssRepository");
        this.settingsRepository = settingsRepository;
        this.rssRepository = rssRepository;
        e0_2 combinedFlow = settingsRepository.combinedFlow;
        // speedFlow is the only flow that reads combinedFlow through t0_2 rather than a single
        // repository flow.
        this.speedFlow = i1_2.p(new t0_2(combinedFlow, 3), l0_2.j(this), l1_2.a(2), 512L);
        c1_2 readOnlyStateFlow = new c1_2(rssRepository.articleCache.state);
        // The source is a c1_2 wrapper over the article cache's state. The starting value is the
        // Long 0L, whereas sleepTimerFlow starts from the Integer 0.
        this.rssItemsFlow = i1_2.p(new l_2(2, readOnlyStateFlow), l0_2.j(this), l1_2.a(2), 0L);
        this.autoPlayFlow = i1_2.p(settingsRepository.attemptsFlow, l0_2.j(this), l1_2.a(2), Boolean.TRUE);
        this.backgroundPlayFlow = i1_2.p(settingsRepository.toastFlow, l0_2.j(this), l1_2.a(2), 14);
        this.keepScreenOnFlow = i1_2.p(settingsRepository.timeFlow, l0_2.j(this), l1_2.a(2), Boolean.TRUE);
        i1_2.p(settingsRepository.stateFlow, l0_2.j(this), l1_2.a(2), Boolean.TRUE);
        this.showSubtitlesFlow = i1_2.p(settingsRepository.modeFlow, l0_2.j(this), l1_2.a(2), Boolean.TRUE);
        this.fullscreenFlow = i1_2.p(settingsRepository.hintState, l0_2.j(this), l1_2.a(2), Boolean.FALSE);
        ArrayList options = IntegerPrefs.options;
        this.sourceFlow = i1_2.p(settingsRepository.toastState, l0_2.j(this), l1_2.a(2), 10);
        this.qualityFlow = i1_2.p(settingsRepository.lastToastFlow, l0_2.j(this), l1_2.a(2), HintDefaults.DEFAULT);
        this.loopFlow = i1_2.p(settingsRepository.resetFlow, l0_2.j(this), l1_2.a(2), Boolean.FALSE);
        this.shuffleFlow = i1_2.p(settingsRepository.rateFlow, l0_2.j(this), l1_2.a(2), Boolean.FALSE);
        this.volumeFlow = i1_2.p(settingsRepository.limitFlow, l0_2.j(this), l1_2.a(2), Boolean.FALSE);
        this.sleepTimerFlow = i1_2.p(settingsRepository.durationFlow, l0_2.j(this), l1_2.a(2), 0);
    }
}
