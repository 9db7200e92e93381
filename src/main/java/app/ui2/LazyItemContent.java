package app.ui2;

import java.util.List;

/**
 * Lazy list item contents picked by kind. Kind 1 is one card of the RSS recommendation row
 * (RecommendationListLambda builds it over its groups: the group at the item's index); kind 9 is
 * the saved list's loading skeleton (the "saved_loading_skeleton" item SavedLoadingContent adds
 * under its header), drawn with the corner radius it was given.
 */
public final class LazyItemContent implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    public final int kind;
    public final float radius;
    public final List items;

    public LazyItemContent(int kind, float radius) {
        this.kind = kind;
        this.radius = radius;
        this.items = null;
    }

    public LazyItemContent(int kind, List items) {
        this.kind = kind;
        this.radius = 0.0F;
        this.items = items;
    }

    /** The single item (LazyListScope.item): kind 9. */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The item scope (0x6) is not read; with bit 4 clear and skipping allowed nothing changed.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 9) {
            throw new IllegalStateException("LazyItemContent kind " + this.kind + " is not an item content");
        }
        Skeletons.SavedListSkeleton(this.radius, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The indexed items (LazyListScope.items): kind 1. */
    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        int position = ((Number) index).intValue();
        // Same skip test as the other item lambdas: the index slot (0x30) unchanged and 0x80 clear.
        if ((changed & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("LazyItemContent kind " + this.kind + " is not an items content");
        }
        app.sync3.RssRecommendGroup group = (app.sync3.RssRecommendGroup) this.items.get(position);
        // The row has no action of its own, so the card's tap does nothing here.
        app.rss.RssScreens.RecommendGroupCard(group, androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, composer, 48);
        return kotlin.Unit.INSTANCE;
    }
}
