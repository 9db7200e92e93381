package app.screens;

import com.pelratia.watchrss.BiliLoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 yields the default view model factory, and any other kind yields the view model store.
 * Both fields are final and set only by the constructor.
 */
public final class BiliLoginCallback extends Lambda implements Function0 {
    public final int kind;
    public final BiliLoginActivity activity;

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0: {
                return activity.getDefaultViewModelProviderFactory();
            }
            default: {
                return activity.getViewModelStore();
            }
        }
    }

    public BiliLoginCallback(BiliLoginActivity biliLoginActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = biliLoginActivity;
    }
}
