package screens;

import com.pelratia.watchrss.ReadAloudApiSettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of ReadAloudApiSettingsActivity's view model lazy: kind 0 returns the activity's view model store,
 * any other kind its default creation extras (which carry the intent's extras).
 */
public final class ReadAloudApiSettingsFunction extends Lambda implements Function0 {
    public final int kind;
    public final ReadAloudApiSettingsActivity activity;

    public ReadAloudApiSettingsFunction(ReadAloudApiSettingsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
