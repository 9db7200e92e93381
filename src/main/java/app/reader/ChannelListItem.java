package app.reader;

import app.player.DeferredAction;
import app.sync3.RssRecommendChannel;
import app.ui4.ArticleDetailKt;
import java.util.List;

/**
 * Lazy list item that draws one recommended channel card per index, with a start spacing.
 */
public final class ChannelListItem extends nb.Lambda implements mb.Function4 {
    public final List channels;
    public final float spacing;
    public final mb.Function1 onSelect;

    public ChannelListItem(List channels, float spacing, mb.Function1 onSelect) {
        super(4);
        this.channels = channels;
        this.spacing = spacing;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index bit is checked only when the caller has not already supplied it. Both bits
        // feed the skip test below.
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.E()) {
            composer.S();
        } else {
            // An index outside channels throws IndexOutOfBoundsException from List.get, so the
            // item count must match channels.size().
            RssRecommendChannel channel = (RssRecommendChannel) this.channels.get(index);
            composer.Y(1950713675);
            h1.o_2 itemModifier = androidx.compose.foundation.layout.a_2.p(h1.l_2.a, this.spacing, 0.0f, 0.0f, 0.0f, 14);
            composer.Y(617120642);
            mb.Function1 onSelect = this.onSelect;
            boolean invalid = composer.f(onSelect) | composer.f(channel);
            Object remembered = composer.N();
            // The card callback is rebuilt when onSelect or channel differs, so a reused slot
            // never reports the channel previously shown there.
            if (invalid || remembered == v0.l_2.a) {
                remembered = new DeferredAction(onSelect, 2, channel);
                composer.i0(remembered);
            }
            composer.q(false);
            ArticleDetailKt.RecommendChannelCard(channel, itemModifier, (mb.Function0) remembered, composer, 0);
            composer.q(false);
        }
        return ya.Unit.INSTANCE;
    }
}
