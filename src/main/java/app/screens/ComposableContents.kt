package app.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.media2.PullRefreshComposables
import app.media2.WatchTokenHelper
import app.ui.screen.WatchPage
import app.ui2.DelayedStateUpdate
import app.ui2.GroupJoinVolumeContent

/**
 * The bodies of OverflowComposables' two lambdas, JoinGroupActivity's content: [overflowPrimary]
 * is the join-the-group page (app.ui2.GroupJoinVolumeContent on a scrolling watch page, its QR
 * code drawn once DelayedStateUpdate 0 - QrCodeLoader - has made it), [overflowSecondary] puts it
 * under the themed container. ToolbarComposables' two lambdas ([toolbarPrimary], [toolbarSecondary])
 * are built as OverflowComposables' are and are named by nothing else in the first commit: written
 * as the same pair, a page and that page under the themed container. Choice: the page is a plain
 * toolbar, the app's name as a title (the first commit gives it no label and no action).
 */
class ComposableContents private constructor(private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> JoinGroupPage()
                1 -> PullRefreshComposables.showRefreshIndicator(false, OverflowComposables.primary, currentComposer, 384, 3)
                2 -> ToolbarTitle()
                else -> PullRefreshComposables.showRefreshIndicator(false, ToolbarComposables.primary, currentComposer, 384, 3)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField val overflowPrimary = ComposableContents(0)
        @JvmField val overflowSecondary = ComposableContents(1)
        @JvmField val toolbarPrimary = ComposableContents(2)
        @JvmField val toolbarSecondary = ComposableContents(3)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun JoinGroupPage() {
    val qrCode = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit) { DelayedStateUpdate(qrCode, 0).invoke() }
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val scrollState = rememberScrollState()
    val content = GroupJoinVolumeContent(scrollState, tokens.layout.safePadding, tokens.spacing.distance8, qrCode) as Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { content.invoke(this, currentComposer, 0) }
}

/** ToolbarComposables.primary's page: the app's name as a title bar (see the class comment). */
@Composable
private fun ToolbarTitle() {
    androidx.compose.foundation.layout.Box(
        Modifier.fillMaxWidth().padding(8.dp),
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.pelratia.watchrss.R.string.app_name))
    }
}
