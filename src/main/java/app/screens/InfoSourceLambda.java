package app.screens;

import com.pelratia.watchrss.InfoActivity;
import com.pelratia.watchrss.WatchRssApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of InfoActivity. Kind 0, the only one built, yields the container's hint toast
 * manager, whose enabled and text size flows the info screen collects.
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
        return ((WatchRssApplication) this.activity.getApplication()).getContainer().getSyncManager();
    }
}
