@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asImageBitmap

// Shared helpers called from many screens. Only the members whose bodies follow from their
// callers are here; the screen composables (StyledText, PostDetailScreen, ReplyScreen, ...) are
// not written yet.

/** Preferences file and key under which a screen saves the intent to resume with. */
private const val RESUME_PREFS = "app_resume_state"
private const val RESUME_KEY = "intent_uri"

/**
 * Null-safe comparison used by the sort comparators (EntryComparator, ItemComparator,
 * EntryKeyComparator): null sorts before any value, otherwise natural order.
 */
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)

/** The smaller of two comparable values; [a] when they are equal (callers pass Dp values). */
fun <T : Comparable<T>> minComparable(a: T, b: T): T = if (a <= b) a else b

/** Packs two floats into one Long, x in the high 32 bits and y in the low 32 bits. */
fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Precondition for RoundingMode.UNNECESSARY in the double math helpers: throws when the value
 * was not exact, so rounding would have been needed.
 */
fun checkRoundingNecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/** Removes the saved resume intent (see SwipeBackActivity.onPause, which writes it). */
fun clearResumeIntent(context: Context) {
    context.getSharedPreferences(RESUME_PREFS, Context.MODE_PRIVATE).edit().remove(RESUME_KEY).apply()
}

/**
 * The form of [intent] that may be saved and relaunched: only an intent whose target activity
 * belongs to this app, reduced to its component and extras (action, data and flags dropped).
 * An implicit intent is resolved first. Returns null when no activity of this app handles it.
 * Same rule as the one SwipeBackActivity.onPause applies before saving.
 */
fun resolveSafeIntent(context: Context, intent: Intent): Intent? {
    var component: ComponentName? = intent.component
    if (component == null) {
        component = intent.resolveActivity(context.packageManager)
        if (component == null || component.packageName != context.packageName) {
            return null
        }
    }
    if (component.packageName != context.packageName) {
        return null
    }
    return Intent().setComponent(component).replaceExtras(intent)
}

/**
 * Screen frame around [content]. Callers pass a modifier (defaulting to Modifier) and a flag
 * whose effect cannot be told from the calls (ArticleListScreen leaves it at its default,
 * StyledTextLambda passes true); it is accepted but not acted on here. The smallest faithful
 * thing the callers imply: the content laid out inside the modifier, in its BoxScope (the
 * callers' content lambdas, SummaryContent and WatchSurfaceContent, take that scope). Written in
 * the form its restart lambda, the first commit's app.ui.SwitchLambda2 variant 0, replays it
 * (bits 0 and 1 of [default] mark the modifier and the flag left out).
 */
@Suppress("UNCHECKED_CAST")
fun OptionalScaffold(
    modifier: Modifier?,
    flag: Boolean,
    content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    default: Int,
) {
    val scope = composer.startRestartGroup(-1081361270)
    val body: @Composable () -> Unit = { ScaffoldBox(if (default and 1 != 0 || modifier == null) Modifier else modifier, content) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(scope, 0)
    scope.endRestartGroup()?.updateScope(
        app.ui.SwitchLambda2(modifier, flag, content as kotlin.Function<*>, changed, default, 0) as (androidx.compose.runtime.Composer, Int) -> Unit,
    )
}

@Composable
private fun ScaffoldBox(modifier: Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Any?) {
    Box(modifier = modifier) {
        content()
    }
}

/**
 * The Douyin login screen while the network check runs (ConnectionState.Checking); the call site
 * passes the changed flags and modifier the shrinker left, and a handler that finishes the screen.
 */
@Composable
fun StatusScreen(flags: Int, modifier: Modifier?, onBack: () -> Unit) {
    MessageScreen(modifier, "正在检查网络…", onBack)
}

/** The Douyin login screen when the network is unavailable (ConnectionState.Unavailable). */
@Composable
fun NoticeScreen(flags: Int, modifier: Modifier?, onBack: () -> Unit) {
    MessageScreen(modifier, "网络不可用，请联网后重试", onBack)
}

@Composable
private fun MessageScreen(modifier: Modifier?, message: String, onBack: () -> Unit) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(message)
        Text("返回", modifier = Modifier.clickable(onClick = onBack).padding(12.dp))
    }
}

/**
 * A comment's content: its message text, then its pictures (those given as image addresses) one
 * under the other, inside [modifier].
 */
@Composable
fun RichTextContent(content: app.feed.model.ChannelExtra, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val message = content.message
        if (!message.isNullOrEmpty()) {
            Text(message, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
        }
        content.pictures?.filterIsInstance<String>()?.forEach { url ->
            coil.compose.AsyncImage(model = url, contentDescription = null, modifier = Modifier.padding(vertical = 2.dp))
        }
    }
}

/**
 * The phone link's status page (ServerActivity): the stage [title], the [prompt] (the scan prompt,
 * or what went wrong), the QR code of the address the phone opens with the address under it when
 * [showQr] is set, how many items came over so far ([itemCount], shown once positive) and a close
 * action. The address is the running server's, which ServerActivity, the page's only host, holds.
 */
@Composable
fun ConnectionStatusScreen(itemCount: Int, title: String, prompt: String, onClose: () -> Unit, showQr: Boolean) {
    val address = (androidx.compose.ui.platform.LocalContext.current as? com.pelratia.watchrss.ServerActivity)?.address?.value
    val qrCode = androidx.compose.runtime.remember(address) { address?.let { app.rss.image.ToastUtils.createQrBitmap(it, 200) } }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        Text(prompt, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        if (showQr && address != null) {
            qrCode?.let { androidx.compose.foundation.Image(it.asImageBitmap(), contentDescription = null) }
            Text(address, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
        if (itemCount > 0) {
            Text("已接收 $itemCount 项")
        }
        Text("关闭", modifier = Modifier.clickable(onClick = onClose).padding(12.dp))
    }
}
