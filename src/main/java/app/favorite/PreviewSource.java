/*
 * Two-valued enum with PREVIEW declared before REMOTE, ordinals 0 and 1.
 */
package app.favorite;

public enum PreviewSource {
    PREVIEW,
    REMOTE
}
