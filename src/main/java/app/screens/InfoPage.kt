@file:JvmName("InfoPage")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media2.WatchTokenHelper
import app.ui4.ActionButton

/**
 * InfoActivity's text page (InfoContentLambda): the title, then the text (a raw resource such as
 * the privacy policy, or the "content" extra) at the reader's text size [fontSize], scrolling
 * inside the watch's safe padding. The closing action (InfoSourceLambda 1) ends the page while
 * [showAction], the second of the two settings the info screen collects, holds.
 */
@Composable
fun DescriptionSection(fontSize: Int, title: String, content: String, onAction: () -> Unit, showAction: Boolean) {
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance8.dp),
    ) {
        if (title.isNotBlank()) Text(title, style = MaterialTheme.typography.titleMedium)
        Text(content, fontSize = fontSize.sp)
        if (showAction) ActionButton("返回", onAction)
    }
}
