/*
 * Renders the content of a constraints-aware box: a pull-to-refresh feed that fills the space,
 * then on top either a dimming scrim (menu open) or a thin swipe strip at the end edge (menu
 * closed), and last a side menu that slides in from the end. One MutableState Boolean drives all
 * of it: it picks the branch, sets the target of the menu's animated horizontal offset, keys both
 * pointer-input handlers so they restart when it flips, and is handed to the scrim action and to
 * each wrapped menu action. Callbacks and states come in through the constructor and are read on
 * every invocation.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.favorite.BiliFeedUiState;
import app.media.MediaUtil;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import app.ui.PullRefreshDefaults;
import app.ui2.DismissAction;
import app.ui2.StateToggle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.animation.core.AnimateAsStateKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/**
 * Called by Compose as the content of a BoxWithConstraints, with the scope, the composer and the
 * changed-flags mask as its three arguments; every other value it uses comes from the fields.
 */
public final class PlayerBoxContent implements Function3 {
    public final BiliFeedUiState uiState;
    public final Function0 onPullRefresh;
    /**
     * Passed unchanged both to the pull-refresh container and to the feed content lambda.
     */
    public final float elevationPx;
    /**
     * Handed to the pull-refresh container as a separate argument next to the ui state's own
     * refreshing flag; the two are not combined here.
     */
    public final boolean refreshing;
    /**
     * Play and pause reach both the feed content lambda and the side menu; the seek and skip
     * callbacks below reach only the side menu, each wrapped together with the open flag.
     */
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSeekBack;
    public final Function0 onSeekForward;
    public final Function0 onNext;
    public final Function0 onPrevious;
    /**
     * Reading this state during composition subscribes to it, so any write to it recomposes this
     * content and switches between the scrim branch and the swipe-strip branch.
     */
    public final MutableState isMenuOpen;
    /**
     * This field and all fields after it are only forwarded to the feed content lambda; the side
     * menu's own offset comes from a local animation, not from menuOffsetState.
     */
    public final LazyListState menuStyle;
    public final float menuExpandedOffset;
    public final State menuOffsetState;
    public final Function1 onMenuSelect;
    public final Function1 onSettingsSelect;
    public final Function1 onDismiss;
    public final Function1 onQualitySelect;
    public final MutableState sheetState;
    public final MutableState subtitleState;

    /**
     * Only stores references; the state holders and callbacks stay shared with the caller.
     */
    public PlayerBoxContent(BiliFeedUiState uiState, Function0 onPullRefresh, float elevationPx, boolean refreshing, Function0 onPlay, Function0 onPause, Function0 onSeekBack, Function0 onSeekForward, Function0 onNext, Function0 onPrevious, MutableState isMenuOpen, LazyListState menuStyle, float menuExpandedOffset, State menuOffsetState, Function1 onMenuSelect, Function1 onSettingsSelect, Function1 onDismiss, Function1 onQualitySelect, MutableState sheetState, MutableState subtitleState) {
        this.uiState = uiState;
        this.onPullRefresh = onPullRefresh;
        this.elevationPx = elevationPx;
        this.refreshing = refreshing;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeekBack = onSeekBack;
        this.onSeekForward = onSeekForward;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.isMenuOpen = isMenuOpen;
        this.menuStyle = menuStyle;
        this.menuExpandedOffset = menuExpandedOffset;
        this.menuOffsetState = menuOffsetState;
        this.onMenuSelect = onMenuSelect;
        this.onSettingsSelect = onSettingsSelect;
        this.onDismiss = onDismiss;
        this.onQualitySelect = onQualitySelect;
        this.sheetState = sheetState;
        this.subtitleState = subtitleState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Alignment menuAlignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope bits of the mask unset, the composer is asked whether the
        // scope changed and 4 or 2 is filled in. The block is skipped only if the bits under 0x13
        // then equal 18 and the composer is already skipping; any other combination, including a
        // forced change in the lowest bit, recomposes everything below.
        if ((((changed & 6) == 0 ? changed | (composer.changed(BoxWithConstraints) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Menu width: 68% of the available size, capped at 180dp
            float fraction = app.compose.JvmBridges.getMaxWidth(BoxWithConstraints) * 0.68F;
            Dp scaledWidth = app.compose.JvmBridges.Dp(fraction);
            Dp maxWidth = app.compose.JvmBridges.Dp(180);
            // Example: a max width of 300 gives 204 and is capped to 180; a max width of 200 gives
            // 136, which stays under the cap.
            Dp menuWidth = Float.compare(scaledWidth.getValue(), maxWidth.getValue()) > 0 ? maxWidth : scaledWidth;
            // Width of the touch strip shown at the end edge while the menu is closed.
            float edgeWidth = 44;
            // 20dp converted to pixels with the current density, e.g. 55px at density 2.75; it is
            // a remember key for both swipe handlers, so a density change rebuilds them.
            float dragThreshold = app.compose.JvmBridges.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 20.0F);
            MutableState isMenuOpen = this.isMenuOpen;
            boolean menuOpen = (Boolean) isMenuOpen.getValue();
            float menuWidthValue = menuWidth.getValue();
            // Target is 0 when open and the full menu width when closed; since the menu is aligned
            // to the end, shifting it right by its own width, e.g. 180 for a 180-wide menu, places
            // it just past the edge. The value animates between the two whenever the flag flips.
            State menuOffset = app.compose.JvmBridges.animateDpAsState(menuOpen ? 0 : menuWidthValue, null, "biliMenuOffset", null, composer, 384, 10);
            BiliFeedUiState uiState = this.uiState;
            boolean isRefreshing = uiState.isRefreshing;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            MutableState subtitleState = this.subtitleState;
            float elevationPx = this.elevationPx;
            LazyListState menuStyle = this.menuStyle;
            float menuExpandedOffset = this.menuExpandedOffset;
            BiliFeedUiState contentUiState = this.uiState;
            Function0 onPlay = this.onPlay;
            Function0 onPause = this.onPause;
            State menuOffsetState = this.menuOffsetState;
            Function1 onMenuSelect = this.onMenuSelect;
            Function1 onSettingsSelect = this.onSettingsSelect;
            Function1 onDismiss = this.onDismiss;
            Function1 onQualitySelect = this.onQualitySelect;
            MutableState sheetState = this.sheetState;
            // Wraps the forwarded fields in a remembered composable lambda that the pull-refresh
            // container renders as its content.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1683973187, true, new PullRefreshBoxLambda(elevationPx, menuStyle, menuExpandedOffset, contentUiState, onPlay, onPause, menuOffsetState, onMenuSelect, onSettingsSelect, onDismiss, onQualitySelect, sheetState, subtitleState, 0), composer, 54);
            // Emitted first, so within the box the scrim or swipe strip and then the side menu are
            // drawn above it.
            PullRefreshDefaults.PullRefresh(isRefreshing, onPullRefresh, fillModifier, elevationPx, refreshing, content, composer, 196992, 0);
            boolean menuOpenNow = (Boolean) isMenuOpen.getValue();
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The two branches use different group keys, so switching between them discards the
            // other branch's remembered values; in particular the drag offset state below starts
            // again at 0 each time the menu closes.
            if (menuOpenNow) {
                composer.startReplaceGroup(1133810490);
                // Full-size scrim filled with the theme background color at 0.45 alpha.
                Modifier background = app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                        app.compose.JvmBridges.copy(0.45F, app.compose.JvmBridges.getBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), rectangle);
                composer.startReplaceGroup(175128691);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Created on first composition, when the slot still holds the empty marker,
                    // and kept afterwards; it captures only the open flag, so it never needs
                    // rebuilding.
                    remembered = new StateToggle(isMenuOpen, 5);
                    composer.updateRememberedValue(remembered);
                }
                Function0 scrimAction = (Function0) remembered;
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.BoxKt.Box(app.common.CommonComposables.menuScrim(background, scrimAction, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1134097891);
                composer.startReplaceGroup(175131390);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Starts at 0 and uses structural equality, so writing an equal value does not
                    // notify readers; it is handed to the edge swipe handler below.
                    remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                MutableState dragOffset = (MutableState) remembered;
                composer.endReplaceGroup();
                // Narrow strip along the menu's edge that receives the swipe gesture
                Modifier edgeModifier = boxScope.align(app.compose.JvmBridges.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F),
                        edgeWidth), menuAlignment);
                Boolean key = (Boolean) isMenuOpen.getValue();
                key.booleanValue();
                composer.startReplaceGroup(175139977);
                boolean thresholdChanged = composer.changed(dragThreshold);
                Object handler = composer.rememberedValue();
                // Rebuilt whenever the pixel threshold changes, so the handler never keeps a
                // threshold computed for an old density.
                if (thresholdChanged || handler == empty) {
                    handler = new EdgeSwipeHandler(dragOffset, dragThreshold, isMenuOpen, null);
                    composer.updateRememberedValue(handler);
                }
                Function2 swipeBlock = (Function2) handler;
                composer.endReplaceGroup();
                // Keying pointer input on the open flag restarts the gesture coroutine each time
                // the flag changes.
                androidx.compose.foundation.layout.BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(edgeModifier, key, swipeBlock), composer, 0);
                composer.endReplaceGroup();
            }
            boolean active = uiState.isLoggedIn;
            // Order matters: full height, width and end alignment fix the menu's slot, the
            // animated offset then shifts it, and clip comes after the offset so the 18-radius
            // corners move with the menu; the surface background is applied after the clip, so its
            // rectangle is cut to the rounded shape.
            Modifier menuModifier = app.compose.JvmBridges.background(ClipKt.clip(app.compose.JvmBridges.offset(boxScope.align(app.compose.JvmBridges.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F),
                    menuWidthValue), menuAlignment), ((Dp) menuOffset.getValue()).getValue(), 0.0F), app.compose.JvmBridges.RoundedCornerShape(18)), app.compose.JvmBridges.getSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), rectangle);
            Boolean key = (Boolean) isMenuOpen.getValue();
            key.booleanValue();
            composer.startReplaceGroup(175171450);
            boolean thresholdChanged = composer.changed(dragThreshold);
            Object handler = composer.rememberedValue();
            if (thresholdChanged || handler == empty) {
                handler = new CoroutineHelpers1(isMenuOpen, dragThreshold, null);
                composer.updateRememberedValue(handler);
            }
            Function2 menuSwipeBlock = (Function2) handler;
            composer.endReplaceGroup();
            // The panel gets its own handler, rebuilt on a threshold change and restarted on an
            // open-flag change, the same way as the edge strip.
            Modifier sense = SuspendingPointerInputFilterKt.pointerInput(menuModifier, key, menuSwipeBlock);
            // Each of the six transport callbacks is wrapped together with the open flag and a
            // distinct variant number from 1 to 6; a wrapper is rebuilt only when the caller
            // passes a different callback instance, so an unchanged callback keeps the same
            // wrapper object.
            composer.startReplaceGroup(175191150);
            Function0 playCallback = this.onPlay;
            boolean playChanged = composer.changed(playCallback);
            Object play = composer.rememberedValue();
            if (playChanged || play == empty) {
                play = new DismissAction(playCallback, isMenuOpen, 1);
                composer.updateRememberedValue(play);
            }
            Function0 playAction = (Function0) play;
            composer.endReplaceGroup();
            composer.startReplaceGroup(175194639);
            Function0 pauseCallback = this.onPause;
            boolean pauseChanged = composer.changed(pauseCallback);
            Object pause = composer.rememberedValue();
            if (pauseChanged || pause == empty) {
                pause = new DismissAction(pauseCallback, isMenuOpen, 2);
                composer.updateRememberedValue(pause);
            }
            Function0 pauseAction = (Function0) pause;
            composer.endReplaceGroup();
            composer.startReplaceGroup(175198159);
            Function0 seekBackCallback = this.onSeekBack;
            boolean seekBackChanged = composer.changed(seekBackCallback);
            Object seekBack = composer.rememberedValue();
            if (seekBackChanged || seekBack == empty) {
                seekBack = new DismissAction(seekBackCallback, isMenuOpen, 3);
                composer.updateRememberedValue(seekBack);
            }
            Function0 seekBackAction = (Function0) seekBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(175201778);
            Function0 seekForwardCallback = this.onSeekForward;
            boolean seekForwardChanged = composer.changed(seekForwardCallback);
            Object seekForward = composer.rememberedValue();
            if (seekForwardChanged || seekForward == empty) {
                seekForward = new DismissAction(seekForwardCallback, isMenuOpen, 4);
                composer.updateRememberedValue(seekForward);
            }
            Function0 seekForwardAction = (Function0) seekForward;
            composer.endReplaceGroup();
            composer.startReplaceGroup(175205391);
            Function0 nextCallback = this.onNext;
            boolean nextChanged = composer.changed(nextCallback);
            Object next = composer.rememberedValue();
            if (nextChanged || next == empty) {
                next = new DismissAction(nextCallback, isMenuOpen, 5);
                composer.updateRememberedValue(next);
            }
            Function0 nextAction = (Function0) next;
            composer.endReplaceGroup();
            composer.startReplaceGroup(175208977);
            Function0 previousCallback = this.onPrevious;
            boolean previousChanged = composer.changed(previousCallback);
            Object previous = composer.rememberedValue();
            if (previousChanged || previous == empty) {
                previous = new DismissAction(previousCallback, isMenuOpen, 6);
                composer.updateRememberedValue(previous);
            }
            Function0 previousAction = (Function0) previous;
            composer.endReplaceGroup();
            // The menu's enabled flag is the ui state's logged-in flag; the pointer-input modifier
            // carries all the layout, offset, clipping and background built above.
            app.common.CommonComposables.BiliSideMenu(active, sense, playAction, pauseAction, seekBackAction, seekForwardAction, nextAction, previousAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
