package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.feed.model.ChannelItem;
import app.items.ItemRows;
import app.model.FeedState;

/**
 * Lazy-list renderer over items. Each row shows a ChannelItem with the feed's video count.
 */
public final class FeedItemsContent implements mb.g_2 {
    public final w6.b items;
    public final FeedState feedState;
    public final mb.e_2 onOpen;
    public final long timestamp;

    public FeedItemsContent(w6.b items, FeedState feedState, mb.e_2 onOpen, long timestamp) {
        this.items = items;
        this.feedState = feedState;
        this.onOpen = onOpen;
        this.timestamp = timestamp;
    }

    @Override
    public final Object n(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        v0.o_2 composer = (v0.o_2) o2;
        int changed = ((Number) o3).intValue();
        nb.k.f(scope, "$this$items");
        // Index bits are computed only when changed has none in 0x30. The row is skipped only if
        // the result masked with 0x91 equals 144 and composer.E() is true.
        if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144
                && composer.E()) {
            composer.S();
        } else {
            ChannelItem channelItem = (ChannelItem) this.items.c(index);
            // items.c(index) may return null; such an index produces no row.
            if (channelItem != null) {
                long videoCount = feedState.videoCount;
                composer.Y(-162636157);
                boolean itemChanged = composer.h(channelItem);
                mb.e_2 onOpen = this.onOpen;
                boolean callbackChanged = itemChanged | composer.f(onOpen);
                long timestamp = this.timestamp;
                // The click action is rebuilt when the item, onOpen or timestamp changes, so it
                // never reports a stale timestamp.
                boolean invalid = composer.e(timestamp) | callbackChanged;
                Object cachedClick = composer.N();
                if (invalid || cachedClick == v0.l_2.a) {
                    cachedClick = new TimestampReporter(channelItem, onOpen, timestamp);
                    composer.i0(cachedClick);
                }
                mb.a_2 onClick = (mb.a_2) cachedClick;
                composer.q(false);
                ItemRows.channelRow(channelItem, videoCount, onClick, null, composer, 0);
            }
        }
        return ya.y_2.a;
    }
}
