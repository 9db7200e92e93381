package app.screens;

import com.pelratia.watchrss.BiliDetailActivity;

/**
 * Kind 0 returns the activity's view model store, and any other kind its default creation extras.
 */
public final class BiliDetailViewModelProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BiliDetailActivity activity;

    public BiliDetailViewModelProducer(BiliDetailActivity biliDetailActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = biliDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
