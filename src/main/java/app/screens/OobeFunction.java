package app.screens;

import com.pelratia.watchrss.OobeActivity;

/**
 * kind 0 returns activity.e() and any other kind returns activity.d(), as in HomeFeedListFunction.
 */
public final class OobeFunction extends nb.l_2 implements mb.a_2 {
    public final int kind;
    public final OobeActivity activity;

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return activity.e();
            default:
                return activity.d();
        }
    }

    public OobeFunction(OobeActivity oobeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = oobeActivity;
    }
}
