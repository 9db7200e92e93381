/*
 * Renders one paged channel-item row per index in a lazy list. invoke reads the item at the index
 * from LazyPagingItems and shows it with UiHelpersKt.ReplyButton, passing feedState.videoCount and
 * a click callback. The callback is a TimestampReporter kept in the composer's remembered slot and
 * rebuilt only when the item, onOpen or timestamp changes. A click therefore forwards the fixed
 * timestamp and the item's rpid to onOpen.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.feed.model.ChannelItem;
import app.favorite.FeedState;

public final class FeedItemsContent implements kotlin.jvm.functions.Function4 {
    public final androidx.paging.compose.LazyPagingItems items;
    public final FeedState feedState;
    public final kotlin.jvm.functions.Function2 onOpen;
    public final long timestamp;

    public FeedItemsContent(androidx.paging.compose.LazyPagingItems items, FeedState feedState, kotlin.jvm.functions.Function2 onOpen, long timestamp) {
        this.items = items;
        this.feedState = feedState;
        this.onOpen = onOpen;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Index bits are computed only when changed has none in 0x30. The row is skipped only if
        // the result masked with 0x91 equals 144 and composer.getSkipping() is true.
        if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x91) == 144
                && composer.getSkipping()) {
            // Example: changed 0 with an unchanged index gives 0 | 16 = 16, and 16 & 0x91 is 16,
            // not 144, so this path is not taken and the row is composed.
            composer.skipToGroupEnd();
        } else {
            // The cast to ChannelItem fails if the paging data holds another type.
            ChannelItem channelItem = (ChannelItem) this.items.get(index);
            // items.get(index) may return null; such an index produces no row.
            if (channelItem != null) {
                long videoCount = feedState.videoCount;
                // A fixed replace-group key brackets the remembered callback; the group is closed
                // before ReplyButton runs.
                composer.startReplaceGroup(-162636157);
                boolean itemChanged = composer.changedInstance(channelItem);
                kotlin.jvm.functions.Function2 onOpen = this.onOpen;
                boolean callbackChanged = itemChanged | composer.changed(onOpen);
                long timestamp = this.timestamp;
                // The non-short-circuit | keeps all three composer.changed checks running on every
                // pass, because each one reads and updates its own slot.
                boolean invalid = composer.changed(timestamp) | callbackChanged;
                Object cachedClick = composer.rememberedValue();
                if (invalid || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The new TimestampReporter captures the current item, onOpen and timestamp.
                    // It is stored so that later passes reuse it while none of these changes.
                    cachedClick = new TimestampReporter(channelItem, onOpen, timestamp);
                    composer.updateRememberedValue(cachedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                composer.endReplaceGroup();
                // ReplyButton gets the item, the video count, the cached click, a null fourth
                // argument and 0 flags.
                uihelpers.UiHelpersKt.ReplyButton(channelItem, videoCount, onClick, null, composer, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
