package app.reader;

import app.sync3.RssItem;
import screens.ReaderScreens;

/**
 * Restart callback for ReaderScreens.RssItemDetail. It keeps every argument so the call can be
 * repeated as it was.
 */
public final class AddRssFormRenderer implements mb.e_2 {
    public final int changed;
    public final int defaultMask;
    public final boolean enabled;
    public final boolean load;
    public final int min;
    public final mb.a_2 next;
    public final mb.a_2 onBack;
    public final mb.c_2 onMinValueChange;
    public final mb.a_2 onPlay;
    public final mb.a_2 onRetry;
    public final mb.a_2 onStop;
    public final String read;
    public final RssItem resultState;
    public final Long time;
    public final mb.c_2 onSecondTimeChange;
    public final Long secondTime;
    public final mb.a_2 onMore;

    /**
     * Parameter order differs from field order, so callers must follow this list. For example,
     * function0 is next and function02 is onBack.
     */
    public AddRssFormRenderer(RssItem rssItem, String str, int i, boolean z, boolean z2, Long l, mb.c_2 function1, mb.a_2 function0, Long l2, mb.c_2 function12, mb.a_2 function02, mb.a_2 function03, mb.a_2 function04, mb.a_2 function05, mb.a_2 function06, int i2, int i3) {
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
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed gets the low bit before g0. defaultMask also goes through g0 but without that
        // bit.
        ReaderScreens.RssItemDetail(this.resultState, this.read, this.min, this.enabled, this.load, this.time, this.onMinValueChange, this.next, this.secondTime, this.onSecondTimeChange, this.onBack, this.onPlay, this.onStop, this.onRetry, this.onMore, (v0.o_2) obj, v0.d_2.g0(this.changed | 1), v0.d_2.g0(this.defaultMask));
        return ya.y_2.a;
    }
}
