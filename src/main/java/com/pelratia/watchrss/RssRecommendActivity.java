/*
 * Hides the system bars and sets RssRecommendContent, built with this activity, as the Compose
 * content; it reads no extras and keeps no state.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.RssRecommendContent;
import app.screens.SwipeBackActivity;

public final class RssRecommendActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        RssRecommendContent content = new RssRecommendContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1916257596, true, content));
    }
}
