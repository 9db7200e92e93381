package app.playback

/**
 * The source app.functions.ScheduleFunction hands to app.media2.PlaybackPanel. The first commit
 * names this type only there and calls no member of it, so it is written empty (plainest form).
 */
class RemoteSource
