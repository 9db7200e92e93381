/*
 * Forwards WebView page-load progress to the activity's loading indicator, scaling the percentage
 * to a fraction clamped to 0..1.
 */
package app.screens;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelratia.watchrss.WebViewActivity;

public final class WebProgressClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebProgressClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        float progress = kotlin.ranges.RangesKt.coerceIn(i / 100.0f, 0.0f, 1.0f);
        WebViewActivity webViewActivity = this.activity;
        // At 100 or more, the progress is set to 1.0 with the boolean argument true. Below that,
        // 42 for example gives 0.42 with false.
        if (i >= 100) {
            WebViewActivity.access$showLoading(webViewActivity);
            WebViewActivity.access$setProgressAnimated(webViewActivity, 1.0f, true);
        } else {
            WebViewActivity.access$showLoading(webViewActivity);
            WebViewActivity.access$setProgressAnimated(webViewActivity, progress, false);
        }
    }
}
