/*
 * Hides the system bars and sets ProfileScreen, built with this activity, as the Compose content;
 * it reads no extras and holds no fields.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.ProfileScreen;
import app.screens.SwipeBackActivity;

public final class ProfileActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        ProfileScreen screen = new ProfileScreen(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1503691988, true, screen));
    }
}
