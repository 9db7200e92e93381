package douyin.playback

/** Clears what the Douyin login left in other caches; PlaybackFetcher.clearCookies runs it. */
fun interface CacheCleaner {
    suspend fun clean()
}
