/*
 * Draws one row of the home list: given a lazy item scope, an index, a Composer and a flag word,
 * it looks up the HomeItem at that index and composes the matching widget. ProfileItem, EmptyItem,
 * RecommendItem, AddRssItem and BeianItem are matched by equality with their singleton instances,
 * each inside its own replaceable group. A ChannelItem gets four ClickActions remembered in the
 * composition and then a UiHelpers.ChannelItem row. The callbacks and state stored at construction
 * are shared by every row one instance draws.
 */
package app.feed.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.favorite.ListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.sync3.RssChannel;
import kotlin.NoWhenBranchMatchedException;
import app.ui.screen.UiHelpers;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;

import kotlin.Unit;

public final class LazyItemContent extends Lambda implements Function4 {
    /**
     * Read by index on every call, so it must hold at least as many entries as the count given to
     * the lazy list, or get throws IndexOutOfBoundsException.
     */
    public final List items;
    public final Function0 onSubscribe;
    public final Function0 onRecommend;
    public final Function0 onAdd;
    public final Function0 onImport;
    public final ListState state;
    public final Long selectedId;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Long currentId;
    public final Function1 onCurrentChange;
    public final Function0 onDelete;
    /**
     * The Function1 callbacks onEdit, onOpen, onFilter and onLoadMore each receive an RssChannel
     * through a ClickAction; the Function0 callbacks are passed on untouched.
     */
    public final Function1 onEdit;
    public final Function1 onOpen;
    public final Function0 onShare;
    public final Function1 onFilter;
    public final Function1 onLoadMore;

    public LazyItemContent(List items, Function0 onSubscribe, Function0 onRecommend, Function0 onAdd, Function0 onImport, ListState state, Long selectedId, Function1 onSelect, Function0 onRefresh, Long currentId, Function1 onCurrentChange, Function0 onDelete, Function1 onEdit, Function1 onOpen, Function0 onShare, Function1 onFilter, Function1 onLoadMore) {
        super(4);
        this.items = items;
        this.onSubscribe = onSubscribe;
        this.onRecommend = onRecommend;
        this.onAdd = onAdd;
        this.onImport = onImport;
        this.state = state;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.currentId = currentId;
        this.onCurrentChange = onCurrentChange;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onFilter = onFilter;
        this.onLoadMore = onLoadMore;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$items, Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) $this$items;
        int index = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // dirty starts from the caller's flags; the two checks below add change bits for the scope
        // and the index only when the caller left those bits at zero.
        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            // 4 marks the scope as changed and 2 as unchanged, compared with what the Composer
            // recorded last time.
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        int dirty2 = dirty;
        if ((changedFlags & 48) == 0) {
            // Same scheme for the index: 32 if it differs from the last composition, 16 if not.
            dirty2 |= composer.changed(index) ? 32 : 16;
        }
        // The row is recomposed unless the bits under mask 147 equal 146 and the Composer allows
        // skipping; otherwise skipToGroupEnd keeps the earlier output and items is not read.
        if ((dirty2 & 147) != 146 || !composer.getSkipping()) {
            // Cast without a check, so every element of items must be a HomeItem.
            HomeItem item = (HomeItem) this.items.get(index);
            // Outer group around whichever branch runs; each branch opens its own group with a
            // distinct key so the Composer can tell a change of item kind from a change within one
            // kind.
            composer.startReplaceableGroup(-758481972);
            // The checks run in this order and the first equal singleton wins.
            if (Intrinsics.areEqual(item, ProfileItem.instance)) {
                composer.startReplaceableGroup(-758511671);
                UiHelpers.ProfileEntry(48, this.onSubscribe, composer);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(item, EmptyItem.instance)) {
                composer.startReplaceableGroup(-758212583);
                // The click slot is null, so this card has no action; its colour is the theme's
                // onSurface read from LocalColorScheme, and home/empty_entry fills the label slot.
                UiHelpers.ArticleCard("还没有 RSS 频道", "点击下方添加你的第一个订阅源", app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, false, null, "home/empty_entry", null, null, null, false, composer, 1597494, 4008);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(item, RecommendItem.instance)) {
                composer.startReplaceableGroup(-757707810);
                // Same card layout as the empty entry, but with its own label and onRecommend in
                // the click slot.
                UiHelpers.ArticleCard("RSS推荐", "一键加入官方支持频道", app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, false, null, "home/recommend_entry", null, this.onRecommend, null, false, composer, 1597494, 3752);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(item, AddRssItem.instance)) {
                composer.startReplaceableGroup(-757157777);
                UiHelpers.AddFeedButton(48, this.onAdd, composer);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(item, BeianItem.instance)) {
                composer.startReplaceableGroup(-756871089);
                UiHelpers.BeianFooter(48, this.onImport, composer);
                composer.endReplaceGroup();
            } else {
                // Any HomeItem that is neither a singleton above nor a ChannelItem ends here: an
                // empty group is opened and closed, then NoWhenBranchMatchedException is thrown.
                if (!(item instanceof ChannelItem)) {
                    composer.startReplaceableGroup(-578656489);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(-756549247);
                ChannelItem channelItem = (ChannelItem) item;
                RssChannel channel = channelItem.channel;
                Function1 function1 = this.onEdit;
                composer.startReplaceableGroup(-578575261);
                // Uses | rather than || so both changed() calls always run; each takes a slot in
                // the composition, and skipping one would shift the slots read on the next pass.
                boolean changed1 = composer.changed(function1) | composer.changed(item);
                Object objRememberedValue = composer.rememberedValue();
                // The Composer's empty marker means nothing is remembered in this slot yet, as on
                // the first composition of the row.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A new ClickAction is built when the callback or the item changed or the slot is
                // empty; otherwise the previous one is reused, so the row keeps the same lambda
                // instance across recompositions.
                if (changed1 || objRememberedValue == empty) {
                    objRememberedValue = new ClickAction(function1, channelItem, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                // The next three blocks repeat that pattern for onOpen, onFilter and onLoadMore
                // with kinds 1, 2 and 3; their order must stay fixed because remembered values are
                // matched by position.
                Function1 function12 = this.onOpen;
                composer.startReplaceableGroup(-578572313);
                boolean changed2 = composer.changed(function12) | composer.changed(item);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ClickAction(function12, channelItem, 1);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                composer.endReplaceGroup();
                Function1 function13 = this.onFilter;
                composer.startReplaceableGroup(-578562429);
                boolean changed3 = composer.changed(function13) | composer.changed(item);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ClickAction(function13, channelItem, 2);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 function03 = (Function0) objRememberedValue3;
                composer.endReplaceGroup();
                Function1 function14 = this.onLoadMore;
                composer.startReplaceableGroup(-578559580);
                boolean changed4 = composer.changed(function14) | composer.changed(item);
                Object objRememberedValue4 = composer.rememberedValue();
                if (changed4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ClickAction(function14, channelItem, 3);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 function04 = (Function0) objRememberedValue4;
                composer.endReplaceGroup();
                // The four remembered actions fill the ninth, tenth, twelfth and thirteenth
                // argument positions, with onShare between them; the final 0 is the flag word.
                UiHelpers.ChannelItem(channel, this.state, this.selectedId, this.onSelect, this.onRefresh, this.currentId, this.onCurrentChange, this.onDelete, function0, function02, this.onShare, function03, function04, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
