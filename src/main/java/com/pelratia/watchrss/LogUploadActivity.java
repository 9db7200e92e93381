/*
 * Shows the log upload screen: onCreate asks ToastUtils for this context's log path and passes it,
 * with the activity, to LogUploadContent, which becomes the Compose content.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.LogUploadContent;
import app.screens.SwipeBackActivity;

import app.rss.image.ToastUtils;

public final class LogUploadActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // The path is resolved once for each creation of the activity, not each time the content
        // recomposes.
        String logPath = ToastUtils.getLogPath(this);
        LogUploadContent content = new LogUploadContent(logPath, this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1740691492, true, content));
    }
}
