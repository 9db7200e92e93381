/*
 * Fills a LazyColumn with the sections of a video detail page as keyed items in a fixed order. The
 * order is topSpacer, titleGap, title, contentGap, author, desc, video, actionSpacing, actions, an
 * optional message, then bottomSpacer. The constructor only stores colours, sizes, counts, ids and
 * callbacks. invoke wraps each section's content object in a ComposableLambdaImpl and passes it
 * the matching captured values. The videoModifier State goes to both the video and actions items,
 * so they read the same state object.
 */
package app.player;

import app.favorite.PlayerUiState;
import app.ui.WatchCardLambda;
import app.ui2.LazyItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoDetailList implements Function1 {
    /**
     * All fields are set once in the constructor and invoke only reads them, so new values need a
     * new instance.
     */
    public final /* synthetic */ long authorColor;
    public final /* synthetic */ float contentGap;
    public final /* synthetic */ long coinCount;
    /**
     * Source of the optional message check; it is also passed whole to the actions and message
     * items.
     */
    public final /* synthetic */ PlayerUiState video;
    public final /* synthetic */ long favoriteCount;
    public final /* synthetic */ long likeCount;
    public final /* synthetic */ Function0 onActionClick;
    public final /* synthetic */ Function0 onMessageClick;
    public final /* synthetic */ Function0 onVideoClick;
    public final /* synthetic */ int playerMode;
    public final /* synthetic */ long replyCount;
    public final /* synthetic */ long shareCount;
    public final /* synthetic */ BiliRssDisplay textStyles;
    public final /* synthetic */ long titleColor;
    public final /* synthetic */ float topSpacing;
    public final /* synthetic */ long videoAid;
    public final /* synthetic */ long videoCid;
    public final /* synthetic */ String videoUrl;
    public final /* synthetic */ androidx.compose.runtime.State videoModifier;
    public final /* synthetic */ float actionSpacing;
    public final /* synthetic */ float actionIconSize;
    public final /* synthetic */ float actionSize;

    public VideoDetailList(
            PlayerUiState video,
            float topSpacing,
            BiliRssDisplay textStyles,
            long titleColor,
            float contentGap,
            long authorColor,
            String videoUrl,
            int playerMode,
            long videoAid,
            long videoCid,
            Function0 onVideoClick,
            androidx.compose.runtime.State videoModifier,
            float actionSpacing,
            long likeCount,
            long coinCount,
            long favoriteCount,
            long shareCount,
            long replyCount,
            float actionIconSize,
            float actionSize,
            Function0 onActionClick,
            Function0 onMessageClick
    ) {
        this.video = video;
        this.topSpacing = topSpacing;
        this.textStyles = textStyles;
        this.titleColor = titleColor;
        this.contentGap = contentGap;
        this.authorColor = authorColor;
        this.videoUrl = videoUrl;
        this.playerMode = playerMode;
        this.videoAid = videoAid;
        this.videoCid = videoCid;
        this.onVideoClick = onVideoClick;
        this.videoModifier = videoModifier;
        this.actionSpacing = actionSpacing;
        this.likeCount = likeCount;
        this.coinCount = coinCount;
        this.favoriteCount = favoriteCount;
        this.shareCount = shareCount;
        this.replyCount = replyCount;
        this.actionIconSize = actionIconSize;
        this.actionSize = actionSize;
        this.onActionClick = onActionClick;
        this.onMessageClick = onMessageClick;
    }

    @Override
    public final Object invoke(Object content) {
        // The receiver must be a LazyListScope; a null receiver throws from checkNotNullParameter.
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) content;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyItemContent topSpacerContent = new LazyItemContent(4, this.topSpacing);
        // Every key in this method is a distinct fixed string, which lets the lazy list keep item
        // identity across recompositions. Each ComposableLambdaImpl gets its own constant key
        // integer.
        LazyColumn.item("topSpacer", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(972546765, true, topSpacerContent));
        // The title gap uses a shared static composable and needs no captured values.
        LazyColumn.item("titleGap", null, (kotlin.jvm.functions.Function3) ItemComposables.composable);
        LazyColumn.item("title", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1419361643, true, new WatchCardLambda(1, this.titleColor, this.textStyles)));
        LazyItemContent contentGapContent = new LazyItemContent(5, this.contentGap);
        LazyColumn.item("contentGap", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(676473908, true, contentGapContent));
        // The author and desc items use the same class and the same colours and are told apart
        // only by the last argument, 0 or 1.
        LazyColumn.item("author", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1522657837, true, new AuthorIntroItem(this.textStyles, this.titleColor, this.authorColor, 0)));
        LazyColumn.item("desc", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(573177714, true, new AuthorIntroItem(this.textStyles, this.titleColor, this.authorColor, 1)));
        // Receives the URL, player mode, aid, cid, click handler and the shared videoModifier
        // state.
        LazyColumn.item("video", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1625954031, true, new ProgressBarItem(this.videoUrl, this.playerMode, this.videoAid, this.videoCid, this.onVideoClick, this.videoModifier)));
        LazyItemContent actionSpacingContent = new LazyItemContent(6, this.actionSpacing);
        LazyColumn.item("actionSpacing", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(469881520, true, actionSpacingContent));
        // Takes every count, colour and size for the action row, plus both click handlers and the
        // same videoModifier state as the video item.
        LazyColumn.item("actions", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1729250225, true, new ArticleActionsItem(this.video, this.likeCount, this.titleColor, this.coinCount, this.favoriteCount, this.shareCount, this.replyCount, this.actionIconSize, this.actionSize, this.onActionClick, this.onMessageClick, this.videoModifier)));
        String str = this.video.message;
        // A null or whitespace-only message such as " " adds no item, so the bottom spacer then
        // follows the actions directly.
        if (str != null && !StringsKt.isBlank(str)) {
            LazyColumn.item("message", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-110999214, true, new LoadingPlaceholder(this.video, this.titleColor, this.authorColor)));
        }
        // The bottom spacer reuses contentGap as its size but passes LazyItemContent kind 3, while
        // the content gap uses kind 5.
        LazyItemContent bottomSpacerContent = new LazyItemContent(3, this.contentGap);
        LazyColumn.item("bottomSpacer", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(366585326, true, bottomSpacerContent));
        return Unit.INSTANCE;
    }
}
