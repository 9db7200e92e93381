package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;
import app.hints.HintToastManager;
import app.tasks.BackgroundTaskLambda;
import app.feed.b1_2;
import app.feed.c1_2;
import app.feed.h1_2;
import app.feed.i1_2;
import app.feed.u1_2;
import kotlin.jvm.internal.Intrinsics;
import network.ConnectionState;
import network.NetworkMonitor;
import yb.x_2;

/**
 * statusFlow and refreshFlow are built around the same objects stored in status and
 * refreshTrigger.
 */
public final class ConnectionViewModel extends ViewModel {
    public final HintToastManager settingsRepository;
    public final u1_2 status;
    public final c1_2 statusFlow;
    public final h1_2 refreshTrigger;
    public final b1_2 refreshFlow;

    public ConnectionViewModel(HintToastManager settingsRepository, NetworkMonitor internetAvailabilityMonitor) {
        Intrinsics.f(settingsRepository, "settingsRepository");
        Intrinsics.f(internetAvailabilityMonitor, "internetAvailabilityMonitor");
        this.settingsRepository = settingsRepository;
        // Status starts with 0 and ConnectionState.Checking before the connectivity task below is
        // launched.
        u1_2 status = i1_2.c(new OobeUiState(0, ConnectionState.Checking));
        this.status = status;
        this.statusFlow = new c1_2(status);
        h1_2 refreshTrigger = i1_2.b(0, 7, null);
        this.refreshTrigger = refreshTrigger;
        this.refreshFlow = new b1_2(refreshTrigger);
        // Watches connectivity in the view model's scope.
        x_2.t(l0_2.j(this), null, null, new BackgroundTaskLambda(internetAvailabilityMonitor, this, null, 19), 3);
    }
}
