/*
 * Composes the home screen body. It builds the ordered entry list from the channel items and keeps
 * it remembered until items or showChannels change. It then sets up the scroll state, a shared
 * refreshing flag and the latest refresh callback, and starts a HomeEffect keyed on loading state
 * and entry count. Everything then goes to PullRefreshDefaults.PullRefresh, whose content is a
 * PullRefreshChannelList that receives the entry list, both dimensions and the remaining callbacks
 * in the order they were given here.
 */
package app.feed.ui;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelratia.watchrss.R;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.feed.ui2.ComposeUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.lazy.LazyListState;

import app.media2.MediaUtils;

import app.sync3.RssChannel;

import app.ui.PullRefreshDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.favorite.ListState;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Called by Compose with a Composer and changed flags; the fields are the screen inputs read on
 * each composition.
 */
public final class HomeScreen implements Function2 {
    /**
     * Read as RssChannel elements when the entry list is built; it contributes no entries when
     * showChannels is false.
     */
    public final List items;
    public final boolean showChannels;
    public final Function0 onRefresh;
    public final boolean isLoading;
    public final boolean hasError;
    public final Function0 onRetry;
    public final Function0 onProfile;
    public final Function0 onRecommend;
    public final Function0 onBeian;
    public final Function0 onAddRss;
    public final ListState scope;
    public final Long pinnedId;
    public final Function1 onChannelClick;
    public final Function0 onLongPress;
    public final Long selectedId;
    public final Function1 onSelect;
    public final Function0 onOpenDetail;
    public final Function1 onScroll;
    public final Function1 onEmpty;
    public final Function0 onDismiss;
    public final Function1 onChannelTap;
    public final Function1 onChannelDone;

    public HomeScreen(List list, boolean z, Function0 function0, boolean z2, boolean z3, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, ListState homeState, Long l, Function1 function1, Function0 function07, Long l2, Function1 function12, Function0 function08, Function1 function13, Function1 function14, Function0 function09, Function1 function15, Function1 function16) {
        this.items = list;
        this.showChannels = z;
        this.onRefresh = function0;
        this.isLoading = z2;
        this.hasError = z3;
        this.onRetry = function02;
        this.onProfile = function03;
        this.onRecommend = function04;
        this.onBeian = function05;
        this.onAddRss = function06;
        this.scope = homeState;
        this.pinnedId = l;
        this.onChannelClick = function1;
        this.onLongPress = function07;
        this.selectedId = l2;
        this.onSelect = function12;
        this.onOpenDetail = function08;
        this.onScroll = function13;
        this.onEmpty = function14;
        this.onDismiss = function09;
        this.onChannelTap = function15;
        this.onChannelDone = function16;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags show no change and skipping is allowed, the previous output is
        // kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1824674862);
            List list = this.items;
            // The entry list is rebuilt only when items or showChannels differ from the last
            // composition, or on first composition when the slot holds the empty sentinel.
            boolean changed = composer.changed(list) | composer.changed(this.showChannels);
            Object rememberedValue = composer.rememberedValue();
            Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rememberedValue == obj3) {
                // The order is fixed: profile, then channels or the empty marker, then recommend,
                // add-RSS and beian; for example, two channels give six entries and showChannels
                // false gives four.
                ArrayList arrayList = new ArrayList();
                arrayList.add(ProfileItem.instance);
                if (this.showChannels) {
                    // With channels enabled but none present, one Empty entry stands in for them,
                    // giving five entries.
                    if (list.isEmpty()) {
                        arrayList.add(EmptyItem.instance);
                    } else {
                        List<RssChannel> list2 = list;
                        // Presized to the channel count; collectionSizeOrDefault uses 10 only when
                        // the source is not a Collection.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        for (RssChannel rssChannel : list2) {
                            arrayList2.add(new ChannelItem(rssChannel));
                        }
                        arrayList.addAll(arrayList2);
                    }
                }
                arrayList.add(RecommendItem.instance);
                arrayList.add(AddRssItem.instance);
                arrayList.add(BeianItem.instance);
                rememberedValue = arrayList;
                composer.updateRememberedValue(rememberedValue);
            }
            List list3 = (List) rememberedValue;
            composer.endReplaceGroup();
            // The safe padding becomes the list padding and is also passed to PullRefresh; the 6dp
            // distance becomes the refresh offset and the row spacing.
            float resolveDimension = MediaUtils.resolveDimension(R.dimen.watch_safe_padding, composer, 0);
            float resolveDimension2 = MediaUtils.resolveDimension(R.dimen.hey_distance_6dp, composer, 0);
            // Starts at the first item with no offset; the fade effect, the scroll-up check,
            // HomeEffect and the LazyColumn all share it.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            app.feed.ui2.ComposeUiKt.ListFadeEffect(listState, false, composer, 0);
            boolean canScrollUp = PullRefreshDefaults.canScrollUp(listState, composer);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceableGroup(-1824659064);
            Object rememberedValue2 = composer.rememberedValue();
            // Remembered with no keys, so one flag object lives as long as this group stays in
            // composition; it is handed on to the list's position callback.
            if (rememberedValue2 == obj3) {
                rememberedValue2 = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedValue2);
            }
            AtomicBoolean atomicBoolean = (AtomicBoolean) rememberedValue2;
            composer.endReplaceGroup();
            // Holds the latest onRefresh, so the refresh callback in the list can read it without
            // being rebuilt. rememberUpdatedState's State is a remembered mutableStateOf, the
            // MutableState that PullRefreshChannelList takes.
            MutableState rememberState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.onRefresh, composer, 0);
            Boolean valueOf = Boolean.valueOf(this.isLoading);
            Integer valueOf2 = Integer.valueOf(list3.size());
            composer.startReplaceableGroup(-1824652369);
            // HomeEffect is recreated when isLoading, the entry list instance or the scroll state
            // changes.
            boolean changed2 = composer.changed(this.isLoading) | composer.changedInstance(list3) | composer.changed(listState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == obj3) {
                rememberedValue3 = new HomeEffect(this.isLoading, list3, listState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 effect = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            // LaunchedEffect restarts only when isLoading or the entry count changes; for example,
            // adding a third channel moves the count from 6 to 7 and restarts it, while swapping
            // in a list of the same size does not.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(valueOf, valueOf2, effect, composer, 0);
            // Full-size black rectangle background, tagged "home/root" for UI tests.
            Modifier rootModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), app.compose.JvmBridges.getBlack(), RectangleShapeKt.getRectangleShape()), "home/root");
            Function1 function1 = this.onChannelTap;
            Function1 function12 = this.onChannelDone;
            // The content lambda is remembered under a fixed key and receives the dimensions, the
            // flag, the View, the refresh state, the scroll state, the entry list and the
            // callbacks in constructor order.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(837921855, true, new PullRefreshChannelList(resolveDimension, atomicBoolean, view, rememberState, listState, resolveDimension2, list3, this.onProfile, this.onRecommend, this.onBeian, this.onAddRss, this.scope, this.pinnedId, this.onChannelClick, this.onLongPress, this.selectedId, this.onSelect, this.onOpenDetail, this.onScroll, this.onEmpty, this.onDismiss, function1, function12), composer, 54);
            // hasError and onRetry go straight to PullRefresh; canScrollUp comes from the same
            // list state that the content scrolls.
            PullRefreshDefaults.PullRefresh(this.hasError, this.onRetry, rootModifier, resolveDimension, canScrollUp, content, composer, 196992, 0);
        }
        return Unit.INSTANCE;
    }
}
