/*
 * Bundles the full argument list of UiHelpers.ChannelList so that list can be composed later
 * through a Function2 of a Composer and an Int. The constructor copies each value into a final
 * field, and invoke passes them back to ChannelList in the same order, adding the Composer from
 * its first argument and a fixed flag word.
 */
package app.feed.ui;

import app.favorite.ListState;
import androidx.compose.runtime.Composer;
import app.ui.screen.UiHelpers;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Every field is public and final, so changing any argument means building a new instance.
 */
public final class FeedListScreen implements Function2 {
    public final List items;
    public final boolean isRefreshing;
    public final ListState listState;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 onItemClick;
    public final Function0 onItemLongClick;
    /**
     * selectedId and currentId are boxed and may be null; they are forwarded as they are.
     */
    public final Long selectedId;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Long currentId;
    public final Function1 onCurrentChange;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onSubscribe;
    public final Function1 onSubscribeChange;
    public final Function1 onOpenDetail;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function1 onShareChange;
    public final Function1 onFilterChange;
    public final Function0 onLoadMore;

    /**
     * The trailing changed argument is not stored; invoke always uses a constant flag word
     * instead.
     */
    public FeedListScreen(List items, boolean isRefreshing, ListState listState, boolean showHeader, boolean showFooter, Function0 onItemClick, Function0 onItemLongClick, Long selectedId, Function1 onSelect, Function0 onRefresh, Long currentId, Function1 onCurrentChange, Function0 onDelete, Function0 onEdit, Function0 onSubscribe, Function1 onSubscribeChange, Function1 onOpenDetail, Function0 onBack, Function0 onShare, Function1 onShareChange, Function1 onFilterChange, Function0 onLoadMore, int changed) {
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.listState = listState;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.currentId = currentId;
        this.onCurrentChange = onCurrentChange;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onSubscribe = onSubscribe;
        this.onSubscribeChange = onSubscribeChange;
        this.onOpenDetail = onOpenDetail;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onShareChange = onShareChange;
        this.onFilterChange = onFilterChange;
        this.onLoadMore = onLoadMore;
    }

    /**
     * Takes the Composer from obj; obj2 is only unboxed, so a null obj2 throws
     * NullPointerException and a non-Number throws ClassCastException before anything is drawn.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flag word is a constant run through updateChangedFlags, identical on every call
        // whichever fields differ from the last draw.
        UiHelpers.ChannelList(this.items, this.isRefreshing, this.listState, this.showHeader, this.showFooter, this.onItemClick, this.onItemLongClick, this.selectedId, this.onSelect, this.onRefresh, this.currentId, this.onCurrentChange, this.onDelete, this.onEdit, this.onSubscribe, this.onSubscribeChange, this.onOpenDetail, this.onBack, this.onShare, this.onShareChange, this.onFilterChange, this.onLoadMore, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1575937));
        return Unit.INSTANCE;
    }
}
