/*
 * Holds every argument of one ArticleDetailKt.articleDetail call, plus three changed-flag words
 * and a defaults word, and replays that call when invoked as a Function2 with a Composer. The
 * second invoke argument is unboxed, but its value is not used. The forwarded flags come from the
 * captured words instead, so the replay depends only on what the constructor received.
 */
package app.reader;

import app.favorite.LlmSummaryUiState;
import app.hints.PreferenceOption;
import app.sync3.RssItem;
import app.ui4.ArticleDetailKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Each field is final and set once in the constructor, so every replay passes the same item,
 * blocks, states and callbacks. New values need a new instance.
 */
public final class ArticleListContent implements Function2 {

    public final RssItem item;

    public final boolean isLoading;

    public final List blocks;

    /**
     * blocks and blockStates are raw types and go to articleDetail without any check here, so
     * their element types are whatever articleDetail expects.
     */
    public final Map blockStates;

    public final boolean showImages;

    public final boolean showVideos;

    public final boolean autoPlay;

    public final boolean isFavorite;

    public final boolean isSaved;

    public final boolean keepScreenOn;

    public final int textSize;

    public final boolean showSummary;

    public final PreferenceOption itemCounter;

    public final boolean summaryEnabled;

    public final boolean summaryLoading;

    public final LlmSummaryUiState summaryState;

    public final boolean summaryExpanded;

    public final Function0 onBack;

    public final Function0 onToggleFavorite;

    public final Function0 onToggleSaved;

    public final Function1 onTextSizeChange;

    public final Function0 onOpenOriginal;

    public final Function0 onShare;

    /**
     * footer is the only three-argument function captured. It goes to articleDetail right after
     * onShare, in the slot just before the composer.
     */
    public final kotlin.jvm.functions.Function3 footer;

    /**
     * The three changed words and defaults are read only in invoke, where they become the trailing
     * arguments of articleDetail.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    public final int defaults;

    /**
     * Arguments are stored in parameter order, and the same order is used for the articleDetail
     * call. Inserting a parameter means shifting both lists together.
     */
    public ArticleListContent(RssItem rssItem, boolean z, List list, Map map, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, int i, boolean z8, PreferenceOption itemCounter, boolean z9, boolean z10, LlmSummaryUiState llmSummaryUiState, boolean z11, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05, kotlin.jvm.functions.Function3 content, int i2, int i3, int i4, int i5) {
        this.item = rssItem;
        this.isLoading = z;
        this.blocks = list;
        this.blockStates = map;
        this.showImages = z2;
        this.showVideos = z3;
        this.autoPlay = z4;
        this.isFavorite = z5;
        this.isSaved = z6;
        this.keepScreenOn = z7;
        this.textSize = i;
        this.showSummary = z8;
        this.itemCounter = itemCounter;
        this.summaryEnabled = z9;
        this.summaryLoading = z10;
        this.summaryState = llmSummaryUiState;
        this.summaryExpanded = z11;
        this.onBack = function0;
        this.onToggleFavorite = function02;
        this.onToggleSaved = function03;
        this.onTextSizeChange = function1;
        this.onOpenOriginal = function04;
        this.onShare = function05;
        this.footer = content;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flags word gets its low bit set before updateChangedFlags. changed1 and changed2 go
        // through updateChangedFlags unchanged, and defaults is passed as captured.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The composer sits between footer and the flag words, matching articleDetail's trailing
        // parameter layout. invoke returns Unit whatever articleDetail draws.
        ArticleDetailKt.articleDetail(this.item, this.isLoading, this.blocks, this.blockStates, this.showImages, this.showVideos, this.autoPlay, this.isFavorite, this.isSaved, this.keepScreenOn, this.textSize, this.showSummary, this.itemCounter, this.summaryEnabled, this.summaryLoading, this.summaryState, this.summaryExpanded, this.onBack, this.onToggleFavorite, this.onToggleSaved, this.onTextSizeChange, this.onOpenOriginal, this.onShare, this.footer, composer, updatedChanged, updatedChanged1, updatedChanged2, this.defaults);
        return Unit.INSTANCE;
    }
}
