/*
 * Hides the system bars and shows the fixed Compose content held in OverflowComposables.secondary;
 * it reads no intent extras and keeps no state.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.OverflowComposables;
import app.screens.SwipeBackActivity;

public final class JoinGroupActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) OverflowComposables.secondary);
    }
}
