package com.pelratia.watchrss;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.screens.DouyinLoginCallback;
import app.screens.DouyinLoginContent;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

/**
 * Douyin login. DouyinLoginContent draws it (with the cookie it starts from) and its
 * DouyinLoginCallback kinds 1 to 3 close it. It starts from the saved cookie (the token the
 * statics below read and write for DouyinEntryProvider); only the members its callers read are
 * here.
 */
public final class DouyinLoginActivity extends SwipeBackActivity {
    /** Read (and dropped) by DouyinLoginCallback only to initialise this class. */
    public static final int $stable = 0;

    /** The connection monitor DouyinLoginContent collects (DouyinLoginCallback kind 0). */
    public final Lazy networkMonitor = LazyKt.lazy(new DouyinLoginCallback(this, 0));

    /** The preferences file and key douyin.playback.CookieFetcher keeps the login cookie under. */
    private static final String PREFS_NAME = "douyin_auth";
    private static final String COOKIE_KEY = "cookie";

    /** The saved Douyin login cookie (the token DouyinEntryProvider checks), null when none is saved. */
    public static String getSavedToken(Context context) {
        String token = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(COOKIE_KEY, null);
        return token == null || StringsKt.isBlank(token) ? null : token;
    }

    /** Writes the login cookie back, removing it for a blank or null token, as CookieFetcher does. */
    public static void saveToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        if (token == null || StringsKt.isBlank(token)) {
            editor.remove(COOKIE_KEY);
        } else {
            editor.putString(COOKIE_KEY, token);
        }
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // The login page starts from the saved cookie (null when there is none); a confirmed cookie
        // goes back to the caller as "extra_cookies" (LambdaDispatcher 3).
        DouyinLoginContent content = new DouyinLoginContent(this, getSavedToken(this), 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1106722052, true, content));
    }
}
