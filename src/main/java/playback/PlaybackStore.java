package playback;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * An app-wide store that AppContainer builds from the context alone (ServiceProvider 8). Only the
 * application context is kept, so the store never holds an Activity.
 */
public final class PlaybackStore {
    public final Context context;

    public PlaybackStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }
}
