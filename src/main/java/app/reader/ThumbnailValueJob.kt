/*
 * Thin suspend wrappers: one loads an image through ImageLoaderHolder at sizePx, the other asks
 * ReadAloudController to select the tab at index plus one.
 */
package app.reader

import android.content.Context
import app.pager.TabEntry
import readaloud.ReadAloudController
import app.rss.image.ImageLoaderHolder

suspend fun loadThumbnailValue(
    context: Context,
    url: String,
    sizePx: Int
) {
    ImageLoaderHolder.loadImage(context, url, sizePx)
}

suspend fun selectNextTab(
    controller: ReadAloudController,
    index: Int,
    entry: TabEntry
) {
    ReadAloudController.selectTab(controller, index + 1, entry)
}
