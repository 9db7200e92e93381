package com.pelratia.watchrss;

import app.screens.DouyinLoginCallback;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Douyin login. DouyinLoginContent draws it (with the cookie it starts from) and its
 * DouyinLoginCallback kinds 1 to 3 close it. How onCreate obtains that cookie, and the saved-token
 * statics DouyinEntryProvider calls, are not in the tree; only the members its callers read are
 * here.
 */
public final class DouyinLoginActivity extends SwipeBackActivity {
    /** Read (and dropped) by DouyinLoginCallback only to initialise this class. */
    public static final int $stable = 0;

    /** The connection monitor DouyinLoginContent collects (DouyinLoginCallback kind 0). */
    public final Lazy networkMonitor = LazyKt.lazy(new DouyinLoginCallback(this, 0));
}
