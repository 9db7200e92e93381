package app.sync3;

/**
 * Common type of the channel lookup results: a loaded preview (ReadyChannelState) or a channel
 * that already exists (ExistingChannelState).
 */
public abstract class ChannelState {
}
