package screens

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.DouyinEntryCoroutine
import app.ui.SwitchLambda22
import com.pelratia.watchrss.DouyinEntryActivity
import com.pelratia.watchrss.DouyinLoginActivity
import douyin.playback.VideoItem
import kotlinx.coroutines.CoroutineScope

/**
 * The Douyin entry page in its plainest form: without a saved login it offers the login page; on
 * the title page it lists the feed's videos (a tap opens the video, SwitchLambda22 kind 5); in the
 * video flow it shows the current video with a way back to the list. The auto-enter request of the
 * debug intent is served by DouyinEntryCoroutine.
 */
@Composable
fun DouyinEntryScreen(activity: DouyinEntryActivity, storedText: String?) {
    val viewModel = activity.getViewModel()
    val state by viewModel.uiState.collectAsState()
    val feedState = remember { mutableStateOf(state) }
    feedState.value = state
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state) { (DouyinEntryCoroutine(activity, feedState, null) as suspend CoroutineScope.() -> Unit)(this) }
    val openVideo = remember(activity) { SwitchLambda22(5, activity) }
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        when {
            storedText == null && !state.isLoggedIn -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("登录抖音后可浏览推荐视频", color = MaterialTheme.colorScheme.onBackground)
                TextButton(onClick = { activity.startActivity(Intent(activity, DouyinLoginActivity::class.java)) }) { Text("登录") }
            }
            state.isLoading && state.items.isEmpty() -> CircularProgressIndicator()
            state.showTitlePage -> LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                state.message?.let { message -> item { Text(message, modifier = Modifier.padding(8.dp), color = MaterialTheme.colorScheme.error) } }
                items(state.items.filterIsInstance<VideoItem>()) { item ->
                    Column(modifier = Modifier.fillMaxWidth().clickable { openVideo.invoke(item, 0) }.padding(8.dp)) {
                        Text(item.title ?: "", color = MaterialTheme.colorScheme.onBackground, maxLines = 2)
                        Text(item.author ?: "", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
            else -> {
                val current = state.items.getOrNull(state.currentPage - 1) as? VideoItem
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(12.dp)) {
                    Text(current?.title ?: "", color = MaterialTheme.colorScheme.onBackground)
                    if (current != null) TextButton(onClick = { openVideo.invoke(current, 0) }) { Text("播放") }
                    TextButton(onClick = { viewModel.selectTitlePage(false) }) { Text("返回列表") }
                }
            }
        }
    }
}
