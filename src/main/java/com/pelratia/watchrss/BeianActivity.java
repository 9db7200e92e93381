/*
 * Displays the BeianContent screen with system bars hidden, and can be opened through
 * createIntent.
 */
package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import app.screens.BeianContent;
import app.screens.SwipeBackActivity;

public final class BeianActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;

    // The screen reads no extras, so callers only name it.
    public static Intent createIntent(Context context) {
        return new Intent(context, BeianActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // BeianContent.INSTANCE goes to setContent directly as the content, without the
        // ComposableLambdaImpl wrapper the other screens use.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, BeianContent.INSTANCE);
    }
}
