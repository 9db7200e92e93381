/*
 * Draws the first-run choice screen as a Compose body picked by kind. Kind 0 calls
 * UiHelpers.ConfigSelectionScreen with two click handlers, and each handler starts its next screen
 * from the stored activity. Every other kind remembers a kind-0 instance as a composable lambda
 * and passes it to PullRefreshComposables.showRefreshIndicator. Both branches return early through
 * skipToGroupEnd when the composer may skip.
 */
package app.screens;

import com.pelratia.watchrss.ConfigSelectionActivity;

import app.media2.PullRefreshComposables;

/**
 * Composable bodies for the first-run configuration choice. Any kind other than 0 wraps kind 0 in
 * the theme, as the other activity contents do.
 */
public final class ConfigSelectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ConfigSelectionActivity activity;

    public ConfigSelectionContent(ConfigSelectionActivity configSelectionActivity, int kind) {
        this.kind = kind;
        this.activity = configSelectionActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The group is skipped only when the low two bits of the changed mask equal 2 and
                // the composer reports it may skip; any other mask redraws the screen.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The first-run choice: the setup on the watch (OOBE, which opens home when it
                // finishes) or the phone link that brings the subscriptions over.
                ConfigSelectionActivity activity = this.activity;
                app.ui.screen.UiHelpers.ConfigSelectionScreen(
                    () -> {
                        activity.startActivity(new android.content.Intent(activity, com.pelratia.watchrss.OobeActivity.class).putExtra("extra_return_home_on_finish", true));
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> {
                        // The flag is set on the activity before the connection screen is started,
                        // so it already holds when the activity runs again.
                        activity.phoneLinkOpened = true;
                        activity.startActivity(new android.content.Intent(activity, com.pelratia.watchrss.BluetoothConnectionActivity.class));
                        return kotlin.Unit.INSTANCE;
                    },
                    composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A fresh kind-0 instance is built on each pass. rememberComposableLambda
                    // keeps one lambda under the fixed key, so the wrapped content keeps the same
                    // identity across recompositions.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1201867314, true, new ConfigSelectionContent(this.activity, 0), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
