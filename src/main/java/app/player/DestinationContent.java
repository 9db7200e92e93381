package app.player;

/**
 * Content of one back stack entry inside the NavHost's animated content (kind 12, built by
 * FeedItemsRenderer under LocalOwnersProvider): draws the entry's ComposeNavigator destination
 * in the given AnimatedContentScope.
 */
public final class DestinationContent implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavBackStackEntry entry;
    public final int kind;
    public final androidx.compose.animation.AnimatedContentScope scope;

    public DestinationContent(androidx.navigation.NavBackStackEntry entry, int kind, androidx.compose.animation.AnimatedContentScope scope) {
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips when the caller reports nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.navigation.compose.ComposeNavigator.Destination destination = (androidx.navigation.compose.ComposeNavigator.Destination) this.entry.getDestination();
        destination.getContent$navigation_compose_release().invoke(this.scope, this.entry, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
