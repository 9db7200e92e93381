package app.reader;

import app.media2.MediaUtils;
import app.playlist.PlaylistItemViewKt;
import app.sync3.RssChannel;
import app.sync3.RssItem;
import java.util.List;

/**
 * Row of an indexed lazy list. super(4) matches the four arguments of n. Each row wraps
 * PlaylistItem in a box with remembered per-item callbacks.
 */
public final class PlaylistRowItem extends nb.l_2 implements mb.g_2 {
    public final List items;

    public final float bottomSpacing;

    public final float imageBottomSpacing;

    public final int loadState;

    public final RssChannel channel;

    public final Long selectedId;

    public final mb.c_2 onSelect;

    public final mb.a_2 onDismiss;

    public final Long expandedId;

    public final mb.c_2 onExpand;

    public final mb.a_2 onCollapse;

    public final mb.c_2 onOpen;

    public final mb.c_2 onShare;

    public final mb.c_2 onFavorite;

    public final mb.c_2 onDelete;

    public final v0.d2_2 compactMode;

    public PlaylistRowItem(List items, float bottomSpacing, float imageBottomSpacing, int loadState, RssChannel channel, Long selectedId, mb.c_2 onSelect, mb.a_2 onDismiss, Long expandedId, mb.c_2 onExpand,
            mb.a_2 onCollapse, mb.c_2 onOpen, mb.c_2 onShare, mb.c_2 onFavorite, mb.c_2 onDelete, v0.d2_2 compactMode) {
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
    public final Object n(Object item, Object num, Object composerArg, Object num2) {
        androidx.compose.foundation.lazy.a_2 itemsIndexed = (androidx.compose.foundation.lazy.a_2) item;
        int index = ((Number) num).intValue();
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) num2).intValue();
        int flags;
        // Flags record whether itemsIndexed (4 or 2) and index (32 or 16) changed. The row is
        // skipped only if bits 0x93 equal 146 and E() is true.
        if ((changed & 6) == 0) {
            flags = (composer.f(itemsIndexed) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            // index goes straight into the captured items list, so it must be within that list's
            // bounds.
            RssItem rssItem = (RssItem) items.get(index);
            composer.Y(-900635380);
            String validatedImage = rssItem.imageUrl;
            // A null or blank imageUrl is turned into null before resolveUrl, which also receives
            // rssItem.link.
            String thumbnailUrl = MediaUtils.resolveUrl(validatedImage == null || vb.n_2.g0(validatedImage) ? null : validatedImage, rssItem.link);
            // A non-blank thumbnail uses imageBottomSpacing. A null or blank one uses
            // bottomSpacing.
            float spacing = thumbnailUrl != null && !vb.n_2.g0(thumbnailUrl) ? imageBottomSpacing : bottomSpacing;
            // Only the bottom padding is non-zero.
            h1.o_2 modifier = androidx.compose.foundation.layout.a_2.p(h1.l_2.a, 0.0F, 0.0F, 0.0F, spacing, 7);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.h, false);
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(modifier, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), compositeKeyHash)) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            boolean compact = (Boolean) compactMode.getValue();
            RssChannel channel = this.channel;
            // A null channel means useOriginalContent is false.
            boolean useOriginalContent = channel != null && channel.useOriginalContent;
            v0.n0 empty = v0.l_2.a;

            // Each of the four callbacks is remembered in its own group. It is rebuilt only when
            // its handler or rssItem changes, or when the slot is empty. The Y/q(false) pairs must
            // stay balanced and in this order.
            composer.Y(-1917103892);
            mb.c_2 onOpen = this.onOpen;
            boolean openChanged = composer.f(onOpen) | composer.f(rssItem);
            Object openAction = composer.N();
            if (openChanged || openAction == empty) {
                // The last ItemClickAction argument differs per callback: 0 for open, 1 for share,
                // 2 for favorite and 3 for delete.
                openAction = new ItemClickAction(onOpen, rssItem, 0);
                composer.i0(openAction);
            }
            mb.a_2 openCallback = (mb.a_2) openAction;
            composer.q(false);

            composer.Y(-1917101552);
            mb.c_2 onShare = this.onShare;
            boolean shareChanged = composer.f(onShare) | composer.f(rssItem);
            Object shareAction = composer.N();
            if (shareChanged || shareAction == empty) {
                shareAction = new ItemClickAction(onShare, rssItem, 1);
                composer.i0(shareAction);
            }
            mb.a_2 shareCallback = (mb.a_2) shareAction;
            composer.q(false);

            composer.Y(-1917098960);
            mb.c_2 onFavorite = this.onFavorite;
            boolean favoriteChanged = composer.f(onFavorite) | composer.f(rssItem);
            Object favoriteAction = composer.N();
            if (favoriteChanged || favoriteAction == empty) {
                favoriteAction = new ItemClickAction(onFavorite, rssItem, 2);
                composer.i0(favoriteAction);
            }
            mb.a_2 favoriteCallback = (mb.a_2) favoriteAction;
            composer.q(false);

            composer.Y(-1917096302);
            mb.c_2 onDelete = this.onDelete;
            boolean deleteChanged = composer.f(onDelete) | composer.f(rssItem);
            Object deleteAction = composer.N();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new ItemClickAction(onDelete, rssItem, 3);
                composer.i0(deleteAction);
            }
            mb.a_2 deleteCallback = (mb.a_2) deleteAction;
            composer.q(false);

            PlaylistItemViewKt.PlaylistItem(rssItem, thumbnailUrl, loadState, compact, useOriginalContent, selectedId, onSelect, onDismiss, expandedId, onExpand, onCollapse, openCallback, shareCallback, favoriteCallback, deleteCallback, composer, 0, 0);
            // q(true) closes the box node, and q(false) closes the group opened by Y(-900635380).
            composer.q(true);
            composer.q(false);
        }
        return ya.y_2.a;
    }
}
