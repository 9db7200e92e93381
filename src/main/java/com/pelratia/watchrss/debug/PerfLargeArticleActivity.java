/*
 * Finishes as soon as it is created, so launching it shows nothing.
 */
package com.pelratia.watchrss.debug;

import android.os.Bundle;

import app.screens.SwipeBackActivity;

public final class PerfLargeArticleActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
