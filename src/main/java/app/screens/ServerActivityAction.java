/*
 * Zero-argument callbacks for the server activity, picked by index. 0 finishes the activity, and 1
 * to 3 each call the activity's static refresh. 4 or any higher index launches a
 * ServerActivityTask in the activity's lifecycle scope, variant 0 for index 4 and variant 1
 * otherwise. Launched tasks belong to that scope, so they are cancelled when the activity is
 * destroyed.
 */
package app.screens;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import com.pelratia.watchrss.ServerActivity;

public final class ServerActivityAction implements Function0 {
    public final int index;
    public final ServerActivity activity;

    public ServerActivityAction(ServerActivity serverActivity, int i) {
        this.index = i;
        this.activity = serverActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ServerActivity serverActivity = this.activity;
        switch (i) {
            case 0:
                serverActivity.finish();
                return unit;
            case 1:
                ServerActivity.refresh(serverActivity);
                return unit;
            case 2:
                ServerActivity.refresh(serverActivity);
                return unit;
            case 3:
                ServerActivity.refresh(serverActivity);
                return unit;
            case 4: {
                int stable = ServerActivity.$stable;
                // Starts at once with the default start mode and no extra context; the call
                // returns before the task finishes.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(serverActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServerActivityTask(serverActivity, null, 0));
                return unit;
            }
            default: {
                int stable = ServerActivity.$stable;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(serverActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServerActivityTask(serverActivity, null, 1));
                return unit;
            }
        }
    }
}
