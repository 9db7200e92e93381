/*
 * Lists the six kinds of data a sync request can target.
 */
package app.sydato;

public enum SyncTarget {

    REMOTE_INPUT,
    SYNC_FAVORITES,
    SYNC_WATCH_LATER,
    SYNC_BILI_WATCH_RECORDS,
    LLM_CONFIG,
    READ_ALOUD_CONFIG
}
