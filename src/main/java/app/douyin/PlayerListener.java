/*
 * Turns media3 Player.Listener callbacks for one PlaybackSlot2 into writes on that player's flags
 * and on Compose state that the creator shares through the constructor. Playing, loading, size and
 * playback-state changes go straight into player setters. A first rendered frame or STATE_READY
 * marks the player ready, calls clearIfMatches and reports a start through
 * reportPlaybackStartedFromState. onPlayerError is the recovery path: after logging, it hands the
 * failure in turn to a standby handler, tryFallbackToH264, handleCodecFailure and
 * quarantineForegroundFailure. Otherwise it retries once through retryAction and then skips with
 * applyPendingIndex. Every callback switches on variant.
 */
package app.douyin;

import android.content.Context;

import app.debug.AppLog;

import java.io.File;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.common.Player;
import app.feed.ui2.ComposeUiKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Player callbacks for one PlaybackSlot2. Both variant branches run the same steps; they differ only
 * where argument order changes.
 */
public final class PlayerListener implements androidx.media3.common.Player.Listener {

    /**
     * Only 0 selects the first branch of each switch; any other value takes default. In
     * onPlayerError the default branch swaps player and secondaryPlayer in the handleCodecFailure,
     * quarantineForegroundFailure and resetPlayerState calls. Every other callback does the same
     * thing in both branches.
     */
    public final int variant;
    public final PlaybackSlot2 player;
    /**
     * Compared by identity with player.slot in onPlayerError; the failure can count as foreground
     * only when both are the same object.
     */
    public final androidx.compose.runtime.MutableState slotState;
    /**
     * The foreground test in onPlayerError needs this to be false; the value is cast to Boolean
     * and unboxed there, so it must not be null when the slots match.
     */
    public final androidx.compose.runtime.MutableState isVisible;
    /**
     * Read as a String and compared with player.getAwemeId(); a null or blank value makes every
     * error a standby error.
     */
    public final androidx.compose.runtime.MutableState awemeIdState;
    /**
     * The listener's retry counter. While it is below 1, a foreground error triggers one retry and
     * increments it; from 1 upward the error leads to a skip. It is also passed to
     * handleCodecFailure and clearIfMatches.
     */
    public final androidx.compose.runtime.MutableIntState retryCount;
    /**
     * Passed with the awemeId to advanceSlotCount, whose return value is the burst compared
     * against 3, and also to clearIfMatches.
     */
    public final androidx.compose.runtime.MutableState errorBurst;
    /**
     * Checked with isForceFailUrl; when that holds, the retry-once rule is decided before the
     * RecoveryMode choice.
     */
    public final androidx.compose.runtime.MutableState lastAwemeId;
    /**
     * Holds a Function1 that onPlayerError invokes with Boolean.FALSE to start a retry. It is cast
     * without a check, so it must hold a Function1 whenever a retry runs.
     */
    public final androidx.compose.runtime.MutableState retryAction;
    public final Context context;
    public final androidx.compose.runtime.MutableState autoSkipFlag;
    /**
     * Given to the standby handler and to tryFallbackToH264, never read here directly.
     */
    public final androidx.compose.runtime.MutableIntState failureCount;
    /**
     * cacheState and cacheKey, like loadingState, tokenState and tokenCounter below, are only
     * handed to tryFallbackToH264.
     */
    public final androidx.compose.runtime.MutableState cacheState;
    public final androidx.compose.runtime.MutableState cacheKey;
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Set false through writeBoolean when a foreground failure ends in a skip; also passed to the
     * fallback, codec and quarantine handlers.
     */
    public final androidx.compose.runtime.MutableState playingState;
    public final androidx.compose.runtime.MutableState uiState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState tokenState;
    public final androidx.compose.runtime.MutableIntState tokenCounter;
    /**
     * items is used only by handleCodecFailure; scope, onNext, prefetchState, secondaryPlayer and
     * reportState are shared among the codec, quarantine and reset helpers.
     */
    public final List items;
    public final SnapshotStateMap scope;
    public final Function1 onNext;
    public final androidx.compose.runtime.MutableState prefetchState;
    public final PlaybackSlot2 secondaryPlayer;
    public final androidx.compose.runtime.MutableState reportState;
    /**
     * slotIndex, navigator and navCount are only given to applyPendingIndex on the skip path.
     */
    public final int slotIndex;
    public final androidx.compose.foundation.pager.PagerState navigator;
    public final androidx.compose.runtime.MutableIntState navCount;

    /**
     * Stores every argument by reference with no checks. The state objects therefore stay shared
     * with the caller, and writes made here show up in its composition. variant is the last
     * argument even though it is the first field.
     */
    public PlayerListener(PlaybackSlot2 player, androidx.compose.runtime.MutableState slotState, androidx.compose.runtime.MutableState isVisible, androidx.compose.runtime.MutableState awemeIdState,
            androidx.compose.runtime.MutableIntState retryCount, androidx.compose.runtime.MutableState errorBurst, androidx.compose.runtime.MutableState lastAwemeId, androidx.compose.runtime.MutableState retryAction, Context context,
            androidx.compose.runtime.MutableState autoSkipFlag, androidx.compose.runtime.MutableIntState failureCount, androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState cacheKey, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState playingState, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState tokenState, androidx.compose.runtime.MutableIntState tokenCounter,
            List items, SnapshotStateMap scope, Function1 onNext, androidx.compose.runtime.MutableState prefetchState, PlaybackSlot2 secondaryPlayer,
            androidx.compose.runtime.MutableState reportState, int slotIndex, androidx.compose.foundation.pager.PagerState navigator, androidx.compose.runtime.MutableIntState navCount, int variant) {
        this.variant = variant;
        this.player = player;
        this.slotState = slotState;
        this.isVisible = isVisible;
        this.awemeIdState = awemeIdState;
        this.retryCount = retryCount;
        this.errorBurst = errorBurst;
        this.lastAwemeId = lastAwemeId;
        this.retryAction = retryAction;
        this.context = context;
        this.autoSkipFlag = autoSkipFlag;
        this.failureCount = failureCount;
        this.cacheState = cacheState;
        this.cacheKey = cacheKey;
        this.pageState = pageState;
        this.playingState = playingState;
        this.uiState = uiState;
        this.loadingState = loadingState;
        this.tokenState = tokenState;
        this.tokenCounter = tokenCounter;
        this.items = items;
        this.scope = scope;
        this.onNext = onNext;
        this.prefetchState = prefetchState;
        this.secondaryPlayer = secondaryPlayer;
        this.reportState = reportState;
        this.slotIndex = slotIndex;
        this.navigator = navigator;
        this.navCount = navCount;
    }

    /**
     * Mirrors the player's playing flag into setPlaying; both branches do the same.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (variant) {
            case 0:
                player.setPlaying(isPlaying);
                return;
            default:
                player.setPlaying(isPlaying);
                return;
        }
    }

    /**
     * Packs the reported size with IntSize, so 1080 by 1920 becomes one long holding both values,
     * stores it and zeroes the player's retry counter.
     */
    @Override
    public final void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        switch (variant) {
            case 0: {
                // Width and height are packed into one long by IntSizeKt.IntSize and handed to
                // setSeekPosition. The counter reset here is slotPlayer.retryCount, not
                // this.retryCount.
                long packedSize = androidx.compose.ui.unit.IntSizeKt.IntSize(videoSize.width, videoSize.height);
                PlaybackSlot2 slotPlayer = this.player;
                // The setter used is setSeekTarget, and the counter that is zeroed is the player's
                // own retryCountState field.
                slotPlayer.setSeekTarget(packedSize);
                slotPlayer.retryCountState.setIntValue(0);
                return;
            }
            default: {
                long packedSize = androidx.compose.ui.unit.IntSizeKt.IntSize(videoSize.width, videoSize.height);
                PlaybackSlot2 slotPlayer = this.player;
                slotPlayer.setSeekTarget(packedSize);
                slotPlayer.retryCountState.setIntValue(0);
                return;
            }
        }
    }

    /**
     * Handles a playback failure in a fixed order and stops at the first step that takes it: log,
     * then standby handling when the player is not foreground, tryFallbackToH264,
     * handleCodecFailure for decoder errors, quarantine once the burst reaches 3, and finally
     * retry once or skip.
     */
    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException playbackError) {
        int variant = this.variant;
        androidx.compose.runtime.MutableState lastAwemeId = this.lastAwemeId;
        androidx.compose.runtime.MutableState errorBurst = this.errorBurst;
        androidx.compose.runtime.MutableIntState failureCount = this.failureCount;
        androidx.compose.runtime.MutableState isVisible = this.isVisible;
        androidx.compose.runtime.MutableState slotState = this.slotState;
        androidx.compose.runtime.MutableIntState retryCount = this.retryCount;
        androidx.compose.runtime.MutableState playingState = this.playingState;
        int slotIndex = this.slotIndex;
        androidx.compose.foundation.pager.PagerState navigator = this.navigator;
        androidx.compose.runtime.MutableIntState navCount = this.navCount;
        switch (variant) {
            case 0: {
                PlaybackSlot2 slotPlayer = this.player;
                // The error, buffering and playing flags are set before any test, so they hold
                // even when a later step returns early; within this method only the skip path
                // clears the error flag again.
                slotPlayer.setError(true);
                slotPlayer.setBuffering(false);
                slotPlayer.setPlaying(false);
                androidx.compose.runtime.MutableState awemeIdState = this.awemeIdState;
                String awemeId = (String) awemeIdState.getValue();
                Object currentSlot = slotState.getValue();
                PlaybackSlot slot = slotPlayer.slot;
                boolean isForeground = false;
                // isForeground holds only when slotState is this player's slot, isVisible is
                // false, and awemeId is non-null, fails kotlin.text.StringsKt.isBlank and equals getSource().
                if (currentSlot == slot) {
                    if (!((Boolean) isVisible.getValue()).booleanValue()) {
                        // The id is compared with slotPlayer.getAwemeId(). For example, an
                        // awemeIdState of null, "" or only spaces, or an isVisible of true, sends
                        // the error to the standby handler.
                        if (awemeId != null && !kotlin.text.StringsKt.isBlank(awemeId) && awemeId.equals(slotPlayer.getAwemeId())) {
                            isForeground = true;
                        }
                    }
                }
                File logFile = AppLog.logFile;
                String source = slotPlayer.getAwemeId();
                String uri = slotPlayer.getSourceUri();
                // Every failure is logged at error level with the exception before any branching,
                // naming the slot, the player's own id and its getSourceUri().
                StringBuilder errorMessage = new StringBuilder("playback error slot=");
                errorMessage.append(slot);
                errorMessage.append(" awemeId=");
                errorMessage.append(source);
                errorMessage.append(", uri=");
                errorMessage.append(uri);
                AppLog.error("DouyinImmersive", errorMessage.toString(), playbackError);
                // The standby handler is not given retryCount or errorBurst, so a standby failure
                // does not advance the retry or burst counts here.
                if (!isForeground) {
                    ComposeUiKt.handleStandbyPlaybackError(failureCount, slotPlayer, playbackError);
                    return;
                }
                // A true result means the fallback took the failure over and nothing else runs;
                // isForeground is always true by this point.
                if (ComposeUiKt.tryFallbackToH264(this.cacheState, this.cacheKey, awemeIdState, failureCount,
                        this.pageState, playingState, this.uiState, this.loadingState, this.tokenState,
                        this.tokenCounter, slotPlayer, playbackError, isForeground)) {
                    return;
                }
                // Decoder errors bypass the burst count; the player is passed to
                // handleCodecFailure twice.
                if (ComposeUiKt.isDecoderError(playbackError)) {
                    ComposeUiKt.handleCodecFailure(retryCount, this.items, this.retryAction, playingState, this.uiState,
                            this.scope, this.onNext, this.pageState, this.prefetchState, slotPlayer,
                            this.secondaryPlayer, this.reportState, slotPlayer, awemeId);
                    return;
                }
                // retryCountNow is read before any write, so both the log line and the retry
                // decision see the count from before this failure.
                int retryCountNow = retryCount.getIntValue();
                int burst = ComposeUiKt.advanceSlotCount(errorBurst, awemeId);
                StringBuilder sb = new StringBuilder("TEST_EVENT playback_failed awemeId=");
                sb.append(awemeId);
                sb.append(" slot=");
                sb.append(slot.name());
                sb.append(" retryCount=");
                sb.append(retryCountNow);
                sb.append(" burst=");
                sb.append(burst);
                String eventMessage = sb.toString();
                AppLog.info("DouyinImmersive", eventMessage);
                // Once the burst reaches 3 the failure is quarantined instead of retried, whatever
                // retryCountNow is.
                if (burst >= 3) {
                    String slotName = slotPlayer.slot.name();
                    ComposeUiKt.quarantineForegroundFailure(this.scope, this.onNext, this.pageState, playingState,
                            this.uiState, this.prefetchState, slotPlayer, this.secondaryPlayer, this.reportState,
                            awemeId, slotName);
                    return;
                }
                // When isForceFailUrl holds for lastAwemeId, the same retry-once-then-skip rule
                // applies. For example, a retryCountNow of 0 becomes 1 and retryAction is invoked;
                // a later failure that still sees 1 skips.
                if (ComposeUiKt.isForceFailUrl((String) lastAwemeId.getValue())) {
                    if (retryCountNow < 1) {
                        retryCount.setIntValue(retryCountNow + 1);
                        ((Function1) this.retryAction.getValue()).invoke(Boolean.FALSE);
                        return;
                    } else {
                        // The skip clears the error flag, sets playingState false and calls
                        // resetPlayerState, then applyPendingIndex with slotIndex.
                        slotPlayer.setError(false);
                        ComposeUiKt.writeBoolean(playingState, false);
                        ComposeUiKt.resetPlayerState(this.prefetchState, slotPlayer, this.secondaryPlayer);
                        ComposeUiKt.applyPendingIndex(slotIndex, navigator, navCount);
                        return;
                    }
                }
                this.context.getApplicationContext();
                ((Boolean) this.autoSkipFlag.getValue()).booleanValue();
                // Retry is chosen only while retryCountNow is below 1. The switch runs the retry
                // for ordinal 0 and the skip for ordinal 1, so it relies on RecoveryMode declaring
                // Retry before AutoSkip.
                RecoveryMode recoveryMode = retryCountNow < 1 ? RecoveryMode.Retry : RecoveryMode.AutoSkip;
                switch (recoveryMode.ordinal()) {
                    case 0:
                        retryCount.setIntValue(retryCountNow + 1);
                        ((Function1) this.retryAction.getValue()).invoke(Boolean.FALSE);
                        return;
                    case 1:
                        slotPlayer.setError(false);
                        ComposeUiKt.writeBoolean(playingState, false);
                        ComposeUiKt.resetPlayerState(this.prefetchState, slotPlayer, this.secondaryPlayer);
                        ComposeUiKt.applyPendingIndex(slotIndex, navigator, navCount);
                        return;
                    default:
                        // Reached only if the ordinal is neither 0 nor 1.
                        throw new NoWhenBranchMatchedException();
                }
            }
            default: {
                // Same steps as the first branch; only the order of player and secondaryPlayer
                // changes in three helper calls.
                PlaybackSlot2 slotPlayer = this.player;
                slotPlayer.setError(true);
                slotPlayer.setBuffering(false);
                slotPlayer.setPlaying(false);
                androidx.compose.runtime.MutableState awemeIdState = this.awemeIdState;
                String awemeId = (String) awemeIdState.getValue();
                Object currentSlot = slotState.getValue();
                PlaybackSlot slot = slotPlayer.slot;
                boolean isForeground = false;
                if (currentSlot == slot) {
                    if (!((Boolean) isVisible.getValue()).booleanValue()) {
                        if (awemeId != null && !kotlin.text.StringsKt.isBlank(awemeId) && awemeId.equals(slotPlayer.getAwemeId())) {
                            isForeground = true;
                        }
                    }
                }
                File logFile = AppLog.logFile;
                String source = slotPlayer.getAwemeId();
                String uri = slotPlayer.getSourceUri();
                StringBuilder errorMessage = new StringBuilder("playback error slot=");
                errorMessage.append(slot);
                errorMessage.append(" awemeId=");
                errorMessage.append(source);
                errorMessage.append(", uri=");
                errorMessage.append(uri);
                AppLog.error("DouyinImmersive", errorMessage.toString(), playbackError);
                if (!isForeground) {
                    ComposeUiKt.handleStandbyPlaybackError(failureCount, slotPlayer, playbackError);
                    return;
                }
                if (ComposeUiKt.tryFallbackToH264(this.cacheState, this.cacheKey, awemeIdState, failureCount,
                        this.pageState, playingState, this.uiState, this.loadingState, this.tokenState,
                        this.tokenCounter, slotPlayer, playbackError, isForeground)) {
                    return;
                }
                if (ComposeUiKt.isDecoderError(playbackError)) {
                    // Here secondaryPlayer comes before slotPlayer, the reverse of the first
                    // branch.
                    ComposeUiKt.handleCodecFailure(retryCount, this.items, this.retryAction, playingState, this.uiState,
                            this.scope, this.onNext, this.pageState, this.prefetchState, this.secondaryPlayer,
                            slotPlayer, this.reportState, slotPlayer, awemeId);
                    return;
                }
                int retryCountNow = retryCount.getIntValue();
                int burst = ComposeUiKt.advanceSlotCount(errorBurst, awemeId);
                StringBuilder sb = new StringBuilder("TEST_EVENT playback_failed awemeId=");
                sb.append(awemeId);
                sb.append(" slot=");
                sb.append(slot.name());
                sb.append(" retryCount=");
                sb.append(retryCountNow);
                sb.append(" burst=");
                sb.append(burst);
                String eventMessage = sb.toString();
                AppLog.info("DouyinImmersive", eventMessage);
                if (burst >= 3) {
                    String slotName = slotPlayer.slot.name();
                    // The order is reversed again: secondaryPlayer, then slotPlayer.
                    ComposeUiKt.quarantineForegroundFailure(this.scope, this.onNext, this.pageState, playingState,
                            this.uiState, this.prefetchState, this.secondaryPlayer, slotPlayer, this.reportState,
                            awemeId, slotName);
                    return;
                }
                if (ComposeUiKt.isForceFailUrl((String) lastAwemeId.getValue())) {
                    if (retryCountNow < 1) {
                        retryCount.setIntValue(retryCountNow + 1);
                        ((Function1) this.retryAction.getValue()).invoke(Boolean.FALSE);
                        return;
                    } else {
                        slotPlayer.setError(false);
                        ComposeUiKt.writeBoolean(playingState, false);
                        // resetPlayerState also gets secondaryPlayer first in this branch, both
                        // here and in the RecoveryMode skip below.
                        ComposeUiKt.resetPlayerState(this.prefetchState, this.secondaryPlayer, slotPlayer);
                        ComposeUiKt.applyPendingIndex(slotIndex, navigator, navCount);
                        return;
                    }
                }
                this.context.getApplicationContext();
                ((Boolean) this.autoSkipFlag.getValue()).booleanValue();
                RecoveryMode recoveryMode = retryCountNow < 1 ? RecoveryMode.Retry : RecoveryMode.AutoSkip;
                switch (recoveryMode.ordinal()) {
                    case 0:
                        retryCount.setIntValue(retryCountNow + 1);
                        ((Function1) this.retryAction.getValue()).invoke(Boolean.FALSE);
                        return;
                    case 1:
                        slotPlayer.setError(false);
                        ComposeUiKt.writeBoolean(playingState, false);
                        ComposeUiKt.resetPlayerState(this.prefetchState, this.secondaryPlayer, slotPlayer);
                        ComposeUiKt.applyPendingIndex(slotIndex, navigator, navCount);
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * Copies isLoading into setBuffering. onPlaybackStateChanged also writes the buffering flag,
     * so whichever callback runs last decides its value.
     */
    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        switch (variant) {
            case 0:
                player.setBuffering(isLoading);
                return;
            default:
                player.setBuffering(isLoading);
                return;
        }
    }

    /**
     * Marks the player ready through readyState, which nothing in this class sets back to false.
     * Then clearIfMatches is called and the start is reported with the tag first_frame.
     */
    @Override
    public final void onRenderedFirstFrame() {
        switch (variant) {
            case 0: {
                PlaybackSlot2 slotPlayer = this.player;
                slotPlayer.readyState.setValue(Boolean.TRUE);
                // getPrepareKey is copied into setPendingId only in VisiblePlayback mode; in other
                // modes the pending id is left as it is.
                if (slotPlayer.getMode() == PlaybackMode.VisiblePlayback) {
                    slotPlayer.setPendingId(slotPlayer.getPrepareKey());
                }
                androidx.compose.runtime.MutableIntState retryCount = this.retryCount;
                androidx.compose.runtime.MutableState errorBurst = this.errorBurst;
                androidx.compose.runtime.MutableState slotState = this.slotState;
                androidx.compose.runtime.MutableState isVisible = this.isVisible;
                androidx.compose.runtime.MutableState awemeIdState = this.awemeIdState;
                // clearIfMatches gets the same slot, visibility and id state that onPlayerError
                // uses for its foreground test, together with retryCount and errorBurst.
                ComposeUiKt.clearIfMatches(slotState, isVisible, awemeIdState, retryCount, errorBurst, slotPlayer);
                ComposeUiKt.reportPlaybackStartedFromState(slotState, awemeIdState, isVisible, slotPlayer, "first_frame");
                return;
            }
            default: {
                // Identical to the first branch.
                PlaybackSlot2 slotPlayer = this.player;
                slotPlayer.readyState.setValue(Boolean.TRUE);
                if (slotPlayer.getMode() == PlaybackMode.VisiblePlayback) {
                    slotPlayer.setPendingId(slotPlayer.getPrepareKey());
                }
                androidx.compose.runtime.MutableIntState retryCount = this.retryCount;
                androidx.compose.runtime.MutableState errorBurst = this.errorBurst;
                androidx.compose.runtime.MutableState slotState = this.slotState;
                androidx.compose.runtime.MutableState isVisible = this.isVisible;
                androidx.compose.runtime.MutableState awemeIdState = this.awemeIdState;
                ComposeUiKt.clearIfMatches(slotState, isVisible, awemeIdState, retryCount, errorBurst, slotPlayer);
                ComposeUiKt.reportPlaybackStartedFromState(slotState, awemeIdState, isVisible, slotPlayer, "first_frame");
                return;
            }
        }
    }

    /**
     * pendingState is true only for STATE_READY and false for every other state; buffering follows
     * STATE_BUFFERING alone. STATE_IDLE and STATE_ENDED clear playing, but no state sets it true;
     * that is left to onIsPlayingChanged. For example, STATE_ENDED leaves pending, buffering and
     * playing all false.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (variant) {
            case 0: {
                boolean ready = playbackState == Player.STATE_READY;
                PlaybackSlot2 slotPlayer = this.player;
                slotPlayer.pendingState.setValue(ready);
                slotPlayer.setBuffering(playbackState == Player.STATE_BUFFERING);
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                    slotPlayer.setPlaying(false);
                }
                // Only state 3 clears prewarmed and reports with the tag "ready", so a start can
                // be reported both here and from onRenderedFirstFrame with "first_frame".
                if (playbackState == Player.STATE_READY) {
                    // A ready state clears the error flag that onPlayerError set, before the
                    // tracking state is cleared and the start is reported.
                    slotPlayer.setError(false);
                    androidx.compose.runtime.MutableIntState retryCount = this.retryCount;
                    androidx.compose.runtime.MutableState errorBurst = this.errorBurst;
                    androidx.compose.runtime.MutableState slotState = this.slotState;
                    androidx.compose.runtime.MutableState isVisible = this.isVisible;
                    androidx.compose.runtime.MutableState awemeIdState = this.awemeIdState;
                    ComposeUiKt.clearIfMatches(slotState, isVisible, awemeIdState, retryCount, errorBurst, slotPlayer);
                    ComposeUiKt.reportPlaybackStartedFromState(slotState, awemeIdState, isVisible, slotPlayer, "ready");
                }
                return;
            }
            default: {
                // Same as the first branch.
                boolean ready = playbackState == Player.STATE_READY;
                PlaybackSlot2 slotPlayer = this.player;
                slotPlayer.pendingState.setValue(ready);
                slotPlayer.setBuffering(playbackState == Player.STATE_BUFFERING);
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                    slotPlayer.setPlaying(false);
                }
                if (playbackState == Player.STATE_READY) {
                    slotPlayer.setError(false);
                    androidx.compose.runtime.MutableIntState retryCount = this.retryCount;
                    androidx.compose.runtime.MutableState errorBurst = this.errorBurst;
                    androidx.compose.runtime.MutableState slotState = this.slotState;
                    androidx.compose.runtime.MutableState isVisible = this.isVisible;
                    androidx.compose.runtime.MutableState awemeIdState = this.awemeIdState;
                    ComposeUiKt.clearIfMatches(slotState, isVisible, awemeIdState, retryCount, errorBurst, slotPlayer);
                    ComposeUiKt.reportPlaybackStartedFromState(slotState, awemeIdState, isVisible, slotPlayer, "ready");
                }
                return;
            }
        }
    }
}
