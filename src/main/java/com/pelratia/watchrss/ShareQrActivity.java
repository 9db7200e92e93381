package com.pelratia.watchrss;

import android.os.Bundle;

import app.screens.ShareQrCallback;
import app.screens.SwipeBackActivity;
import app.ui2.ChannelPanelContent;

/**
 * Shows a link as a QR code under a title (extras "title", "link" and "scale", the share of the
 * screen the code fills; see ShareQrIntents): the share overlay of the first commit
 * (ChannelPanelContent mode 0 over ShareQrContent) on a black page. A tap closes it
 * (ShareQrCallback 1); when the code cannot be made it closes after a toast (ShareQrCallback 0).
 */
public final class ShareQrActivity extends SwipeBackActivity {
    /** Read (and dropped) by BiliShareAction only to initialise this class. */
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        String title = getIntent().getStringExtra("title");
        String link = getIntent().getStringExtra("link");
        float scale = getIntent().getFloatExtra("scale", 0.7f);
        // The note under the title is the link itself, so it can also be read off the screen.
        ChannelPanelContent overlay = new ChannelPanelContent(scale, link, 8.0f, new ShareQrCallback(this, 1), new ShareQrCallback(this, 0),
            title != null ? title : "", link != null ? link : "");
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1320496384, true,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                app.ui.screen.UiHelpers.WatchPage(null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1425340135, true, overlay, composer, 54),
                    composer, 384, 1);
                return kotlin.Unit.INSTANCE;
            }));
    }
}
