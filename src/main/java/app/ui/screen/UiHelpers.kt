@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync3.RssChannel

// Shared helpers called from many screens. Only the members whose bodies follow from their
// callers are here; the screen composables (FeedScreen, IconTextItem, ...) and the
// item builders are not written yet.

private const val SIGNIFICAND_MASK = 0x000fffffffffffffL
private const val IMPLICIT_BIT = SIGNIFICAND_MASK + 1

/**
 * True for a finite double (neither infinite nor NaN). DoubleMathUtils uses it for its
 * "x must be positive and finite" checks.
 */
fun isNormalValue(d: Double): Boolean = Math.getExponent(d) <= java.lang.Double.MAX_EXPONENT

/**
 * The significand of a finite double as a 53-bit integer: the stored mantissa bits with the
 * implicit leading bit added for normal values, or shifted left once for subnormal ones.
 * DoubleMathUtils counts its trailing zeros to test for powers of two.
 */
fun doubleMantissaBits(d: Double): Long {
    require(isNormalValue(d)) { "not a normal value" }
    val exponent = Math.getExponent(d)
    val bits = java.lang.Double.doubleToRawLongBits(d) and SIGNIFICAND_MASK
    return if (exponent == java.lang.Double.MIN_EXPONENT - 1) bits shl 1 else bits or IMPLICIT_BIT
}

/**
 * A dimension resource read as a font size: its pixel value converted to sp with the current
 * density and font scale. Called from composable code with the caller's composer, e.g.
 * `dimensionSp(R.dimen.hey_caption, composer)` for Text's fontSize.
 */
@OptIn(InternalComposeApi::class)
fun dimensionSp(@DimenRes id: Int, composer: Composer): TextUnit {
    val context = composer.consume(LocalContext)
    val density: Density = composer.consume(LocalDensity)
    val px = context.resources.getDimension(id)
    return with(density) { px.toSp() }
}

/**
 * The Bluetooth connection screen (BluetoothContentLambda kind 0): the first commit's page body,
 * app.screens.WatchSurfaceContent2 (蓝牙同步, the ability it connects through as 当前操作, a
 * progress indicator while busy, the status message and detail, and the two actions while idle),
 * scrolling in the watch page within the safe padding.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InfoDialogContent(title: String?, message: String?, detail: String?, busy: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) {
    val tokens = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer)
    val body = app.screens.WatchSurfaceContent2(
        androidx.compose.foundation.rememberScrollState(), tokens.layout.safePadding, title, busy, message.orEmpty(), detail, onFirst, onSecond,
    ) as kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { body.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/**
 * One channel's page (ChannelDetailContentLambda kind 0): the first commit's page body
 * (app.reader.WatchSurfaceContent: the title wrapped to the round screen, the description, address,
 * last update and unread count, then ChannelPanelContent's 设置, 搜索, 分享 and 标记已读) in the
 * watch page, sized by the watch tokens. The title is 16sp, measured with a paint of that size.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChannelDetailScreen(channel: RssChannel?, onSettings: () -> Unit, onSearch: () -> Unit, onMarkRead: () -> Unit, onShare: () -> Unit) {
    val tokens = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer)
    val density = LocalDensity.current
    val paint = androidx.compose.runtime.remember(density) {
        android.text.TextPaint().apply { isAntiAlias = true; textSize = with(density) { 16.sp.toPx() } }
    }
    val body = app.reader.WatchSurfaceContent(
        androidx.compose.foundation.rememberScrollState(), tokens.layout.safePadding, channel, tokens.spacing.distance8,
        tokens.spacing.distance4, density, 16f, android.graphics.Typeface.DEFAULT, packedSp(16), paint,
        tokens.spacing.distance6, tokens.layout.actionButtonHeight, onSettings, onSearch, onShare, onMarkRead,
    ) as kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { body.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/** [value] sp as the packed long that the first commit's Java bodies take for a text size. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun packedSp(value: Int): Long = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp).packedValue

/** A dimension resource in dp, read with the caller's composer (the screens' spacing tokens below). */
@OptIn(InternalComposeApi::class)
fun dimensionDp(@DimenRes id: Int, composer: Composer): Float =
    composer.consume(LocalContext).resources.getDimension(id) / composer.consume(LocalDensity).density

fun cornerRadius(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_card_normal_bg_radius, composer)
fun sectionSpacing(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_distance_16dp, composer)
fun horizontalPadding(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_content_horizontal_distance_6_0, composer)
fun extraSpacing(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_distance_2dp, composer)
fun mediumSpacing(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_distance_6dp, composer)
fun largeSpacing(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_distance_8dp, composer)
fun smallSpacing(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.hey_distance_4dp, composer)
/** The round screen's safe edge, used as the bottom spacing and the settings rows' height step. */
fun bottomSpacing(composer: Composer): Float = dimensionDp(com.pelratia.watchrss.R.dimen.watch_safe_padding, composer)

/**
 * The container of the settings and first-run pages: a black full-screen page whose content is
 * top-aligned when it scrolls ([alignTop], as on the custom setup page) and centred otherwise.
 * [content] runs in the page's BoxScope (the callers' lambdas check "$this$WatchSurface" on it).
 */
@Composable
fun WatchPage(modifier: Modifier = Modifier, alignTop: Boolean, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    androidx.compose.foundation.layout.Box(
        modifier = modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black),
        contentAlignment = if (alignTop) androidx.compose.ui.Alignment.TopCenter else androidx.compose.ui.Alignment.Center
    ) {
        content()
    }
}

/**
 * The first-run choice on a watch with no local data: set the app up on the watch (the first-run
 * setup) or bring the subscriptions over from the phone (the Bluetooth link).
 */
@Composable
fun ConfigSelectionScreen(onSetUpOnWatch: () -> Unit, onConnectPhone: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
    ) {
        Text("欢迎使用，请选择配置方式", modifier = Modifier.padding(8.dp))
        ActionRow("在手表上设置", onClick = onSetUpOnWatch)
        ActionRow("从手机同步", onClick = onConnectPhone)
    }
}

/**
 * A settings row: the optional [icon], the [title] taking [weight] of the row's width, then the
 * [trailing] control (a switch, a stepper, ...). [onClick], when given, makes the whole row
 * clickable; [testTag] tags the row. The description line under a row is drawn by the callers.
 */
@Composable
fun IconTextItem(
    title: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector? = null,
    testTag: String? = null,
    modifier: Modifier? = null,
    onClick: (() -> Unit)? = null,
    weight: Float = 1f,
    trailing: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
) {
    var rowModifier = (modifier ?: Modifier).fillMaxWidth()
    if (onClick != null) rowModifier = rowModifier.clickable(onClick = onClick)
    if (testTag != null) rowModifier = rowModifier.testTag(testTag)
    androidx.compose.foundation.layout.Row(
        modifier = rowModifier,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        if (icon != null) {
            androidx.compose.material3.Icon(icon, contentDescription = null)
        }
        Text(
            title,
            modifier = Modifier.weight(weight),
            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
        )
        trailing()
    }
}

/**
 * The one-line search box at the top of a search list: shows [value] and reports every edit to
 * [onValueChange]. [placeholder] is shown while the box is empty and [onSearch] runs on the
 * keyboard's search action; the callers leave both at their defaults.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    onSearch: (() -> Unit)? = null,
) {
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        placeholder = placeholder?.let { text -> { Text(text) } },
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch?.invoke() }),
    )
}

/**
 * The action list of an actions sheet (favorite, watch later, share, cancel, ...): one full-width
 * button per [app.ui2.ActionItem], [spacing] dp apart; a disabled item shows its label but does
 * not react.
 */
@Composable
fun ChannelSummaryRow(items: List<app.ui2.ActionItem>, spacing: Float) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp),
    ) {
        for (item in items) {
            androidx.compose.material3.FilledTonalButton(
                onClick = { item.onClick.invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = item.enabled,
            ) {
                Text(item.label ?: "")
            }
        }
    }
}

/** One tappable row of the plain list screens above. */
@Composable
private fun ActionRow(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(text = label, modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(12.dp))
}
