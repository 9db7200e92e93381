package app.reader

import android.content.Context
import app.pager.TabEntry
import readaloud.TabPagerController
import app.rss.image.ImageLoaderHolder

suspend fun loadThumbnailValue(
    context: Context,
    url: String,
    sizePx: Int
) {
    ImageLoaderHolder.loadImage(context, url, sizePx)
}

suspend fun selectNextTab(
    controller: TabPagerController,
    index: Int,
    entry: TabEntry
) {
    // Targets the entry after index, e.g. index 2 selects 3.
    TabPagerController.selectTab(controller, index + 1, entry)
}
