/*
 * Captures all seventeen arguments of one ReaderScreens.RssItemDetail call so the Compose runtime
 * can replay that call when the scope restarts. The constructor only stores its inputs. invoke
 * takes the Composer as its first argument and unboxes the second only as a Number. It then
 * forwards the stored values in the order they were received and returns Unit.
 */
package app.reader;

import app.sync3.RssItem;
import screens.ReaderScreens;

public final class AddRssFormRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Changed-flags mask recorded from the original call; it is kept as received and adjusted only
     * inside invoke.
     */
    public final int changed;
    /**
     * Second flags word of the original call, forwarded without extra bits.
     */
    public final int defaultMask;
    public final boolean enabled;
    public final boolean load;
    public final int min;
    public final kotlin.jvm.functions.Function0 next;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onMinValueChange;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onStop;
    public final String read;
    public final RssItem resultState;
    public final Long time;
    public final kotlin.jvm.functions.Function1 onSecondTimeChange;
    public final Long secondTime;
    public final kotlin.jvm.functions.Function0 onMore;

    /**
     * The mapping is positional, not by field order. For example, function02 goes to onBack and i3
     * goes to defaultMask, so a new parameter must be inserted at the same position in both the
     * constructor and the RssItemDetail argument list.
     */
    public AddRssFormRenderer(RssItem rssItem, String str, int i, boolean z, boolean z2, Long l, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, Long l2, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, int i2, int i3) {
        this.resultState = rssItem;
        this.read = str;
        this.min = i;
        this.enabled = z;
        this.load = z2;
        this.time = l;
        this.onMinValueChange = function1;
        this.next = function0;
        this.secondTime = l2;
        this.onSecondTimeChange = function12;
        this.onBack = function02;
        this.onPlay = function03;
        this.onStop = function04;
        this.onRetry = function05;
        this.onMore = function06;
        this.changed = i2;
        this.defaultMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed gets the low bit before updateChangedFlags. defaultMask also goes through updateChangedFlags but without that
        // bit.
        ReaderScreens.RssItemDetail(this.resultState, this.read, this.min, this.enabled, this.load, this.time, this.onMinValueChange, this.next, this.secondTime, this.onSecondTimeChange, this.onBack, this.onPlay, this.onStop, this.onRetry, this.onMore, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultMask));
        // Returns Unit as the Function2 contract requires; the UI itself is emitted into the
        // passed Composer by the call above.
        return kotlin.Unit.INSTANCE;
    }
}
