/*
 * Gives one SavedItemsActivity's view model store or default view model creation extras through a
 * no-argument function, with the choice fixed at construction. Each call asks the activity again,
 * so nothing is cached between calls, and the activity is held for the object's lifetime.
 */
package app.screens;

import com.pelratia.watchrss.SavedItemsActivity;

/**
 * Variant 0 returns activity.getViewModelStore() and any other value returns activity.getDefaultViewModelCreationExtras(). super(0) passes zero to
 * kotlin.jvm.internal.Lambda.
 */
public final class SavedItemsListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final SavedItemsActivity activity;

    public SavedItemsListCallback(SavedItemsActivity savedItemsActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = savedItemsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
