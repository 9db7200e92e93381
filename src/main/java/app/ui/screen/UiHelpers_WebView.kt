@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.screens.WebViewActivityClient

// Members of UiHelpers (the first commit holds no body for them).

/**
 * Address of the log upload page. The first commit does not hold it; this is the plainest working
 * form: a page on loopback, which nothing in this build serves yet (Robolectric's WebView runs no
 * page script, so no stand-in could be tried here). It is HTTPS, so the log and the script bridge
 * go only to a page whose certificate the WebView accepts, not to any process on that port.
 */
const val LOG_UPLOAD_PAGE_URL: String = "https://127.0.0.1:8080/log-upload"

/**
 * LogUploadActivity's page, as LogUploadContent feeds it: [logText] is the log read from the
 * watch (null until it is read), [loading] shows the progress ring while there is no log text,
 * [status] the text shown instead (the log path, or an error message). With a log text the page is
 * a WebView on the upload page; WebViewActivityClient 0 gives it window.logText on page start, and
 * the page reports back through window.LogUpload: onResult(message) goes to [onResult],
 * onError(message) to [onError].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewHost(
    logText: String?,
    loading: Boolean,
    status: String?,
    onResult: (Any?) -> Unit,
    onError: (String) -> Unit,
) {
    val resultCallback = rememberUpdatedState(onResult)
    val errorCallback = rememberUpdatedState(onError)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (logText != null) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = WebViewActivityClient(0, logText)
                        // The page's callbacks come on a binder thread: hand them to the main thread.
                        addJavascriptInterface(object {
                            @JavascriptInterface
                            fun onResult(message: String?) {
                                post { resultCallback.value(message) }
                            }

                            @JavascriptInterface
                            fun onError(message: String?) {
                                post { errorCallback.value(message ?: "") }
                            }
                        }, "LogUpload")
                        loadUrl(LOG_UPLOAD_PAGE_URL)
                    }
                },
                onRelease = { it.destroy() },
            )
        } else if (loading) {
            CircularProgressIndicator()
        } else {
            Text(status ?: "", modifier = Modifier.padding(16.dp), textAlign = TextAlign.Center)
        }
    }
}
