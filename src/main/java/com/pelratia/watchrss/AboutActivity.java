/*
 * Shows the about screen as Compose content with system bars hidden, and offers a helper that
 * opens InfoActivity with a title and body text.
 */
package com.pelratia.watchrss;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.screens.AboutContent;
import app.screens.SwipeBackActivity;

public final class AboutActivity extends SwipeBackActivity {

    /**
     * Both strings travel as the "title" and "content" extras. Being static, the helper needs the
     * activity passed in to build and start the intent.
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
        hideSystemBars();
        AboutContent aboutScreen = new AboutContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-432991604, true, aboutScreen));
    }
}
