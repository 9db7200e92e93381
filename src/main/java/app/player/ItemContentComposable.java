/*
 * Holds a row composable's arguments until Compose calls invoke with a Composer and flags. Each
 * constructor fills the same fields and fixes kind. invoke then passes every field on in one call:
 * to CommonComposables.BiliFeedRow with the BiliItem, or to ArticleDetailKt.ActionButtonRow with
 * the String. The two targets take the leading values in different orders: item, timestamp, title
 * for the feed row, and title, text, timestamp for the button row.
 */
package app.player;

import app.feed.model.BiliItem;
import app.ui4.ArticleDetailKt;

/**
 * Two-variant composable. Kind 0 holds a BiliItem and delegates to CommonComposables.BiliFeedRow; kind 1 holds a String
 * and delegates to ArticleDetailKt.ActionButtonRow. The constructor used fixes both the kind and
 * the item's type.
 */
public final class ItemContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * 0 from the BiliItem constructor and 1 from the String constructor; any value other than 0
     * takes the String branch.
     */
    public final int kind;
    public final String title;
    /**
     * Declared as Object; kind decides the cast in invoke, so item's type must match the kind the
     * constructor set.
     */
    public final Object item;
    public final long timestamp;
    public final boolean selected;
    /**
     * startTime and endTime are nullable boxed Longs, passed through unchanged.
     */
    public final Long startTime;
    public final kotlin.jvm.functions.Function1 onStartTimeChange;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Long endTime;
    public final kotlin.jvm.functions.Function1 onEndTimeChange;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ItemContentComposable(String title, String item, long timestamp, boolean selected, Long startTime,
            kotlin.jvm.functions.Function1 onStartTimeChange, kotlin.jvm.functions.Function0 onClick, Long endTime, kotlin.jvm.functions.Function1 onEndTimeChange, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onFavorite, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        // The String constructor sets kind 1, so invoke casts item to String.
        this.kind = 1;
        this.title = title;
        this.item = item;
        this.timestamp = timestamp;
        this.selected = selected;
        this.startTime = startTime;
        this.onStartTimeChange = onStartTimeChange;
        this.onClick = onClick;
        this.endTime = endTime;
        this.onEndTimeChange = onEndTimeChange;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                // This cast matches kind 0, which only the BiliItem constructor sets.
                BiliItem biliItem = (BiliItem) this.item;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Both branches derive the flag argument from the same fixed value through
                // RecomposeScopeImplKt.updateChangedFlags, not from o1.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(907739137);
                // Same values as the String branch, except that item, timestamp and title come
                // first, in that order.
                app.common.CommonComposables.BiliFeedRow(biliItem, timestamp, title, selected, startTime,
                        onStartTimeChange, onClick, this.endTime, onEndTimeChange, onLongClick, onDelete, onShare,
                        onFavorite, onDismiss, composer, updatedFlags);
                break;
            }
            default: {
                String text = (String) this.item;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(907739137);
                // Here title comes first, then the text, then timestamp.
                ArticleDetailKt.ActionButtonRow(title, text, timestamp, selected, startTime, onStartTimeChange,
                        onClick, this.endTime, onEndTimeChange, onLongClick, onDelete, onShare, onFavorite, onDismiss,
                        composer, updatedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parameters start with item, then timestamp, then title, unlike the String constructor, which
     * starts with title and then item.
     */
    public ItemContentComposable(BiliItem item, long timestamp, String title, boolean selected, Long startTime,
            kotlin.jvm.functions.Function1 onStartTimeChange, kotlin.jvm.functions.Function0 onClick, Long endTime, kotlin.jvm.functions.Function1 onEndTimeChange, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onFavorite, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        // Kind 0 routes invoke to the BiliFeedRow branch.
        this.kind = 0;
        this.item = item;
        this.timestamp = timestamp;
        this.title = title;
        this.selected = selected;
        this.startTime = startTime;
        this.onStartTimeChange = onStartTimeChange;
        this.onClick = onClick;
        this.endTime = endTime;
        this.onEndTimeChange = onEndTimeChange;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onDismiss = onDismiss;
    }
}
