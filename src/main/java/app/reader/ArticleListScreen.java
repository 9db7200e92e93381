/*
 * Runs the body of the article list screen. It reads layout values, remembers the list scroll
 * state, builds the effects that react to scrolling, refreshing and the channel, and then hands
 * everything to ScreenUtils.OptionalScaffold through a SummaryContent lambda. Most remembered
 * objects are keyed on the channel id, so switching channels resets the per-channel load index and
 * prefetch set. One LazyListState is shared by the fade effect, the scroll check, the derived
 * state, every LaunchedEffect but the first, and the scaffold content. Effects that need fresh
 * flags read them through rememberUpdatedState holders instead of restarting.
 */
package app.reader;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.PullRefreshDefaults;
import app.ui.Mapper;
import app.ui.ReportPlaybackCoroutine;
import app.douyin.WebViewVerifyCoroutine;
import app.feed.ui2.ComposeUiKt;
import app.sync2.StateUpdateLambda;
import app.sync3.RssChannel;
import app.ui3.ScreenUtils;
import com.pelratia.watchrss.R;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures the screen's inputs. invoke is the composable body and runs again with the same
 * captured values each time Compose calls it.
 */
public final class ArticleListScreen implements Function2 {

    public final boolean isRefreshing;

    public final boolean isLoadingMore;

    public final List items;

    public final RssChannel channel;

    public final Function1 onOriginalUpdatesChange;

    public final Function1 onPrefetch;

    public final Function0 onLoadMore;

    public final Function0 onRefresh;

    public final Function0 onBack;

    public final boolean showHeader;

    /**
     * selectedItemId and menuItemId may be null. They are only forwarded to SummaryContent
     * together with their open and dismiss callbacks.
     */
    public final Long selectedItemId;

    public final Function1 onItemClick;

    public final Function0 onDismissSelected;

    public final Long menuItemId;

    public final Function1 onItemLongClick;

    public final Function0 onDismissMenu;

    public final Function1 onToggleFavorite;

    public final Function1 onToggleSaved;

    public final Function1 onMarkRead;

    public final Function1 onOpenItem;

    public ArticleListScreen(boolean z, boolean z2, List list, RssChannel rssChannel, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, boolean z3, Long l, Function1 function13, Function0 function04, Long l2, Function1 function14, Function0 function05, Function1 function15, Function1 function16, Function1 function17, Function1 function18) {
        this.isRefreshing = z;
        this.isLoadingMore = z2;
        this.items = list;
        this.channel = rssChannel;
        this.onOriginalUpdatesChange = function1;
        this.onPrefetch = function12;
        this.onLoadMore = function0;
        this.onRefresh = function02;
        this.onBack = function03;
        this.showHeader = z3;
        this.selectedItemId = l;
        this.onItemClick = function13;
        this.onDismissSelected = function04;
        this.menuItemId = l2;
        this.onItemLongClick = function14;
        this.onDismissMenu = function05;
        this.onToggleFavorite = function15;
        this.onToggleSaved = function16;
        this.onMarkRead = function17;
        this.onOpenItem = function18;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
        // nothing below is recomputed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // safePadding and the two reads of hey_distance_8dp are taken as Dp through the
            // composer and passed to SummaryContent. contentWidth below reads the same safe
            // padding again, in pixels.
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            float dimension = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_8dp, composer, 0);
            float dimension2 = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_8dp, composer, 0);
            // The scroll state starts at item 0 with offset 0 and is remembered across
            // recompositions. Because it is a key or invalidation input of most effects below, a
            // new state object restarts them.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            ComposeUiKt.ListFadeEffect(listState, false, composer, 0);
            boolean canScrollUp = PullRefreshDefaults.canScrollUp(listState, composer);
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // These rememberUpdatedState holders always return the latest value. A running
            // coroutine that reads them sees new refreshing, loading and item-count values without
            // being restarted.
            androidx.compose.runtime.State refreshingState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.isRefreshing, composer, 0);
            final androidx.compose.runtime.State loadingMoreState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.isLoadingMore, composer, 0);
            final androidx.compose.runtime.State hasItemsState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(!this.items.isEmpty(), composer, 0);
            androidx.compose.runtime.State itemCountState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.items.size(), composer, 0);
            RssChannel rssChannel = this.channel;
            // z is false when channel is null, so a null channel also turns off original-content
            // handling in every effect that takes z.
            boolean z = rssChannel != null && rssChannel.useOriginalContent;
            // Passing this holder instead of the function itself lets a receiver get whichever
            // onOriginalUpdatesChange is current at the moment it calls getValue.
            androidx.compose.runtime.MutableState originalUpdatesState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.onOriginalUpdatesChange, composer, 0);
            androidx.compose.runtime.State prefetchState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.onPrefetch, composer, 0);
            Long channelId = rssChannel != null ? Long.valueOf(rssChannel.id) : null;
            composer.startReplaceGroup(-726916023);
            boolean changed = composer.changed(channelId);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Recreated whenever the channel id differs from the last composition, including a
            // change to or from null, so each channel starts again at -1.
            if (changed || remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(-1, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            final androidx.compose.runtime.MutableState lastLoadIndexState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-726913442);
            boolean changed2 = composer.changed(context);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // contentWidth is the display width in pixels minus the safe padding on both
                // sides, floored at 1. Width 454 with padding 20 gives 414, while padding 300 on
                // that width gives -146, which is raised to 1. It is recomputed only when the
                // Context instance changes.
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.watch_safe_padding);
                int i = context.getResources().getDisplayMetrics().widthPixels - (dimensionPixelSize * 2);
                if (i < 1) {
                    i = 1;
                }
                Integer numValueOf = Integer.valueOf(i);
                composer.updateRememberedValue(numValueOf);
                remembered2 = numValueOf;
            }
            final int contentWidth = ((Number) remembered2).intValue();
            composer.endReplaceGroup();
            RssChannel rssChannel2 = this.channel;
            Long channelId2 = rssChannel2 != null ? Long.valueOf(rssChannel2.id) : null;
            composer.startReplaceGroup(-726905459);
            boolean changed3 = composer.changed(channelId2);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                // A fresh LinkedHashSet per channel id, shared with the prefetch effect. It is not
                // snapshot state, so whatever is added survives recomposition without triggering
                // one, and a channel switch drops it.
                remembered3 = new LinkedHashSet();
                composer.updateRememberedValue(remembered3);
            }
            final Set set = (Set) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-726902984);
            boolean changed4 = composer.changed(listState);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                // Rebuilt only when listState changes. derivedStateOf recalculates when the state
                // it reads changes and notifies readers only when its result differs.
                // SummaryContent consumes the result.
                remembered4 = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new Mapper(listState, 11));
                composer.updateRememberedValue(remembered4);
            }
            final androidx.compose.runtime.State derivedState = (androidx.compose.runtime.State) remembered4;
            composer.endReplaceGroup();
            RssChannel rssChannel3 = this.channel;
            Long channelId3 = rssChannel3 != null ? Long.valueOf(rssChannel3.id) : null;
            Integer numValueOf2 = Integer.valueOf(this.items.size());
            Boolean boolValueOf = Boolean.valueOf(z);
            composer.startReplaceGroup(-726897687);
            boolean changed5 = composer.changed(this.channel) | composer.changedInstance(this.items) | composer.changed(z);
            boolean changed6 = composer.changed(this.isRefreshing) | changed5 | composer.changed(this.isLoadingMore);
            Object remembered5 = composer.rememberedValue();
            // The lambda is rebuilt when channel, the items instance, z, isRefreshing or
            // isLoadingMore changes, but LaunchedEffect restarts only on its three keys: channel
            // id, item count and z. A rebuilt lambda alone leaves the running job with the values
            // it launched with. For example, a refresh-flag flip with the same ten items does not
            // restart it.
            if (changed6 || remembered5 == empty) {
                remembered5 = new ScreenSnapshotJob(this.channel, this.items, z, this.isRefreshing, this.isLoadingMore, null);
                composer.updateRememberedValue(remembered5);
            }
            Function2 slotEffect = (Function2) remembered5;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(channelId3, numValueOf2, boolValueOf, slotEffect, composer, 0);
            RssChannel rssChannel5 = this.channel;
            Long channelId4 = rssChannel5 != null ? Long.valueOf(rssChannel5.id) : null;
            composer.startReplaceGroup(-726888138);
            boolean changed7 = composer.changed(listState) | composer.changed(this.channel);
            Object remembered6 = composer.rememberedValue();
            if (changed7 || remembered6 == empty) {
                remembered6 = new ReportPlaybackCoroutine(listState, this.channel, null, 27);
                composer.updateRememberedValue(remembered6);
            }
            Function2 channelEffect = (Function2) remembered6;
            composer.endReplaceGroup();
            // Keyed on listState and channel id, so a different RssChannel object with the same id
            // does not restart this effect, even though the remembered lambda is rebuilt for it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, channelId4, channelEffect, composer, 0);
            RssChannel rssChannel4 = this.channel;
            // The five keys are compared with equals. A list with different contents, a new
            // contentWidth, a channel switch or a flip of z each cancels and relaunches the
            // prefetch effect.
            Object[] keys = new Object[]{listState, this.items, Integer.valueOf(contentWidth), rssChannel4 != null ? Long.valueOf(rssChannel4.id) : null, Boolean.valueOf(z)};
            composer.startReplaceGroup(-726862283);
            // Invalidation also covers prefetchState and the set instance, and the set instance
            // changes only with the channel id.
            boolean changed8 = composer.changedInstance(this.items) | composer.changed(listState) | composer.changed(z) | composer.changed(prefetchState) | composer.changedInstance(set) | composer.changedInstance(context) | composer.changed(contentWidth) | composer.changed(this.channel);
            Object remembered7 = composer.rememberedValue();
            if (changed8 || remembered7 == empty) {
                remembered7 = new VisiblePrefetchEffect(contentWidth, listState, context, null, this.items, set, this.channel, prefetchState, z);
                composer.updateRememberedValue(remembered7);
            }
            Function2 prefetchEffect = (Function2) remembered7;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, prefetchEffect, composer, 0);
            Boolean boolValueOf2 = Boolean.valueOf(z);
            RssChannel rssChannel6 = this.channel;
            Long channelId5 = rssChannel6 != null ? Long.valueOf(rssChannel6.id) : null;
            composer.startReplaceGroup(-726789387);
            boolean changed9 = composer.changed(z) | composer.changed(listState) | composer.changed(this.channel) | composer.changed(originalUpdatesState);
            Object remembered8 = composer.rememberedValue();
            if (changed9 || remembered8 == empty) {
                remembered8 = new StateUpdateLambda(z, listState, this.channel, originalUpdatesState, null);
                composer.updateRememberedValue(remembered8);
            }
            Function2 originalUpdatesEffect = (Function2) remembered8;
            composer.endReplaceGroup();
            // Keyed on listState, z and channel id. The callback holder is passed in but not used
            // as a key, so a new callback does not restart this effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, boolValueOf2, channelId5, originalUpdatesEffect, composer, 0);
            Boolean boolValueOf3 = Boolean.valueOf(z);
            RssChannel rssChannel7 = this.channel;
            Long channelId6 = rssChannel7 != null ? Long.valueOf(rssChannel7.id) : null;
            composer.startReplaceGroup(-726771191);
            boolean changed10 = composer.changed(z) | composer.changed(this.channel) | composer.changed(originalUpdatesState);
            Object remembered9 = composer.rememberedValue();
            if (changed10 || remembered9 == empty) {
                remembered9 = new SectionLambda(z, this.channel, originalUpdatesState);
                composer.updateRememberedValue(remembered9);
            }
            Function1 disposeEffect = (Function1) remembered9;
            composer.endReplaceGroup();
            // DisposableEffect runs SectionLambda when z and channel id first appear or change. On
            // a change, or on leaving composition, the previous result is disposed before a new
            // one is created.
            androidx.compose.runtime.EffectsKt.DisposableEffect(boolValueOf3, channelId6, disposeEffect, composer, 0);
            composer.startReplaceGroup(-726748684);
            // Every input except channel and onLoadMore reaches the coroutine as a State holder.
            // The coroutine can therefore read the current count, the refreshing, loading-more and
            // non-empty flags, and the shared last-load index without a restart.
            boolean changed11 = composer.changed(listState) | composer.changed(itemCountState) | composer.changed(refreshingState) | composer.changed(loadingMoreState) | composer.changed(hasItemsState) | composer.changed(lastLoadIndexState) | composer.changed(this.channel) | composer.changed(this.onLoadMore);
            Object remembered10 = composer.rememberedValue();
            if (changed11 || remembered10 == empty) {
                remembered10 = new WebViewVerifyCoroutine(listState, itemCountState, refreshingState, loadingMoreState, hasItemsState, this.channel, this.onLoadMore, lastLoadIndexState, null);
                composer.updateRememberedValue(remembered10);
            }
            Function2 loadMoreEffect = (Function2) remembered10;
            composer.endReplaceGroup();
            // Restarts only on listState or channel id. onLoadMore is captured as a plain value,
            // so a running effect keeps the callback it was launched with.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, this.channel != null ? Long.valueOf(this.channel.id) : null, loadMoreEffect, composer, 0);
            // rememberComposableLambda keeps one lambda instance across recompositions and swaps
            // in the newly built SummaryContent each time. The scaffold content therefore sees the
            // current arguments without the lambda being recreated.
            ScreenUtils.OptionalScaffold(null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1949844153, true, new SummaryContent(this.isLoadingMore, this.onRefresh, this.items, safePadding, canScrollUp, listState, dimension, this.channel, derivedState, this.onBack, this.showHeader, dimension2, contentWidth, this.selectedItemId, this.onItemClick, this.onDismissSelected, this.menuItemId, this.onItemLongClick, this.onDismissMenu, this.onToggleFavorite, this.onToggleSaved, this.onMarkRead, this.onOpenItem, this.isRefreshing, this.onLoadMore), composer, 54), composer, 384, 3);
        }
        return Unit.INSTANCE;
    }
}
