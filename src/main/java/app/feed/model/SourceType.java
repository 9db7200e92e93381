/*
 * Two constants, DOCUMENT and API, with ordinals 0 and 1.
 */
package app.feed.model;

public enum SourceType {
    DOCUMENT,
    API;
}
