/*
 * Lists the four cache areas a cache entry can belong to.
 */
package app.cache;

/** 缓存存放区域枚举。 */
public enum CacheBucket {
    DOUYIN_PRELOAD, RSS_IMAGES, BILI_PREVIEW, RSS_OFFLINE
}
