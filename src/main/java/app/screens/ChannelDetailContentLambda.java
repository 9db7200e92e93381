package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.r0_2;

import app.box.BoxMeasurer;
import app.collections.ComposableLambdas;
import app.core.Unit;
import app.douyin.ShareLambda;
import app.favorite.ChannelViewModel;
import app.feed.ui2.ComposeUiKt;
import app.functions.Function0;
import app.functions.Function2;
import app.helper.ComposeNodeHelper;
import app.hints.HintToastManager;
import app.intrinsics.FunctionReference;
import app.intrinsics.Intrinsics;
import app.material.TextComposable;
import app.measure.MeasurePolicy;
import app.media2.PullRefreshComposables;
import app.modifier.Alignment;
import app.modifier.AlignmentUtils;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.NodeSetter;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.CompositionLocalMap;
import app.pipeline.EmptyMarker;
import app.pipeline.FlowState;
import app.pipeline.State;
import app.reference.BoundMethodReference;
import app.rss.image.ImageSupport;
import app.sync3.RssChannel;
import app.text.TextStyle;
import app.ui.screen.UiHelpers;

import com.pelratia.watchrss.ChannelDetailActivity;

/**
 * Compose body for the channel detail screen. Variant 0 draws the screen, 1 wraps variant 0 in the
 * themed container, and any other value draws a text label. target must be a ChannelDetailActivity
 * for 0 and 1 and a TextStyle otherwise, or the cast throws.
 */
public final class ChannelDetailContentLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    /**
     * In variants 0 and 1 this is forwarded to the back and retry callbacks. In the text variant
     * it is the first override passed to TextStyle.copy.
     */
    public final long value;
    public final Object target;

    public ChannelDetailContentLambda(int variant, long value, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                ChannelDetailActivity activity = (ChannelDetailActivity) this.target;
                r0_2 channelVm = activity.channelViewModel;
                // The body runs unless the flags' low two bits equal 2 and the composer allows
                // skipping. Skipping jumps to the group end so the slot table stays aligned.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_2);
                    FlowState channelState = ComposeStateKt.collectAsState(((ChannelViewModel) channelVm.getValue()).channel, composer, 0);
                    State searchActive = ComposeStateKt.collectFlowAsState(((HintToastManager) activity.hintToastManager.getValue()).enabled, Boolean.FALSE, null, composer, 48, 2);
                    boolean booleanValue = (Boolean) searchActive.getValue();
                    // The share flag is recomputed only when the context or the hint flag changes,
                    // or on first composition when the slot still holds the EMPTY marker. It is
                    // true only when both the hint flag and ImageSupport.isEnabled(context) are
                    // true.
                    composer.startReplaceGroup(-1389337514);
                    boolean changed = composer.changed(context) | composer.changedBoolean(booleanValue);
                    Object nextSlot = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    if (changed || nextSlot == emptyMarker) {
                        nextSlot = (Boolean) searchActive.getValue() && ImageSupport.isEnabled(context);
                        composer.updateRememberedValue(nextSlot);
                    }
                    boolean shareEnabled = (Boolean) nextSlot;
                    composer.end(false);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = c_2.b(modifierCompanion, 1.0f);
                    MeasurePolicy boxPolicy = BoxMeasurer.measurePolicy(Alignment.TOP_START, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = AlignmentUtils.materialize(fillModifier, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNode ctor = ComposeNodeFactories.CONSTRUCTOR;
                    // Emits the full-size box node. A new node is created while inserting;
                    // otherwise the existing node is reused and its measure policy, locals and
                    // modifier are set again.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposeStateKt.setNodeValue(boxPolicy, setMeasure, composer);
                    NodeSetter setLocals = ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP;
                    ComposeStateKt.setNodeValue(locals, setLocals, composer);
                    NodeSetter setInt = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the stored
                    // one, so an unchanged hash costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setInt);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
                    ComposeStateKt.setNodeValue(materialized, setModifier, composer);
                    RssChannel value = (RssChannel) channelState.getValue();
                    composer.startReplaceGroup(193200302);
                    long boundValue = this.value;
                    // Back and retry capture the same value and activity and differ only in the
                    // FeedUtils selector. Both are rebuilt when either of those changes.
                    changed = composer.changedLong(boundValue) | composer.changedInstance(activity);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new FeedUtils(boundValue, activity, 0);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 onBack = (Function0) nextSlot2;
                    composer.end(false);
                    composer.startReplaceGroup(193214539);
                    changed = composer.changedLong(boundValue) | composer.changedInstance(activity);
                    Object nextSlot3 = composer.rememberedValue();
                    if (changed || nextSlot3 == emptyMarker) {
                        nextSlot3 = new FeedUtils(boundValue, activity, 1);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function0 onRetry = (Function0) nextSlot3;
                    composer.end(false);
                    ChannelViewModel channelVm2 = (ChannelViewModel) channelVm.getValue();
                    composer.startReplaceGroup(193225478);
                    // The markRead reference is cached per view model instance, so a new instance
                    // yields a new callback.
                    changed = composer.changedInstance(channelVm2);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new BoundMethodReference(0, channelVm2, ChannelViewModel.class, "markRead", "markRead()V", 0, 0, 27);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    FunctionReference markReadRef = (FunctionReference) nextSlot4;
                    composer.end(false);
                    Function0 onMarkRead = (Function0) markReadRef;
                    composer.startReplaceGroup(193227603);
                    // The share callback captures the channel state holder, the share flag and the
                    // context. It is rebuilt when any of them changes.
                    changed = composer.changed(channelState) | composer.changedBoolean(shareEnabled) | composer.changedInstance(context);
                    Object nextSlot5 = composer.rememberedValue();
                    if (changed || nextSlot5 == emptyMarker) {
                        nextSlot5 = new ShareLambda(shareEnabled, context, channelState);
                        composer.updateRememberedValue(nextSlot5);
                    }
                    Function0 onShare = (Function0) nextSlot5;
                    composer.end(false);
                    UiHelpers.ChannelDetailScreen(value, onBack, onRetry, onMarkRead, onShare, composer, 0);
                    // This group is opened whether or not loading is visible, so both outcomes
                    // keep the same group structure.
                    composer.startReplaceGroup(193241227);
                    if (((Boolean) activity.loadingVisible.getValue()).booleanValue()) {
                        // The indicator is emitted after the screen inside the same box, so it is
                        // drawn above it, centred.
                        Modifier fillModifier2 = c_2.b(modifierCompanion, 1.0f);
                        MeasurePolicy boxPolicy2 = BoxMeasurer.measurePolicy(Alignment.CENTER, false);
                        int keyHash2 = composer.compoundKeyHash;
                        CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = AlignmentUtils.materialize(fillModifier2, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ctor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateKt.setNodeValue(boxPolicy2, setMeasure, composer);
                        ComposeStateKt.setNodeValue(locals2, setLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            ComposeNodeHelper.updateCompositeKeyHash(keyHash2, composer, keyHash2, setInt);
                        }
                        ComposeStateKt.setNodeValue(materialized2, setModifier, composer);
                        ComposeUiKt.LoadingIndicator(0.0f, 0, 15, 0L, 0L, null, composer);
                        composer.end(true);
                    }
                    // Closes the loading group first, then the outer box node opened with
                    // startReusableNode.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ChannelDetailActivity activity2 = (ChannelDetailActivity) this.target;
                    // Wraps a fresh variant-0 lambda carrying the same value and activity in the
                    // themed container.
                    PullRefreshComposables.ThemedContent(false, ComposableLambdas.composableLambda(-15983593, new ChannelDetailContentLambda(0, this.value, activity2), composer2), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Here target is a TextStyle, copied with value as its first override before
                    // it styles the label.
                    TextComposable.Text("搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy((TextStyle) this.target, this.value, 0L, null, null, 0L, 0L, null, 16777214), composer3, 0, 0, 65534);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
