package app.video

/** The codec of one encoding of a video; UNKNOWN when the source names none or one not listed. */
enum class VideoCodec {
    H264,
    H265,
    UNKNOWN,
}
