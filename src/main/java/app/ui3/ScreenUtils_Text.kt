@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.rss.image.ParagraphKind

// ScreenUtils members (same facade as ScreenUtils.kt): the article body's paragraph.

/** How many lines a collapsed paragraph shows before its "more" link. */
private const val COLLAPSED_LINES = 6

/**
 * One paragraph of an article body in the style of its [kind] (the two heading kinds bold and
 * larger, a quote in italics, a list item with a bullet), in [color] at [fontSize] and
 * [lineHeight] (TextUnits passed raw, as Java holds them; 0 keeps the style's own), [topSpacing]
 * dp under the previous block. A [collapsed] paragraph with a [moreLabel] is cut to a few lines
 * and followed by that label, which runs [onMore].
 */
@Composable
fun StyledText(
    text: String,
    kind: ParagraphKind,
    color: Long,
    fontSize: Long,
    topSpacing: Float,
    collapsed: Boolean,
    moreLabel: String? = null,
    lineHeight: Long = 0L,
    onMore: (() -> Unit)? = null,
) {
    val base = when (kind) {
        ParagraphKind.HEADING1 -> MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        ParagraphKind.HEADING2 -> MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
        ParagraphKind.QUOTE -> MaterialTheme.typography.bodyMedium.copy(fontStyle = FontStyle.Italic)
        else -> MaterialTheme.typography.bodyMedium
    }
    val shown = if (kind == ParagraphKind.LIST_ITEM) "• $text" else text
    val cut = collapsed && moreLabel != null
    Column(modifier = Modifier.fillMaxWidth().padding(top = topSpacing.dp)) {
        Text(
            shown,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = textUnitOf(fontSize),
            lineHeight = textUnitOf(lineHeight),
            style = base,
            maxLines = if (cut) COLLAPSED_LINES else Int.MAX_VALUE,
            overflow = if (cut) TextOverflow.Ellipsis else TextOverflow.Clip,
        )
        if (cut) {
            Text(
                moreLabel!!,
                modifier = Modifier.clickable(enabled = onMore != null) { onMore?.invoke() }.padding(vertical = 4.dp),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/** A TextUnit from its packed form (type in bits 32-39: 1 sp, 2 em; the float value in the low 32 bits). */
private fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * The read-aloud playback page's state in words, for its semantics (SemanticsDescriber): the
 * phase, with playing or paused once the audio is ready and the reason on an error.
 */
fun getPlaybackStatusText(state: readaloud.ReadAloudUiState): String = when (state.phase) {
    readaloud.ReadAloudPhase.IDLE -> "未在朗读"
    readaloud.ReadAloudPhase.RESOLVING_CONTENT -> "正在准备正文"
    readaloud.ReadAloudPhase.SYNTHESIZING -> "正在合成语音"
    readaloud.ReadAloudPhase.READY -> if (state.isPlaying) "正在播放" else "已暂停"
    readaloud.ReadAloudPhase.ERROR -> "出错：" + (state.errorMessage ?: "未知错误")
}

/**
 * The contact-developer page (ContactDeveloperContent): the first commit's body,
 * app.ui2.WatchSurfaceContent (the title, then 加群 and 上传日志 as labelled icon buttons), in the
 * watch page; [onJoin] opens JoinGroupActivity, [onUploadLog] the log upload privacy page.
 */
@Composable
@androidx.compose.runtime.NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun JoinAndUploadButtons(onJoin: () -> Unit, onUploadLog: () -> Unit) {
    androidx.compose.runtime.currentComposer.startRestartGroup(1290283960)
    val tokens = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer)
    val buttonHeight = app.ui.screen.dimensionDp(com.pelratia.watchrss.R.dimen.watch_action_button_height, androidx.compose.runtime.currentComposer)
    val content = app.ui2.WatchSurfaceContent(
        androidx.compose.foundation.rememberScrollState(), tokens.layout.safePadding, tokens.spacing.distance8, onJoin,
        tokens.spacing.distance6, buttonHeight, MaterialTheme.colorScheme.surfaceVariant.value.toLong(), 20f, 14f,
        buttonHeight / 2, 160f, tokens.spacing.distance8, onUploadLog,
    ) as androidx.compose.foundation.layout.BoxScope.(androidx.compose.runtime.Composer, Int) -> Unit
    app.ui.screen.WatchPage(Modifier, true) { content(this, androidx.compose.runtime.currentComposer, 0) }
    androidx.compose.runtime.currentComposer.endRestartGroup()
        ?.updateScope(app.ui2.SwitchableContent(onJoin, onUploadLog, 0, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * The read-aloud playback page (ReadAloudPlaybackActivity): the article being read, its channel
 * and position in the queue (the controller counts it from 1), the state in words, then previous / play-pause / next, stop (which
 * also closes the page) and, while an item is current, a link to the article ([onOpenArticle],
 * null otherwise).
 */
@Composable
fun PlaybackControls(
    state: readaloud.ReadAloudUiState,
    onTogglePlayPause: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onStop: () -> Unit,
    onOpenArticle: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        Text(state.currentTitle.ifEmpty { "朗读" }, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        val channel = state.currentChannelTitle
        if (!channel.isNullOrEmpty()) {
            Text(channel, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (state.queueSize > 0) {
            Text("${state.currentPosition} / ${state.queueSize}", style = MaterialTheme.typography.labelSmall)
        }
        Text(getPlaybackStatusText(state), style = MaterialTheme.typography.bodySmall)
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)) {
            androidx.compose.material3.TextButton(onClick = onPrevious) { Text("上一篇") }
            androidx.compose.material3.TextButton(onClick = onTogglePlayPause) { Text(if (state.isPlaying) "暂停" else "播放") }
            androidx.compose.material3.TextButton(onClick = onNext) { Text("下一篇") }
        }
        androidx.compose.material3.TextButton(onClick = onStop) { Text("停止朗读") }
        if (onOpenArticle != null) {
            androidx.compose.material3.TextButton(onClick = onOpenArticle) { Text("查看原文") }
        }
    }
}
