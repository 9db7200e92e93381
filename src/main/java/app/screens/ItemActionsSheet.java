/*
 * Renders a Compose action sheet for one feed item inside its activity. Variant 0 collects the
 * activity's view-model flows and a hint manager's flag as state, then derives the button labels
 * and whether sharing is enabled. It builds a list of ActionItem entries, lays them out in a
 * full-size Box through UiHelpers.ChannelSummaryRow, and shows a confirmation dialog while a
 * remembered boolean is true. Any other variant wraps a new variant-0 instance in a remembered
 * composable lambda and hands it to PullRefreshComposables.showRefreshIndicator. The remembered
 * boolean ties together the delete entry, the dialog and the dialog's two callbacks.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.screen.UiHelpers;
import app.hints.HintToastManager;
import app.media2.PullRefreshComposables;
import app.rss.image.ToastUtils;
import app.sync3.FavoriteState;
import app.sync3.RssItem;
import app.ui2.ActionItem;
import app.ui2.ClickAction;
import app.ui2.StateToggle;
import app.ui4.ConfirmDialog;

import com.pelratia.watchrss.ItemActionsActivity;

/**
 * Behaviour depends on variant: 0 draws the sheet and any other value wraps it, passing activity
 * and fallbackTitle unchanged to the inner variant-0 instance.
 */
public final class ItemActionsSheet implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ItemActionsActivity activity;
    /**
     * Title used for sharing when the item has no non-blank title, including before the item flow
     * has delivered an item.
     */
    public final String fallbackTitle;

    public ItemActionsSheet(ItemActionsActivity itemActionsActivity, String str, int i) {
        this.variant = i;
        this.activity = itemActionsActivity;
        this.fallbackTitle = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // str starts as the fallback and is replaced below only by a non-blank trimmed item title.
        String str = this.fallbackTitle;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // When the low two bits of p1 equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
                // runs and the sheet is not rebuilt.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The context read from LocalContext feeds both the share-availability check
                    // and the share callback.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ItemActionsActivity itemActionsActivity = this.activity;
                    // Each collectAsState call subscribes for as long as this composition lives
                    // and schedules a recomposition whenever its flow emits a new value.
                    androidx.compose.runtime.State collectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(itemActionsActivity.getActionsViewModel().itemFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    androidx.compose.runtime.State collectAsState3 = androidx.compose.runtime.SnapshotStateKt.collectAsState(itemActionsActivity.getActionsViewModel().detailFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    androidx.compose.runtime.State collectAsState4 = androidx.compose.runtime.SnapshotStateKt.collectAsState(itemActionsActivity.getActionsViewModel().isReadyFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    // FALSE is the initial value, so sharing counts as unsupported until this flow
                    // emits true.
                    androidx.compose.runtime.State collectAsState5 = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) itemActionsActivity.contentText.getValue()).timeFlow, Boolean.FALSE, null, composer, 48, 2);
                    // Group keys passed to startReplaceGroup must stay the same between
                    // recompositions; changing or reordering them makes the composer drop and
                    // rebuild the remembered slots.
                    composer.startReplaceGroup(1968185472);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Created only on first composition: a boolean state starting at false that
                    // decides whether the delete dialog is shown and survives recomposition.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedValue;
                    composer.endReplaceGroup();
                    boolean value = (Boolean) collectAsState5.getValue();
                    composer.startReplaceGroup(1968187872);
                    // Recomputed only when the context or the collected flag changes; for example,
                    // the flag true with isShareAvailable false gives supported false.
                    boolean changed = composer.changed(context);
                    boolean changed2 = composer.changed(value) | changed;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = (Boolean) collectAsState5.getValue() && ToastUtils.isShareAvailable(context);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    boolean supported = (Boolean) rememberedValue2;
                    composer.endReplaceGroup();
                    // Labels switch on the detail state: favorite true selects the undo-favorite
                    // label and readLater true selects the undo-watch-later label.
                    String name = ((FavoriteState) collectAsState3.getValue()).favorite ? "取消收藏" : "收藏";
                    String name2 = ((FavoriteState) collectAsState3.getValue()).readLater ? "取消稍后再看" : "稍后再看";
                    // A null item or null title both become an empty string after this step; for
                    // example, " News " becomes "News", while "   " stays blank and the fallback
                    // is kept.
                    RssItem rssItem = (RssItem) collectAsState2.getValue();
                    String trimmedLink = null;
                    String trimmedTitle;
                    if (rssItem == null) {
                        trimmedTitle = null;
                    } else {
                        String title = rssItem.title;
                        trimmedTitle = title == null ? null : kotlin.text.StringsKt.trim(title).toString();
                    }
                    if (trimmedTitle == null) {
                        trimmedTitle = "";
                    }
                    // A blank item title keeps the title passed in.
                    if (!kotlin.text.StringsKt.isBlank(trimmedTitle)) {
                        str = trimmedTitle;
                    }
                    // The link is trimmed the same way but ends as null instead of empty when it
                    // is missing or blank, so the later checks compare against null.
                    RssItem rssItem2 = (RssItem) collectAsState2.getValue();
                    if (rssItem2 != null) {
                        String link = rssItem2.link;
                        trimmedLink = link == null ? null : kotlin.text.StringsKt.trim(link).toString();
                    }
                    if (trimmedLink == null) {
                        trimmedLink = "";
                    }
                    if (kotlin.text.StringsKt.isBlank(trimmedLink)) {
                        trimmedLink = null;
                    }
                    // Share needs a link, or a non-blank title when supported is set.
                    boolean shareEnabled = supported ? !kotlin.text.StringsKt.isBlank(str) || trimmedLink != null : trimmedLink != null;
                    composer.startReplaceGroup(1968211717);
                    // Entries are added in a fixed order: favorite, read-later, share, the
                    // optional delete entry, then cancel; build freezes the list before layout.
                    java.util.List list = kotlin.collections.CollectionsKt.createListBuilder();
                    composer.startReplaceGroup(-1746417216);
                    // The callback is remembered and recreated only when the activity instance
                    // changes, so each ActionItem keeps the same lambda across recompositions.
                    boolean changed3 = composer.changedInstance(itemActionsActivity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ItemActionsLambda(itemActionsActivity, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    list.add(new ActionItem(name, (kotlin.jvm.functions.Function0) rememberedValue3, true));
                    composer.startReplaceGroup(-1746406750);
                    boolean changed4 = composer.changedInstance(itemActionsActivity);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ItemActionsLambda(itemActionsActivity, 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    composer.endReplaceGroup();
                    list.add(new ActionItem(name2, (kotlin.jvm.functions.Function0) rememberedValue4, true));
                    composer.startReplaceGroup(-1746394521);
                    // The share callback captures supported, context, title, link and activity, so
                    // a change in any of them creates a new VideoActionsFinisher.
                    boolean changed5 = composer.changed(supported) | composer.changedInstance(context) | composer.changed(str) | composer.changed(trimmedLink) | composer.changedInstance(itemActionsActivity);
                    Object rememberedValue5 = composer.rememberedValue();
                    Object shareAction;
                    if (!changed5 && rememberedValue5 != emptyMarker) {
                        shareAction = rememberedValue5;
                    } else {
                        VideoActionsFinisher videoActionsFinisher = new VideoActionsFinisher(supported, context, str, trimmedLink, itemActionsActivity, 2);
                        composer.updateRememberedValue(videoActionsFinisher);
                        shareAction = videoActionsFinisher;
                    }
                    composer.endReplaceGroup();
                    list.add(new ActionItem("分享", (kotlin.jvm.functions.Function0) shareAction, shareEnabled));
                    composer.startReplaceGroup(1968251642);
                    // The delete entry is added only while the ready flow is true; the outer group
                    // is opened on every pass so the slots that follow stay aligned.
                    if ((Boolean) collectAsState4.getValue()) {
                        composer.startReplaceGroup(-1746375367);
                        Object deleteAction = composer.rememberedValue();
                        // Remembered without keys because it depends only on mutableState, whose
                        // identity stays fixed for this composition.
                        if (deleteAction == emptyMarker) {
                            deleteAction = new StateToggle(mutableState, 18);
                            composer.updateRememberedValue(deleteAction);
                        }
                        composer.endReplaceGroup();
                        list.add(new ActionItem("删除", (kotlin.jvm.functions.Function0) deleteAction, true));
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746367447);
                    boolean changed6 = composer.changedInstance(itemActionsActivity);
                    Object cancelAction = composer.rememberedValue();
                    if (changed6 || cancelAction == emptyMarker) {
                        cancelAction = new ItemActionsLambda(itemActionsActivity, 5);
                        composer.updateRememberedValue(cancelAction);
                    }
                    composer.endReplaceGroup();
                    list.add(new ActionItem("取消", (kotlin.jvm.functions.Function0) cancelAction, true));
                    java.util.List buffer = kotlin.collections.CollectionsKt.build(list);
                    composer.endReplaceGroup();
                    // fillMaxSize with fraction 1.0 lets the Box take all available space; its
                    // measure policy places children at the top-start and does not propagate
                    // minimum constraints.
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first insertion the node is created from the factory, otherwise the
                    // existing node is reused; the measure policy, locals, key hash and modifier
                    // are then set, and endNode below must pair with this call.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.getInserting() is set or when the stored value
                    // differs from compoundKeyHash.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setter);
                    }
                    app.compose.JvmBridges.set(materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Draws the built action list as the Box's content.
                    UiHelpers.ChannelSummaryRow(buffer, 4, composer, 48);
                    composer.startReplaceGroup(-1746357182);
                    // The dialog is composed only while mutableState is true; the confirm callback
                    // captures the activity and the state, while the dismiss callback captures
                    // only the state.
                    if ((Boolean) mutableState.getValue()) {
                        composer.startReplaceGroup(-1746350666);
                        boolean changed7 = composer.changedInstance(itemActionsActivity);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed7 || rememberedValue6 == emptyMarker) {
                            rememberedValue6 = new ClickAction(itemActionsActivity, 12, mutableState);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        composer.endReplaceGroup(); composer.startReplaceGroup(-1746343590); Object dismissAction = composer.rememberedValue();
                        if (dismissAction == emptyMarker) {
                            dismissAction = new StateToggle(mutableState, 19);
                            composer.updateRememberedValue(dismissAction);
                        }
                        composer.endReplaceGroup();
                        ConfirmDialog.show("删除内容", "删除后会从本机和下次同步中移除此内容", (kotlin.jvm.functions.Function0) rememberedValue6, (kotlin.jvm.functions.Function0) dismissAction, composer, 3126);
                    }
                    composer.endReplaceGroup();
                    // Closes the Box node opened by startReusableNode; leaving it out would
                    // unbalance the composer's node stack.
                    composer.endNode();
                }
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                // Same skip rule as variant 0: only skipToGroupEnd runs when the low bits equal 2
                // and the composer can skip.
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // rememberComposableLambda with a fixed key keeps one wrapper across
                    // recompositions and, with tracking on, swaps in the new variant-0 block on
                    // each pass.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2069793771, true, new ItemActionsSheet(this.activity, this.fallbackTitle, 0), composer2, 54), composer2, 384, 3);
                    break;
                }
        }
        return unit;
    }
}
