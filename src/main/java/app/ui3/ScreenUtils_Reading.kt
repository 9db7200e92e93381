@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

// ScreenUtils members of the article's content blocks (tag reading; app.reader.ChatItemList).

/**
 * An image block of an article: the picture from [url] at its [aspectRatio] when known (else 4:3),
 * on [placeholderColor] until it loads, [topSpacing] dp under the previous block, with [caption]
 * under it at [captionSize] sp in [captionColor]. A tap opens it ([onOpen]) unless [busy].
 */
@Composable
fun ImageCard(
    url: String?,
    caption: String?,
    aspectRatio: Float?,
    captionSize: Int,
    placeholderColor: Long,
    captionColor: Long,
    topSpacing: Float,
    busy: Boolean,
    onOpen: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(top = topSpacing.dp, start = 10.dp, end = 10.dp)) {
        AsyncImage(
            model = url,
            contentDescription = caption,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio ?: (4f / 3f)).clip(RoundedCornerShape(8.dp))
                .background(Color(placeholderColor.toULong())).clickable(enabled = !busy, onClick = onOpen),
        )
        if (!caption.isNullOrBlank()) {
            Text(
                caption,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = Color(captionColor.toULong()),
                fontSize = captionSize.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * A video block of an article: its [posterUrl] (16:9, or the bare [placeholderColor] frame when
 * there is none) under a play mark in [markColor] sized from [markSize], [topSpacing] dp under the
 * previous block. A tap plays [videoUrl] in the app's player ([onPlay]) unless [busy].
 */
@Composable
fun VideoPlayerCard(
    posterUrl: String?,
    videoUrl: String?,
    markSize: Int,
    placeholderColor: Long,
    markColor: Long,
    topSpacing: Float,
    busy: Boolean,
    onPlay: () -> Unit,
) {
    Box(
        Modifier.padding(top = topSpacing.dp, start = 10.dp, end = 10.dp).fillMaxWidth().aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(8.dp)).background(Color(placeholderColor.toULong()))
            .clickable(enabled = !busy && !videoUrl.isNullOrBlank(), onClick = onPlay),
        contentAlignment = Alignment.Center,
    ) {
        if (posterUrl != null) {
            AsyncImage(model = posterUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color(markColor.toULong()), modifier = Modifier.size((markSize * 2).dp))
    }
}
