/*
 * A single zero-argument function covers two lookups on the activity, chosen by the index given at
 * construction. Neither answer is cached, so every invoke reads the activity's current store or
 * extras.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.pelratia.watchrss.BiliChannelInfoActivity;

/**
 * Supplies BiliChannelInfoActivity's view-model parts. Index 0 returns the ViewModelStore; any other
 * index returns the default creation extras.
 */
public final class BiliChannelInfoViewModelProducer extends Lambda implements Function0 {
    public final int index;
    public final BiliChannelInfoActivity activity;

    public BiliChannelInfoViewModelProducer(BiliChannelInfoActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.activity.getViewModelStore();
            // Every index but 0, negative values included, falls to this branch and gets the
            // creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
