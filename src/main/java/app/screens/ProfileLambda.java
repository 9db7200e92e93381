package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.AboutActivity;
import com.pelratia.watchrss.BeianActivity;
import com.pelratia.watchrss.ContactDeveloperActivity;
import com.pelratia.watchrss.PhoneConnectionActivity;
import com.pelratia.watchrss.ProfileActivity;
import com.pelratia.watchrss.SavedItemsActivity;
import com.pelratia.watchrss.SettingsActivity;

import app.sync3.ChannelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile page's seven entries, by kind in the order ProfileScreen passes them (and
 * app.ui2.ProfileScreen draws them): 0 favourites, 1 watch later (both SavedItemsActivity, whose
 * view model reads the list from the "type" extra), 2 phone connection, 3 settings, 4 about,
 * 5 contact the developer, 6 the beian record.
 */
public final class ProfileLambda implements Function0 {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileLambda(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProfileActivity activity = this.activity;
        // A tap while the page is being swiped away opens nothing.
        if (!SwipeBackActivity.allowNavigation(activity)) {
            return Unit.INSTANCE;
        }
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(activity, SavedItemsActivity.class);
                intent.putExtra("type", ChannelType.FAVORITE.name());
                break;
            case 1:
                intent = new Intent(activity, SavedItemsActivity.class);
                intent.putExtra("type", ChannelType.WATCH_LATER.name());
                break;
            case 2:
                intent = new Intent(activity, PhoneConnectionActivity.class);
                break;
            case 3:
                intent = new Intent(activity, SettingsActivity.class);
                break;
            case 4:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case 5:
                intent = new Intent(activity, ContactDeveloperActivity.class);
                break;
            default:
                intent = BeianActivity.createIntent(activity);
                break;
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
