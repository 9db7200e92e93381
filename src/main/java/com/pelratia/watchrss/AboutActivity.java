package com.pelratia.watchrss;

import android.content.Intent;
import android.os.Bundle;

import app.collections.ComposableBlock;
import app.compose.ContentSetter;
import app.screens.AboutContent;
import app.screens.SwipeBackActivity;

public final class AboutActivity extends SwipeBackActivity {

    /**
     * Opens InfoActivity with the text passed in the "title" and "content" extras.
     */
    public static final void openInfo(AboutActivity aboutActivity, String str, String str2) {
        Intent intent = new Intent(aboutActivity, InfoActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("content", str2);
        aboutActivity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System bars are hidden before the about screen is set as content.
        hideSystemBars();
        AboutContent aboutScreen = new AboutContent(this, 1);
        ContentSetter.setContent(this, new ComposableBlock(-432991604, aboutScreen, true));
    }
}
