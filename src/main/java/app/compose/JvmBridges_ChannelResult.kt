@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import app.favorite.PlayerUiState
import app.feed.model.VideoDetail
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult

// Bridges for app/feed/ActionCoroutine.java. Same style as JvmBridges.kt.

/**
 * PlayerUiState.copy$default, which Java cannot call (synthetic): each set mask bit keeps the
 * field from state instead of the argument, in field order (1 loading, 2 detail,
 * 4 currentPageIndex, 8 liked, 16 coined, 32 favorited, 64 message).
 */
@JvmName("copyPlayerUiState")
fun copyPlayerUiState(
    state: PlayerUiState,
    loading: Boolean,
    detail: VideoDetail?,
    currentPageIndex: Int,
    liked: Boolean,
    coined: Boolean,
    favorited: Boolean,
    message: String?,
    mask: Int,
): PlayerUiState = state.copy(
    loading = if (mask and 1 != 0) state.loading else loading,
    detail = if (mask and 2 != 0) state.detail else detail,
    currentPageIndex = if (mask and 4 != 0) state.currentPageIndex else currentPageIndex,
    liked = if (mask and 8 != 0) state.liked else liked,
    coined = if (mask and 16 != 0) state.coined else coined,
    favorited = if (mask and 32 != 0) state.favorited else favorited,
    message = if (mask and 64 != 0) state.message else message,
)

// ---- kotlinx ChannelResult (value class: Java sees it boxed, its holder and box are -impl) ----

/** The holder of a boxed ChannelResult: the element, or a ChannelResult.Failed/Closed marker. */
@JvmName("channelResultHolder")
fun channelResultHolder(result: Any?): Any? = (result as ChannelResult<*>).holder

/** A boxed ChannelResult wrapping holder as it is (element or Failed/Closed marker). */
@OptIn(InternalCoroutinesApi::class)
@JvmName("boxChannelResult")
fun boxChannelResult(holder: Any?): Any = ChannelResult.success(holder)
