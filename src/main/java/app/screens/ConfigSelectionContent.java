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
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                // The selection screen itself is not in the tree: no composable offers the
                // choices, and nothing names what they open (the unstarted connection screens,
                // Bluetooth, acoustic, server and phone connection, are candidates only). So this
                // body draws nothing yet.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1201867314, true, new ConfigSelectionContent(this.activity, 0), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
