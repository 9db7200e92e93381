/*
 * A WebViewClient whose behaviour depends on the selector and on what the single Object field
 * holds. With selector 0, the field is a nullable String injected into each page as window.logText
 * when loading starts. With selector 1, the field is a WebViewActivity whose loading ring and
 * progress follow page start, page finish and main-frame errors. Any other selector uses the base
 * WebViewClient for finish and errors but still runs the activity branch on page start.
 */
package app.screens;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.rss.image.ErrorFormatter;
import app.rss.image.ToastUtils;
import com.pelratia.watchrss.WebViewActivity;
import com.pelratia.watchrss.ui.widget.ProgressRingView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivityClient extends WebViewClient {
    public final int switchingField;
    /**
     * A String for selector 0 and a WebViewActivity otherwise. The casts below fail if the two do
     * not match.
     */
    public final Object webChromeClient;

    public WebViewActivityClient(int i, Object obj) {
        this.switchingField = i;
        this.webChromeClient = obj;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.switchingField) {
            case 1:
                WebViewActivity.access$setProgressAnimated((WebViewActivity) this.webChromeClient, 1.0f, true);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.switchingField) {
            case 0: {
                super.onPageStarted(webView, str, bitmap);
                String str2 = (String) this.webChromeClient;
                // Skipped when either the text or the WebView is null. Backslashes are escaped
                // first, so the backslashes added later for quotes, newlines and carriage returns
                // are not doubled: a\b"c becomes a\\b\"c.
                if (str2 != null && webView != null) {
                    // Expose the log text to the page as an escaped JavaScript string literal
                    webView.evaluateJavascript("window.logText = \""
                            + StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str2, "\\", "\\\\", false), "\"", "\\\"", false), "\n", "\\n", false), "\r", "\\r", false)
                            + "\";", null);
                }
                return;
            }
            default: {
                WebViewActivity activity = (WebViewActivity) this.webChromeClient;
                // For any non-zero selector, a page start shows loading, cancels a running
                // progress animation and resets progress to 0, so a new load never continues from
                // the previous value.
                WebViewActivity.access$showLoading(activity);
                ValueAnimator valueAnimator = activity.progressAnimator;

                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                activity.progress = 0.0f;
                // The ring is updated only while loading is visible. If it was never initialised,
                // the lateinit check throws.
                if (activity.loadingVisible) {
                    ProgressRingView loadingRing = activity.loadingRing;
                    if (loadingRing == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingRing");
                        throw null;
                    }
                    loadingRing.setProgress(0.0f);
                }
                return;
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.switchingField) {
            case 1: {
                WebViewActivity activity = (WebViewActivity) this.webChromeClient;
                // Only main-frame failures raise a toast, so a failed subresource stays silent. A
                // missing description reaches ErrorFormatter as null, and no toast appears if it
                // returns null.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    CharSequence charSequence;
                    String description;
                    if (webResourceError != null && (charSequence = webResourceError.getDescription()) != null) {
                        description = charSequence.toString();
                    } else {
                        description = null;
                    }
                    String message = ErrorFormatter.webErrorMessage(activity, description);
                    if (message != null) {
                        ToastUtils.show(activity, message, 0);
                    }
                }
                // Runs for every error seen with selector 1, main frame or not, so any error hides
                // the loading indicator.
                activity.hideLoading();
                return;
            }
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
