/*
 * Provides OobeActivity's ViewModel store or its default creation extras, chosen by kind and read
 * from the activity each time it is invoked.
 */
package app.screens;

import com.pelratia.watchrss.OobeActivity;

/**
 * kind 0 returns activity.getViewModelStore() and any other kind returns activity.getDefaultViewModelCreationExtras(), as in HomeFeedListFunction.
 */
public final class OobeFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OobeActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    public OobeFunction(OobeActivity oobeActivity, int i) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.kind = i;
        this.activity = oobeActivity;
    }
}
