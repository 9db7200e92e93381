/*
 * Renders one row of a lazy list, picking a renderer by `kind`. For kind 0 it reads a Page at the
 * given index and marks it selected when the PlayerUiState's currentPageIndex equals that index.
 * It then draws an EpisodeCard with a remembered click callback built from onItemClick and the
 * index. For any other kind it reads an RssItem and passes `selection` as a String to
 * RssItemSummaryRow, with a remembered ActionCallback. Both paths skip recomposition when the
 * scope and index are unchanged and the composer allows skipping.
 */
package app.player;

import java.util.List;

import app.ui4.ArticleDetailKt;

import app.favorite.PlayerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.feed.model.Page;

import app.reader.ActionCallback;

import app.sync3.RssItem;

import androidx.compose.runtime.Composer;

public final class LazyItemContentLambda extends Lambda implements Function4 {
    /**
     * Selects the renderer: 0 draws episode cards from Page items, and every other value draws RSS
     * rows from RssItem items.
     */
    public final int kind;
    /**
     * Read by the index Compose passes in, so it must hold at least index+1 elements of the type
     * the chosen kind casts to.
     */
    public final List items;
    /**
     * Holds a PlayerUiState when kind is 0 and a String otherwise, so a mismatched kind fails with
     * a ClassCastException at the cast.
     */
    public final Object selection;
    public final Function1 onItemClick;

    public LazyItemContentLambda(List list, Object selection, Function1 onItemClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.selection = selection;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Object callback;
        Object rssCallback;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    // When the caller left the scope bits at 0 (unknown), the composer decides: 4
                    // marks it changed and 2 marks it the same.
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    // The index bits work the same way: 32 means changed and 16 means the same.
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Skipping happens only when scope and index are both unchanged (the value under
                // mask 147 equals 146) and composer.getSkipping() is true.
                if ((changed & 147) != 146 || !composer.getSkipping()) {
                    Page page = (Page) this.items.get(index);
                    // Each startReplaceGroup must be matched by an endReplaceGroup. Its constant
                    // key identifies this group's slots, so changing the key discards the
                    // remembered callback.
                    composer.startReplaceGroup(1493544682);
                    boolean selected = ((PlayerUiState) this.selection).currentPageIndex == index;
                    composer.startReplaceGroup(463825702);
                    Function1 onClick = this.onItemClick;
                    // The callback is rebuilt when onClick changed or the index changed. Example:
                    // index bits of 16 give 16^48 = 32, which is not above 32, and 16&48 is not
                    // 32, so only an onClick change rebuilds it.
                    boolean invalid = composer.changed(onClick) | (((changed & 112) ^ 48) > 32 && composer.changed(index) || (changed & 48) == 32);
                    Object remembered = composer.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so a callback is
                    // always created once and reused afterwards.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        Object intCallback = new BoxedIntCallback(onClick, index);
                        composer.updateRememberedValue(intCallback);
                        callback = intCallback;
                    } else {
                        callback = remembered;
                    }
                    Function0 onCardClick = (Function0) callback;
                    composer.endReplaceGroup();
                    // The final 0 passes no change information, so EpisodeCard compares its own
                    // arguments.
                    ArticleDetailKt.EpisodeCard(page, selected, onCardClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                } else {
                    // Skipping keeps the output of the previous composition for this row.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composer2.getSkipping()) {
                    RssItem rssItem = (RssItem) this.items.get(index2);
                    composer2.startReplaceGroup(-500092234);
                    String text = (String) this.selection;
                    composer2.startReplaceGroup(676609091);
                    Function1 onClick2 = this.onItemClick;
                    // Unlike kind 0, the key here is the item itself rather than its index, so an
                    // item that moves to a new position keeps its callback.
                    boolean invalid2 = composer2.changed(onClick2) | composer2.changed(rssItem);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        Object actionCallback = new ActionCallback(onClick2, rssItem, 4);
                        composer2.updateRememberedValue(actionCallback);
                        rssCallback = actionCallback;
                    } else {
                        rssCallback = remembered2;
                    }
                    Function0 onRowClick = (Function0) rssCallback;
                    composer2.endReplaceGroup();
                    widgets.ItemRows.RssItemSummaryRow(rssItem, text, onRowClick, composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Function4 must return a value, and Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
