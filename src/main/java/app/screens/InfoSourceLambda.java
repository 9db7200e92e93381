package app.screens;

import com.pelratia.watchrss.InfoActivity;
import com.pelratia.watchrss.WatchRssApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer and callback of InfoActivity (the first commit also names it InfoActionLambda).
 * Kind 0 yields the container's hint toast manager, whose enabled and text size flows the info
 * screen collects; kind 1 is the screen's action and closes the activity, as the other screens'
 * provider classes do for their kinds past the services.
 */
public final class InfoSourceLambda extends Lambda implements Function0 {
    public final int kind;
    public final InfoActivity activity;

    public InfoSourceLambda(InfoActivity infoActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = infoActivity;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return ((WatchRssApplication) this.activity.getApplication()).getContainer().getSyncManager();
        }
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
