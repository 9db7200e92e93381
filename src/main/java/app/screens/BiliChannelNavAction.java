/*
 * Provides two callbacks for BiliChannelInfoActivity's screen, chosen by the selector. A selector
 * of 0 opens BiliSearchActivity; any other value opens BiliSettingsActivity through the activity's
 * result launcher.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BiliSearchActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BiliChannelNavAction implements Function0 {
    public final int switchingField;
    public final BiliChannelInfoActivity activity;
    public final Context context;

    public BiliChannelNavAction(BiliChannelInfoActivity biliChannelInfoActivity, Context context, int i) {
        this.switchingField = i;
        this.activity = biliChannelInfoActivity;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.switchingField;
        Unit unit = Unit.INSTANCE;
        Context it = this.context;
        BiliChannelInfoActivity activity = this.activity;
        switch (switchingField) {
            case 0:
                // Search starts only when SwipeBackActivity.allowNavigation approves. Otherwise
                // the call does nothing and still returns Unit.
                if (SwipeBackActivity.allowNavigation(activity)) {
                    Intrinsics.checkNotNullParameter(it, "context");
                    it.startActivity(new Intent(it, BiliSearchActivity.class));
                }
                return unit;
            // There is no allowNavigation check on this path, so settings always launches through
            // permissionLauncher. A null context fails in checkNotNullParameter before the launch.
            default: {
                ActivityResultLauncher launcher = activity.permissionLauncher;
                Intrinsics.checkNotNullParameter(it, "context");
                launcher.launch(new Intent(it, BiliSettingsActivity.class));
                return unit;
            }
        }
    }
}
