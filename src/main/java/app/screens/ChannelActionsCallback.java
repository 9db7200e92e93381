/*
 * Handles two actions of a channel actions screen as no-argument callbacks, with the kind given at
 * construction choosing the path. Both paths first set the visible state to false. Then, only if
 * the view model holds a channel id above zero, they launch a ChannelActionJob in the view model's
 * coroutine scope with action code 0 or 1. Both finish the activity last. Kind 0 stops there,
 * while any other kind also flags navigatingHome and opens the home feed list before finishing.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import app.favorite.ChannelActionJob;
import app.favorite.ChannelHolder;
import androidx.compose.runtime.MutableState;
import com.pelratia.watchrss.ChannelActionsActivity;
import com.pelratia.watchrss.HomeFeedListActivity;
import kotlin.jvm.functions.Function0;

public final class ChannelActionsCallback implements Function0 {
    public final int kind;
    public final ChannelActionsActivity activity;
    public final MutableState visibleState;

    public ChannelActionsCallback(ChannelActionsActivity activity, MutableState state, int i) {
        this.kind = i;
        this.activity = activity;
        this.visibleState = state;
    }

    @Override
    public final java.lang.Object invoke() {
        final int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final MutableState state = this.visibleState;
        final ChannelActionsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                final int i = ChannelActionsActivity.STABILITY;
                ChannelHolder holder = activity.viewModel();
                // A channel id of zero or below starts no job, but the activity still finishes.
                if (holder.channelId > 0L) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(holder), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelActionJob(holder, null, 0));
                }
                activity.finish();
                return unit;
            }
            default: {
                state.setValue(Boolean.FALSE);
                final int i2 = ChannelActionsActivity.STABILITY;
                ChannelHolder holder = activity.viewModel();
                if (holder.channelId > 0L) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(holder), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelActionJob(holder, null, 1));
                }
                activity.navigatingHome.setValue(Boolean.TRUE);
                final Intent intent = new Intent(activity, HomeFeedListActivity.class);
                intent.putExtra("extra_launcher_entry", false);
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing home feed list
                // and delivers the intent to that instance instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                return unit;
            }
        }
    }
}
