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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.media2.WatchTokenHelper
import app.ui.NavigationAction
import app.ui4.ActionButton
import com.pelratia.watchrss.BiliEntryActivity

/**
 * BiliEntryActivity's content, in the three layers of the other screens: the default kind puts
 * kind 1 under the themed container, kind 1 pins the density to 2 (keeping the font scale) around
 * kind 0, and kind 0 is the Bilibili menu. The screen holds no view model: its rows are the
 * context-only NavigationAction entries no other screen builds - search (1), login (2), the
 * channel page (3), watch later (6), history (7) and favourites (8).
 */
class BiliEntryContent(
    private val activity: BiliEntryActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> BiliEntryMenu()
                1 -> {
                    val density = LocalDensity.current
                    CompositionLocalProvider(LocalDensity provides Density(2.0f, density.fontScale)) {
                        BiliEntryContent(activity, 0).invoke(currentComposer, 0)
                    }
                }
                else -> ThemedPage(-1314781495, BiliEntryContent(activity, 1))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun BiliEntryMenu() {
    val context = LocalContext.current
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val rows = remember(context) {
        listOf(
            "搜索" to NavigationAction(context, 1),
            "登录" to NavigationAction(context, 2),
            "频道" to NavigationAction(context, 3),
            "稍后再看" to NavigationAction(context, 6),
            "历史记录" to NavigationAction(context, 7),
            "收藏" to NavigationAction(context, 8),
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
    ) {
        Text("哔哩哔哩", style = MaterialTheme.typography.titleMedium)
        rows.forEach { (label, action) -> ActionButton(label) { action.invoke() } }
    }
}
