package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.pelratia.watchrss.ChannelDetailActivity;

/**
 * Accessor on the activity. Variant 0 returns the view model store and every other value returns the default creation extras, so only 0
 * selects a distinct result.
 */
public final class ChannelDetailAccessor extends Lambda implements Function0 {
    // Selects which activity accessor is returned.
    public final int variant;
    public final ChannelDetailActivity activity;

    public ChannelDetailAccessor(ChannelDetailActivity channelDetailActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = channelDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
