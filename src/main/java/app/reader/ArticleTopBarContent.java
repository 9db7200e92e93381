/*
 * Builds the article detail screen inside a composable lambda that takes a Composer and a changed
 * mask. Each call reads the current value of every captured State and works out whether the
 * original content is missing. It keeps four remembered function references bound to the view
 * model, so they stay the same objects across recompositions. All of this goes to
 * ArticleDetailKt.articleDetail together with the captured plain values and callbacks. Reading the
 * States during composition subscribes this scope to them, so a change in any of them recomposes
 * the screen.
 */
package app.reader;

import app.favorite.ItemDetailViewModel;
import app.favorite.LlmSummaryUiState;
import app.hints.PreferenceOption;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.screens.ContinuationSwitchTask;
import app.sync.AdaptedFunction;
import app.sync3.FavoriteState;
import app.sync3.RssItem;
import kotlin.text.StringsKt;
import app.ui4.ArticleDetailKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

/**
 * Plain values are fixed at construction, while the State holders are read afresh on every
 * invocation. Only the States carry values that can change between recompositions of the same
 * instance.
 */
public final class ArticleTopBarContent implements Function2 {
    public final Map actionLabels;
    public final boolean isCompact;
    public final LlmSummaryUiState feedState;
    public final boolean isFavorite;
    public final ItemDetailViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Function3 bottomBar;
    public final State articleState;
    public final State isArticleVisible;
    public final State recommendations;
    public final State isLoadingItems;
    public final State readingPrefs;
    public final State showBanner;
    public final State fontSizeIndex;
    public final State isOffline;
    public final State highlightInfo;
    public final State isPlaying;
    public final State isSaved;

    public ArticleTopBarContent(Map actionLabels, boolean isCompact, LlmSummaryUiState feedState, boolean isFavorite, ItemDetailViewModel viewModel, Function0 onBack, Function0 onSettings, Function3 bottomBar, State articleState, State isArticleVisible, State recommendations, State isLoadingItems, State readingPrefs, State showBanner, State fontSizeIndex, State isOffline, State highlightInfo, State isPlaying, State isSaved) {
        this.actionLabels = actionLabels;
        this.isCompact = isCompact;
        this.feedState = feedState;
        this.isFavorite = isFavorite;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.bottomBar = bottomBar;
        this.articleState = articleState;
        this.isArticleVisible = isArticleVisible;
        this.recommendations = recommendations;
        this.isLoadingItems = isLoadingItems;
        this.readingPrefs = readingPrefs;
        this.showBanner = showBanner;
        this.fontSizeIndex = fontSizeIndex;
        this.isOffline = isOffline;
        this.highlightInfo = highlightInfo;
        this.isPlaying = isPlaying;
        this.isSaved = isSaved;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the mask's low two bits equal 2 and the composer reports it may skip, the whole
        // group is skipped. No State is read and articleDetail is not called, so the previous
        // output stays.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // originalMissing stays false unless the article is visible. missing starts as true so
            // that a null article, or a null or blank originalContent, counts as missing.
            boolean missing = true;
            boolean originalMissing = false;
            RssItem article = (RssItem) this.articleState.getValue();
            if (((Boolean) this.isArticleVisible.getValue()).booleanValue()) {
                RssItem current = (RssItem) this.articleState.getValue();
                String originalContent = current != null ? current.originalContent : null;
                // Example: a visible article whose originalContent is "  " is blank, so missing
                // stays true and originalMissing becomes true. With the text "abc" it becomes
                // false.
                if (originalContent == null || StringsKt.isBlank(originalContent)) {
                } else {
                    missing = false;
                }
                originalMissing = missing;
            }
            List recommendations = (List) this.recommendations.getValue();
            boolean isLoading = ((Boolean) this.isLoadingItems.getValue()).booleanValue();
            // autoScroll and keepScreenOn are taken from the favorite and readLater fields of the
            // same FavoriteState value.
            boolean autoScroll = ((FavoriteState) this.readingPrefs.getValue()).favorite;
            boolean keepScreenOn = ((FavoriteState) this.readingPrefs.getValue()).readLater;
            boolean isArticleVisible = ((Boolean) this.isArticleVisible.getValue()).booleanValue();
            boolean showBanner = ((Boolean) this.showBanner.getValue()).booleanValue();
            int fontIndex = ((Number) this.fontSizeIndex.getValue()).intValue();
            boolean isOffline = ((Boolean) this.isOffline.getValue()).booleanValue();
            PreferenceOption highlightInfo = (PreferenceOption) this.highlightInfo.getValue();
            boolean isPlaying = ((Boolean) this.isPlaying.getValue()).booleanValue();
            boolean isSaved = ((Boolean) this.isSaved.getValue()).booleanValue();

            // Each of the four groups below uses the same remember pattern. A new reference is
            // built only when the view model instance changed or nothing is stored yet; otherwise
            // the stored one is reused. Keeping the same callback object lets articleDetail treat
            // these arguments as unchanged. Each group key must stay distinct and the groups must
            // keep this order, because remembered slots are matched by position.
            composer.startReplaceableGroup(479161769);
            boolean changed = composer.changedInstance(this.viewModel);
            Object rem = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rem == empty) {
                rem = new ContinuationSwitchTask(0, this.viewModel, ItemDetailViewModel.class, "toggleFavorite", "toggleFavorite()V", 0, 0, 15);
                composer.updateRememberedValue(rem);
            }
            FunctionReference toggleFavorite = (FunctionReference) rem;
            composer.endReplaceGroup();
            Function0 toggleFavoriteFn = (Function0) toggleFavorite;

            composer.startReplaceableGroup(479163856);
            boolean changed2 = composer.changedInstance(this.viewModel);
            Object rem2 = composer.rememberedValue();
            if (changed2 || rem2 == empty) {
                rem2 = new ContinuationSwitchTask(0, this.viewModel, ItemDetailViewModel.class, "toggleOriginalContent", "toggleOriginalContent()V", 0, 0, 16);
                composer.updateRememberedValue(rem2);
            }
            FunctionReference toggleOriginalContent = (FunctionReference) rem2;
            composer.endReplaceGroup();
            Function0 toggleOriginalContentFn = (Function0) toggleOriginalContent;

            composer.startReplaceableGroup(479166028);
            boolean changed3 = composer.changedInstance(this.viewModel);
            Object rem3 = composer.rememberedValue();
            if (changed3 || rem3 == empty) {
                rem3 = new ContinuationSwitchTask(0, this.viewModel, ItemDetailViewModel.class, "retryOfflineMedia", "retryOfflineMedia()V", 0, 0, 17);
                composer.updateRememberedValue(rem3);
            }
            FunctionReference retryOfflineMedia = (FunctionReference) rem3;
            composer.endReplaceGroup();
            Function0 retryOfflineMediaFn = (Function0) retryOfflineMedia;

            composer.startReplaceableGroup(479168144);
            boolean changed4 = composer.changedInstance(this.viewModel);
            Object rem4 = composer.rememberedValue();
            if (changed4 || rem4 == empty) {
                // Unlike the three references above, this one takes one float argument, as the
                // (F)V descriptor shows, so it is cast to Function1.
                rem4 = new AdaptedFunction(1, this.viewModel, ItemDetailViewModel.class, "updateReadingProgress", "updateReadingProgress(F)V", 0, 0, 29);
                composer.updateRememberedValue(rem4);
            }
            FunctionReference updateReadingProgress = (FunctionReference) rem4;
            composer.endReplaceGroup();
            Function1 updateProgressFn = (Function1) updateReadingProgress;

            // Passes the derived originalMissing rather than a raw field, and passes the
            // remembered references in place of direct view model calls. The argument order must
            // match articleDetail's parameter list exactly, because many neighbouring parameters
            // share types.
            ArticleDetailKt.articleDetail(article, originalMissing, recommendations, this.actionLabels, this.isCompact, isLoading, autoScroll, keepScreenOn, isArticleVisible, showBanner, fontIndex, isOffline, highlightInfo, isPlaying, isSaved, this.feedState, this.isFavorite, toggleFavoriteFn, toggleOriginalContentFn, retryOfflineMediaFn, updateProgressFn, this.onBack, this.onSettings, this.bottomBar, composer, 0, 262144, 0, 0);
        }
        // Returns Unit whether the group was skipped or composed.
        return Unit.INSTANCE;
    }
}
