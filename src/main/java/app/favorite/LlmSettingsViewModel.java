package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.hints.HintToastManager;
import app.hints.LlmApiKeyStore;
import app.ui.ActionCoroutine;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the LLM settings state and an HTTP client. uiState and state are the same object.
 */
public final class LlmSettingsViewModel extends ViewModel {
    public final HintToastManager settingsRepository;
    public final LlmApiKeyStore llmApiKeyStore;
    public final bc.u1_2 state;
    public final bc.u1_2 uiState;
    public final qc.s_2 httpClient;

    public LlmSettingsViewModel(HintToastManager settingsRepository, LlmApiKeyStore llmApiKeyStore) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(llmApiKeyStore, "llmApiKeyStore");
        this.settingsRepository = settingsRepository;
        this.llmApiKeyStore = llmApiKeyStore;
        // The screen starts blank and disabled, with no key and an idle test status.
        this.state = bc.i1_2.c(new LlmConnectivityState("", "", "", false, false, "", IdleTestStatus.INSTANCE));
        this.uiState = this.state;
        qc.r_2 builder = new qc.r_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(15L);
        builder.c(30L);
        this.httpClient = new qc.s_2(builder);
        // This runs last so that every field, including httpClient, is assigned before
        // ActionCoroutine receives this.
        yb.x_2.t(ViewModelKt.getViewModelScope(this), null, null, new ActionCoroutine(14, null, this), 3);
    }
}
