package app.screens;

import com.pelratia.watchrss.BiliSearchActivity;

public final class BiliSearchFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final BiliSearchActivity activity;

    public BiliSearchFactory(BiliSearchActivity biliSearchActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = biliSearchActivity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reads the view model store from the activity; any other mode the default
        // creation extras.
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
