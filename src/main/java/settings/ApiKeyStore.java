package settings;

import android.content.Context;

import app.ui.NavigationAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the read-aloud (speech) API key in the encrypted "read_aloud_secure_prefs" store.
 * AppContainer builds one (ServiceProvider 4); the read-aloud controller and its settings screen
 * read it.
 */
public final class ApiKeyStore {
    /**
     * The encrypted preferences, opened on first read. NavigationAction builds this store for
     * every action it does not navigate on; 15 is the first such number.
     */
    public final Lazy prefs;

    public ApiKeyStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = LazyKt.lazy(new NavigationAction(context.getApplicationContext(), 15));
    }
}
