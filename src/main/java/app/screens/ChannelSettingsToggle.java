/*
 * Click action that does nothing unless enabled is true. In that case it launches a
 * ChannelToggleCoroutine on the ChannelViewModel2 from the activity's viewModel, passing the
 * inverse of flag. Mode 0 passes 1 as the coroutine's last argument, and every other mode passes
 * 0.
 */
package app.screens;

import com.pelratia.watchrss.ChannelSettingsActivity;

import app.favorite.ChannelToggleCoroutine;
import app.favorite.ChannelViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelSettingsToggle implements Function0 {
    public final boolean enabled;
    public final ChannelSettingsActivity activity;
    /**
     * The current value; the coroutine receives !flag, so true is sent as false and false as true.
     */
    public final boolean flag;
    public final int mode;

    public ChannelSettingsToggle(boolean bl, ChannelSettingsActivity channelSettingsActivity, boolean bl2, int n) {
        this.mode = n;
        this.enabled = bl;
        this.activity = channelSettingsActivity;
        this.flag = bl2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                if (this.enabled) {
                    ChannelSettingsActivity channelSettingsActivity = this.activity;
                    // viewModel.getValue() is read on each click, not when the toggle is built.
                    ChannelViewModel2 channelViewModel2 = (ChannelViewModel2) channelSettingsActivity.viewModel.getValue();
                    boolean bl = this.flag;
                    // Runs in the scope obtained from ViewModelKt.getViewModelScope on the view model rather than in the
                    // activity's scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelToggleCoroutine(channelViewModel2, !bl, null, 1));
                }
                return Unit.INSTANCE;
            }
        }
        // Same as mode 0 except for the final argument given to the coroutine.
        if (this.enabled) {
            ChannelSettingsActivity channelSettingsActivity = this.activity;
            ChannelViewModel2 channelViewModel2 = (ChannelViewModel2) channelSettingsActivity.viewModel.getValue();
            boolean bl = this.flag;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelToggleCoroutine(channelViewModel2, !bl, null, 0));
        }
        return Unit.INSTANCE;
    }
}
