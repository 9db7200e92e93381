/*
 * Handles clicks for the two navigation buttons on ContactDeveloperActivity: kind 0 opens
 * JoinGroupActivity and any other kind opens LogUploadPrivacyActivity. Each path first checks
 * SwipeBackActivity.allowNavigation. It then sets isNavigating to true before starting the
 * activity, and ContactDeveloperContent reads that flag to show a progress overlay.
 */
package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.ContactDeveloperActivity;
import com.pelratia.watchrss.JoinGroupActivity;
import com.pelratia.watchrss.LogUploadPrivacyActivity;

public final class ContactDeveloperClick implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ContactDeveloperActivity activity;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContactDeveloperActivity activity = this.activity;
        switch (kind) {
            case 0:
                // When allowNavigation returns false, neither the flag nor the activity stack
                // changes, and Unit is still returned.
                if (SwipeBackActivity.allowNavigation(activity)) {
                    int i = ContactDeveloperActivity.$stable;
                    // The flag is set before startActivity, so the overlay in
                    // ContactDeveloperContent can show while the new screen starts.
                    activity.isNavigating.setValue(Boolean.TRUE);
                    activity.startActivity(new Intent(activity, JoinGroupActivity.class));
                }
                return unit;
            default:
                if (SwipeBackActivity.allowNavigation(activity)) {
                    int i2 = ContactDeveloperActivity.$stable;
                    activity.isNavigating.setValue(Boolean.TRUE);
                    activity.startActivity(new Intent(activity, LogUploadPrivacyActivity.class));
                }
                return unit;
        }
    }

    public ContactDeveloperClick(ContactDeveloperActivity contactDeveloperActivity, int i) {
        this.kind = i;
        this.activity = contactDeveloperActivity;
    }
}
