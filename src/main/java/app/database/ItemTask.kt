package app.database

import kotlinx.coroutines.CoroutineScope

/**
 * A merged coroutine body (the shrinker made several launch / produceState blocks one class; [kind]
 * says which). The call sites build it in four shapes: (owner, arg, completion, kind),
 * (owner, arg, position, headers, completion, kind), (kind, completion, owner), and the kind-less
 * (owner, arg, extra, completion) of app.playback.PlaybackWindowTask.
 *
 * Written: 16, the Bilibili feed row's 稍后再看 (AdaptedFunction 2 and 4); 11, ArticleImage's bitmap
 * load. No body is known for the other kinds the tree builds: 21 (FavoriteController's play task
 * for the video at a position, AdaptedFunction 15), 22 (ContinuationSwitchTask 6's page load)
 * and the kind-less one; none of the repository calls they would make are in the tree. Like
 * app.tasks.BackgroundTaskLambda, an unwritten kind fails loudly instead of doing nothing.
 */
class ItemTask private constructor(
    @JvmField val owner: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val extra2: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: Any?, arg: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(owner, arg, null, null, kind)

    constructor(owner: Any?, arg: Any?, position: Int, headers: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(owner, arg, position, headers, kind)

    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?, owner: Any?) :
        this(owner, null, null, null, kind)

    constructor(owner: Any?, arg: Any?, extra: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner, arg, extra, null, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // app.reader.ArticleImage's bitmap (produceState, keyed on the url and the box size):
            // the picture from memory, a local file, the image cache or the network, decoded up to
            // a size that zooming in on still shows sharp.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val state = scope as androidx.compose.runtime.ProduceStateScope<android.graphics.Bitmap?>
                state.value = app.rss.image.ImageCache.runPreload(owner as android.content.Context, arg as String, ZOOM_DECODE_MAX)
            }
            // The Bilibili feed row's 稍后再看 (AdaptedFunction 2 and 4).
            16 -> (owner as app.favorite.FavoriteViewModel).saveItem(arg as app.feed.model.BiliItem, app.sync3.ChannelType.WATCH_LATER)
            // FavoriteController's play task for the video the flow settled on (AdaptedFunction 15):
            // the video at that position and the next ones are put ahead in the playback cache.
            21 -> @Suppress("UNCHECKED_CAST") (owner as app.favorite.FavoriteController).playAt(arg as douyin.playback.VideoItem, extra as Int, extra2 as Map<String, *>)
            else -> throw IllegalStateException("ItemTask kind $kind is not written")
        }
    }

    private companion object {
        /** The largest side the zoomable image decodes to, in pixels. */
        const val ZOOM_DECODE_MAX = 2048
    }
}
