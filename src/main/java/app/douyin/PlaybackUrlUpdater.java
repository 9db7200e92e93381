/*
 * Coroutine that reconciles a player's media URL state with the current video item. With no item,
 * it clears the URL, the resolved time and the player int state, turns both flags off and resets
 * every slot in the list. With an item, it picks which URL and resolution time should be active.
 * Only if that choice differs from what the states hold does it write them, zero the player state,
 * clear the pending flag and reset the controller slot. invoke builds a fresh instance through
 * create and runs its body once.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import douyin.playback.VideoItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class PlaybackUrlUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackSlot2 controller;
    public final MutableState loadingState;
    public final MutableState urlState;
    public final MutableState positionState;
    public final MutableIntState playerState;
    public final List slots;
    public final String cacheKey;
    public final VideoItem item;
    public final MutableState pendingState;

    public PlaybackUrlUpdater(VideoItem item, List slots, String cacheKey, PlaybackSlot2 controller, MutableState urlState, MutableState positionState, MutableIntState playerState, MutableState loadingState, MutableState pendingState, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.slots = slots;
        this.cacheKey = cacheKey;
        this.controller = controller;
        this.urlState = urlState;
        this.positionState = positionState;
        this.playerState = playerState;
        this.loadingState = loadingState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PlaybackUrlUpdater updater = (PlaybackUrlUpdater) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState loadingState = this.loadingState;
        MutableState pendingState = this.pendingState;
        return new PlaybackUrlUpdater(this.item, this.slots, this.cacheKey, this.controller, this.urlState, this.positionState, this.playerState, loadingState, pendingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        MutableState pendingState = this.pendingState;
        MutableIntState playerState = this.playerState;
        MutableState positionState = this.positionState;
        MutableState urlState = this.urlState;
        VideoItem videoItem = this.item;
        // A null item resets everything, whatever the current values are.
        if (videoItem == null) {
            urlState.setValue(null);
            positionState.setValue(0L);
            playerState.setIntValue(0);
            ComposeUiKt.writeBoolean(this.loadingState, false);
            ComposeUiKt.writeFlag(pendingState, false);
            Iterator iterator = this.slots.iterator();
            while (iterator.hasNext()) {
                ComposeUiKt.resetPlayerState((PlaybackSlot2) iterator.next());
            }
        } else {
            String currentUrl = (String) urlState.getValue();
            long currentResolvedAtMs = ((Number) positionState.getValue()).longValue();
            long resolvedAtMs = videoItem.playUrlResolvedAtMs;
            // Blank strings count as absent, so a URL of spaces behaves like null in the choice
            // below. The key is normalised the same way.
            if (currentUrl != null && StringsKt.isBlank(currentUrl)) {
                currentUrl = null;
            }
            String remoteUrl = this.cacheKey;
            if (remoteUrl != null && StringsKt.isBlank(remoteUrl)) {
                remoteUrl = null;
            }
            boolean isLocalFile = currentUrl != null ? StringsKt.startsWith(currentUrl, "file://", false) : false;
            // The choice works like this. No current URL gives the key with the item's time. A
            // current local file keeps that file and its stored time. A current remote URL that
            // differs from the key, or whose stored time differs from the item's, switches to the
            // key and the item's time. Otherwise the current pair stays. Example: current url A at
            // time 100, key A, item time 200 gives (A, 200).
            ResolvedPlaybackState resolvedPlaybackState = (currentUrl == null || StringsKt.isBlank(currentUrl)) ? new ResolvedPlaybackState(remoteUrl, resolvedAtMs) : isLocalFile ? new ResolvedPlaybackState(currentUrl, currentResolvedAtMs) : (!currentUrl.equals(remoteUrl) || currentResolvedAtMs != resolvedAtMs) ? new ResolvedPlaybackState(remoteUrl, resolvedAtMs) : new ResolvedPlaybackState(currentUrl, currentResolvedAtMs);
            // The comparison is against the raw state values. A stored blank URL that was
            // normalised to null above therefore still counts as a change and is overwritten.
            if (!Intrinsics.areEqual(resolvedPlaybackState.mediaUri, (String) urlState.getValue()) || resolvedPlaybackState.remoteResolvedAtMs != ((Number) positionState.getValue()).longValue()) {
                urlState.setValue(resolvedPlaybackState.mediaUri);
                positionState.setValue(Long.valueOf(resolvedPlaybackState.remoteResolvedAtMs));
                // A new source invalidates playback progress. The int state goes back to 0, and
                // the pending flag and the controller's error are cleared before its player is
                // reset.
                playerState.setIntValue(0);
                ComposeUiKt.writeFlag(pendingState, false);
                PlaybackSlot2 playbackSlot = this.controller;
                playbackSlot.setError(false);
                ComposeUiKt.resetPlayerState(playbackSlot);
                return unit;
            }
        }
        return unit;
    }
}
