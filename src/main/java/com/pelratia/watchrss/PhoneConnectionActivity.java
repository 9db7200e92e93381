/*
 * Hides the system bars and shows the fixed Compose content held in
 * ComposableLambdas.secondaryLambda; it reads no extras and keeps no state.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.ComposableLambdas;
import app.screens.SwipeBackActivity;

public final class PhoneConnectionActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdas.secondaryLambda);
    }
}
