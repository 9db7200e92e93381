/*
 * Draws one entry of a paged list inside a lazy list. Each call gets the item scope, index,
 * composer and change flags, and either lets the composer skip the entry or draws it. To draw it,
 * the code looks up the ChannelItem at that index and passes it to UiHelpersKt.ReplyButton,
 * together with the itemKey fixed at construction and a click handler that is remembered per
 * entry.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.feed.model.ChannelItem;
import androidx.paging.compose.LazyPagingItems;
import uihelpers.UiHelpersKt;
import app.ui2.InitialValueFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyItemRenderer implements Function4 {
    public final LazyPagingItems items;
    public final long itemKey;

    public LazyItemRenderer(LazyPagingItems items, long itemKey) {
        this.items = items;
        this.itemKey = itemKey;
    }
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Only the index is compared for changes; the scope is never checked. Example: an
        // unchanged index and a caller flag of 128 give 128|16 = 144, and 144 & 145 = 144, so the
        // skip test below passes.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed: let the composer skip this item.
        if ((changedFlags & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChannelItem channelItem = (ChannelItem) items.get(index);
            // When get returns null for this index, nothing is drawn and no group is opened.
            if (channelItem != null) {
                composer.startReplaceGroup(605568365);
                Object rememberedValue = composer.rememberedValue();
                // The InitialValueFactory is built only when this slot is still empty and is
                // reused afterwards. The click handler therefore keeps the same instance across
                // recompositions.
                if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new InitialValueFactory(16);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                UiHelpersKt.ReplyButton(channelItem, itemKey, onClick, null, composer, 384);
            }
        }
        return Unit.INSTANCE;
    }
}
