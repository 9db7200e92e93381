package com.pelratia.watchrss;

import android.os.Bundle;

import app.collections.a_2;

import e.d_2;

import app.screens.ImagePreviewContent;
import app.screens.SwipeBackActivity;

import app.rss.image.ToastUtils;

import vb.n_2;

public final class ImagePreviewActivity extends SwipeBackActivity {
    public float dragOffset;
    public float maxDragOffset;

    @Override
    public final boolean shouldInterceptSwipe(float offset) {
        return !(offset <= 0.0F) && !(this.maxDragOffset <= 0.0F) && this.dragOffset < this.maxDragOffset - 1.0F;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        String url = this.getIntent().getStringExtra("extra_url");
        // A missing url extra becomes an empty string before the check below.
        String trimmedUrl = n_2.z0(url != null ? url : "").toString();
        String alt = this.getIntent().getStringExtra("extra_alt");
        String extraAlt = n_2.z0(alt != null ? alt : "").toString();
        // If the url is rejected, a toast is shown and the activity finishes without setting
        // content.
        if (n_2.g0(trimmedUrl)) {
            ToastUtils.show(this, "图片地址无效", 0);
            this.finish();
        } else {
            ImagePreviewContent content = new ImagePreviewContent(trimmedUrl, extraAlt,
                this, 1);
            d_2.a(this, new a_2(-1774624604, content, true));
        }
    }
}
