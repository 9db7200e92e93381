package com.pelratia.watchrss;

import android.os.Bundle;

import app.collections.a_2;

import e.d_2;

import app.screens.RssRecommendContent;
import app.screens.SwipeBackActivity;

public final class RssRecommendActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Reads no intent extras.
        RssRecommendContent content = new RssRecommendContent(this, 1);
        d_2.a(this, new a_2(-1916257596, content, true));
    }
}
