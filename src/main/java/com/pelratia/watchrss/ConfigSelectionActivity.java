package com.pelratia.watchrss;

import android.os.Bundle;

import app.screens.ConfigSelectionContent;
import app.screens.SwipeBackActivity;

/**
 * First screen on a watch with no local data: MainActivity starts it (a plain intent, no extras)
 * instead of home, and finishes itself.
 */
public final class ConfigSelectionActivity extends SwipeBackActivity {
    /** Set when 从手机同步 opens the phone link; coming back from it runs the start again. */
    public boolean phoneLinkOpened;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // The key only has to be unique among this app's composable lambdas.
        ConfigSelectionContent content = new ConfigSelectionContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1201867313, true, content));
    }

    /**
     * Back from the phone link: MainActivity decides again, so a library the phone brought over
     * opens home, and an empty watch comes back to this choice.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.phoneLinkOpened) {
            this.phoneLinkOpened = false;
            startActivity(new android.content.Intent(this, MainActivity.class));
            finish();
        }
    }
}
