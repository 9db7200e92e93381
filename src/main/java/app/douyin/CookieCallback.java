/*
 * Turns the string result of a WebView JavaScript check into login state. A result of "true" marks
 * the user logged in and stamps the login start time the first time it appears. checkCookies holds
 * the previous call's result, so cookies are collected on the first non-"true" result that follows
 * a "true" one. On that call the douyin.com cookies are read, normalised, timed, stored in
 * cookieState and passed to onLoginSuccess.
 */
package app.douyin;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;
import app.debug.AppLog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class CookieCallback implements ValueCallback {
    public final MutableState<String> cookieState;
    public final MutableState<Boolean> checkCookies;
    public final MutableState<Boolean> loggedIn;
    public final MutableState<Long> loginStartTime;
    public final Function1<String, Unit> onLoginSuccess;
    public final MutableState<Boolean> resultState;

    public CookieCallback(Function1 onLoginSuccess, MutableState loggedIn, MutableState loginStartTime, MutableState checkCookies, MutableState cookieState, MutableState resultState) {
        this.onLoginSuccess = onLoginSuccess;
        this.loggedIn = loggedIn;
        this.loginStartTime = loginStartTime;
        this.checkCookies = checkCookies;
        this.cookieState = cookieState;
        this.resultState = resultState;
    }

    @Override
    public final void onReceiveValue(Object rawJsValue) {
        String message;
        File file;
        // Only the exact text "true" counts. Null, "false" or any other text gives false,
        // including a JSON-quoted "\"true\"".
        boolean isLoggedIn = Intrinsics.areEqual((String) rawJsValue, "true");
        if (isLoggedIn) {
            MutableState<Boolean> loggedInState = this.loggedIn;
            // The start time is written only when loggedIn changes from false to true, so repeated
            // "true" results keep the first timestamp.
            if (!loggedInState.getValue().booleanValue()) {
                loggedInState.setValue(Boolean.TRUE);
                this.loginStartTime.setValue(Long.valueOf(System.currentTimeMillis()));
            }
        }
        MutableState<Boolean> checkState = this.checkCookies;
        // True only when the previous call saw "true" and this call did not, so collection runs
        // once per such change.
        if (checkState.getValue().booleanValue() && !isLoggedIn) {
            String cookie = CookieManager.getInstance().getCookie("https://www.douyin.com");
            // With no stored cookie the empty string flows on, and onLoginSuccess then receives an
            // empty string.
            if (cookie == null) {
                cookie = "";
            }
            // Join the trimmed, non-empty cookie entries
            Iterable parts = kotlin.text.StringsKt.split(cookie, new String[]{";"}, false, 0);
            ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmed.add(kotlin.text.StringsKt.trim((String) it.next()).toString());
            }
            ArrayList nonEmpty = new ArrayList();
            for (Object obj : trimmed) {
                if (((String) obj).length() > 0) {
                    nonEmpty.add(obj);
                }
            }
            // A limit of -1 means no truncation, so the "..." marker is never appended.
            String cookies = CollectionsKt.joinToString(nonEmpty, "; ", "", "", -1, "...", null);
            Long startTime = this.loginStartTime.getValue();
            // Timing is logged only if a start time was recorded; 2500 ms elapsed is also shown as
            // 2.5 seconds.
            if (startTime != null) {
                long elapsed = System.currentTimeMillis() - startTime.longValue();
                message = app.common.SharedOutlines.startBuilder(elapsed, "登录耗时: ", "ms (").append(elapsed / 1000.0d).append("秒)").toString();
                file = AppLog.logFile;
                Intrinsics.checkNotNullParameter(message, "message");
                AppLog.log("DouyinLogin", message);
            }
            // cookieState is written first, then onLoginSuccess is invoked with the same string.
            this.cookieState.setValue(cookies);
            this.onLoginSuccess.invoke(cookies);
        }
        // Storing this call's result is what lets a later non-"true" result trigger collection.
        checkState.setValue(Boolean.valueOf(isLoggedIn));
        this.resultState.setValue(Boolean.valueOf(isLoggedIn));
    }
}
