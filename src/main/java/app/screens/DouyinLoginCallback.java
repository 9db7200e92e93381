/*
 * Callbacks for DouyinLoginActivity, chosen by kind: kind 0 builds a new NetworkMonitor for the
 * activity, and every other kind finishes the activity and returns Unit. DouyinLoginContent uses
 * kinds 1, 2 and 3 as the exit handlers of its status, notice and cookie-login screens.
 */
package app.screens;

import android.app.Activity;

import com.pelratia.watchrss.DouyinLoginActivity;

import network.NetworkMonitor;

public final class DouyinLoginCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DouyinLoginActivity activity;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                int i = DouyinLoginActivity.$stable;
                // Kind 0 returns the monitor itself rather than Unit, so this branch works as a
                // factory.
                return new NetworkMonitor(activity);
            case 1:
                activity.finish();
                return unit;
            case 2:
                activity.finish();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }

    public DouyinLoginCallback(DouyinLoginActivity douyinLoginActivity, int i) {
        this.kind = i;
        this.activity = douyinLoginActivity;
    }
}
