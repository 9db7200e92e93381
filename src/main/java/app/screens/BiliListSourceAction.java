package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.pelratia.watchrss.BiliListActivity;

/**
 * Supplies BiliListActivity's view-model parts. Index 0 returns the default factory; any other
 * index returns the ViewModelStore.
 */
public final class BiliListSourceAction extends Lambda implements Function0 {
    public final int index;
    public final BiliListActivity activity;

    public BiliListSourceAction(BiliListActivity biliListActivity, int i) {
        super(0);
        this.index = i;
        this.activity = biliListActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
