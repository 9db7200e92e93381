/*
 * WebViewClient for the login page that reports main-frame load failures to Compose state.
 * onReceivedError logs the failure, maps the WebView error code to a Chinese user message, writes
 * it to errorMessage and clears loading. shouldOverrideUrlLoading leaves all navigation to the
 * WebView itself.
 */
package app.douyin;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;
import app.debug.AppLog;

import java.io.File;

public final class LoginWebViewClient extends WebViewClient {
    /**
     * User-facing text for the last main-frame failure; it is only ever set here, never cleared.
     */
    public final MutableState<String> errorMessage;
    /**
     * Set to false on any main-frame error, so a failed load stops the loading indicator.
     */
    public final MutableState<Boolean> loading;

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String str;
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Errors for subresources such as images or scripts are ignored, and so are callbacks with
        // no request; only the page itself changes the UI.
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        File file = AppLog.logFile;
        // A null error is logged with the text "null" for both the description and the code.
        AppLog.error("DouyinLoginScreen", "WebView error: " + (webResourceError != null ? webResourceError.getDescription() : null) + " (code: " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + ")", null);
        // Map the WebView error code to a readable message
        Integer valueOf = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
        // Each level tests one WebViewClient error constant. -2 is ERROR_HOST_LOOKUP, giving the
        // server-not-found message.
        if (valueOf == null || valueOf.intValue() != -2) {
            // -6 is ERROR_CONNECT.
            if (valueOf == null || valueOf.intValue() != -6) {
                // -8 is ERROR_TIMEOUT.
                if (valueOf == null || valueOf.intValue() != -8) {
                    // -7 is ERROR_IO, for a failed network read or write.
                    if (valueOf == null || valueOf.intValue() != -7) {
                        // -3 is ERROR_UNSUPPORTED_AUTH_SCHEME.
                        if (valueOf == null || valueOf.intValue() != -3) {
                            // -4 is ERROR_AUTHENTICATION.
                            if (valueOf == null || valueOf.intValue() != -4) {
                                // -5 is ERROR_PROXY_AUTHENTICATION.
                                if (valueOf == null || valueOf.intValue() != -5) {
                                    // -9 is ERROR_REDIRECT_LOOP, for too many redirects.
                                    if (valueOf == null || valueOf.intValue() != -9) {
                                        // -10 is ERROR_UNSUPPORTED_SCHEME.
                                        if (valueOf == null || valueOf.intValue() != -10) {
                                            // -11 is ERROR_FAILED_SSL_HANDSHAKE.
                                            if (valueOf == null || valueOf.intValue() != -11) {
                                                // -12 is ERROR_BAD_URL.
                                                if (valueOf == null || valueOf.intValue() != -12) {
                                                    // -13 is ERROR_FILE, a file access error.
                                                    if (valueOf == null || valueOf.intValue() != -13) {
                                                        // -14 is ERROR_FILE_NOT_FOUND.
                                                        if (valueOf == null || valueOf.intValue() != -14) {
                                                            // -15 is ERROR_TOO_MANY_REQUESTS.
                                                            if (valueOf == null || valueOf.intValue() != -15) {
                                                                // -16 is ERROR_UNSAFE_RESOURCE, a page blocked as
                                                                // unsafe.
                                                                if (valueOf == null || valueOf.intValue() != -16) {
                                                                    if (valueOf != null) {
                                                                        valueOf.intValue();
                                                                    }
                                                                    // A null error and any unlisted code, such as -1 for
                                                                    // ERROR_UNKNOWN, get the generic
                                                                    // load-failed-please-retry message.
                                                                    str = "加载失败，请重试";
                                                                } else {
                                                                    str = "页面存在安全风险，已被拦截";
                                                                }
                                                            } else {
                                                                str = "请求过于频繁，请稍后重试";
                                                            }
                                                        } else {
                                                            str = "文件不存在";
                                                        }
                                                    } else {
                                                        str = "文件访问错误";
                                                    }
                                                } else {
                                                    str = "网址格式错误";
                                                }
                                            } else {
                                                str = "安全连接失败，请检查网络环境";
                                            }
                                        } else {
                                            str = "不支持的链接协议";
                                        }
                                    } else {
                                        str = "页面重定向次数过多";
                                    }
                                } else {
                                    str = "代理认证失败";
                                }
                            } else {
                                str = "身份验证失败";
                            }
                        } else {
                            str = "不支持的认证方式";
                        }
                    } else {
                        str = "网络读写失败，请重试";
                    }
                } else {
                    str = "连接超时，请检查网络后重试";
                }
            } else {
                str = "连接服务器失败，请稍后重试";
            }
        } else {
            str = "无法找到服务器，请检查网络连接";
        }
        // The message is stored before loading is cleared, so the error text is in place when the
        // indicator stops.
        this.errorMessage.setValue(str);
        this.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning false lets the WebView load every URL itself, keeping redirects inside the
        // login page.
        return false;
    }

    public LoginWebViewClient(MutableState<String> mutableState, MutableState<Boolean> loadingState) {
        this.errorMessage = mutableState;
        this.loading = loadingState;
    }
}
