/*
 * Shows the text passed in the "message" extra through StyledTextLambda, after hiding the system
 * bars. A missing message becomes an empty string and is shown as given, without trimming.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.SwipeBackActivity;

import app.ui.StyledTextLambda;

public final class PhoneConnectionUnavailableActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        String message = this.getIntent().getStringExtra("message");
        String trimmedMessage = (message != null)
            ? message : "";
        StyledTextLambda content = new StyledTextLambda(trimmedMessage,
            4);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1785681988, true, content));
    }
}
