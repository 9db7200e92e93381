package app.hints;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.NavigationAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the LLM API key in the encrypted "llm_secure_prefs" store. AppContainer builds one
 * (ServiceProvider 3); the LLM settings screen writes the key and the summary screen asks it
 * whether a summary can be requested at all.
 */
public final class LlmApiKeyStore {
    /**
     * The encrypted preferences (NavigationAction 14), opened on first read: building the master
     * key is slow, and most starts never touch the key.
     */
    public final Lazy prefs;

    public LlmApiKeyStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = LazyKt.lazy(new NavigationAction(context.getApplicationContext(), 14));
    }

    /** A summary needs a stored API key; a blank one counts as none. */
    public final boolean canUseLlmSummary() {
        String apiKey = ((SharedPreferences) this.prefs.getValue()).getString("llm_api_key", "");
        return apiKey != null && !StringsKt.isBlank(apiKey);
    }
}
