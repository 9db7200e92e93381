package app.media;

import app.handlers.x_2;

import f8.d0_2;
import f8.g0_2;

public interface SubtitleDecoder {
    /**
     * Runs decodeInto with default options and gathers every cue it emits into a single CueList.
     */
    default CueSet decode(byte[] bytes, int offset, int length) {
        d0_2 actionHandler = g0_2.o();
        x_2 mediaSource = new x_2(4, actionHandler);
        // Decoding always starts at the beginning of the array.
        decodeInto(bytes, 0, length, DecodeOptions.DEFAULT, mediaSource);
        // The list is built only after decodeInto returns, so it holds just the cues emitted
        // during that call.
        g0_2 actionHandler2 = actionHandler.f();
        return new CueList(actionHandler2);
    }

    void decodeInto(byte[] bytes, int offset, int length, DecodeOptions callback, p4.d_2 consumer);

    default void reset() { }
}
