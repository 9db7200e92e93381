package com.pelratia.watchrss;

import android.os.Bundle;

import app.collections.a_2;

import e.d_2;

import app.screens.SwipeBackActivity;

import app.ui.StyledTextLambda;

public final class PhoneConnectionUnavailableActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // A missing message becomes an empty string. Otherwise the message is passed on unchanged,
        // without trimming.
        String message = this.getIntent().getStringExtra("message");
        String trimmedMessage = (message != null)
            ? message : "";
        StyledTextLambda content = new StyledTextLambda(trimmedMessage,
            4);
        d_2.a(this, new a_2(1785681988, content, true));
    }
}
