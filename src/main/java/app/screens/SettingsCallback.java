package app.screens;

import com.pelratia.watchrss.SettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns the activity's view model store. Every other kind returns its default view
 * model creation extras.
 */
public final class SettingsCallback extends Lambda implements Function0 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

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
}
