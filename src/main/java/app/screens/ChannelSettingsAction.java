package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.ChannelSettingsActivity;
import com.pelratia.watchrss.HomeFeedListActivity;

import app.favorite.ChannelViewModel2;
import app.favorite.ChannelViewModelTask;

/**
 * Dialog confirm actions. Both close the dialog first, then start a view-model task in its scope.
 * Mode 0 runs task 0 and stays on this screen.
 */
public final class ChannelSettingsAction implements mb.a_2 {
    public final int mode;
    public final ChannelSettingsActivity activity;
    public final v0.s0_2 dialogState;

    public ChannelSettingsAction(ChannelSettingsActivity channelSettingsActivity, v0.s0_2 mutableState, int i) {
        this.mode = i;
        this.activity = channelSettingsActivity;
        this.dialogState = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                ChannelViewModel2 channelViewModel2 = (ChannelViewModel2) this.activity.viewModel.getValue();
                yb.x_2.t(androidx.lifecycle.l0_2.j(channelViewModel2), null, null, new ChannelViewModelTask(channelViewModel2, null, 0), 3);
                break;
            // Other modes run task 1, flag navigation home, bring the home feed forward with
            // clear-top and single-top (603979776) as a non-launcher entry, and finish this
            // screen.
            default:
                this.dialogState.setValue(Boolean.FALSE);
                ChannelSettingsActivity channelSettingsActivity = this.activity;
                ChannelViewModel2 viewModel = (ChannelViewModel2) channelSettingsActivity.viewModel.getValue();
                yb.x_2.t(androidx.lifecycle.l0_2.j(viewModel), null, null, new ChannelViewModelTask(viewModel, null, 1), 3);
                channelSettingsActivity.navigatingHome.setValue(Boolean.TRUE);
                Intent homeIntent = new Intent(channelSettingsActivity, HomeFeedListActivity.class).putExtra("extra_launcher_entry", false).addFlags(603979776);
                channelSettingsActivity.startActivity(homeIntent);
                channelSettingsActivity.finish();
                break;
        }
        return ya.y_2.a;
    }
}
