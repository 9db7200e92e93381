package app.screens;

import com.pelratia.watchrss.SavedItemsActivity;

/**
 * Variant 0 returns activity.e() and any other value returns activity.d(). super(0) passes zero to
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
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
