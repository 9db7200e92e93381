package app.screens;

import com.pelratia.watchrss.RssPlayerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 yields the view model store; any other mode yields the default creation extras.
 */
public final class RssPlayerProvider extends Lambda implements Function0 {
    public final RssPlayerActivity activity;
    public final int mode;
    public RssPlayerProvider(RssPlayerActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Modes other than 0 skip the switch entirely and reach the creation extras call below.
        switch (mode) {
            case 0: {
                RssPlayerActivity rssPlayerActivity = this.activity;
                return rssPlayerActivity.getViewModelStore();
            }
        }
        RssPlayerActivity rssPlayerActivity = this.activity;
        return rssPlayerActivity.getDefaultViewModelCreationExtras();
    }
}
