/*
 * Shows the read-aloud playback screen. It has a lazily built playback task, a createIntent that
 * carries no extras, and an onCreate that hides the system bars and sets ReadAloudPlaybackContent
 * as the content.
 */
package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.ReadAloudPlaybackContent;
import app.screens.ReadAloudPlaybackTask;
import app.screens.SwipeBackActivity;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class ReadAloudPlaybackActivity extends SwipeBackActivity {
    public final Lazy playbackTask;

    public ReadAloudPlaybackActivity() {
        super();
        // The task is built on the first getValue call, not in the constructor.
        this.playbackTask = LazyKt.lazy(new ReadAloudPlaybackTask(this, 0));
    }

    // The playback screen reads no extras, so any screen opens it the same way.
    public static Intent createIntent(Context context) {
        return new Intent(context, ReadAloudPlaybackActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        ReadAloudPlaybackContent content = new ReadAloudPlaybackContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(951560694, true, content));
    }
}
