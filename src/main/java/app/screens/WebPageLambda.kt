package app.screens

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.media2.WatchTokenHelper
import app.ui2.AdaptiveBoxContent
import app.ui2.StateToggle
import com.pelratia.watchrss.WebViewActivity
import com.pelratia.watchrss.ui.widget.ProgressRingView
import kotlinx.coroutines.CoroutineScope

/**
 * The in-app browser page that WebViewLambda puts under the themed container:
 * WebPageLambda(activity, darkTheme, url, userAgent). Its body is the first commit's
 * (app.ui2.AdaptiveBoxContent in a BoxWithConstraints): the WebView sized by the page's size mode
 * (标准 / 放大 / 缩小, cycled by StateToggle 20 and kept in the activity by WebViewCoroutine 1 for a
 * recreation), the loading ring the activity's clients drive laid over it, and the size toggle; or
 * only the error text when the WebView could not be set up. The WebView is set up once by
 * app.douyin.WebViewLambda kind 1 (configure, dark mode, load the url). WebViewCoroutine shows a
 * pending message (mode 0) and recreates the activity when the theme flag no longer matches its
 * theme (mode 2).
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
    // The mode the activity restored from its saved state (Standard on a fresh start).
    val scaleMode = remember { mutableStateOf(activity.scaleMode) }
    LaunchedEffect(pendingMessage.value, block = WebViewCoroutine(activity, pendingMessage, null, 0) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(scaleMode.value, block = WebViewCoroutine(activity, scaleMode, null, 1) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(darkTheme.value, block = WebViewCoroutine(activity, darkTheme, null, 2) as suspend CoroutineScope.() -> Unit)
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val factory: (Context) -> View = { context -> WebView(context).apply { if (userAgent != null) settings.userAgentString = userAgent } }
    val update: (View) -> Unit = { view -> app.douyin.WebViewLambda(activity, url, darkTheme, errorMessage, pendingMessage, 1).invoke(view) }
    val ring: (Context) -> View = { context ->
        ProgressRingView(context, null).also { ring ->
            activity.loadingRing = ring
            activity.loadingVisible = true
        }
    }
    val body = AdaptiveBoxContent(
        tokens.layout.safePadding,
        tokens.layout.safeVerticalPadding,
        scaleMode.value,
        LocalDensity.current,
        errorMessage.value,
        factory,
        update,
        ring,
        tokens.layout.actionButtonWidth,
        tokens.layout.actionButtonHeight,
        StateToggle(scaleMode, 20),
    ) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
    BoxWithConstraints(Modifier.fillMaxSize()) { body.invoke(this, currentComposer, 0) }
}
