/*
 * Compose content for the channel detail screen, with three bodies chosen by variant, each
 * returning Unit. Variant 1 passes a variant-0 copy of itself, carrying the same value and
 * activity, to PullRefreshComposables.showRefreshIndicator. Variant 0 collects the channel and the
 * hint manager's enabled flag and remembers the screen callbacks. It then draws
 * UiHelpers.ChannelDetailScreen in a full-size box and stacks a centered loading indicator on top
 * while activity.loadingVisible is true. Any other variant draws one text label styled from
 * target. Target must be a ChannelDetailActivity for variants 0 and 1 and a TextStyle otherwise,
 * or the cast throws ClassCastException.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.douyin.ShareLambda;
import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.hints.HintToastManager;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media2.PullRefreshComposables;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;
import app.references.FunctionReferenceAdapter;
import app.rss.image.ToastUtils;
import app.sync3.RssChannel;
import androidx.compose.ui.text.TextStyle;
import app.ui.screen.UiHelpers;

import com.pelratia.watchrss.ChannelDetailActivity;

public final class ChannelDetailContentLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    /**
     * In variants 0 and 1 this is forwarded to the settings and search callbacks. In the text variant
     * it is the first override passed to TextStyle.copy.
     */
    public final long value;
    /**
     * Either the ChannelDetailActivity (variants 0 and 1) or the base TextStyle (text variant); it
     * is typed as Object so one class can serve all three bodies.
     */
    public final Object target;

    public ChannelDetailContentLambda(int variant, long value, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        // Every branch first checks the low two bits of flags. The body runs unless they equal 2
        // and the composer reports it may skip; in that case skipToGroupEnd keeps the previous
        // output.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                ChannelDetailActivity activity = (ChannelDetailActivity) this.target;
                ViewModelLazy channelVm = activity.channelViewModel;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The channel flow is collected with an empty coroutine context. Its current
                    // value becomes the RssChannel given to the screen, and the State object
                    // itself is one of the keys for the share callback.
                    androidx.compose.runtime.State channelState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((ChannelDetailViewModel) channelVm.getValue()).channel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    // Starts as false until the hint manager's enabled flow emits, so sharing
                    // stays off until then.
                    State searchActive = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) activity.hintToastManager.getValue()).enabled, Boolean.FALSE, null, composer, 48, 2);
                    boolean booleanValue = (Boolean) searchActive.getValue();
                    composer.startReplaceGroup(-1389337514);
                    // The share flag is recomputed only when the context or the enabled flag
                    // changes. Example: enabled false gives false without calling
                    // isShareAvailable; enabled true with sharing available gives true, and that
                    // value is reused until one of the keys changes.
                    boolean changed = composer.changed(context) | composer.changed(booleanValue);
                    Object nextSlot = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || nextSlot == emptyMarker) {
                        nextSlot = (Boolean) searchActive.getValue() && ToastUtils.isShareAvailable(context);
                        composer.updateRememberedValue(nextSlot);
                    }
                    boolean shareEnabled = (Boolean) nextSlot;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The outer box fills the screen and aligns its children top-start. The
                    // loading overlay emitted later inside it is drawn over the screen content.
                    Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created on first insertion and the existing one is
                    // reused on recomposition. Its measure policy, composition locals, key hash
                    // and modifier are then set in that order, before its children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasure = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.JvmBridges.set(boxPolicy, setMeasure, composer);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.JvmBridges.set(locals, setLocals, composer);
                    Function2 setInt = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is stored in the slot table and pushed to the node only on
                    // insertion or when it differs, so an unchanged hash causes no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setInt);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.JvmBridges.set(materialized, setModifier, composer);
                    RssChannel value = (RssChannel) channelState.getValue();
                    composer.startReplaceGroup(193200302);
                    long boundValue = this.value;
                    // Settings and search capture the same value and activity and differ only in
                    // the kind. Both are rebuilt when either of those changes.
                    changed = composer.changed(boundValue) | composer.changedInstance(activity);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new ChannelDetailAction(boundValue, activity, 0);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 onSettings = (Function0) nextSlot2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(193214539);
                    changed = composer.changed(boundValue) | composer.changedInstance(activity);
                    Object nextSlot3 = composer.rememberedValue();
                    if (changed || nextSlot3 == emptyMarker) {
                        nextSlot3 = new ChannelDetailAction(boundValue, activity, 1);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function0 onSearch = (Function0) nextSlot3;
                    composer.endReplaceGroup();
                    ChannelDetailViewModel channelVm2 = (ChannelDetailViewModel) channelVm.getValue();
                    composer.startReplaceGroup(193225478);
                    // Keyed only on the view model instance. A new ViewModel produces a fresh
                    // markRead reference; otherwise recompositions reuse the stored one.
                    changed = composer.changedInstance(channelVm2);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ContinuationSwitchTask(0, channelVm2, ChannelDetailViewModel.class, "markRead", "markRead()V", 0, 0, 30);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    ContinuationSwitchTask markReadRef = (ContinuationSwitchTask) nextSlot4;
                    composer.endReplaceGroup();
                    Function0 onMarkRead = (Function0) markReadRef;
                    composer.startReplaceGroup(193227603);
                    // The share callback is rebuilt when the channel State object, the share flag
                    // or the context changes, so it never holds an outdated share flag.
                    changed = composer.changed(channelState) | composer.changed(shareEnabled) | composer.changedInstance(context);
                    Object nextSlot5 = composer.rememberedValue();
                    if (changed || nextSlot5 == emptyMarker) {
                        nextSlot5 = new ShareLambda(shareEnabled, context, (androidx.compose.runtime.MutableState) channelState);
                        composer.updateRememberedValue(nextSlot5);
                    }
                    Function0 onShare = (Function0) nextSlot5;
                    composer.endReplaceGroup();
                    // All four callbacks are the remembered instances, so ChannelDetailScreen
                    // receives the same objects across recompositions unless their keys changed.
                    UiHelpers.ChannelDetailScreen(value, onSettings, onSearch, onMarkRead, onShare, composer, 0);
                    composer.startReplaceGroup(193241227);
                    // The replace group around this check lets the overlay node be added or
                    // removed when loadingVisible flips, without shifting the slots of what
                    // follows.
                    if (((Boolean) activity.loadingVisible.getValue()).booleanValue()) {
                        Modifier fillModifier2 = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                        // This second box also fills the outer box but centers its child, which
                        // places the indicator in the middle of the screen.
                        MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int keyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            // Reuses the node constructor and setters fetched for the outer box.
                            // They come from the ComposeUiNode companion and are the same for any
                            // layout node.
                            composer.createNode(ctor);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(boxPolicy2, setMeasure, composer);
                        app.compose.JvmBridges.set(locals2, setLocals, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash2)); composer.apply(Integer.valueOf(keyHash2), setInt);
                        }
                        app.compose.JvmBridges.set(materialized2, setModifier, composer);
                        ComposeUiKt.LoadingIndicator(0.0f, 0, 15, 0L, 0L, null, composer);
                        // Closes the overlay box. The endNode below closes the outer box, so the
                        // overlay stays a child of it.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ChannelDetailActivity activity2 = (ChannelDetailActivity) this.target;
                    // rememberComposableLambda keeps one composable lambda under this key across
                    // recompositions. It updates that lambda's body to the new variant-0 instance,
                    // which carries this.value and the same activity.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-15983593, true, new ChannelDetailContentLambda(0, this.value, activity2), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Text variant: a fixed label drawn with target's style, overridden by value.
                    // Every other Text argument is passed as null, zero or false.
                    app.compose.JvmBridges.Text("搜索", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.compose.JvmBridges.copy((TextStyle) this.target, this.value, 0L, null, 16777214), composer3, 0, 0, 65534);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
