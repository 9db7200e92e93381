package app.rss.image;

import android.content.Context;

/**
 * Error texts of the in-app browser. WebViewActivityClient toasts webErrorMessage when the page
 * itself (the main frame) fails to load.
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    /**
     * The toast for a page that failed to load, from the WebView's error description; null (no
     * toast) when the WebView gave no description.
     */
    public static String webErrorMessage(Context context, String description) {
        if (description == null || kotlin.text.StringsKt.isBlank(description)) {
            return null;
        }
        return "页面加载失败：" + description;
    }

    /**
     * The toast for an error message a screen holds in its state (ShowToastAction): the message
     * itself, or null (no toast) while there is none.
     */
    public static String resolve(Context context, String message) {
        if (message == null || kotlin.text.StringsKt.isBlank(message)) {
            return null;
        }
        return message;
    }
}
