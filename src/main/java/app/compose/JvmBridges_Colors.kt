@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

/** ColorScheme.getTertiary-0d7_KjU(): the highlight badge's colour on comment cards. */
@JvmName("getTertiary")
fun getTertiary(scheme: ColorScheme): Color = scheme.tertiary

/** ColorScheme.getOnTertiary-0d7_KjU(): the text colour on [getTertiary]. */
@JvmName("getOnTertiary")
fun getOnTertiary(scheme: ColorScheme): Color = scheme.onTertiary

/** Color.Companion.getUnspecified-0d7_KjU(): the "no colour given" marker. */
@JvmName("getUnspecified")
fun getUnspecified(): Color = Color.Unspecified

/** PullRefreshDefaults.getRefreshingOffset-D9Ej5fM(): how far the indicator rests while refreshing. */
@JvmName("pullRefreshRefreshingOffset")
fun pullRefreshRefreshingOffset(): Dp = androidx.compose.material.pullrefresh.PullRefreshDefaults.RefreshingOffset

/** PullRefreshIndicator-jB83MbM: the pull-to-refresh spinner in the given colours. */
@Composable
@JvmName("PullRefreshIndicator")
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Color, contentColor: Color, scale: Boolean) =
    androidx.compose.material.pullrefresh.PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)

/**
 * kotlinx.coroutines' runBlocking, whose JVM signature declares InterruptedException: Java code
 * that calls it where it cannot throw (an Activity's onCreate) calls this one.
 */
@JvmName("runBlocking")
fun <T> runBlocking(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.runBlocking(context, block)
