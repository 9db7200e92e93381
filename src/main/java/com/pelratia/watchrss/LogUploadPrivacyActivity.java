package com.pelratia.watchrss;

import android.os.Bundle;

import app.collections.a_2;

import e.d_2;

import screens.LogUploadPrivacyContent;
import app.screens.SwipeBackActivity;

public final class LogUploadPrivacyActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Reads no intent extras and holds no state of its own.
        LogUploadPrivacyContent content = new LogUploadPrivacyContent(this,
            1);
        d_2.a(this, new a_2(-982213532, content, true));
    }
}
