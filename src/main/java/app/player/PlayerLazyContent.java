/*
 * Fills a LazyColumn for the player's detail screen from one VideoDetail and one PlayerUiState.
 * Three rows are always added, in this order: a header that receives onNext, a video info row, and
 * a control row that receives onPrev, onToggle, onAddToPlaylist and onOpenPlaylist. Optional rows
 * follow when their data is present: a list header plus one row per page, then a spacer and the
 * description, then a message row. videoDetail may be null, which drops the page and description
 * sections, but playerUiState must not be.
 */
package app.player;

import app.ui.ItemContentFactory;
import app.ui.WatchContentSlot;
import app.ui2.ChannelLambda;
import app.ui2.DetailHeaderContent;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.favorite.PlayerUiState;
import app.feed.model.VideoDetail;
import kotlin.Unit;

public final class PlayerLazyContent implements Function1 {

    public final VideoDetail videoDetail;
    public final PlayerUiState playerUiState;
    public final Function0 onNext;
    public final Function0 onPrev;
    public final Function0 onToggle;
    public final Function0 onAddToPlaylist;
    public final Function0 onOpenPlaylist;
    public final Function1 onSelectPlaylist;

    public PlayerLazyContent(VideoDetail videoDetail,
                             PlayerUiState playerUiState,
                             Function0 onNext,
                             Function0 onPrev,
                             Function0 onToggle,
                             Function0 onAddToPlaylist,
                             Function0 onOpenPlaylist,
                             Function1 onSelectPlaylist,
                             Function0 unusedCallback) {
        this.videoDetail = videoDetail;
        this.playerUiState = playerUiState;
        this.onNext = onNext;
        this.onPrev = onPrev;
        this.onToggle = onToggle;
        this.onAddToPlaylist = onAddToPlaylist;
        this.onOpenPlaylist = onOpenPlaylist;
        this.onSelectPlaylist = onSelectPlaylist;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

        VideoDetail videoDetail = this.videoDetail;
        DetailHeaderContent headerContent = new DetailHeaderContent(videoDetail, onNext, 1);
        // Each item call passes null for both key and content type, so these rows are keyed by
        // their position in the list.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-359454111, true, headerContent));

        // VideoInfoContent is built with kinds 0, 1 and 2 for the info row, the page list header
        // and the description, and the same videoDetail, possibly null, is passed each time.
        VideoInfoContent infoContent = new VideoInfoContent(videoDetail, 0);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(892023498, true, infoContent));

        PlayerUiState playerUiState = this.playerUiState;
        ChannelLambda channelContent = new ChannelLambda(playerUiState, onPrev, onToggle, onAddToPlaylist, onOpenPlaylist);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1605221417, true, channelContent));

        Collection items;
        if (videoDetail != null) {
            items = videoDetail.pages;
        } else {
            items = null;
        }
        // Both a null and an empty page list skip this section. For example, a detail with three
        // pages adds one header row plus three page rows.
        if (items != null && !items.isEmpty()) {
            VideoInfoContent listHeader = new VideoInfoContent(videoDetail, 1);
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-248047066, true, listHeader));

            // This check cannot fail, because a non-null pages list was only read when videoDetail
            // was non-null.
            Intrinsics.checkNotNull(videoDetail);
            List actions = videoDetail.pages;
            int size = actions.size();
            ItemContentFactory keyFactory = new ItemContentFactory(2, actions);
            LazyItemContentLambda itemContent = new LazyItemContentLambda(actions, playerUiState, this.onSelectPlaylist, 0);
            // The items call gets no key function and receives keyFactory in its content-type
            // position. Each page row is drawn by itemContent, which also holds playerUiState and
            // onSelectPlaylist.
            lazyListScope.items(size, null, keyFactory, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, itemContent));
        }

        String description;
        if (videoDetail != null) {
            description = videoDetail.desc;
        } else {
            description = null;
        }
        // The description section is skipped when it is null or when kotlin.text.StringsKt.isBlank returns true for
        // it. Otherwise a spacer row goes before it.
        if (description != null && !kotlin.text.StringsKt.isBlank(description)) {
            // Reuses the static PlayerOverlays.playerOverlayContent instance instead of building a
            // new lambda.
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) PlayerOverlays.playerOverlayContent);
            VideoInfoContent descriptionContent = new VideoInfoContent(videoDetail, 2);
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(891025464, true, descriptionContent));
        }

        // playerUiState is dereferenced here without a null check, so it must be non-null. A null
        // or blank message adds no row.
        String message = playerUiState.message;
        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
            WatchContentSlot messageContent = new WatchContentSlot(2, playerUiState);
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(2006407181, true, messageContent));
        }

        // Returns Unit because the LazyColumn content block is a Function1 that returns Unit.
        return Unit.INSTANCE;
    }
}
