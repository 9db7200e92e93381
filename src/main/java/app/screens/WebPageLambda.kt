package app.screens

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pelratia.watchrss.WebViewActivity
import com.pelratia.watchrss.ui.widget.ProgressRingView
import kotlinx.coroutines.CoroutineScope

/**
 * The in-app browser page that WebViewLambda puts under the themed container:
 * WebPageLambda(activity, darkTheme, url, userAgent). The WebView is set up once by
 * app.douyin.WebViewLambda kind 1 (configure, dark mode, load the url); the loading ring the
 * activity's clients drive sits over it. WebViewCoroutine shows a pending message (mode 0) and
 * recreates the activity when the theme flag no longer matches its theme (mode 2).
 */
class WebPageLambda(
    private val activity: WebViewActivity,
    private val darkTheme: State<*>,
    private val url: String,
    private val userAgent: String?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { WebPage(activity, darkTheme as MutableState<Boolean>, url, userAgent) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun WebPage(activity: WebViewActivity, darkTheme: MutableState<Boolean>, url: String, userAgent: String?) {
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val pendingMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(pendingMessage.value, block = WebViewCoroutine(activity, pendingMessage, null, 0) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(darkTheme.value, block = WebViewCoroutine(activity, darkTheme, null, 2) as suspend CoroutineScope.() -> Unit)
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context -> WebView(context).apply { if (userAgent != null) settings.userAgentString = userAgent } },
            modifier = Modifier.fillMaxSize(),
            update = { view -> app.douyin.WebViewLambda(activity, url, darkTheme, errorMessage, pendingMessage, 1).invoke(view) },
        )
        AndroidView(
            factory = { context ->
                ProgressRingView(context, null).also { ring ->
                    activity.loadingRing = ring
                    activity.loadingVisible = true
                }
            },
            modifier = Modifier.align(Alignment.Center).size(48.dp),
        )
        val error = errorMessage.value
        if (error != null) {
            Text(error, modifier = Modifier.align(Alignment.Center).padding(16.dp))
        }
    }
}
