/*
 * Shows the Bili entry Compose screen with system bars hidden. AddRssActivity.routeUrl starts it
 * when a URL resolves to the BILI platform.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.screens.BiliEntryContent;
import app.screens.SwipeBackActivity;

public final class BiliEntryActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // The content is built from the activity alone, and no intent extras are read.
        BiliEntryContent biliEntryScreen = new BiliEntryContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1314781494, true, biliEntryScreen));
    }
}
