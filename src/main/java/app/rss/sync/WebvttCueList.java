/*
 * Keeps one WebVTT document's cues and answers a renderer's timing queries. The constructor stores
 * each cue's start and end in cueTimesUs in cue order, and a sorted copy of all those times serves
 * as the event timeline. The event-index methods read only the sorted copy, while getCues scans
 * the per-cue pairs to pick the cues active at a given time.
 */
package app.rss.sync;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The parsed cues of one WebVTT document as a legacy Subtitle, for LegacySubtitleUtil to turn into
 * timed cue lists (the extractor library's own class for this is package-private). Cues without a
 * line position that are active at once are stacked upwards in start order.
 */
public final class WebvttCueList implements Subtitle {
    private final List<WebvttCueInfo> cueInfos;
    /**
     * Two slots per cue, aligned with cueInfos: index 2i holds the start and 2i+1 the end.
     */
    private final long[] cueTimesUs;
    private final long[] sortedCueTimesUs;

    public WebvttCueList(List<WebvttCueInfo> cueInfos) {
        this.cueInfos = Collections.unmodifiableList(new ArrayList<>(cueInfos));
        cueTimesUs = new long[2 * cueInfos.size()];
        for (int cueIndex = 0; cueIndex < cueInfos.size(); cueIndex++) {
            WebvttCueInfo cueInfo = cueInfos.get(cueIndex);
            int arrayIndex = cueIndex * 2;
            cueTimesUs[arrayIndex] = cueInfo.startTimeUs;
            cueTimesUs[arrayIndex + 1] = cueInfo.endTimeUs;
        }
        // Duplicates are kept, so two cues that share a time give two equal events.
        sortedCueTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.length);
        Arrays.sort(sortedCueTimesUs);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With inclusive false, this finds the first time strictly greater than timeUs, e.g. times
        // {0, 2, 5} and timeUs 2 give index 2; past the last time it returns the length, which
        // becomes INDEX_UNSET.
        int index = Util.binarySearchCeil(sortedCueTimesUs, timeUs, false, false);
        return index < sortedCueTimesUs.length ? index : C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return sortedCueTimesUs.length;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < sortedCueTimesUs.length);
        return sortedCueTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> currentCues = new ArrayList<>();
        List<WebvttCueInfo> cuesWithUnsetLine = new ArrayList<>();
        for (int i = 0; i < cueInfos.size(); i++) {
            // The start is inclusive and the end exclusive, so a cue ending exactly at timeUs is
            // no longer active.
            if ((cueTimesUs[i * 2] <= timeUs) && (timeUs < cueTimesUs[i * 2 + 1])) {
                WebvttCueInfo cueInfo = cueInfos.get(i);
                if (cueInfo.cue.line == Cue.DIMEN_UNSET) {
                    cuesWithUnsetLine.add(cueInfo);
                } else {
                    currentCues.add(cueInfo.cue);
                }
            }
        }
        Collections.sort(cuesWithUnsetLine, (first, second) -> Long.compare(first.startTimeUs, second.startTimeUs));
        for (int i = 0; i < cuesWithUnsetLine.size(); i++) {
            Cue cue = cuesWithUnsetLine.get(i).cue;
            // Negative line numbers count up from the bottom, so cues starting at 1s and 3s get
            // lines -1 and -2.
            currentCues.add(cue.buildUpon().setLine((float) (-1 - i), Cue.LINE_TYPE_NUMBER).build());
        }
        return currentCues;
    }
}
