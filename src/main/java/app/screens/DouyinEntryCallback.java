package app.screens;

import com.pelratia.watchrss.DouyinEntryActivity;

/**
 * Variant 0 returns activity.e() and any other value returns activity.d(). super(0) passes zero to
 * kotlin.jvm.internal.Lambda.
 */
public final class DouyinEntryCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DouyinEntryActivity activity;

    public DouyinEntryCallback(DouyinEntryActivity douyinEntryActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = douyinEntryActivity;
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
