/*
 * Holds the arguments for a later call to either UiHelpers.ChannelItem or
 * CommonComposables.BiliFeedScreen, replayed through a Function2 of a Composer and an Int. The
 * first constructor fixes kind at 2 and stores feed-screen arguments; the second stores a channel
 * row and takes kind from its caller. Neither constructor keeps its changed argument, and invoke
 * always passes updateChangedFlags(1).
 */
package app.feed.ui;

import app.favorite.BiliFeedUiState;
import app.favorite.ListState;
import androidx.compose.runtime.Composer;
import app.sync3.RssChannel;
import app.ui.screen.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * One Function2 class serving three call shapes, selected by kind. Kinds 0 and 1 draw a single
 * channel row through UiHelpers.ChannelItem; any other value forwards the feed UI state to CommonComposables.BiliFeedScreen.
 * The loosely typed source, channel, value and extra fields are cast inside each branch, so their
 * runtime types must match the constructor that set kind.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    /**
     * RssChannel for kinds 0 and 1, BiliFeedUiState for any other kind.
     */
    public final Object source;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final Function0 onRefresh;
    public final Function0 onOpen;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    /**
     * channel, value and extra hold a ListState and two Longs for a channel row, or two Function1
     * and a Function0 for the feed screen.
     */
    public final Object channel;
    public final Object value;
    public final Object extra;

    public ScreenLambda(BiliFeedUiState state, Function0 onRetry, Function0 onSelect, Function0 onRefresh, Function0 onOpen, Function0 onEdit, Function0 onDelete, Function0 onShare, Function1 onCancel, Function1 onConfirm, Function1 channel, Function1 value, Function0 extra, int changed) {
        this.kind = 2;
        this.source = state;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.channel = channel;
        this.value = value;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Field names do not match the ChannelItem positions they fill: onCancel goes
                // where LazyItemContent passes onSelect, onRetry where it passes onRefresh, and
                // onSelect where it passes onDelete.
                RssChannel rssChannel = (RssChannel) this.source;
                ListState listState = (ListState) this.channel;
                Long value = (Long) this.value;
                Long extra = (Long) this.extra;
                ((Number) obj2).intValue();
                UiHelpers.ChannelItem(rssChannel, listState, value, this.onCancel, this.onRetry, extra, this.onConfirm, this.onSelect, this.onRefresh, this.onOpen, this.onEdit, this.onDelete, this.onShare, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Identical to kind 0; both values lead to the same call.
            case 1:
                RssChannel rssChannel2 = (RssChannel) this.source;
                ListState listState2 = (ListState) this.channel;
                Long value2 = (Long) this.value;
                Long extra2 = (Long) this.extra;
                ((Number) obj2).intValue();
                UiHelpers.ChannelItem(rssChannel2, listState2, value2, this.onCancel, this.onRetry, extra2, this.onConfirm, this.onSelect, this.onRefresh, this.onOpen, this.onEdit, this.onDelete, this.onShare, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // A ScreenLambda from the second constructor with a kind other than 0 or 1 lands
                // here and fails this cast with ClassCastException.
                BiliFeedUiState biliFeedUiState = (BiliFeedUiState) this.source;
                Function1 function1 = (Function1) this.channel;
                Function1 function12 = (Function1) this.value;
                Function0 function0 = (Function0) this.extra;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function02 = this.onRetry;
                Function0 function03 = this.onSelect;
                Function0 function04 = this.onRefresh;
                Function0 function05 = this.onOpen;
                Function0 function06 = this.onEdit;
                Function0 function07 = this.onDelete;
                Function0 function08 = this.onShare;
                Function1 function13 = this.onCancel;
                Function1 function14 = this.onConfirm;
                // The feed-screen arguments go back in exactly the order the first constructor
                // received them, with onCancel and onConfirm before the three loosely typed
                // fields.
                app.common.CommonComposables.BiliFeedScreen(biliFeedUiState, function02, function03, function04, function05, function06, function07, function08, function13, function14, function1, function12, function0, (Composer) obj, updateChangedFlags, 0);
                // (The second changed mask: Compose passes one per ten arguments.)
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is stored as given; only 0 and 1 agree with the types stored here.
     */
    public ScreenLambda(RssChannel rssChannel, ListState listState, Long value, Function1 onCancel, Function0 onRetry, Long extra, Function1 onConfirm, Function0 onSelect, Function0 onRefresh, Function0 onOpen, Function0 onEdit, Function0 onDelete, Function0 onShare, int changed, int kind) {
        this.kind = kind;
        this.source = rssChannel;
        this.channel = listState;
        this.value = value;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.extra = extra;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
    }
}
