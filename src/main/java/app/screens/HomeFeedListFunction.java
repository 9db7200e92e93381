/*
 * Supplies the ViewModel store or the default creation extras of HomeFeedListActivity on demand.
 * Each invoke reads the activity at call time, so the result reflects the activity's state when it
 * is called, not when the lambda was built.
 */
package app.screens;

import com.pelratia.watchrss.HomeFeedListActivity;

/**
 * kind 0 returns activity.getViewModelStore() and any other kind returns activity.getDefaultViewModelCreationExtras(); the result is not changed.
 */
public final class HomeFeedListFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HomeFeedListActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    public HomeFeedListFunction(HomeFeedListActivity homeFeedListActivity, int i) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.kind = i;
        this.activity = homeFeedListActivity;
    }
}
