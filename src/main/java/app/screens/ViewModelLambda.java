package app.screens;

import com.pelratia.watchrss.FeedActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies FeedActivity's view-model parts. Kind 0 returns the ViewModelStore; any other
 * kind returns the default creation extras.
 */
public final class ViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final FeedActivity activity;

    public ViewModelLambda(FeedActivity feedActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = feedActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
