package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.model.CommentPicture

/** The badges beside a comment author's name (WatchCardLambda kind 0 draws them in a small Surface). */
object CommentBadges {
    /** The author of the comment is the video's owner. */
    @JvmField
    val ownerBadge: @Composable () -> Unit = {
        Text("UP", modifier = Modifier.padding(horizontal = 4.dp), style = MaterialTheme.typography.labelSmall)
    }

    /** The comment is pinned to the top by the owner. */
    @JvmField
    val highlightBadge: @Composable () -> Unit = {
        Text("置顶", modifier = Modifier.padding(horizontal = 4.dp), style = MaterialTheme.typography.labelSmall)
    }
}

/** A comment's pictures, one item each in a row (kind 0 is the only kind). */
class CommentPictures(private val kind: Int, private val pictures: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(pictures.size) { index ->
            val picture = pictures[index] as CommentPicture
            coil.compose.AsyncImage(model = picture.imgSrc, contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(64.dp))
        }
    }
}
