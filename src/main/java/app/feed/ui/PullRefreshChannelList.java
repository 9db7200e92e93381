/*
 * Fills the pull-refresh box with a full-size Box node built by direct Composer calls, then places
 * a LazyColumn inside it. The column reports its position through a remembered SearchScreenLambda
 * over the shared refreshing flag, the host View and the refresh-callback state. Its rows come
 * from a remembered LazyListBuilder that receives the entry list and the passed-through callbacks.
 * Padding, content padding and row spacing all derive from the two dimensions HomeScreen resolves.
 */
package app.feed.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListState;


import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.douyin.SearchScreenLambda;

import app.favorite.ListState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PullRefreshChannelList implements Function3 {
    /**
     * The resolved watch safe padding, used for the list padding and for both content padding
     * values.
     */
    public final float padding;
    /**
     * Flag object remembered once in HomeScreen and shared with the position callback.
     */
    public final AtomicBoolean refreshing;
    public final View view;
    /**
     * The State that holds HomeScreen's latest onRefresh.
     */
    public final MutableState pullRefreshState;
    public final LazyListState scrollState;
    public final float refreshOffset;
    /**
     * Receives HomeScreen's full entry list of HomeItem objects, not only channels.
     */
    public final List channels;
    public final Function0 onProfileClick;
    public final Function0 onRecommendClick;
    public final Function0 onBeianClick;
    public final Function0 onAddRssClick;
    public final ListState scope;
    /**
     * Gets HomeScreen's pinnedId; the fields from here on are filled in HomeScreen's argument
     * order, so several names differ from the values they hold.
     */
    public final Long profileId;
    public final Function1 onChannelClick;
    /**
     * Holds HomeScreen's onLongPress.
     */
    public final Function0 onLoadMore;
    /**
     * Holds HomeScreen's selectedId.
     */
    public final Long channelId;
    public final Function1 onItemSelected;
    /**
     * Holds HomeScreen's onOpenDetail.
     */
    public final Function0 onRetry;
    /**
     * Holds HomeScreen's onScroll.
     */
    public final Function1 onChannelLongClick;
    /**
     * Holds HomeScreen's onEmpty.
     */
    public final Function1 onDelete;
    /**
     * Holds HomeScreen's onDismiss.
     */
    public final Function0 onSettings;
    /**
     * Holds HomeScreen's onChannelTap.
     */
    public final Function1 onOpen;
    /**
     * Holds HomeScreen's onChannelDone.
     */
    public final Function1 onDismiss;

    public PullRefreshChannelList(float f, AtomicBoolean atomicBoolean, View view, MutableState mutableState, LazyListState lazyListState, float f2, List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, ListState homeState, Long l, Function1 function1, Function0 function05, Long l2, Function1 function12, Function0 function06, Function1 function13, Function1 function14, Function0 function07, Function1 function15, Function1 function16) {
        this.padding = f;
        this.refreshing = atomicBoolean;
        this.view = view;
        this.pullRefreshState = mutableState;
        this.scrollState = lazyListState;
        this.refreshOffset = f2;
        this.channels = list;
        this.onProfileClick = function0;
        this.onRecommendClick = function02;
        this.onBeianClick = function03;
        this.onAddRssClick = function04;
        this.scope = homeState;
        this.profileId = l;
        this.onChannelClick = function1;
        this.onLoadMore = function05;
        this.channelId = l2;
        this.onItemSelected = function12;
        this.onRetry = function06;
        this.onChannelLongClick = function13;
        this.onDelete = function14;
        this.onSettings = function07;
        this.onOpen = function15;
        this.onDismiss = function16;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope PullRefreshBox = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(PullRefreshBox, "$this$PullRefreshBox");
        // When the flags show unchanged input and skipping is allowed, the previous output is
        // kept.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Box measure policy with top-start alignment; false leaves min constraints
            // unpropagated.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 composeNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the Box node, which endNode must close after the LazyColumn or the node tree
            // goes out of step.
            composer.startReusableNode();
            // A new layout node is created on first composition; later passes reuse the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                composer.updateRememberedValue(Integer.valueOf(i)); composer.apply(Integer.valueOf(i), nodeSetter);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier listBase = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            float f = this.padding;
            // Insets the list by the safe padding through JvmBridges.padding.
            Modifier padded = app.compose.JvmBridges.padding(listBase, f, 0.0f, 2);
            composer.startReplaceableGroup(328354405);
            // The position callback is rebuilt only when the flag object, the View instance or the
            // refresh state changes.
            boolean changedInstance = composer.changedInstance(this.refreshing) | composer.changedInstance(this.view) | composer.changed(this.pullRefreshState);
            Object rememberedValue = composer.rememberedValue();
            Object obj4 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == obj4) {
                rememberedValue = new SearchScreenLambda(this.refreshing, this.view, this.pullRefreshState, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 layoutCallback = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // onGloballyPositioned calls the callback after layout whenever the list's global
            // position may have changed; the tag "home/channel_list" is for UI tests.
            Modifier listModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(padded, layoutCallback), "home/channel_list");
            float f2 = this.refreshOffset;
            // The second value adds the refresh offset to the padding; for example, padding 10 and
            // offset 6 give 10 and 16.
            PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(f, f + f2);
            Arrangement arrangementSpacing = Arrangement.INSTANCE;
            // The refresh offset sets the spacing between rows.
            Arrangement.HorizontalOrVertical spacedBy = app.compose.JvmBridges.spacedBy(f2);
            composer.startReplaceableGroup(328378743);
            List list = this.channels;
            // The constant false is compared as well; it keeps a slot but never triggers a rebuild
            // by itself.
            boolean changedInstance2 = composer.changedInstance(list) | composer.changed(this.onProfileClick) | composer.changed(this.onRecommendClick) | composer.changed(this.onBeianClick) | composer.changed(this.onAddRssClick) | composer.changed(this.scope) | composer.changed(this.profileId) | composer.changed(this.onChannelClick) | composer.changed(this.onLoadMore) | composer.changed(this.channelId) | composer.changed(this.onItemSelected) | composer.changed(this.onRetry) | composer.changed(this.onChannelLongClick) | composer.changed(this.onDelete) | composer.changed(this.onSettings) | composer.changed(false) | composer.changed(this.onOpen) | composer.changed(this.onDismiss);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == obj4) {
                // The builder gets the entry list and the callbacks in field order; the refresh
                // flag, View, state, scroll state and dimensions stay outside it.
                LazyListBuilder lazyListBuilder = new LazyListBuilder(list, this.onProfileClick, this.onRecommendClick, this.onBeianClick, this.onAddRssClick, this.scope, this.profileId, this.onChannelClick, this.onLoadMore, this.channelId, this.onItemSelected, this.onRetry, this.onChannelLongClick, this.onDelete, this.onSettings, this.onOpen, this.onDismiss);
                composer.updateRememberedValue(lazyListBuilder);
                rememberedValue2 = lazyListBuilder;
            }
            Function1 listContent = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // The column scrolls with HomeScreen's list state, so the fade effect and scroll-up
            // check there observe this column.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, this.scrollState, contentPadding, false, spacedBy, null, null, false, listContent, composer, 0, 232);
            // Closes the Box node opened earlier.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
