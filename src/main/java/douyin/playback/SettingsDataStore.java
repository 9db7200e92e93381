package douyin.playback;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Douyin settings store (ServiceProvider 11). AppContainer hands it out as its data store, and
 * the Douyin API client (ServiceProvider 15) is built over it.
 */
public final class SettingsDataStore {
    public final Context context;

    public SettingsDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }
}
