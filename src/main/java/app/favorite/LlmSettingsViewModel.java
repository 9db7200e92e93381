/*
 * Holds the LLM settings screen state in a MutableStateFlow that starts empty and idle, and starts
 * loading the stored settings as soon as it is created. It also owns an OkHttp client with a
 * 15-second connect timeout and a 30-second read timeout.
 */
package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.hints.HintToastManager;
import app.hints.LlmApiKeyStore;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class LlmSettingsViewModel extends ViewModel {
    public final HintToastManager settingsRepository;
    public final LlmApiKeyStore llmApiKeyStore;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final okhttp3.OkHttpClient httpClient;

    public LlmSettingsViewModel(HintToastManager settingsRepository, LlmApiKeyStore llmApiKeyStore) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(llmApiKeyStore, "llmApiKeyStore");
        this.settingsRepository = settingsRepository;
        this.llmApiKeyStore = llmApiKeyStore;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LlmConnectivityState("", "", "", false, false, "", ConnectivityIdle.INSTANCE));
        // uiState is the same flow object as state, so a write through either is seen by
        // collectors of both.
        this.uiState = this.state;
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.readTimeout(30L, unit);
        // Building the client from the builder applies both timeouts set above.
        this.httpClient = new okhttp3.OkHttpClient(builder);
        // The load runs in the view model scope and is cancelled when the view model is cleared.
        // Until it updates the flow, collectors see the empty initial state.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LlmSettingsLoad(14, null, this));
    }
}
