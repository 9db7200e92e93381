package playback;

import douyin.playback.ApiCall;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * A repository over the Douyin API client (ServiceProvider 14). Work it starts runs in the
 * application scope, so it finishes after the calling screen is gone.
 */
public final class PlaybackRepository {
    public final CoroutineScope scope;
    public final ApiCall api;

    public PlaybackRepository(CoroutineScope scope, ApiCall api) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(api, "api");
        this.scope = scope;
        this.api = api;
    }
}
