/*
 * Target kinds. PrefetchTarget.cacheKey branches on ordinal, so declaration order matters.
 */
package app.reader;

public enum PrefetchType {
    Image,
    VideoFrame;

    PrefetchType() {}
}
