/*
 * Holds a connection status for a screen as a MutableStateFlow that starts at OobeUiState(0,
 * ConnectionState.Checking) and is exposed read-only as statusFlow. It also holds a refresh
 * trigger, exposed read-only as refreshFlow. The constructor starts one coroutine in the view
 * model scope with BackgroundTaskLambda, which is given the network monitor, this view model and
 * the value 19. status and refreshTrigger are assigned before that launch, so the coroutine sees
 * both already set.
 */
package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.hints.HintToastManager;
import app.tasks.BackgroundTaskLambda;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import network.ConnectionState;
import network.NetworkMonitor;
import kotlinx.coroutines.BuildersKt;

public final class ConnectionViewModel extends ViewModel {
    public final HintToastManager settingsRepository;
    public final MutableStateFlow status;
    public final StateFlow statusFlow;
    public final MutableSharedFlow refreshTrigger;
    public final SharedFlow refreshFlow;

    public ConnectionViewModel(HintToastManager settingsRepository, NetworkMonitor internetAvailabilityMonitor) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(internetAvailabilityMonitor, "internetAvailabilityMonitor");
        this.settingsRepository = settingsRepository;
        MutableStateFlow status = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new OobeUiState(0, ConnectionState.Checking));
        this.status = status;
        this.statusFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(status);
        // With zero replay and zero extra buffer, emit suspends until every current collector has
        // taken the value, and a value emitted while nobody collects is dropped, not kept for
        // later collectors.
        MutableSharedFlow refreshTrigger = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.refreshTrigger = refreshTrigger;
        this.refreshFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(refreshTrigger);
        // Watches connectivity in the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(internetAvailabilityMonitor, this, null, 19));
    }
}
