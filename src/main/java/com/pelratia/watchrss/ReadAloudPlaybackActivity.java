package com.pelratia.watchrss;

import android.os.Bundle;

import e.d_2;

import app.screens.ReadAloudPlaybackContent;
import app.screens.ReadAloudPlaybackTask;
import app.screens.SwipeBackActivity;

import ya.a_2;
import ya.n_2;

public final class ReadAloudPlaybackActivity extends SwipeBackActivity {
    public final n_2 playbackTask;

    public ReadAloudPlaybackActivity() {
        super();
        // Built from a lambda that receives the activity.
        this.playbackTask = a_2.d(new ReadAloudPlaybackTask(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // No intent extras are read here. The content receives the activity itself.
        ReadAloudPlaybackContent content = new ReadAloudPlaybackContent(this, 1);
        d_2.a(this, new d1.a_2(951560694, content, true));
    }
}
