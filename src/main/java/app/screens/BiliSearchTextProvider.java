package app.screens;

import com.pelratia.watchrss.BiliSearchActivity;

public final class BiliSearchTextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final BiliSearchActivity activity;

    public BiliSearchTextProvider(BiliSearchActivity biliSearchActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = biliSearchActivity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reads e() from the activity; any other mode reads d().
        switch (this.mode) {
            case 0:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
