package com.pelratia.watchrss;

import android.os.Bundle;

import app.collections.ComposableBlock;
import app.compose.ContentSetter;
import app.screens.BiliEntryContent;
import app.screens.SwipeBackActivity;

public final class BiliEntryActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Entry screen that reads no extras and holds no view model.
        BiliEntryContent biliEntryScreen = new BiliEntryContent(this, 2);
        ContentSetter.setContent(this, new ComposableBlock(-1314781494, biliEntryScreen, true));
    }
}
