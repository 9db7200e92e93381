package com.pelratia.watchrss;

import android.os.Bundle;

import app.collections.a_2;

import e.d_2;

import app.screens.ProfileScreen;
import app.screens.SwipeBackActivity;

public final class ProfileActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Reads no intent extras and keeps no state in the activity.
        ProfileScreen screen = new ProfileScreen(this, 1);
        d_2.a(this, new a_2(1503691988, screen, true));
    }
}
