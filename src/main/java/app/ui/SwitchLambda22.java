/*
 * Holds one captured payload and a selector and, on invocation with two arguments, runs the
 * selected branch. Several branches redraw a composable from a Composer and an Integer; others add
 * drag deltas to a MutableState or a holder field, store drag offsets on an activity, or forward
 * to another screen. Branch 1 is the step of a fold over a coroutine context that counts matching
 * elements and rejects emissions from another coroutine, and branches 10 and default are search
 * steps for splitting a sequence on delimiters, returning the next delimiter's start and length or
 * null.
 */
package app.ui;

import com.pelratia.watchrss.AddRssActivity;
import com.pelratia.watchrss.DouyinDetailActivity;
import com.pelratia.watchrss.DouyinEntryActivity;
import com.pelratia.watchrss.ImagePreviewActivity;
import com.pelratia.watchrss.RssPlayerActivity;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import douyin.playback.SubscriptionStore;
import douyin.playback.VideoItem;
import app.favorite.LlmSettingsViewModel;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.ScrollHolder;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import app.feed.model.ChannelExtra;
import androidx.compose.ui.Modifier;
import app.ui.screen.UiHelpers;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.media2.PullRefreshComposables;
import app.ui3.ScreenUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.internal.ScopeCoroutine;
import app.screens.SwipeBackActivity;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import util.ComposeNodeHelper;

public final class SwitchLambda22 implements Function2 {
    /**
     * Any value outside 0 to 10 falls to the default case, which expects a List of delimiter
     * strings.
     */
    public final int kind;
    /**
     * The single capture; its type depends on kind, ranging from a channel extra or state holder
     * to an activity, a char array or a list of strings.
     */
    public final Object payload;

    /**
     * The arity argument is not stored.
     */
    public SwitchLambda22(int arity, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public SwitchLambda22(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // Scan start for the multi-delimiter search; it stays 0 when startIndex is negative.
        int index = 0;
        // Null unless a search branch finds a match, or branch 1 ends its parent walk on a job.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ChannelExtra channelExtra = (ChannelExtra) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Uses Modifier.Companion, the empty modifier, in place of a captured one.
                ScreenUtils.RichTextContent(channelExtra, androidx.compose.ui.Modifier.Companion, composer, changedFlags);
                return unit;
            }
            case 1: {
                // Counts context elements while checking that emissions come from the collecting coroutine
                SafeCollector flow = (SafeCollector) payload;
                // Fold accumulator: an element equal to the collector's own adds one, a differing
                // non-Job element sets it to Integer.MIN_VALUE, and increments after that leave it
                // negative. So with three matching elements the result goes 0, 1, 2, 3, and it
                // reaches the element count only when every element matched.
                int intValue = (Integer) arg0;
                Element element = (Element) arg1;
                Key key = element.getKey();
                Element other = flow.collectContext.get(key);
                // For the Job element, the emitting job is walked up through ScopeCoroutine
                // parents. The walk stops at the collector's own job or at the first job that is
                // not scoped, and that stopping point must be the collector's job.
                if (key == kotlinx.coroutines.Job.Key) {
                    Job expected = (Job) other;
                    Job walker = (Job) element;
                    while (walker != null) {
                        if (walker == expected || !(walker instanceof ScopeCoroutine)) {
                            result = walker;
                            break;
                        }
                        ScopeCoroutine job = (ScopeCoroutine) walker;
                        // A ScopeCoroutine without a parent handle ends the walk with null.
                        ChildHandle parentJob = job.getParentHandle$kotlinx_coroutines_core();
                        if (parentJob != null) {
                            walker = parentJob.getParent();
                        } else {
                            walker = null;
                        }
                    }
                    // Throws when the walk stopped anywhere other than the collector's job; when
                    // the collector has no Job, the walk must end at null.
                    if (result != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The Job element counts toward the total only when the collector has a Job of
                    // its own.
                    if (expected != null) {
                        intValue++;
                    }
                } else if (element != other) {
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
            case 2: {
                MutableState state = (MutableState) payload;
                PointerInputChange probe = (PointerInputChange) arg0;
                float delta = (Float) arg1;
                // The stored value must be a Number; the pointer change is unused. Example: 10f
                // and a delta of -3f leave 7f.
                state.setValue(((Number) state.getValue()).floatValue() + delta);
                return unit;
            }
            case 3: {
                ScrollHolder holder = (ScrollHolder) payload;
                PointerInputChange probe = (PointerInputChange) arg0;
                float delta = (Float) arg1;
                // Adds the delta to a plain field, unlike branch 2 which writes snapshot state.
                holder.offset += delta;
                return unit;
            }
            case 4:
                // Forwards the URL string and the Long unchanged to routeUrl.
                AddRssActivity.routeUrl((AddRssActivity) payload, (String) arg0, (Long) arg1);
                return unit;
            case 5: {
                DouyinEntryActivity activity = (DouyinEntryActivity) payload;
                VideoItem item = (VideoItem) arg0;
                ((Integer) arg1).getClass();
                Intrinsics.checkNotNullParameter(item, "item");
                // Only when allowNavigation permits: the activity is marked busy, the item is
                // added to the SubscriptionStore held by navigationController, and then the detail
                // intent is started.
                if (SwipeBackActivity.allowNavigation(activity)) {
                    int flags = DouyinEntryActivity.NO_FLAGS;
                    activity.setBusy(true);
                    ((SubscriptionStore) activity.navigationController.getValue()).add(item);
                    int detailFlags = DouyinDetailActivity.STABILITY;
                    // The like text is a fixed label followed by a space and likeCount, so a count
                    // of 12 ends in " 12".
                    activity.startActivity(UiHelpersKt.createDouyinDetailIntent(activity, item.awemeId, item.title, item.author,
                            "\u70b9\u8d5e ".concat(String.valueOf(item.likeCount)), item.playUrl, item.coverUrl));
                }
                return unit;
            }
            case 6: {
                ImagePreviewActivity activity = (ImagePreviewActivity) payload;
                float dragOffset = (Float) arg0;
                float maxOffset = (Float) arg1;
                // Records both offsets on the activity; branch 7 does the same for
                // RssPlayerActivity but writes dragOffset2.
                activity.dragOffset = dragOffset;
                activity.maxDragOffset = maxOffset;
                return unit;
            }
            case 7: {
                RssPlayerActivity activity = (RssPlayerActivity) payload;
                float dragOffset = (Float) arg0;
                float maxOffset = (Float) arg1;
                activity.dragOffset2 = dragOffset;
                activity.maxDragOffset = maxOffset;
                return unit;
            }
            case 8: {
                LlmSettingsViewModel viewModel = (LlmSettingsViewModel) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Redraws TestPanel for the captured view model; branch 9 likewise wraps the
                // captured composable in RefreshContent.
                app.screens.LlmConnectivityPage.TestPanel(viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                ComposableLambda composable = (ComposableLambda) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                PullRefreshComposables.RefreshContent(composable, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                char[] delimiters = (char[]) payload;
                CharSequence sequence = (CharSequence) arg0;
                int startIndex = (Integer) arg1;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Finds the first char from delimiters at or after startIndex, case-sensitive, and
                // returns (index, 1), or null when none remain. Example: "a,b" with ',' from 0
                // gives (1, 1).
                int f0 = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                if (f0 >= 0) {
                    Integer start = f0;
                    Integer length = 1;
                    result = new Pair(start, length);
                }
                return result;
            }
            default: {
                // Finds the first delimiter string from the list at or after startIndex
                List list = (List) payload;
                CharSequence sequence = (CharSequence) arg0;
                int startIndex = (Integer) arg1;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                Pair match;
                found: {
                    // A list of exactly one delimiter is searched with indexOf from startIndex,
                    // case-sensitive.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String s1 = (String) list.get(0);
                        int idx = StringsKt.indexOf(sequence, s1, startIndex, false);
                        if (idx >= 0) {
                            Integer start = idx;
                            match = new Pair(start, s1);
                        } else {
                            match = null;
                        }
                    } else {
                        // Otherwise each position from the clamped start up to and including
                        // sequence.length() is tried in turn, and at each one the list is scanned
                        // in order for the first delimiter matching there, so an earlier entry
                        // wins at the same position. Example: ["ab", "a"] on "xab" from 0 misses
                        // at 0 and matches "ab" at 1.
                        IntProgression range = new IntRange(index = startIndex >= 0 ? startIndex : index, sequence.length());
                        boolean isString = sequence instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        // Strings use regionMatches and other CharSequences use regionMatchesImpl,
                        // both without ignoring case.
                        if (isString) {
                            // The IntRange has step 1, so the scan runs only when the start is at
                            // most the length; a start beyond it gives no match.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String s1;
                                    String s2;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        s1 = (String) candidate;
                                        s2 = (String) sequence;
                                    } while (!StringsKt.regionMatches(s1, 0, s2, index, s1.length(), false));
                                    String matchedString = (String) candidate;
                                    if (matchedString != null) {
                                        Integer start = index;
                                        match = new Pair(start, matchedString);
                                        break found;
                                    }
                                    // The scan ends after trying last, the position equal to the
                                    // length, where only an empty delimiter can match.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String s1;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    s1 = (String) candidate;
                                } while (!StringsKt.regionMatchesImpl(s1, 0, sequence, index, s1.length(), false));
                                String s2 = (String) candidate;
                                if (s2 != null) {
                                    Integer start = index;
                                    match = new Pair(start, s2);
                                    break found;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns (start, delimiter) into (start, delimiter length), the same shape branch
                // 10 returns; with no match the result stays null. Example: (1, "ab") becomes (1,
                // 2).
                if (match != null) {
                    Object matchStart = match.getFirst();
                    Integer matchLength = ((String) match.getSecond()).length();
                    result = new Pair(matchStart, matchLength);
                }
                return result;
            }
        }
    }
}
