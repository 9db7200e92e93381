@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.CollectionsHelper

// Composables that app/player/VideoInfoContent calls (the video detail list items).

/**
 * The title item of the video detail list: [title] ("加载中..." while the detail loads), then one
 * line with the parts that are present, joined by " · " as the app's other video rows do: the
 * [owner] name and the view, like and danmaku counts ("播放 12.3w").
 */
@Composable
fun SimpleTitleCard(title: String, owner: String?, views: Long?, likes: Long?, danmaku: Long?) {
    val parts = buildList {
        if (!owner.isNullOrBlank()) add(owner)
        if (views != null) add("播放 " + CollectionsHelper.formatCount(views))
        if (likes != null) add("点赞 " + CollectionsHelper.formatCount(likes))
        if (danmaku != null) add("弹幕 " + CollectionsHelper.formatCount(danmaku))
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        if (parts.isNotEmpty()) {
            Text(
                parts.joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** The description item of the video detail list: the video's [description] text (empty when missing). */
@Composable
fun PageSelector(description: String) {
    Text(
        description,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
