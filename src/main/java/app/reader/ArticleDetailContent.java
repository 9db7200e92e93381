/*
 * Builds the entries of an article's LazyColumn. invoke is handed the LazyListScope and adds keyed
 * entries from top to bottom: a top spacer, a title gap, the title, optional link, offline and AI
 * summary entries, a content gap, an optional loading placeholder, a skeleton, one entry per
 * content block, then the action row and a bottom spacer. The constructor only captures colors,
 * sizes, flags, states and callbacks, and invoke hands a subset of them to each entry's content
 * object. Values such as item, contentState, onOpenLink and the colors go to several entries, so
 * those entries read the same state and fire the same callbacks.
 */
package app.reader;

import android.content.Context;

import java.util.List;
import java.util.Map;

import app.reader.SpacerItem;
import app.ui.ItemContentFactory;
import app.ui2.MultiCaseFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.database.DispatchFunction;
import app.player.LoadingPlaceholder;
import app.sync3.RssItem;
import app.favorite.LlmSummaryUiState;

/**
 * Fills the lazy column of the article detail screen: spacers, title, optional actions,
 * the content blocks and the bottom action row.
 */
public final class ArticleDetailContent implements Function1 {
    /**
     * Must be non-null, because invoke calls length() on it. An empty string leaves out the
     * linkAction entry, and any other string adds it.
     */
    public final String link;
    /**
     * Together with offlineLoading, this decides the offlineAction entry, which is added when
     * either flag is true.
     */
    public final boolean offlineEnabled;
    /**
     * Also passed into DownloadStatusItem, so this one flag both forces the entry to appear and
     * feeds its content.
     */
    public final boolean offlineLoading;
    /**
     * Gates only the aiSummaryBanner entry. When it is false, invoke never reads aiSummaryState or
     * onSummaryClick.
     */
    public final boolean showAiSummary;
    /**
     * When true, adds the originalLoading placeholder between contentGap and the skeleton. The
     * skeleton and the block entries do not depend on it.
     */
    public final boolean originalLoading;
    /**
     * May be null. Block entries are added only for a non-null item, while the title, skeleton and
     * action row receive it either way.
     */
    public final RssItem item;
    /**
     * Used for its size, by the key and content-type factories, and by ChatItemList. It must be
     * non-null whenever item is non-null, because isEmpty is then called on it.
     */
    public final List contentBlocks;
    public final float topPadding;
    public final float topSpacing;
    public final float titleSize;
    public final long textColor;
    public final long secondaryTextColor;
    public final float horizontalPadding;
    public final boolean linkEnabled;
    public final long accentColor;
    public final long surfaceColor;
    public final long outlineColor;
    /**
     * Shared by the link button and the block list, so both fire the same action.
     */
    public final kotlin.jvm.functions.Function0 onOpenLink;
    public final androidx.compose.runtime.MutableState linkState;
    public final long actionsPrimaryColor;
    public final long summaryColor;
    public final long actionsSecondaryColor;
    public final kotlin.jvm.functions.Function0 onOfflineClick;
    public final LlmSummaryUiState aiSummaryState;
    public final kotlin.jvm.functions.Function0 onSummaryClick;
    /**
     * One State that is read by the loading placeholder, the block list and the action row.
     */
    public final androidx.compose.runtime.State contentState;
    public final long itemPrimaryColor;
    public final long itemSecondaryColor;
    /**
     * highlightMap, selectedText and selectedIndex reach only the block list.
     */
    public final Map highlightMap;
    public final String selectedText;
    public final int selectedIndex;
    public final long itemHighlightColor;
    public final long itemMutedColor;
    public final Context context;
    public final float actionSpacing;
    public final boolean actionsEnabled;
    public final long actionsBackgroundColor;
    public final float actionButtonSize;
    public final float actionIconSize;
    public final kotlin.jvm.functions.Function0 onActionClick;
    public final float actionTextSize;
    public final boolean actionsExpanded;
    public final boolean extraBottomSpace;

    /**
     * Only copies arguments into fields. Nothing is built until invoke runs.
     */
    public ArticleDetailContent(String link, boolean offlineEnabled, boolean offlineLoading, boolean showAiSummary,
            boolean originalLoading, RssItem item, List contentBlocks, float topPadding, float topSpacing,
            float titleSize, long textColor, long secondaryTextColor, float horizontalPadding, boolean linkEnabled,
            long accentColor, long surfaceColor, long outlineColor, kotlin.jvm.functions.Function0 onOpenLink, androidx.compose.runtime.MutableState linkState,
            long actionsPrimaryColor, long summaryColor, long actionsSecondaryColor, kotlin.jvm.functions.Function0 unusedCallback,
            kotlin.jvm.functions.Function0 onOfflineClick, LlmSummaryUiState aiSummaryState, kotlin.jvm.functions.Function0 onSummaryClick, androidx.compose.runtime.State contentState,
            long itemPrimaryColor, long itemSecondaryColor, Map highlightMap, String selectedText, int selectedIndex,
            long itemHighlightColor, long itemMutedColor, Context context, float actionSpacing,
            boolean actionsEnabled, long actionsBackgroundColor, float actionButtonSize, float actionIconSize,
            kotlin.jvm.functions.Function0 onActionClick, float actionTextSize, boolean actionsExpanded, boolean extraBottomSpace) {
        this.link = link;
        this.offlineEnabled = offlineEnabled;
        this.offlineLoading = offlineLoading;
        this.showAiSummary = showAiSummary;
        this.originalLoading = originalLoading;
        this.item = item;
        this.contentBlocks = contentBlocks;
        this.topPadding = topPadding;
        this.topSpacing = topSpacing;
        this.titleSize = titleSize;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.horizontalPadding = horizontalPadding;
        this.linkEnabled = linkEnabled;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.outlineColor = outlineColor;
        this.onOpenLink = onOpenLink;
        this.linkState = linkState;
        this.actionsPrimaryColor = actionsPrimaryColor;
        this.summaryColor = summaryColor;
        this.actionsSecondaryColor = actionsSecondaryColor;
        this.onOfflineClick = onOfflineClick;
        this.aiSummaryState = aiSummaryState;
        this.onSummaryClick = onSummaryClick;
        this.contentState = contentState;
        this.itemPrimaryColor = itemPrimaryColor;
        this.itemSecondaryColor = itemSecondaryColor;
        this.highlightMap = highlightMap;
        this.selectedText = selectedText;
        this.selectedIndex = selectedIndex;
        this.itemHighlightColor = itemHighlightColor;
        this.itemMutedColor = itemMutedColor;
        this.context = context;
        this.actionSpacing = actionSpacing;
        this.actionsEnabled = actionsEnabled;
        this.actionsBackgroundColor = actionsBackgroundColor;
        this.actionButtonSize = actionButtonSize;
        this.actionIconSize = actionIconSize;
        this.onActionClick = onActionClick;
        this.actionTextSize = actionTextSize;
        this.actionsExpanded = actionsExpanded;
        this.extraBottomSpace = extraBottomSpace;
    }

    /**
     * Rebuilds the whole entry list each time it runs. Single entries use fixed string keys, so
     * the order of the scope.item calls sets the on-screen order and keys stay stable between
     * rebuilds.
     */
    @Override
    public final Object invoke(Object o) {
        // The argument must be a LazyListScope. Anything else fails this cast before the null
        // check runs.
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        SpacerItem2 topSpacer = new SpacerItem2(this.topPadding, topSpacing);
        // Each entry wraps its content object in a ComposableLambdaImpl with tracking on, and that
        // object becomes the entry's composable body.
        scope.item("topSpacer", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(736498357, true, topSpacer));
        // titleGap reuses the shared ItemComposables.composable instead of creating a new lambda.
        scope.item("titleGap", null, (kotlin.jvm.functions.Function3) app.player.ItemComposables.composable);
        RssItem item = this.item;
        long textColor = this.textColor;
        long secondaryTextColor = this.secondaryTextColor;
        ItemLoadingRow title = new ItemLoadingRow(item, titleSize, textColor, secondaryTextColor);
        scope.item("title", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(470707325, true, title));
        int length = link.length();
        float horizontalPadding = this.horizontalPadding;
        long accentColor = this.accentColor;
        long surfaceColor = this.surfaceColor;
        long outlineColor = this.outlineColor;
        kotlin.jvm.functions.Function0 onOpenLink = this.onOpenLink;
        // Example: a link of "" has length 0, so no linkAction is added. "https" has length 5, so
        // the button follows the title.
        if (length > 0) {
            ReadModeButtonContent linkAction = new ReadModeButtonContent(horizontalPadding, linkEnabled, accentColor, surfaceColor, textColor,
                    outlineColor, onOpenLink, linkState);
            scope.item("linkAction", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1146308474, true, linkAction));
        }
        boolean offlineEnabled = this.offlineEnabled;
        boolean offlineLoading = this.offlineLoading;
        // Example: offlineEnabled false with offlineLoading true still adds offlineAction, and
        // DownloadStatusItem receives loading as true.
        if (offlineEnabled || offlineLoading) {
            DownloadStatusItem offlineAction = new DownloadStatusItem(horizontalPadding, offlineLoading, accentColor,
                    surfaceColor, textColor, outlineColor, onOfflineClick);
            scope.item("offlineAction", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-838761470, true, offlineAction));
        }
        boolean showAiSummary = this.showAiSummary;
        long summaryColor = this.summaryColor;
        if (showAiSummary) {
            ItemRow summaryBanner = new ItemRow(horizontalPadding, aiSummaryState, textColor,
                    secondaryTextColor, summaryColor, onSummaryClick);
            scope.item("aiSummaryBanner", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(139586657, true, summaryBanner));
        }
        SpacerItem contentGap = new SpacerItem(8, horizontalPadding);
        scope.item("contentGap", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1449055452, true, contentGap));
        boolean originalLoading = this.originalLoading;
        androidx.compose.runtime.State contentState = this.contentState;
        if (originalLoading) {
            LoadingPlaceholder loadingContent = new LoadingPlaceholder(textColor, accentColor, contentState);
            scope.item("originalLoading", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1117934784, true, loadingContent));
        }
        List contentBlocks = this.contentBlocks;
        // The skeleton entry is added on every call, whatever item and contentBlocks hold, and it
        // is given both of them.
        EmptyItem skeleton = new EmptyItem(item, contentBlocks, secondaryTextColor, textColor,
                surfaceColor, outlineColor, horizontalPadding);
        scope.item("loadingSkeleton", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1867563717, true, skeleton));
        Context context = this.context;
        // Because && short-circuits, contentBlocks is not checked when item is null. Example: an
        // item with 3 blocks gives size 3 and three block entries, while 0 blocks adds none.
        if (item != null && !contentBlocks.isEmpty()) {
            MultiCaseFunction keyFactory = new MultiCaseFunction(20);
            int size = contentBlocks.size();
            // itemKey and contentType map each block index to a key and a content type for
            // scope.items. Block keys must not collide with the fixed string keys, because
            // LazyColumn rejects duplicate keys.
            DispatchFunction itemKey = new DispatchFunction(keyFactory, 27, contentBlocks);
            ItemContentFactory contentType = new ItemContentFactory(9, contentBlocks);
            ChatItemList blocks = new ChatItemList(contentBlocks, horizontalPadding, itemPrimaryColor,
                    itemSecondaryColor, accentColor, textColor, onOpenLink, highlightMap, selectedText, selectedIndex,
                    itemHighlightColor, itemMutedColor, context, item, contentState);
            // Entries are created lazily from size, so only the blocks in view are composed.
            scope.items(size, itemKey, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, blocks));
        }
        float actionSpacing = this.actionSpacing;
        SpacerItem actionGap = new SpacerItem(7, actionSpacing);
        scope.item("actionSpacing", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-889215590, true, actionGap));
        // The action row always follows the content area, whether or not block entries were added.
        LazyShareItem actions = new LazyShareItem(actionsEnabled, summaryColor,
                actionsBackgroundColor, actionsPrimaryColor, surfaceColor, actionsSecondaryColor, outlineColor,
                actionButtonSize, actionIconSize, onActionClick, actionTextSize, item, actionsExpanded, context,
                contentState);
        scope.item("actions", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(89132537, true, actions));
        SpacerItem bottomSpacer = new SpacerItem(actionSpacing, extraBottomSpace);
        scope.item("bottomSpacer", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1067480664, true, bottomSpacer));
        return Unit.INSTANCE;
    }
}
