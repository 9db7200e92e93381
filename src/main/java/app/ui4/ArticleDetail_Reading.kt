@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.favorite.ItemDetailViewModel
import app.favorite.LlmSummaryUiState
import app.hints.PreferenceOption
import app.reader.ArticleDetailContent
import app.reader.ArticleTopBarContent
import app.rss.image.ToastUtils
import app.sync3.OfflineMedia
import app.sync3.RssItem

// ArticleDetailKt members of the reading screens (tag reading): the article page that
// DetailActivity draws (drawMenuScreen -> ArticleTopBarContent -> articleDetail ->
// app.reader.ArticleDetailContent) and the two placeholders its rows draw while the item loads.

/** Text sizes travel to the Java rows as packed TextUnits: the type (1 = sp) in bits 32-39, the value's float bits below. */
internal fun packSp(value: Float): Long = (1L shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun argb(color: Color): Long = color.value.toLong()

/**
 * The article page (DetailContentLambda kind 0). It reads the item's view model into
 * ArticleTopBarContent, which hands the values to [articleDetail]: the item and its blocks, the
 * original-page mode, the save status, the offline copies of its media (their local paths and
 * whether one failed), the reading settings (theme and font size), the share setting and the media
 * cache option, the LLM switches and this item's AI summary ([summary], offered while
 * [optionEnabled]). [onAction] closes the page with the item id, whether it is read, and true.
 */
@Composable
fun drawMenuScreen(
    viewModel: ItemDetailViewModel,
    summary: LlmSummaryUiState,
    optionEnabled: Boolean,
    onSummary: () -> Unit,
    onReadAloud: () -> Unit,
    onAction: (Long, Boolean, Boolean) -> Unit,
) {
    val item = viewModel.itemStateFlow.collectAsState()
    val showOriginal = viewModel.showOriginalContent.collectAsState()
    val blocks = viewModel.summaryState.collectAsState()
    val retrying = viewModel.showOfflinePanel.collectAsState()
    val saveStatus = viewModel.offlineMediaState.collectAsState()
    val darkTheme = viewModel.autoPlayEnabled.collectAsState()
    val fontSize = viewModel.danmakuEnabled.collectAsState()
    // The 系统分享 setting (timeFlow); the page shares through the system only where a target exists.
    @Suppress("UNCHECKED_CAST")
    val systemShare = (viewModel.subtitleFlow as kotlinx.coroutines.flow.Flow<Boolean>).collectAsState(true)
    val mediaCacheOption = viewModel.summaryLanguage.collectAsState()
    val llmFeature = viewModel.downloadOverCellular.collectAsState()
    val llmAutoSummary = viewModel.wifiOnlyDownload.collectAsState()
    val media = viewModel.offlineMediaList.collectAsState().value as List<*>
    val context = LocalContext.current
    // The blocks read a cached copy in place of the remote file; a row without a local path is a
    // download that failed, which the page offers to retry.
    val localPaths = remember(media) {
        media.filterIsInstance<OfflineMedia>().filter { !it.localPath.isNullOrBlank() }.associate { it.originUrl to it.localPath }
    }
    val mediaFailed = media.any { it is OfflineMedia && it.localPath.isNullOrBlank() }
    val canShareBySystem = remember(systemShare.value, context) { systemShare.value && ToastUtils.isShareAvailable(context) }
    val shareState = rememberUpdatedState(canShareBySystem)
    val body = rememberComposableLambda(
        1_408_225_034, true,
        ArticleTopBarContent(
            localPaths, mediaFailed, summary, optionEnabled, viewModel, onSummary, onReadAloud, onAction,
            item, showOriginal, blocks, retrying, saveStatus, darkTheme, fontSize, shareState, mediaCacheOption,
            llmFeature, llmAutoSummary,
        ),
    )
    body.invoke(currentComposer, 1)
}

/**
 * The article page's frame: the reading theme's colours and the font size applied to the first
 * commit's rows (ArticleDetailContent), the list's reading progress reported to [onProgress], and
 * Back closing the page through [onClose] (item id, read, true). [favorite] marks the 收藏 button;
 * [retryingMedia] and [mediaFailed] drive the offline-media retry row; [systemShare] picks the
 * system share sheet over the QR page. [readLater], [mediaCacheOption] and the two LLM switches
 * come with the page's state but draw nothing here (the cache option is read where media is
 * cached; AI总结 is offered whatever the switches say, leading to the connection page while the
 * service is unset).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun articleDetail(
    item: RssItem?,
    originalLoading: Boolean,
    blocks: List<*>,
    localPaths: Map<*, *>,
    mediaFailed: Boolean,
    retryingMedia: Boolean,
    favorite: Boolean,
    readLater: Boolean,
    showOriginal: Boolean,
    darkTheme: Boolean,
    fontSize: Int,
    systemShare: Boolean,
    mediaCacheOption: PreferenceOption,
    llmFeature: Boolean,
    llmAutoSummary: Boolean,
    summary: LlmSummaryUiState,
    summaryOffered: Boolean = true,
    onToggleFavorite: () -> Unit,
    onToggleOriginal: () -> Unit,
    onRetryMedia: () -> Unit,
    onProgress: (Float) -> Unit,
    onSummary: () -> Unit,
    onReadAloud: () -> Unit,
    onClose: (Long, Boolean, Boolean) -> Unit,
) {
    val background = if (darkTheme) Color.Black else Color.White
    val text = if (darkTheme) Color.White else Color.Black
    val secondary = if (darkTheme) Color(0xFFB0B0B0) else Color(0xFF5F5F5F)
    val surface = if (darkTheme) Color(0xFF262626) else Color(0xFFEDEDED)
    // The rows draw button labels in this colour on [surface], edged in [border].
    val buttonContent = if (darkTheme) Color(0xFFE0E0E0) else Color(0xFF202020)
    val border = if (darkTheme) Color(0xFF4A4A4A) else Color(0xFFC4C4C4)
    val accent = if (darkTheme) Color(0xFF8AB4F8) else Color(0xFF1A5FB4)
    val onAccent = if (darkTheme) Color.Black else Color.White
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Set by the 阅读原文 button after it switched modes: the page goes back to the top.
    val modeSwitched = remember { mutableStateOf(false) }
    LaunchedEffect(modeSwitched.value) {
        if (modeSwitched.value) {
            listState.scrollToItem(0)
            modeSwitched.value = false
        }
    }
    // While the original page loads the RSS text shows collapsed, and taps on media and sharing wait.
    val pageSwitching = rememberUpdatedState(originalLoading)
    val progress = rememberUpdatedState(onProgress)
    LaunchedEffect(listState) {
        snapshotFlow {
            val info = listState.layoutInfo
            if (info.totalItemsCount == 0) 0f
            else ((info.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1).toFloat() / info.totalItemsCount
        }.collect { progress.value(it) }
    }
    BackHandler { onClose(item?.id ?: 0L, item?.isRead == true, true) }
    val size = fontSize.toFloat()
    val rows = ArticleDetailContent(
        item?.link.orEmpty(), mediaFailed, retryingMedia, summaryOffered, originalLoading, item, blocks,
        8f, 8f, size + 4f, argb(text), argb(secondary), 10f, showOriginal,
        packSp(size), argb(surface), argb(buttonContent), onToggleOriginal, modeSwitched,
        argb(accent), argb(accent), argb(onAccent), onReadAloud, onRetryMedia, summary, onSummary, pageSwitching,
        packSp(size + 4f), packSp(size + 2f), localPaths, item?.link.orEmpty(), fontSize - 2, argb(surface), argb(secondary),
        context, 12f, favorite, argb(border), 40f, 20f, onToggleFavorite, 8f, systemShare, false,
    )
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize().background(background)) {
        rows.invoke(this)
        readAloudRow(surface, text, buttonContent, size, onReadAloud)
    }
}

/** 朗读 for the article (DetailActivity.openReadAloud), under the share row. */
private fun LazyListScope.readAloudRow(surface: Color, border: Color, content: Color, size: Float, onReadAloud: () -> Unit) {
    item("readAloud") {
        Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            ActionButton("朗读", packSp(size), argb(surface), argb(border), argb(content), onClick = onReadAloud, onClicked = {})
            Spacer(Modifier.height(48.dp))
        }
    }
}

/**
 * The title's two loading bars (ItemLoadingRow, while the item is not loaded yet): two rounded
 * bars in a gradient from [startColor] to [endColor], the second shorter, each [height] sp high.
 */
@Composable
fun drawTwoBars(height: Float, endColor: Long, startColor: Long) {
    val brush = Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)) {
        Spacer(Modifier.fillMaxWidth(0.9f).height(height.dp).clip(RoundedCornerShape(4.dp)).background(brush))
        Spacer(Modifier.height(6.dp))
        Spacer(Modifier.fillMaxWidth(0.6f).height(height.dp).clip(RoundedCornerShape(4.dp)).background(brush))
    }
}

/**
 * The body's placeholder (EmptyItem, while the item or its blocks are not there): three bars of
 * text lines, [topColor] over [bottomColor], on a card of [startColor] edged in [endColor],
 * [padding] dp from the screen's sides, softened by a slight blur.
 */
@Composable
fun drawSignalBars(bottomColor: Long, topColor: Long, startColor: Long, endColor: Long, padding: Float) {
    val bars = Brush.verticalGradient(listOf(Color(topColor.toULong()), Color(bottomColor.toULong())))
    Column(
        Modifier.fillMaxWidth().padding(horizontal = padding.dp, vertical = 8.dp).clip(RoundedCornerShape(8.dp))
            .background(Color(startColor.toULong())).background(Color(endColor.toULong()).copy(alpha = 0.2f)).padding(8.dp),
    ) {
        for (fraction in listOf(1f, 0.85f, 0.6f)) {
            Spacer(Modifier.fillMaxWidth(fraction).height(10.dp).blur(1.dp).clip(RoundedCornerShape(3.dp)).background(bars))
            Spacer(Modifier.height(6.dp))
        }
    }
}
