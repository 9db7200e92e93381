/*
 * On each invoke, supplies either the activity's ViewModelStore (selector 0) or its default
 * ViewModel CreationExtras (any other value), so each is read only when requested.
 */
package app.screens;

import com.pelratia.watchrss.ChannelSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelSettingsLambda extends Lambda implements Function0 {
    public final int switchingField;
    public final ChannelSettingsActivity activity;

    public ChannelSettingsLambda(ChannelSettingsActivity channelSettingsActivity, int i) {
        super(0);
        this.switchingField = i;
        this.activity = channelSettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
