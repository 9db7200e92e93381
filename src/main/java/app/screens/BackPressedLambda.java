package app.screens;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.pelratia.watchrss.WebViewActivity;

import kotlin.jvm.functions.Function1;

/**
 * The web screen's back callback (kind 0): back steps through the page history first and closes
 * the screen once the page cannot go back or was never created.
 */
public final class BackPressedLambda implements Function1 {
    public final WebViewActivity activity;
    public final int kind;

    public BackPressedLambda(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object callbackArg) {
        OnBackPressedCallback callback = (OnBackPressedCallback) callbackArg;
        WebViewActivity activity = this.activity;
        WebView webView = activity.webViewCreated ? activity.webView : null;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
