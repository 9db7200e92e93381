/*
 * Content of a pull-to-refresh box. It lays out a full-size LazyColumn driven by the given list
 * state and fills it with a FeedScreen lambda, which is remembered and rebuilt only when one of
 * its inputs changes. Of the twenty-three values the constructor copies, all but contentPadding
 * and pullState are handed on to FeedScreen. Those two shape the column itself.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.sync3.RssChannel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshContent implements Function3 {
    public final float contentPadding;
    public final LazyListState pullState;
    public final float pullDistance;
    public final RssChannel feed;
    public final boolean enabled;
    public final State isRefreshing;
    public final Function0 onRefresh;
    public final List items;
    public final boolean showIndicator;
    public final float threshold;
    public final int index;
    public final Long itemId;
    public final Function1 onItemClick;
    public final Function0 onLongPress;
    public final Long anchorId;
    public final Function1 onSwipe;
    public final Function0 onDismiss;
    public final Function1 onScrollEnd;
    public final Function1 onScrollStart;
    public final Function1 onTopReached;
    public final Function1 onBottomReached;
    public final boolean showEmpty;
    public final Function0 onRetry;

    public PullRefreshContent(float contentPadding, LazyListState pullState, float pullDistance, RssChannel feed, boolean enabled, State isRefreshing, Function0 onRefresh, List items, boolean showIndicator, float threshold, int index, Long itemId, Function1 onItemClick, Function0 onLongPress, Long anchorId, Function1 onSwipe, Function0 onDismiss, Function1 onScrollEnd, Function1 onScrollStart, Function1 onTopReached, Function1 onBottomReached, boolean showEmpty, Function0 onRetry) {
        this.contentPadding = contentPadding;
        this.pullState = pullState;
        this.pullDistance = pullDistance;
        this.feed = feed;
        this.enabled = enabled;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.items = items;
        this.showIndicator = showIndicator;
        this.threshold = threshold;
        this.index = index;
        this.itemId = itemId;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.anchorId = anchorId;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.onScrollEnd = onScrollEnd;
        this.onScrollStart = onScrollStart;
        this.onTopReached = onTopReached;
        this.onBottomReached = onBottomReached;
        this.showEmpty = showEmpty;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope pullRefreshScope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The BoxScope receiver must be non-null; a null throws before anything is composed.
        Intrinsics.checkNotNullParameter(pullRefreshScope, "$this$PullRefreshBox");
        // When the changed mask shows no relevant change and the composer may skip, the column is
        // not emitted again and the previous content stays.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier m = app.compose.JvmBridges.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.contentPadding, 0.0f, 2);
            // pullDistance feeds both the column's content padding here and FeedScreen below.
            PaddingValues c = app.compose.JvmBridges.PaddingValues(12, this.pullDistance);

            composer.startReplaceableGroup(1277859262);
            // The flags are combined with | rather than || so that every changed call runs and
            // records its value in the slot table each time; short-circuiting would leave later
            // comparisons out of step. items is compared by identity, so a new list with equal
            // contents still rebuilds the lambda. The other inputs are compared with equals.
            boolean changed = composer.changed(this.pullDistance) | composer.changed(this.feed) | composer.changed(this.enabled) | composer.changed(this.isRefreshing) | composer.changed(this.onRefresh) | composer.changedInstance(this.items) | composer.changed(this.showIndicator) | composer.changed(this.threshold) | composer.changed(this.index) | composer.changed(this.itemId) | composer.changed(this.onItemClick) | composer.changed(this.onLongPress) | composer.changed(this.anchorId) | composer.changed(this.onSwipe) | composer.changed(this.onDismiss) | composer.changed(this.onScrollEnd) | composer.changed(this.onScrollStart) | composer.changed(this.onTopReached) | composer.changed(this.onBottomReached) | composer.changed(this.showEmpty) | composer.changed(this.onRetry);
            Object rem = composer.rememberedValue();
            // An empty slot (the Empty marker) also forces a build, which covers the first
            // composition.
            if (changed || rem == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The argument order differs from the field order here: onRefresh comes before
                // isRefreshing.
                FeedScreen feedContent = new FeedScreen(this.items, this.pullDistance, this.feed, this.enabled, this.onRefresh, this.isRefreshing, this.showIndicator, this.threshold, this.index, this.itemId, this.onItemClick, this.onLongPress, this.anchorId, this.onSwipe, this.onDismiss, this.onScrollEnd, this.onScrollStart, this.onTopReached, this.onBottomReached, this.showEmpty, this.onRetry);
                composer.updateRememberedValue(feedContent);
                rem = feedContent;
            }
            Function1 feedScreen = (Function1) rem;
            composer.endReplaceGroup();

            // The remembered lambda is the LazyColumn's content, so reusing it hands the list the
            // same content object across recompositions.
            LazyDslKt.LazyColumn(m, this.pullState, c, false, null, null, null, false, feedScreen, composer, 0, 248);
        }
        return Unit.INSTANCE;
    }
}
