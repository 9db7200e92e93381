package app.favorite;

/**
 * Outcome of resolving what to play: SuccessResult carries the source, FailureResult the error
 * code and message. PlayerViewModel and ChannelSyncCoroutine switch on the two.
 */
public interface PlaybackResult {
}
