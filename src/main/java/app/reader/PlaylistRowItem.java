/*
 * Composes one row for each index of items. It reads the RssItem at that index, resolves its
 * thumbnail URL and emits a Box node whose bottom padding depends on whether a thumbnail exists.
 * Inside the box it calls RssItemDetail with the item, the shared selection and expansion values
 * and callbacks, and four per-item callbacks kept in composer slots. compactMode is read during
 * composition on every non-skipped run. The replace groups and the node must open and close in the
 * order shown.
 */
package app.reader;

import app.media2.MediaUtils;
import screens.ReaderScreens;
import app.sync3.RssChannel;
import app.sync3.RssItem;
import java.util.List;

/**
 * Row of an indexed lazy list. super(4) matches the four arguments of invoke. Each row wraps
 * PlaylistItem in a box with remembered per-item callbacks.
 */
public final class PlaylistRowItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Must hold an RssItem at every index the lazy list asks for. A shorter list makes items.get
     * throw.
     */
    public final List items;

    /**
     * Bottom padding for rows without a usable thumbnail.
     */
    public final float bottomSpacing;

    /**
     * Bottom padding for rows whose resolved thumbnail URL is non-null and non-blank.
     */
    public final float imageBottomSpacing;

    public final int loadState;

    /**
     * May be null, and then useOriginalContent is false.
     */
    public final RssChannel channel;

    /**
     * Nullable. It is passed to RssItemDetail unchanged, together with onSelect and onDismiss.
     */
    public final Long selectedId;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * Nullable. It is passed unchanged, together with onExpand and onCollapse.
     */
    public final Long expandedId;

    public final kotlin.jvm.functions.Function1 onExpand;

    public final kotlin.jvm.functions.Function0 onCollapse;

    public final kotlin.jvm.functions.Function1 onOpen;

    public final kotlin.jvm.functions.Function1 onShare;

    public final kotlin.jvm.functions.Function1 onFavorite;

    public final kotlin.jvm.functions.Function1 onDelete;

    public final androidx.compose.runtime.State compactMode;

    public PlaylistRowItem(List items, float bottomSpacing, float imageBottomSpacing, int loadState, RssChannel channel, Long selectedId, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, Long expandedId, kotlin.jvm.functions.Function1 onExpand,
            kotlin.jvm.functions.Function0 onCollapse, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onFavorite, kotlin.jvm.functions.Function1 onDelete, androidx.compose.runtime.State compactMode) {
        super(4);
        this.items = items;
        this.bottomSpacing = bottomSpacing;
        this.imageBottomSpacing = imageBottomSpacing;
        this.loadState = loadState;
        this.channel = channel;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.expandedId = expandedId;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onDelete = onDelete;
        this.compactMode = compactMode;
    }

    @Override
    public final Object invoke(Object item, Object num, Object composerArg, Object num2) {
        androidx.compose.foundation.lazy.LazyItemScope itemsIndexed = (androidx.compose.foundation.lazy.LazyItemScope) item;
        int index = ((Number) num).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) num2).intValue();
        int flags;
        // Flags record whether itemsIndexed (4 or 2) and index (32 or 16) changed. The row is
        // skipped only if bits 0x93 equal 146 and getSkipping() is true.
        if ((changed & 6) == 0) {
            // When the caller has not already decided, the lazy-item scope is compared: 4 means
            // changed and 2 means unchanged.
            flags = (composer.changed(itemsIndexed) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Example: changed 128 with scope and index unchanged gives 128|2|16 = 146, so the row is
        // skipped while skipping. If the index has changed, 128|2|32 = 162 masks to 130 and the
        // row recomposes.
        if ((((changed & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RssItem rssItem = (RssItem) items.get(index);
            composer.startReplaceGroup(-900635380);
            String validatedImage = rssItem.imageUrl;
            // A null or blank imageUrl is turned into null before resolveUrl, which also gets the
            // item's link.
            String thumbnailUrl = MediaUtils.resolveUrl(validatedImage == null || kotlin.text.StringsKt.isBlank(validatedImage) ? null : validatedImage, rssItem.link);
            // For example, a non-blank URL gives imageBottomSpacing, while a null or blank one
            // gives bottomSpacing.
            float spacing = thumbnailUrl != null && !kotlin.text.StringsKt.isBlank(thumbnailUrl) ? imageBottomSpacing : bottomSpacing;
            // Only the bottom side is padded. The other three are 0.
            androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, spacing, 7);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            boolean compact = (Boolean) compactMode.getValue();
            RssChannel channel = this.channel;
            boolean useOriginalContent = channel != null && channel.useOriginalContent;
            // Sentinel for a slot that holds nothing yet. It is compared by identity with each
            // remembered value.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // Each of the four callbacks is remembered in its own group. It is rebuilt only when
            // its handler or rssItem changes, or when the slot is empty. The startReplaceGroup/endReplaceGroup pairs must
            // stay balanced and in this order.
            composer.startReplaceGroup(-1917103892);
            kotlin.jvm.functions.Function1 onOpen = this.onOpen;
            boolean openChanged = composer.changed(onOpen) | composer.changed(rssItem);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == empty) {
                // Each action wraps one handler and rssItem. The last argument differs per
                // callback: 0 for open, 1 for share, 2 for favorite and 3 for delete.
                openAction = new ItemClickAction(onOpen, rssItem, 0);
                composer.updateRememberedValue(openAction);
            }
            kotlin.jvm.functions.Function0 openCallback = (kotlin.jvm.functions.Function0) openAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1917101552);
            kotlin.jvm.functions.Function1 onShare = this.onShare;
            boolean shareChanged = composer.changed(onShare) | composer.changed(rssItem);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                shareAction = new ItemClickAction(onShare, rssItem, 1);
                composer.updateRememberedValue(shareAction);
            }
            kotlin.jvm.functions.Function0 shareCallback = (kotlin.jvm.functions.Function0) shareAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1917098960);
            kotlin.jvm.functions.Function1 onFavorite = this.onFavorite;
            boolean favoriteChanged = composer.changed(onFavorite) | composer.changed(rssItem);
            Object favoriteAction = composer.rememberedValue();
            if (favoriteChanged || favoriteAction == empty) {
                favoriteAction = new ItemClickAction(onFavorite, rssItem, 2);
                composer.updateRememberedValue(favoriteAction);
            }
            kotlin.jvm.functions.Function0 favoriteCallback = (kotlin.jvm.functions.Function0) favoriteAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1917096302);
            kotlin.jvm.functions.Function1 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete) | composer.changed(rssItem);
            Object deleteAction = composer.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new ItemClickAction(onDelete, rssItem, 3);
                composer.updateRememberedValue(deleteAction);
            }
            kotlin.jvm.functions.Function0 deleteCallback = (kotlin.jvm.functions.Function0) deleteAction;
            composer.endReplaceGroup();

            // Both trailing change-flag arguments are 0, so RssItemDetail compares every argument
            // itself.
            ReaderScreens.RssItemDetail(rssItem, thumbnailUrl, loadState, compact, useOriginalContent, selectedId, onSelect, onDismiss, expandedId, onExpand, onCollapse, openCallback, shareCallback, favoriteCallback, deleteCallback, composer, 0, 0);
            // endNode() closes the box node, and endReplaceGroup() closes the group opened by startReplaceGroup(-900635380).
            composer.endNode();
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
