/*
 * Renders a channel's settings screen with Jetpack Compose, driven by two flows on the activity's
 * ChannelViewModel2: the current RssChannel, and whether that channel has media. The channel value
 * is reduced to six booleans. Those booleans and four cached callbacks go to PlaybackOptionsPanel,
 * and two of the callbacks are built around remembered flags that gate confirmation dialogs. A
 * full-size box holds the panel and the dialogs, plus a centred progress overlay while the
 * activity's loadingState is true.
 */
package app.screens;

import app.media.MediaUtil;
import app.sync3.RssChannel;
import com.pelratia.watchrss.ChannelSettingsActivity;

import java.util.Locale;

/**
 * Kind 0 draws the channel settings screen; any other kind wraps a new kind 0 instance in
 * PullRefreshComposables.showRefreshIndicator. The returned value is always kotlin.Unit.INSTANCE.
 */
public final class ChannelSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, and invoke switches on it on every call, so one instance always
     * renders the same branch.
     */
    public final int kind0;
    /**
     * Supplies the view model, the loading state and the object handed to the
     * ChannelSettingsToggle and ChannelSettingsAction callbacks.
     */
    public final ChannelSettingsActivity activity;

    /**
     * Both arguments are stored as given, with no check on kind, so any value other than 0,
     * negative or large, takes the default branch.
     */
    public ChannelSettingsContent(ChannelSettingsActivity activity, int kind) {
        this.kind0 = kind;
this.activity = activity;
}

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Kind 0 draws the settings screen; any other kind wraps a kind 0 instance in the app frame.
        switch (this.kind0) {
            default:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // When the low two bits of flags equal 2 and composer.getSkipping() is true, nothing is
                // emitted and composer.skipToGroupEnd() runs instead.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberComposableLambda with a fixed key keeps the same lambda holder
                    // across recompositions rather than making a fresh one each pass; the inner
                    // kind 0 instance shares this instance's activity.
                    app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1787615053, true, new ChannelSettingsContent(this.activity, 0), composer, 54), composer, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                {
                    final ChannelSettingsActivity channelSettingsActivity = this.activity;
                    // getValue is called at each of the two flow reads below, and the lazy returns
                    // the same view model both times.
                    androidx.lifecycle.ViewModelLazy r0Var = channelSettingsActivity.viewModelLazy;
                
                // Same skip check as the wrapper branch; when it holds, none of the remembered
                // values or nodes below are touched on this pass.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // collectAsState turns channelFlow into Compose state, and reading its value
                    // here makes this body recompose whenever the flow emits a new channel; null
                    // means no channel is loaded.
                    androidx.compose.runtime.State stateCollectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((app.favorite.ChannelViewModel2) r0Var.getValue()).channelFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    RssChannel rssChannel = (RssChannel) stateCollectAsState.getValue();
                    // A channel counts as special when MediaUtil.fromValue maps its url to a
                    // non-null value; such channels get neither the regular-channel flag nor the
                    // media options.
                    boolean isSpecialChannel = rssChannel == null ? false : MediaUtil.fromValue(rssChannel.url) != null;
                    // Example: with a null channel, isSpecialChannel, isRegularChannel,
                    // useOriginalContent, showMediaOptions, continueInBackground,
                    // isImportedChannel and hasChannel all come out false.
                    boolean isRegularChannel = ((RssChannel) stateCollectAsState.getValue()) != null && !isSpecialChannel;
                    RssChannel rssChannel2 = (RssChannel) stateCollectAsState.getValue();
                    boolean useOriginalContent = rssChannel2 != null ? rssChannel2.useOriginalContent : false;
                    androidx.compose.runtime.State stateCollectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(((app.favorite.ChannelViewModel2) r0Var.getValue()).hasMediaFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    // Example: a loaded, non-special channel with hasMediaFlow false gives false
                    // here, and the same channel with hasMediaFlow true gives true.
                    final boolean showMediaOptions = (((RssChannel) stateCollectAsState.getValue()) == null || isSpecialChannel || !((Boolean) stateCollectAsState2.getValue()).booleanValue()) ? false : true;
                    RssChannel rssChannel3 = (RssChannel) stateCollectAsState.getValue();
                    final boolean continueInBackground = rssChannel3 != null ? rssChannel3.continuePlaybackInBackground : false;
                    RssChannel rssChannel4 = (RssChannel) stateCollectAsState.getValue();
                    // Channels that hold content imported from files or the phone
                    final boolean isImportedChannel;
                    if (rssChannel4 != null && rssChannel4.url != null) {
                        // Trimming and lowercasing lets a space-padded or upper-case url still
                        // match the lowercase prefixes; Locale.ROOT keeps the case mapping
                        // independent of the device language.
                        String normalizedUrl = kotlin.text.StringsKt.trim(rssChannel4.url).toString().toLowerCase(Locale.ROOT);
                        // The phone-imports address must match exactly; the other two are checked
                        // with kotlin.text.StringsKt.startsWith.
                        isImportedChannel = kotlin.text.StringsKt.startsWith(normalizedUrl, "https://reader.example/import-content", false) || kotlin.text.StringsKt.startsWith(normalizedUrl, "https://reader.example/import-epub", false) || normalizedUrl.equals("watchrss://phone-imports");
                    } else {
                        isImportedChannel = false;
                    }
                    // Unlike isRegularChannel, this is also true for special channels, so the two
                    // flags differ only for those.
                    final boolean hasChannel = ((RssChannel) stateCollectAsState.getValue()) != null;
                    // Each startReplaceGroup call here is closed by an endReplaceGroup() further down. That holds even when
                    // a condition below is false, so the call sequence stays the same on every
                    // pass.
                    composer.startReplaceGroup(-2090770012);
                    // rememberedValue returns Composer.Empty on the first pass. The MutableState
                    // created then is stored in the slot and handed back on later passes, so its
                    // value survives recomposition. It starts false, so no dialog shows at first
                    // display.
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (objRememberedValue == empty) {
                        objRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) objRememberedValue;
                    // A second, independent flag built the same way; mutableState gates the first
                    // confirmation dialog below and mutableState2 the second.
                    composer.endReplaceGroup(); composer.startReplaceGroup(-2090767580); Object objE = composer.rememberedValue();
                    if (objE == empty) {
                        objE = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(objE);
                    }
                    final androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) objE;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
                    // The outer container fills the available space and aligns children at the top
                    // start; all later content, the dialogs and overlay included, is emitted
                    // inside it.
                    androidx.compose.ui.Modifier modifierB = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion2, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyRememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierB);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // getInserting is true when this position is composed for the first time, so a
                    // new layout node is created; otherwise the node already there is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicyRememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(compositionLocalMapCurrentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 function2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only when the node is new or differs
                    // from the hash stored in the slot, so an unchanged hash costs one comparison
                    // per pass.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); composer.apply(Integer.valueOf(currentCompositeKeyHash), function2);
                    }
                    app.compose.JvmBridges.set(modifierMaterialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    composer.startReplaceGroup(586675086);
                    // The non-short-circuit | runs all three changed calls on every pass, so each
                    // records its value in the slot table; with ||, a true first result would skip
                    // the others and misalign later slots. The toggle is rebuilt only when one of
                    // its inputs changed.
                    boolean zChanged = composer.changed(isRegularChannel) | composer.changedInstance(channelSettingsActivity) | composer.changed(useOriginalContent);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new ChannelSettingsToggle(isRegularChannel, channelSettingsActivity, useOriginalContent, 0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586689979);
                    // Same caching as the first toggle, keyed on the media flag, the activity and
                    // the background-playback flag.
                    boolean zChanged2 = composer.changed(showMediaOptions) | composer.changedInstance(channelSettingsActivity) | composer.changed(continueInBackground);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ChannelSettingsToggle(showMediaOptions, channelSettingsActivity, continueInBackground, 1);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586702722);
                    // Keyed only on the flag, because the state object passed alongside it is the
                    // same remembered instance on every pass and needs no change check.
                    boolean zChanged3 = composer.changed(isImportedChannel);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new SetTrueAction(isImportedChannel, mutableState, 0);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586710820);
                    boolean zChanged4 = composer.changed(hasChannel);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new SetTrueAction(hasChannel, mutableState2, 1);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    composer.endReplaceGroup();
                    // The four cached callbacks and six flags go to PlaybackOptionsPanel, with the
                    // flags passed after the composer.
                    uihelpers.UiHelpersKt.PlaybackOptionsPanel(0, (kotlin.jvm.functions.Function0) objRememberedValue2, (kotlin.jvm.functions.Function0) objRememberedValue3, (kotlin.jvm.functions.Function0) objRememberedValue4, (kotlin.jvm.functions.Function0) objRememberedValue5, composer, isRegularChannel, useOriginalContent, showMediaOptions, continueInBackground, isImportedChannel, hasChannel);
                    composer.startReplaceGroup(586717759);
                    // The first dialog is composed only while mutableState is true; when it is
                    // false, the group is still opened and closed but left empty.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(586724183);
                        boolean zChanged5 = composer.changedInstance(channelSettingsActivity);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue6 == empty) {
                            objRememberedValue6 = new ChannelSettingsAction(channelSettingsActivity, mutableState, 0);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue6;
                        composer.endReplaceGroup(); composer.startReplaceGroup(586730173); Object objE2 = composer.rememberedValue();
                        // Created once and never rebuilt, as the state it wraps is the same
                        // remembered instance on every pass.
                        if (objE2 == empty) {
                            objE2 = new app.ui2.StateToggle(mutableState, 14);
                            composer.updateRememberedValue(objE2);
                        }
                        composer.endReplaceGroup();
                        // The ChannelSettingsAction goes in as the third argument and the
                        // StateToggle as the fourth, and both were built around mutableState.
                        app.ui4.ConfirmDialog.show("清空内容", "清空后将移除这个频道内的本地条目", function0, (kotlin.jvm.functions.Function0) objE2, composer, 3126);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586733792);
                    // The second dialog has the same structure, gated on mutableState2 and built
                    // with 1 in place of 0 and 15 in place of 14 as the last constructor
                    // arguments.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(586740060);
                        boolean zChanged6 = composer.changedInstance(channelSettingsActivity);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChanged6 || objRememberedValue7 == empty) {
                            objRememberedValue7 = new ChannelSettingsAction(channelSettingsActivity, mutableState2, 1);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue7;
                        composer.endReplaceGroup(); composer.startReplaceGroup(586747198); Object objE3 = composer.rememberedValue();
                        if (objE3 == empty) {
                            objE3 = new app.ui2.StateToggle(mutableState2, 15);
                            composer.updateRememberedValue(objE3);
                        }
                        composer.endReplaceGroup();
                        app.ui4.ConfirmDialog.show("删除频道", "删除后将移除本地缓存", function02, (kotlin.jvm.functions.Function0) objE3, composer, 3126);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586750649);
                    // While the activity's loadingState holds true, a second full-size box centred
                    // in the screen is laid over the panel with a progress overlay; being the last
                    // child of the outer box, it is drawn above the earlier content.
                    if (((Boolean) channelSettingsActivity.loadingState.getValue()).booleanValue()) {
                        androidx.compose.ui.Modifier modifierB2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion2, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierB2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(measurePolicyRememberBoxMeasurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        app.compose.JvmBridges.set(compositionLocalMapCurrentCompositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 function22 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2)); composer.apply(Integer.valueOf(currentCompositeKeyHash2), function22);
                        }
                        app.compose.JvmBridges.set(modifierMaterialize2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        app.feed.ui2.ComposeUiKt.ShowProgressOverlay(0.0f, 0, 15, 0L, 0L, null, composer);
                        // Closes the overlay box; it must come before the outer endNode so the
                        // overlay stays a child of the outer box.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the outer box opened by startReusableNode; leaving it out would leave
                    // the node open and unbalance the composer's node stack.
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
                }
            }
        }
    }
}
