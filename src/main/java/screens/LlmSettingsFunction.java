package screens;

import com.pelratia.watchrss.LlmConnectivityActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of LlmConnectivityActivity's view model lazy: kind 0 returns the activity's view model store,
 * any other kind its default creation extras (which carry the intent's extras).
 */
public final class LlmSettingsFunction extends Lambda implements Function0 {
    public final int kind;
    public final LlmConnectivityActivity activity;

    public LlmSettingsFunction(LlmConnectivityActivity activity, int kind) {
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
