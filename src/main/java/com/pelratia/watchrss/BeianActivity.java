package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import app.screens.BeianContent;
import app.screens.SwipeBackActivity;

public final class BeianActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Shows a fixed content instance and reads no intent extras.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, BeianContent.INSTANCE);
    }
}
