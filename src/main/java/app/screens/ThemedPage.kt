package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.media2.PullRefreshComposables

/**
 * A screen content lambda's themed form: [page] (the same lambda's kind 0, remembered under [key])
 * inside the app's themed container, as the first commit's content lambdas wrap their pages.
 */
@Composable
fun ThemedPage(key: Int, page: (Composer, Int) -> Unit) {
    PullRefreshComposables.showRefreshIndicator(false, rememberComposableLambda(key, true, page), currentComposer, 384, 3)
}
