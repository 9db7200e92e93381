/*
 * Draws one entry of a lazy list of recommended channels. The item index picks a channel from
 * channels, which is shown through RecommendChannelCard with a modifier built from spacing. The
 * card's click action is a DeferredAction over onSelect and that channel. It is kept in the
 * composer's slot, so the same instance is passed on until onSelect or the channel changes.
 */
package app.reader;

import app.player.DeferredAction;
import app.sync3.RssRecommendChannel;
import app.ui4.ArticleDetailKt;
import java.util.List;

public final class ChannelListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List channels;
    public final float spacing;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ChannelListItem(List channels, float spacing, kotlin.jvm.functions.Function1 onSelect) {
        super(4);
        this.channels = channels;
        this.spacing = spacing;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller's flags leave a parameter's state open, the composer is asked, and 4 or
        // 2 (scope) and 32 or 16 (index) mark it as changed or same. No step here sets bit 128, so
        // with changed 0 and nothing new, dirty is 18, which does not match 146, and the item
        // recomposes.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws for an index outside channels, so the list must cover every index
            // the lazy list asks for.
            RssRecommendChannel channel = (RssRecommendChannel) this.channels.get(index);
            composer.startReplaceGroup(1950713675);
            androidx.compose.ui.Modifier itemModifier = app.compose.JvmBridges.padding(androidx.compose.ui.Modifier.Companion, this.spacing, 0.0f, 0.0f, 0.0f, 14);
            composer.startReplaceGroup(617120642);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            boolean invalid = composer.changed(onSelect) | composer.changed(channel);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DeferredAction(onSelect, 2, channel);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ArticleDetailKt.RecommendChannelCard(channel, itemModifier, (kotlin.jvm.functions.Function0) remembered, composer, 0);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
