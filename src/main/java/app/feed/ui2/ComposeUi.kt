@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.media3.common.PlaybackException
import kotlinx.coroutines.Job
import java.util.Locale

// Shared helpers and small composables used across the feed, player and reader screens.
// Only the members whose behaviour the callers make clear are written here.

// ---------------------------------------------------------------------------------------------
// Argument / index checks

/** Throws IndexOutOfBoundsException unless 0 <= index < size (list element access). */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/** Throws unless 0 <= fromIndex <= toIndex <= size (subList bounds). */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/** Throws IllegalArgumentException with [message] when [condition] is false. */
fun requireArgument(message: String, condition: Boolean) {
    if (!condition) throw IllegalArgumentException(message)
}

// ---------------------------------------------------------------------------------------------
// Units and numbers

/** [value] as a font size in sp (packed TextUnit, a long on the JVM). */
fun sp(value: Int): TextUnit = value.sp

/** Same as [sp]; callers pass the result as a Text fontSize. */
fun intToLongSize(value: Int): TextUnit = value.sp

/** Rounds to the nearest int (Math.round semantics). */
fun roundFloatToInt(value: Float): Int = Math.round(value)

/**
 * Compact count such as "1.2k" / "3.4w" / "1.5m": [count] divided by [divisor], one decimal,
 * with a trailing ".0" dropped, followed by [suffix].
 */
fun formatCompactCount(count: Long, divisor: Double, suffix: String): String {
    val text = String.format(Locale.US, "%.1f", count / divisor).removeSuffix(".0")
    return text + suffix
}

// ---------------------------------------------------------------------------------------------
// MutableState readers and writers (callers hold raw MutableState values)

private fun MutableState<*>.bool(): Boolean = (value as? Boolean) ?: false
private fun MutableState<*>.int(): Int = (value as? Number)?.toInt() ?: 0

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.put(v: Any?) {
    (this as MutableState<Any?>).value = v
}

fun isFlagSet(state: MutableState<*>): Boolean = state.bool()
fun isEnded(state: MutableState<*>): Boolean = state.bool()
fun readFlag(state: MutableState<*>): Boolean = state.bool()
fun readBoolean(state: MutableState<*>): Boolean = state.bool()
fun readEnabled(state: MutableState<*>): Boolean = state.bool()
fun getBooleanState(state: MutableState<*>): Boolean = state.bool()

fun getDuration(state: MutableState<*>): Int = state.int()
fun getIntValue(state: MutableState<*>): Int = state.int()
fun intValueOf(state: MutableState<*>): Int = state.int()

fun setPlaying(state: MutableState<*>, value: Boolean) = state.put(value)
fun setBuffering(state: MutableState<*>, value: Boolean) = state.put(value)
fun setPrepared(state: MutableState<*>, value: Boolean) = state.put(value)
fun setResumePending(state: MutableState<*>, value: Boolean) = state.put(value)
fun setOverlayVisible(state: MutableState<*>, value: Boolean) = state.put(value)
fun writeBoolean(state: MutableState<*>, value: Boolean) = state.put(value)
fun writeFlag(state: MutableState<*>, value: Boolean) = state.put(value)
fun setFlag(state: MutableState<*>, value: Boolean) = state.put(value)
fun setSecondaryFlag(state: MutableState<*>, value: Boolean) = state.put(value)
fun setBooleanState(state: MutableState<*>, value: Boolean) = state.put(value)
fun setBooleanState2(state: MutableState<*>, value: Boolean) = state.put(value)
fun setStateBoolean(state: MutableState<*>, value: Boolean) = state.put(value)
fun setEnabledState(state: MutableState<*>, value: Boolean) = state.put(value)
fun setVisibleState(state: MutableState<*>, value: Boolean) = state.put(value)

fun setErrorPosition(state: MutableState<*>, value: Int) = state.put(value)
fun setPosition(state: MutableState<*>, value: Int) = state.put(value)
fun setIntState(state: MutableState<*>, value: Int) = state.put(value)

/**
 * Position to store: the tracker's value when it holds a number, otherwise the position already
 * stored (the callers write the result straight back into [position]).
 */
fun currentPosition(tracker: MutableState<*>, position: MutableState<*>): Int {
    val tracked = tracker.value
    // The players' callers hand the player's own state: its position, clamped to the int range.
    if (tracked is androidx.media3.common.Player) return tracked.currentPosition.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    if (tracked is Number) return tracked.toInt()
    return position.int()
}

/** Cancels the coroutine Job held by [state], if any (callers then store a new job in it). */
fun cancelJob(state: MutableState<*>) {
    (state.value as? Job)?.cancel(null)
}

/**
 * True for media3 decoder failures: the 4xxx error-code group (decoder init/query failures,
 * decoding failures, unsupported or too-large formats, reclaimed decoder resources).
 */
fun isDecoderError(error: PlaybackException): Boolean = error.errorCode / 1000 == 4

// ---------------------------------------------------------------------------------------------
// Sharing

/** Shares "[title]\n[link]" as plain text through the system chooser. */
fun shareText(context: Context, title: String, link: String) {
    val text = if (title.isEmpty()) link else "$title\n$link"
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val chooser = Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** Same plain-text share as [shareText], used for feed items. */
fun shareItem(context: Context, title: String, link: String) = shareText(context, title, link)

// ---------------------------------------------------------------------------------------------
// Composables

/**
 * Java callers pass the eleven profile-entry values with a single $changed int, which the Compose
 * compiler would not generate for eleven parameters, so this plain entry point runs the
 * composable body inside a composable lambda on the caller's composer.
 */
@Suppress("UNCHECKED_CAST")
fun profileEntry(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    testTag: String,
    width: Float,
    height: Float,
    color: Long,
    textSize: Float,
    iconSize: Float,
    iconPadding: Float,
    labelSpacing: Float,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        ProfileEntryContent(label, icon, onClick, testTag, width, height, color, textSize, iconSize, iconPadding, labelSpacing)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A profile-menu entry: a clickable row of width/height [width]x[height] (dp) with an icon of
 * [iconSize] dp and a [label] of [textSize] sp in [color], tagged with [testTag].
 */
@Composable
private fun ProfileEntryContent(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    testTag: String,
    width: Float,
    height: Float,
    color: Long,
    textSize: Float,
    iconSize: Float,
    iconPadding: Float,
    labelSpacing: Float,
) {
    val tint = Color(color.toULong())
    Row(
        modifier = Modifier
            .width(Dp(width))
            .height(Dp(height))
            .testTag(testTag)
            .clickable(onClick = onClick)
            .padding(horizontal = Dp(iconPadding)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(imageVector = icon, contentDescription = label, tint = tint, modifier = Modifier.size(Dp(iconSize)))
        Spacer(Modifier.width(Dp(labelSpacing)))
        Text(text = label, color = tint, fontSize = textSize.sp, maxLines = 1)
    }
}

/**
 * Menu pill: a full-width, rounded, clickable row with [label], [height] dp tall; the label size
 * follows the screen [scale]. While not [enabled] the pill is dimmed and ignores clicks. The
 * callers pass the click action as the last argument and no icon.
 */
@Composable
fun TextPill(label: String, enabled: Boolean, scale: Float, height: Float, onClick: () -> Unit) {
    val shape = RoundedCornerShape(50)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dp(height))
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.38f)
            .padding(horizontal = Dp(12f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = (14f * (if (scale > 0f) scale else 1f)).sp,
            maxLines = 1,
        )
    }
}

/**
 * Circular progress indicator. The JVM parameter order (strokeWidth, $changed, $default, color,
 * trackColor, modifier, composer) is the one the Java callers use; bits of [defaults] select the
 * default for modifier (1), color (2), strokeWidth (4) and trackColor (8), matching the masks
 * the callers pass (15 = all defaults, 13 = colour given).
 */
@Suppress("UNCHECKED_CAST")
fun ShowProgressOverlay(
    strokeWidth: Float,
    changed: Int,
    defaults: Int,
    color: Long,
    trackColor: Long,
    modifier: Modifier?,
    composer: Composer,
) {
    val body: @Composable () -> Unit = {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val c = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong())
        val w = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth)
        val t = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong())
        CircularProgressIndicator(modifier = m, color = c, strokeWidth = w, trackColor = t)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Same indicator as [ShowProgressOverlay]. */
fun LoadingIndicator(
    strokeWidth: Float,
    changed: Int,
    defaults: Int,
    color: Long,
    trackColor: Long,
    modifier: Modifier?,
    composer: Composer,
) = ShowProgressOverlay(strokeWidth, changed, defaults, color, trackColor, modifier, composer)

/**
 * Icon button: [content] (usually an Icon) in a material3 IconButton. Callers pass default masks
 * that leave [modifier] and, for some, [enabled] at their defaults.
 */
@Composable
fun iconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Any?,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) { content() }
}

/** Clickable icon slot; the same material3 IconButton as [iconButton]. */
@Composable
fun ClickableToggle(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Any?,
) = iconButton(onClick, modifier, enabled, content)

/** A material3 Button with the shape, colours and border the caller gives. */
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape,
    colors: ButtonColors,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Any?,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors, border = border) { content() }
}

/**
 * Shows [content] while [visible], expanding and fading in / shrinking and fading out.
 * [alignment] is where the expansion starts (null: top, vertical expansion), [initialAlpha] the
 * fade's starting alpha and [durationMillis] the animation length (0 or less: library default).
 * The callers pass null, 0f and 0.
 */
@Composable
fun animateExpandable(
    visible: Boolean,
    modifier: Modifier,
    alignment: Alignment?,
    initialAlpha: Float,
    durationMillis: Int,
    content: @Composable AnimatedVisibilityScope.() -> Any?,
) {
    val enter: EnterTransition
    val exit: ExitTransition
    if (durationMillis > 0) {
        enter = (if (alignment == null) expandVertically(tween(durationMillis)) else expandIn(tween(durationMillis), alignment)) +
            fadeIn(tween(durationMillis), initialAlpha)
        exit = (if (alignment == null) shrinkVertically(tween(durationMillis)) else shrinkOut(tween(durationMillis), alignment)) +
            fadeOut(tween(durationMillis))
    } else {
        enter = (if (alignment == null) expandVertically() else expandIn(expandFrom = alignment)) + fadeIn(initialAlpha = initialAlpha)
        exit = (if (alignment == null) shrinkVertically() else shrinkOut(shrinkTowards = alignment)) + fadeOut()
    }
    AnimatedVisibility(visible = visible, modifier = modifier, enter = enter, exit = exit) { content() }
}

/** Same show/hide animation as [animateExpandable]. */
@Composable
fun BlurFadeVisibility(
    visible: Boolean,
    modifier: Modifier,
    alignment: Alignment?,
    initialAlpha: Float,
    durationMillis: Int,
    content: @Composable AnimatedVisibilityScope.() -> Any?,
) {
    animateExpandable(visible, modifier, alignment, initialAlpha, durationMillis, content)
}

/**
 * The Bilibili channel page (BiliChannelInfoContent): the first commit's body,
 * app.player.WatchSurfaceContent in the watch page: 哔哩哔哩 (CreditsContent), the login state,
 * the site, the last refresh, and the menu's pills (MenuContent: 设置, 登录 while logged out, then
 * 搜索, 稍后再看, 历史记录, 收藏夹, which need a login).
 */
@Composable
fun BiliChannelInfoScreen(
    isLoggedIn: Boolean,
    lastRefreshAt: Long?,
    onLogin: () -> Unit,
    onSearch: () -> Unit,
    onWatchLater: () -> Unit,
    onHistory: () -> Unit,
    onFavorites: () -> Unit,
    onSettings: () -> Unit,
) {
    val tokens = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer)
    val density = androidx.compose.ui.platform.LocalDensity.current
    val paint = androidx.compose.runtime.remember(density) {
        android.text.TextPaint().apply { isAntiAlias = true; textSize = with(density) { 16.sp.toPx() } }
    }
    val refreshed = lastRefreshAt?.let { "上次刷新 " + java.text.DateFormat.getDateTimeInstance().format(java.util.Date(it)) } ?: "尚未刷新"
    @Suppress("UNCHECKED_CAST")
    val body = app.player.WatchSurfaceContent(
        androidx.compose.foundation.rememberScrollState(), tokens.layout.safePadding, tokens.spacing.distance8,
        if (isLoggedIn) "已登录" else "未登录", tokens.spacing.distance4, refreshed, density, 16f, android.graphics.Typeface.DEFAULT,
        app.ui.screen.packedSp(16), paint, tokens.spacing.distance6, tokens.layout.actionButtonHeight, onSettings, isLoggedIn,
        onLogin, onSearch, onWatchLater, onHistory, onFavorites,
    ) as kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int, Unit>
    app.ui.screen.WatchPage(Modifier, true) { body.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/**
 * A thin position bar at the screen's right edge that shows while [state] scrolls and fades out
 * when it stops; [reverseLayout] mirrors the position for lists laid out bottom-up.
 */
@Composable
fun ScrollFadeEffect(state: androidx.compose.foundation.ScrollState, reverseLayout: Boolean) {
    val fraction = if (state.maxValue > 0) state.value.toFloat() / state.maxValue else 0f
    ScrollBar(state.isScrollInProgress, if (reverseLayout) 1f - fraction else fraction)
}

/** ScrollFadeEffect for a lazy list: the position is the first visible item among all items. */
@Composable
fun ListFadeEffect(state: androidx.compose.foundation.lazy.LazyListState, reverseLayout: Boolean) {
    val total = state.layoutInfo.totalItemsCount
    val fraction = if (total > 1) state.firstVisibleItemIndex.toFloat() / (total - 1) else 0f
    ScrollBar(state.isScrollInProgress, if (reverseLayout) 1f - fraction else fraction)
}

@Composable
private fun ScrollBar(scrolling: Boolean, fraction: Float) {
    val alpha by androidx.compose.animation.core.animateFloatAsState(if (scrolling) 1f else 0f, label = "scrollbar")
    androidx.compose.foundation.layout.BoxWithConstraints(modifier = Modifier.fillMaxSize().alpha(alpha)) {
        Box(
            modifier = Modifier.padding(start = maxWidth - 4.dp, top = (maxHeight - 24.dp) * fraction.coerceIn(0f, 1f))
                .size(3.dp, 24.dp).clip(RoundedCornerShape(2.dp)).background(MaterialTheme.colorScheme.onSurface)
        )
    }
}
