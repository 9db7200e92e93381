/*
 * Hides the system bars and sets LogUploadPrivacyContent as the Compose content. The activity
 * reads no intent extras and keeps no state of its own.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.LogUploadPrivacyContent;
import app.screens.SwipeBackActivity;

public final class LogUploadPrivacyActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        LogUploadPrivacyContent content = new LogUploadPrivacyContent(this,
            1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-982213532, true, content));
    }
}
