package app.douyin;

/** Why a video was set aside (PlaybackQuarantineRecord): its encoding cannot be decoded, or it failed too often in a row. */
public enum QuarantineReason {
    DECODER_FAILURE,
    REPEATED_FAILURE
}
