package app.feed.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the WBI signing keys of the stored account current: the nav endpoint names the two key
 * images, whose file names are the keys. It answers them also when nobody is signed in.
 */
class CoreService(val container: ServiceContainer) {

    /** Fetches the WBI keys again and stores them into the account (a new one if none is stored). */
    suspend fun refresh() {
        val result = withContext(Dispatchers.IO) {
            runCatching { container.provider.get("${container.config.baseUrl}/x/web-interface/nav", emptyMap()) }
        }.getOrNull() ?: return
        val status = WebApiUtils.parseHttpResponse(result)
        val data = status.data?.let { WebApiUtils.asJsonObject(it) } ?: return
        val images = WebApiUtils.getJsonObject(data, "wbi_img") ?: return
        val imgKey = keyOf(WebApiUtils.getString(images, "img_url"))
        val subKey = keyOf(WebApiUtils.getString(images, "sub_url"))
        if (imgKey.isNullOrBlank() || subKey.isNullOrBlank()) return
        val account = container.httpSession.load() ?: Account()
        // 0xFCFF keeps every field but the two keys (bits 0x100 and 0x200).
        container.httpSession.save(
            Account.copy(
                account, null, null, null, null, null, null, imgKey, subKey, null, null, null, null, null, null,
                System.currentTimeMillis(), 0xFCFF,
            )
        )
    }

    /** ".../7cd084941338484aae1ad9425b84077c.png" gives "7cd084941338484aae1ad9425b84077c". */
    private fun keyOf(url: String?): String? =
        url?.substringAfterLast('/')?.substringBeforeLast('.')
}
