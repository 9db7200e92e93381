package com.pelratia.watchrss

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.media2.PullRefreshComposables

/**
 * The app's theme, for screens written in Kotlin. It is the same theme that every decompiled
 * screen wraps its content in, PullRefreshComposables.showRefreshIndicator (its restored name
 * does not fit it: it applies the Material colour scheme, typography and content colour), called
 * with the dark scheme that those screens all get by default.
 */
@Composable
fun WatchRssTheme(content: @Composable () -> Unit) {
    PullRefreshComposables.showRefreshIndicator(
        true,
        rememberComposableLambda(THEME_CONTENT_KEY, true, content),
        currentComposer,
        // No parameter is known to be unchanged, and none is left to its default.
        0,
        0,
    )
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val THEME_CONTENT_KEY = 0x57525354
