/*
 * Confirm callback for a channel settings dialog. Invoking it closes the dialog through the shared
 * MutableState and starts a ChannelViewModelTask in the activity's ChannelViewModel2 scope. The
 * mode given at construction picks the branch. Mode 0 only runs the task with 0 as its third
 * argument. Any other mode runs the task with 1, then brings the home feed forward and finishes
 * this activity.
 */
package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.ChannelSettingsActivity;
import com.pelratia.watchrss.HomeFeedListActivity;

import app.favorite.ChannelViewModel2;
import app.favorite.ChannelViewModelTask;

public final class ChannelSettingsAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ChannelSettingsActivity activity;
    public final androidx.compose.runtime.MutableState dialogState;

    public ChannelSettingsAction(ChannelSettingsActivity channelSettingsActivity, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.activity = channelSettingsActivity;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                ChannelViewModel2 channelViewModel2 = (ChannelViewModel2) this.activity.viewModel.getValue();
                // The coroutine is launched in the view model's scope, not the dialog's, so it
                // keeps running after the dialog closes and the activity finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelViewModelTask(channelViewModel2, null, 0));
                break;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                ChannelSettingsActivity channelSettingsActivity = this.activity;
                ChannelViewModel2 viewModel = (ChannelViewModel2) channelSettingsActivity.viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelViewModelTask(viewModel, null, 1));
                // The activity's navigatingHome state is raised before the home screen starts and
                // this activity finishes.
                channelSettingsActivity.navigatingHome.setValue(Boolean.TRUE);
                // CLEAR_TOP with SINGLE_TOP reuses a home feed instance already in the task and
                // removes the activities above it, instead of stacking a new copy. The
                // extra_launcher_entry extra is set to false.
                Intent homeIntent = new Intent(channelSettingsActivity, HomeFeedListActivity.class).putExtra("extra_launcher_entry", false).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                channelSettingsActivity.startActivity(homeIntent);
                channelSettingsActivity.finish();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
