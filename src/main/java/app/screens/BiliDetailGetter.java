package app.screens;

import com.pelratia.watchrss.BiliDetailActivity;

/**
 * Kind 0 returns activity.e(), and any other kind returns activity.d().
 */
public final class BiliDetailGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BiliDetailActivity activity;

    public BiliDetailGetter(BiliDetailActivity biliDetailActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = biliDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
