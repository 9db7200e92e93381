package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * The derivedStateOf calculations of the list screens, merged into one class by the shrinker;
 * variant says which.
 *
 * 5: the Bilibili feed's "list is scrolling" flag (WatchScaffoldContent), target the LazyListState:
 * its rows draw compact and ignore taps while it is true.
 * 11: ArticleListScreen's "list is scrolling" flag, target the LazyListState. The feed rows draw
 * compact while it is true and the header ignores clicks, like the original-content updates that
 * app.feed.FlowSubscriber 5 pauses on the same isScrollInProgress.
 */
public final class Mapper implements Function0 {
    public final Object target;
    public final int variant;

    public Mapper(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 5:
            case 11:
                return Boolean.valueOf(((LazyListState) this.target).isScrollInProgress());
            default:
                throw new IllegalArgumentException("Mapper variant " + this.variant);
        }
    }
}
