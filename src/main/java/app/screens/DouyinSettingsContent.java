/*
 * Builds a settings screen for a DouyinSettingsActivity as three nested composable bodies, chosen
 * by variant. The default body wraps variant 1 in showRefreshIndicator. Variant 1 provides a
 * density of 2.0 with the current font scale around variant 0, and variant 0 draws the screen.
 * Variant 0 collects the ChannelViewModel state flow and starts three LaunchedEffects and one
 * DisposableEffect tied to the lifecycle owner. It then passes remembered callbacks and state
 * flags to UiHelpers.SettingsAccountSection. A remembered boolean shows a confirmation dialog, and
 * the activity's cacheDeleting state adds a centered progress overlay.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.pelratia.watchrss.DouyinSettingsActivity;

import app.database.TaskSuspendLambda;
import app.database.WatchTask;
import app.favorite.ChannelViewModel;
import app.favorite.DouyinSettingsState;
import app.feed.ActionCoroutine;
import app.media2.PullRefreshComposables;
import app.player.MultiLambda;
import app.player.StateAction;
import app.ui.screen.UiHelpers;
import app.ui2.ClickAction;
import app.ui2.StateToggle;
import app.ui4.ConfirmDialog;

/**
 * Function2 that takes a Composer and an int of changed flags and returns Unit; each instance
 * holds one activity and the variant that picks its body.
 */
public final class DouyinSettingsContent implements kotlin.jvm.functions.Function2 {
    // selects which of the merged composable bodies this instance runs
    public final int variant;
    /**
     * The activity supplies the view model lazy and the cacheDeleting state, and it is itself a
     * remember key, so a different activity instance rebuilds every callback that captures it.
     */
    public final DouyinSettingsActivity activity;

    /**
     * Any variant other than 0 and 1, for example 2, selects the outermost wrapper body.
     */
    public DouyinSettingsContent(DouyinSettingsActivity douyinSettingsActivity, int variant) {
        this.variant = variant;
        this.activity = douyinSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variants nest: the default body creates a variant-1 instance, which in turn creates
        // a variant-0 instance, each handed to rememberComposableLambda under a fixed key.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Changed flags supplied by the Compose runtime; only the low two bits are tested
                // below.
                int intValue = ((Number) obj2).intValue();
                final DouyinSettingsActivity activity = this.activity;
                // getValue() is called on this lazy again before each remember block below, so
                // each changedInstance check compares the instance just read.
                ViewModelLazy viewModelLazy = activity.channelViewModel;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The body is skipped only when the low two bits of the flag are exactly 2 (for
                // example 2 or 6, but not 3 or 7) and composer.getSkipping() is true. In that case unit is
                // returned and no state is read.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The context is consumed here because it is one of the keys of the
                // ActionCoroutine remember block further down.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // collectAsState turns the view model's state flow into a Compose State; each
                // getValue() below subscribes this body, so a new DouyinSettingsState triggers
                // recomposition.
                androidx.compose.runtime.State mutableState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((ChannelViewModel) viewModelLazy.getValue()).state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                // Dialog-visibility flag: it is created only when the slot still holds Empty,
                // which happens on the first composition, and it starts false, so the dialog stays
                // hidden until something sets it.
                composer.startReplaceGroup(1313563570);
                Object objRememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (objRememberedValue == empty) {
                    objRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(objRememberedValue);
                }
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) objRememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1313566077);
                // The TaskSuspendLambda is rebuilt when the activity instance changes, but the
                // LaunchedEffect below is keyed on Unit, so it runs once per entry into
                // composition and a rebuilt lambda does not restart it.
                boolean zChanged = composer.changedInstance(activity);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new TaskSuspendLambda(7, null, activity);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) objRememberedValue2;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, function2, composer, 0);
                composer.startReplaceGroup(1313570638);
                // Keyed on both the activity and the lifecycle owner; when the owner changes,
                // DisposableEffect disposes the previous effect and runs MultiLambda again for the
                // new owner.
                boolean zChanged2 = composer.changedInstance(activity) | composer.changedInstance(lifecycleOwner);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new MultiLambda(lifecycleOwner, 7, activity);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objRememberedValue3;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, function1, composer, 0);
                // The message is the restart key of the ActionCoroutine effect: each new distinct
                // message cancels the running coroutine and launches it again, while an equal
                // message leaves it running.
                String cookie = ((DouyinSettingsState) mutableState.getValue()).message;
                composer.startReplaceGroup(1313586503);
                // The remembered ActionCoroutine captures the context, the activity and the state,
                // so it is rebuilt when any of the three changes.
                boolean zChanged3 = composer.changed(mutableState) | composer.changedInstance(context) | composer.changedInstance(activity);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue4 == empty) {
                    ActionCoroutine actionCoroutine = new ActionCoroutine(context, activity, mutableState, null, 13);
                    composer.updateRememberedValue(actionCoroutine);
                    objRememberedValue4 = actionCoroutine;
                }
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) objRememberedValue4;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(cookie, function22, composer, 0);
                // shouldExitToFeed is the restart key for the WatchTask effect, so each change of
                // that value launches the WatchTask again with the current activity and state.
                Boolean tokenValid = ((DouyinSettingsState) mutableState.getValue()).shouldExitToFeed;
                composer.startReplaceGroup(1313599268);
                boolean zChanged4 = composer.changed(mutableState) | composer.changedInstance(activity);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new WatchTask(activity, mutableState, null, 9);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                kotlin.jvm.functions.Function2 function23 = (kotlin.jvm.functions.Function2) objRememberedValue5;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(tokenValid, function23, composer, 0);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // The outer box fills the screen and aligns its content to the top start; it holds
                // the settings section, the optional dialog and the optional overlay.
                androidx.compose.ui.Modifier modifierFillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                // The key hash and the locals map are read before startReusableNode, so they
                // describe this box's position in the composition.
                int compoundKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // When composer.getInserting() is true a node is built with nodeConstructor; otherwise the
                // existing node is reused. The setters then apply measure policy, locals, key hash
                // and modifier in this fixed order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compose.JvmBridges.set(measurePolicy, setMeasurePolicy, composer);
                kotlin.jvm.functions.Function2 setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.JvmBridges.set(compositionLocalMap, setCompositionLocals, composer);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied only when the node is new or when the hash differs from
                // the one kept in the slot, so an unchanged recomposition skips the apply.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.JvmBridges.set(modifierMaterialize, setModifier, composer);
                // The values of showAutoPlay, showBackgroundPlay and isLoggedIn become the fifth,
                // sixth and seventh arguments of SettingsAccountSection.
                boolean syncEnabled = ((DouyinSettingsState) mutableState.getValue()).showAutoPlay;
                boolean hasCookie = ((DouyinSettingsState) mutableState.getValue()).showBackgroundPlay;
                boolean loggedIn = ((DouyinSettingsState) mutableState.getValue()).isLoggedIn;
                // Each ContinuationSwitchTask is remembered against the view model instance it binds. A
                // different view model therefore yields a reference to its own method, not a stale
                // one.
                ChannelViewModel channelViewModel = (ChannelViewModel) viewModelLazy.getValue();
                composer.startReplaceGroup(1578703727);
                boolean zChanged5 = composer.changedInstance(channelViewModel);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue6 == empty) {
                    // Reference to toggleOriginalContent, a method with no arguments and no
                    // result, passed as the first callback; its trailing 3 sets it apart from the
                    // 4 and 5 used for the other two references.
                    objRememberedValue6 = new ContinuationSwitchTask(0, channelViewModel, ChannelViewModel.class,
                            "toggleOriginalContent", "toggleOriginalContent()V", 0, 0, 3);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue6;
                composer.endReplaceGroup();
                // The values of autoPlay and backgroundPlay become the eighth and ninth arguments
                // of SettingsAccountSection.
                boolean originalContent = ((DouyinSettingsState) mutableState.getValue()).autoPlay;
                boolean continueInBackground = ((DouyinSettingsState) mutableState.getValue()).backgroundPlay;
                ChannelViewModel channelViewModel2 = (ChannelViewModel) viewModelLazy.getValue();
                composer.startReplaceGroup(1578715932);
                boolean zChanged6 = composer.changedInstance(channelViewModel2);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue7 == empty) {
                    // Reference to toggleContinuePlaybackInBackground, passed as the second
                    // callback and rebuilt only for a different view model instance.
                    objRememberedValue7 = new ContinuationSwitchTask(0, channelViewModel2, ChannelViewModel.class,
                            "toggleContinuePlaybackInBackground", "toggleContinuePlaybackInBackground()V", 0, 0, 4);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue7;
                composer.endReplaceGroup();
                // deleteEnabled becomes the last flag argument of SettingsAccountSection.
                boolean autoSyncEnabled = ((DouyinSettingsState) mutableState.getValue()).deleteEnabled;
                composer.startReplaceGroup(1578720970);
                // Keyed only on the screen state. The dialog flag it also captures needs no key,
                // because remember returns the same MutableState object on every pass.
                boolean zChanged7 = composer.changed(mutableState);
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new StateAction((androidx.compose.runtime.MutableState) mutableState, mutableState2, 4);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) objRememberedValue8;
                composer.endReplaceGroup();
                ChannelViewModel channelViewModel3 = (ChannelViewModel) viewModelLazy.getValue();
                composer.startReplaceGroup(1578728096);
                boolean zChanged8 = composer.changedInstance(channelViewModel3);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue9 == empty) {
                    // Reference to logout, passed as the fourth callback to
                    // SettingsAccountSection.
                    objRememberedValue9 = new ContinuationSwitchTask(0, channelViewModel3, ChannelViewModel.class, "logout",
                            "logout()V", 0, 0, 5);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                composer.endReplaceGroup();
                // Callback order is toggleOriginalContent, toggleContinuePlaybackInBackground, the
                // StateAction built from the dialog flag, then logout, followed by the six flags
                // read above.
                UiHelpers.SettingsAccountSection(function0, function02, function03, (kotlin.jvm.functions.Function0) objRememberedValue9, syncEnabled, hasCookie, loggedIn, originalContent, continueInBackground, autoSyncEnabled, composer, 0);
                // The replace group surrounds the conditional, so the slots that follow stay in
                // place whether or not the dialog is composed on this pass.
                composer.startReplaceGroup(1578730843);
                // The dialog is composed only while the remembered flag holds true; once it turns
                // false, the dialog's group is dropped on the next recomposition.
                if ((Boolean) mutableState2.getValue()) {
                    composer.startReplaceGroup(1578737595);
                    boolean zChanged9 = composer.changedInstance(activity);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChanged9 || objRememberedValue10 == empty) {
                        // ClickAction captures the activity and the dialog flag, so it is rebuilt
                        // only when the activity instance changes.
                        objRememberedValue10 = new ClickAction(activity, 11, mutableState2);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objRememberedValue10;
                    // StateToggle is remembered with no keys because it captures only the dialog
                    // flag, which stays the same object for as long as this body is in the
                    // composition.
                    composer.endReplaceGroup(); composer.startReplaceGroup(1578745388); Object objCache = composer.rememberedValue();
                    if (objCache == empty) {
                        objCache = new StateToggle(mutableState2, 17);
                        composer.updateRememberedValue(objCache);
                    }
                    kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) objCache;
                    composer.endReplaceGroup();
                    // Shows the confirmation dialog with two fixed strings, then the ClickAction
                    // and the StateToggle callbacks.
                    ConfirmDialog.Show("删除频道", "删除后将移除本地缓存", function04, function05, composer, 3126);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1578749251);
                // A second full-size box is composed after the settings section while
                // cacheDeleting is true. Its content is aligned with androidx.compose.ui.Alignment.Companion.getCenter() instead of androidx.compose.ui.Alignment.Companion.getTopStart(), and
                // it reuses the outer box's node constructor and setters.
                if ((Boolean) activity.cacheDeleting.getValue()) {
                    androidx.compose.ui.Modifier modifierFillMaxSize2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy2, setMeasurePolicy, composer);
                    app.compose.JvmBridges.set(compositionLocalMap2, setCompositionLocals, composer);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKeyHash2)); composer.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash);
                    }
                    app.compose.JvmBridges.set(modifierMaterialize2, setModifier, composer);
                    // The progress overlay is the only child of the centered box, so it sits in
                    // the middle of the full screen above the settings section.
                    app.feed.ui2.ComposeUiKt.ShowProgressOverlay(0.0F, 0, 15, 0L, 0L, null, composer);
                    // Closes the centered box opened inside the cacheDeleting branch, before that
                    // branch's replace group ends.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the outer box whose node was started before the settings section.
                composer.endNode();
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Same skip rule as variant 0: skipped only when the low two flag bits equal 2 and
                // the composer reports skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The current density is read from this local so that its font scale can be kept
                // while the density is replaced.
                androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                final DouyinSettingsActivity activity2 = this.activity;
                // A value derived from 2.0 and the current density's getFontScale() is supplied around the
                // nested variant-0 body.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) localDensity).provides(androidx.compose.ui.unit.DensityKt.Density(2.0F, ((androidx.compose.ui.unit.Density) composer2.consume(localDensity)).getFontScale())),
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(663250685, true, new DouyinSettingsContent(activity2, 0), composer2, 54), composer2, 56);
                // Returns Unit after the provider has composed the nested variant-0 body.
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Wraps the variant-1 body in showRefreshIndicator with false as the first
                // argument; a new variant-1 instance is created on each pass and handed to
                // rememberComposableLambda.
                PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(77247421, true, new DouyinSettingsContent(this.activity, 1), composer3, 54), composer3, 384, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
