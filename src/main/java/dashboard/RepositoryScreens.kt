@file:JvmName("RepositoryScreens")

package dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache.search.FavoriteRepository
import app.sync3.FeedRepository

/**
 * The sync status line of the Bilibili lists (app.ui.ActionLambda kind 4, whose restart lambda is
 * all the first commit keeps of it): how many channels the local database holds, read from
 * [feedRepository]; [favoriteRepository] is the remote side the lists sync from.
 */
@Composable
fun SyncContent(favoriteRepository: FavoriteRepository, feedRepository: FeedRepository) {
    val channels by feedRepository.observeChannels().collectAsState(initial = emptyList())
    Text(
        "本地频道 " + channels.size + " 个",
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
