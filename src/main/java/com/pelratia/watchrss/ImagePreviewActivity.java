/*
 * Shows a full-screen preview of one image whose url and alt text arrive as intent extras. It
 * closes at once with a toast when the url is blank, and it intercepts swipe-back while the image
 * still has room to be dragged.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.ImagePreviewContent;
import app.screens.SwipeBackActivity;

import app.rss.image.ToastUtils;

import kotlin.text.StringsKt;

public final class ImagePreviewActivity extends SwipeBackActivity {
    public static final int $stable = 0;
    /**
     * These hold the current drag position and its upper limit, which shouldInterceptSwipe
     * compares.
     */
    public float dragOffset;
    public float maxDragOffset;

    @Override
    public final boolean shouldInterceptSwipe(float offset) {
        // This is true only for a positive offset and a positive limit, with the drag at least 1
        // unit short of the limit: with a limit of 100, a drag of 98.5 gives true and a drag of 99
        // gives false.
        return !(offset <= 0.0F) && !(this.maxDragOffset <= 0.0F) && this.dragOffset < this.maxDragOffset - 1.0F;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        String url = this.getIntent().getStringExtra("extra_url");
        // A null extra becomes empty and surrounding whitespace is dropped, so a url made only of
        // spaces counts as blank below.
        String trimmedUrl = StringsKt.trim(url != null ? url : "").toString();
        String alt = this.getIntent().getStringExtra("extra_alt");
        String extraAlt = StringsKt.trim(alt != null ? alt : "").toString();
        if (StringsKt.isBlank(trimmedUrl)) {
            ToastUtils.show(this, "图片地址无效", 0);
            this.finish();
        } else {
            ImagePreviewContent content = new ImagePreviewContent(trimmedUrl, extraAlt,
                this, 1);
            androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1774624604, true, content));
        }
    }
}
