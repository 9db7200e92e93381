/*
 * A zero-argument function bound to one login activity that reads view-model plumbing from it on
 * every call; the kind set at construction picks the accessor, so nothing is cached or computed
 * here.
 */
package app.screens;

import com.pelratia.watchrss.BiliLoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelLazy's producers: kind 0 yields the view model store, any other kind the default
 * creation extras.
 */
public final class BiliLoginFactory extends Lambda implements Function0 {
    public final int kind;
    public final BiliLoginActivity activity;

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0: {
                return activity.getViewModelStore();
            }
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }

    public BiliLoginFactory(BiliLoginActivity biliLoginActivity, int i) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.kind = i;
        this.activity = biliLoginActivity;
    }
}
