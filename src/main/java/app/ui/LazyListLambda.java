/*
 * A one-argument lambda with two shapes, picked by which constructor is used. The first
 * constructor sets variant 0, which handles a tap: it reports the timestamp to a callback, then
 * calls onChanged when the shared MutableState holds a different item id. The second constructor
 * sets variant 1, which builds LazyColumn content: one entry per paging item through
 * FeedItemsContent, followed by one trailing item from ItemContent. The three untyped fields are
 * cast back to whatever their constructor stored, so what a field means depends on variant.
 */
package app.ui;

import app.favorite.FeedState;
import app.player.FeedItemsContent;
import app.player.ItemContent;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.Unit;

public final class LazyListLambda implements Function1 {
    public final int variant;
    public final Object state;
    public final Object volumeState;
    public final Function onChanged;
    /**
     * In variant 0 this is the id reported to the callback and compared with the held id. In
     * variant 1 it is passed on to FeedItemsContent.
     */
    public final long timestamp;

    public LazyListLambda(Function1 function1, long j, androidx.compose.runtime.MutableState mutableState, Function0 function0) {
        this.variant = 0;
        this.state = function1;
        this.timestamp = j;
        this.volumeState = mutableState;
        this.onChanged = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) this.state;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.volumeState;
                Function0 function0 = (Function0) this.onChanged;
                // The tap position is cast but never read; only the captured id matters.
                androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) obj;
                long j = this.timestamp;
                // The callback runs before the held id is read, so the check below sees any change
                // the callback made to mutableState.
                function1.invoke(Long.valueOf(j));
                // Another item selected: release the previously held one.
                if (mutableState.getValue() != null) {
                    Long l = (Long) mutableState.getValue();
                    // Example: held 5 and tapped 7 calls function0; held 7 and tapped 7 does not;
                    // a held null skips the check entirely.
                    if (l == null || l.longValue() != j) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyPagingItems syncSession = (LazyPagingItems) this.state;
                FeedState feedState = (FeedState) this.volumeState;
                Function2 function2 = (Function2) this.onChanged;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Throws if the LazyColumn receiver is null.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The item count is read once here, so the items built below match the count at
                // the moment of this call.
                int itemCount = syncSession.getItemCount();
                FeedItemsContent feedItemsContent = new FeedItemsContent(syncSession, feedState, function2, this.timestamp);
                app.compose.JvmBridges.items(lazyListScope, itemCount, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1800632491, true, feedItemsContent));
                ItemContent itemContent = new ItemContent(syncSession, 0);
                // The trailing item has no key and no content type, and it comes after every paged
                // item.
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1646335564, true, itemContent));
                return Unit.INSTANCE;
        }
    }

    public LazyListLambda(LazyPagingItems syncSession, FeedState feedState, Function2 function2, long j) {
        this.variant = 1;
        this.state = syncSession;
        this.volumeState = feedState;
        this.onChanged = function2;
        this.timestamp = j;
    }
}
