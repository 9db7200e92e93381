package app.media;

import androidx.media3.common.util.Consumer;

import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.common.collect.ImmutableList;

public interface SubtitleDecoder {
    /**
     * Runs decodeInto with default options and gathers every cue it emits into a single CuesWithTimingSubtitle.
     */
    default Subtitle decode(byte[] bytes, int offset, int length) {
        ImmutableList.Builder actionHandler = ImmutableList.builder();
        Consumer mediaSource = actionHandler::add;
        // Decoding starts at the given offset into the array.
        decodeInto(bytes, offset, length, SubtitleParser.OutputOptions.allCues(), mediaSource);
        // The list is built only after decodeInto returns, so it holds just the cues emitted
        // during that call.
        ImmutableList actionHandler2 = actionHandler.build();
        return new CuesWithTimingSubtitle(actionHandler2);
    }

    void decodeInto(byte[] bytes, int offset, int length, SubtitleParser.OutputOptions callback, Consumer consumer);

    default void reset() { }
}
