package app.screens;

import com.pelratia.watchrss.DouyinSettingsActivity;

/**
 * Variant 0 returns activity.getViewModelStore(); every other value falls back to activity.getDefaultViewModelCreationExtras(), so only 0 is
 * distinguished.
 */
public final class DouyinSettingsAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // selects which activity accessor this function returns
    public final int variant;
    public final DouyinSettingsActivity activity;

    public DouyinSettingsAccessor(DouyinSettingsActivity douyinSettingsActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = douyinSettingsActivity;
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
