package douyin.playback;

import java.io.IOException;

/** The cache cannot serve the read; PreviewDataSource rethrows error when no upstream exists. */
public final class ReadFailure extends ReadResult {
    public final IOException error;

    public ReadFailure(IOException error) {
        this.error = error;
    }
}
