package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.BeianActivity;
import com.pelratia.watchrss.DouyinLoginActivity;
import com.pelratia.watchrss.LlmConnectivityActivity;
import com.pelratia.watchrss.LlmPromptPresetActivity;
import com.pelratia.watchrss.OobeActivity;
import com.pelratia.watchrss.ReadAloudApiSettingsActivity;
import com.pelratia.watchrss.SettingsActivity;
import com.pelratia.watchrss.debug.PerfLargeArticleActivity;
import com.pelratia.watchrss.debug.PerfLargeListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings page's navigation entries, kinds 4 to 11 in the order SettingsScreen hands them to
 * app.settings.UiHelpers.settingsScreen and on to uihelpers.UiHelpersKt.SettingsRoute: 4 the first-run
 * setup again, 5 and 6 the two performance pages, 7 the Douyin cookie login, 8 the LLM
 * connection test, 9 the LLM prompt preset, 10 the read-aloud service, 11 the beian record; 12 is
 * the settings page's 高级 (the advanced settings screen).
 */
public final class SettingsLambda implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsLambda(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SettingsActivity activity = this.activity;
        if (!SwipeBackActivity.allowNavigation(activity)) {
            return Unit.INSTANCE;
        }
        Intent intent;
        switch (this.kind) {
            case 4:
                intent = new Intent(activity, OobeActivity.class);
                break;
            case 5:
                intent = new Intent(activity, PerfLargeListActivity.class);
                break;
            case 6:
                intent = new Intent(activity, PerfLargeArticleActivity.class);
                break;
            case 7:
                intent = new Intent(activity, DouyinLoginActivity.class);
                break;
            case 8:
                intent = new Intent(activity, LlmConnectivityActivity.class);
                break;
            case 9:
                intent = new Intent(activity, LlmPromptPresetActivity.class);
                break;
            case 10:
                intent = new Intent(activity, ReadAloudApiSettingsActivity.class);
                break;
            case 12:
                intent = new Intent(activity, com.pelratia.watchrss.AdvancedSettingsActivity.class);
                break;
            default:
                intent = BeianActivity.createIntent(activity);
                break;
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
