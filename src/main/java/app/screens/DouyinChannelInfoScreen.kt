package app.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.douyin.ChannelActionLambda
import app.douyin.WatchSurfaceContent
import app.sync3.ChannelStore
import app.sync3.FeedRepository
import app.ui.screen.WatchPage
import app.ui.screen.packedSp
import com.pelratia.watchrss.DouyinChannelInfoActivity
import com.pelratia.watchrss.DouyinHistoryActivity
import com.pelratia.watchrss.DouyinLoginActivity
import com.pelratia.watchrss.DouyinSettingsActivity

/**
 * The Douyin channel page (DouyinChannelInfoActivity): the first commit's body (WatchSurfaceContent:
 * the 抖音 title, the channel's name, the site and its unread count, then 设置, 播放历史, 标记已读 and,
 * while no login cookie is stored, 登录) in the watch page, sized by the watch tokens. 设置 opens
 * the Douyin settings, 播放历史 the play history, 标记已读 marks the channel's items read
 * (ChannelActionLambda 2) and 登录 opens the cookie login.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DouyinChannelInfoScreen(activity: DouyinChannelInfoActivity) {
    val repository = activity.repositoryDelegate.value as FeedRepository
    val channels by remember(repository) { repository.observeChannels() }.collectAsState(emptyList())
    val channel = channels.firstOrNull { it.url == ChannelStore.DOUYIN.url }
    val prefs = remember(activity) { activity.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE) }
    var loggedIn by remember { mutableStateOf(DouyinLoginActivity.getSavedToken(activity) != null) }
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "cookie") loggedIn = DouyinLoginActivity.getSavedToken(activity) != null
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    val scope = rememberCoroutineScope()
    val tokens = app.media2.WatchTokenHelper.getTokens(currentComposer)
    val density = LocalDensity.current
    val paint = remember(density) { android.text.TextPaint().apply { isAntiAlias = true; textSize = with(density) { 16.sp.toPx() } } }
    val onSettings = remember(activity) { { activity.startActivity(Intent(activity, DouyinSettingsActivity::class.java)) } }
    val onHistory = remember(activity) { { activity.startActivity(Intent(activity, DouyinHistoryActivity::class.java)) } }
    val onLogin = remember(activity) { { activity.startActivity(Intent(activity, DouyinLoginActivity::class.java)) } }
    val onMarkRead = ChannelActionLambda(channel, scope, activity, activity, 2)
    val body = WatchSurfaceContent(
        rememberScrollState(), tokens.layout.safePadding, tokens.spacing.distance8, channel?.title ?: ChannelStore.DOUYIN.title,
        tokens.spacing.distance4, "未读 " + (channel?.unreadCount ?: 0), tokens.spacing.distance6, tokens.layout.actionButtonWidth,
        tokens.layout.actionButtonHeight, onSettings, onHistory, onMarkRead, loggedIn, onLogin, density, 16f,
        android.graphics.Typeface.DEFAULT, packedSp(16), paint, Float.MAX_VALUE, Float.MAX_VALUE,
    ) as kotlin.jvm.functions.Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { body.invoke(this, currentComposer, 0) }
}

/** Sets the page as [activity]'s content, in the watch theme every screen uses. */
fun showDouyinChannelInfo(activity: DouyinChannelInfoActivity) {
    activity.setContent {
        app.media2.PullRefreshComposables.showRefreshIndicator(
            false, androidx.compose.runtime.internal.rememberComposableLambda(CHANNEL_INFO_KEY, true) @Composable { DouyinChannelInfoScreen(activity) },
            currentComposer, 0, 0,
        )
    }
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val CHANNEL_INFO_KEY = 0x44594349
