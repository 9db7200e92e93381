/*
 * Builds and starts an ExoPlayer for the current play source once the UI state has finished
 * loading and playback is enabled. It acts only when the source differs from the one last applied
 * or no player exists, and only once a TextureView is present. It picks a start position, passes
 * the current player states to the release helper, and builds a media source factory from the
 * supplied provider or from an OkHttp fallback carrying the source headers. It then stores the new
 * player, resets the shared position, seek, retry, duration, buffer, completion, controls, loading
 * and error states, attaches the view, queues the URL and prepares.
 */
package app.player;

import android.content.Context;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;

import app.favorite.BiliPlayerUiState;
import app.favorite.PlayMeta;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BiliPlayerUiState uiState;
    /**
     * Must hold a Boolean; false makes the whole setup a no-op.
     */
    public final MutableState playbackEnabled;
    public final MutableState currentMeta;
    public final MutableState player;
    /**
     * Holds an Int in milliseconds. It is read as the preferred start, then overwritten with the
     * position actually used.
     */
    public final MutableState position;
    public final MutableState shouldPlay;
    public final MutableState autoPlay;
    public final Context context;
    /**
     * The player plays when ready only if this and the combined play flag are both true.
     */
    public final boolean allowAutoPlay;
    public final MutableState textureView;
    public final MutableState completed;
    public final MutableState controlsEnabled;
    public final MutableState loadingVisible;
    /**
     * Optional. Given the source headers and extra, it may return a DataSource.Factory; a null
     * provider or a null result falls back to OkHttp.
     */
    public final Function2 dataSourceFactoryProvider;
    public final MutableState seeking;
    public final MutableState retryCount;
    public final MutableState displayedPosition;
    public final MutableState duration;
    public final MutableState bufferedPercent;
    public final MutableState errorMessage;
    public final ControllerState controllerState;
    public final MutableState controllerTimer;

    public PlayerSetupCoroutine(BiliPlayerUiState biliPlayerUiState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Context context, boolean z, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, Function2 function2, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, ControllerState controllerState, MutableState mutableState17, Continuation continuation) {
        super(2, continuation);
        this.uiState = biliPlayerUiState;
        this.playbackEnabled = mutableState;
        this.currentMeta = mutableState2;
        this.player = mutableState3;
        this.position = mutableState4;
        this.shouldPlay = mutableState5;
        this.autoPlay = mutableState6;
        this.context = context;
        this.allowAutoPlay = z;
        this.textureView = mutableState7;
        this.completed = mutableState8;
        this.controlsEnabled = mutableState9;
        this.loadingVisible = mutableState10;
        this.dataSourceFactoryProvider = function2;
        this.seeking = mutableState11;
        this.retryCount = mutableState12;
        this.displayedPosition = mutableState13;
        this.duration = mutableState14;
        this.bufferedPercent = mutableState15;
        this.errorMessage = mutableState16;
        this.controllerState = controllerState;
        this.controllerTimer = mutableState17;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        boolean z = this.allowAutoPlay;
        MutableState mutableState = this.textureView;
        MutableState mutableState2 = this.completed;
        MutableState mutableState3 = this.controlsEnabled;
        MutableState mutableState4 = this.loadingVisible;
        Function2 function2 = this.dataSourceFactoryProvider;
        MutableState mutableState5 = this.seeking;
        MutableState mutableState6 = this.retryCount;
        MutableState mutableState7 = this.displayedPosition;
        MutableState mutableState8 = this.duration;
        MutableState mutableState9 = this.bufferedPercent;
        MutableState mutableState10 = this.errorMessage;
        ControllerState controllerState = this.controllerState;
        MutableState mutableState11 = this.controllerTimer;
        PlayerSetupCoroutine playerSetupCoroutine = new PlayerSetupCoroutine(this.uiState, this.playbackEnabled, this.currentMeta, this.player, this.position, this.shouldPlay, this.autoPlay, context, z, mutableState, mutableState2, mutableState3, mutableState4, function2, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, controllerState, mutableState11, continuation);
        return playerSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so running it directly and returning Unit is enough.
        PlayerSetupCoroutine playerSetupCoroutine = (PlayerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer zero = 0;
        ResultKt.throwOnFailure(obj);
        BiliPlayerUiState biliPlayerUiState = this.uiState;
        // The call is a no-op in each of these cases: still loading, playback disabled, no initial
        // source, the same source with a live player, or no TextureView.
        if (!biliPlayerUiState.isLoading && ((Boolean) this.playbackEnabled.getValue()).booleanValue()) {
            PlayMeta playMeta = biliPlayerUiState.initialSource;
            if (playMeta != null) {
                Map map = playMeta.headers;
                MutableState mutableState = this.currentMeta;
                // Equality uses PlayMeta.equals, so a new but equal source with an existing player
                // causes no rebuild.
                if (!Intrinsics.areEqual((PlayMeta) mutableState.getValue(), playMeta) || ((ExoPlayer) this.player.getValue()) == null) {
                    MutableState mutableState2 = this.position;
                    Integer numValueOf = new Integer(((Number) mutableState2.getValue()).intValue());
                    Integer num = numValueOf.intValue() > 0 ? numValueOf : null;
                    // A positive saved position takes priority over the state's resume point. For
                    // example, position 0 and resumePositionMs 15000 start at 15000, while
                    // position 4000 starts at 4000.
                    int startPosition = num != null ? num.intValue() : biliPlayerUiState.resumePositionMs;
                    MutableState mutableState3 = this.shouldPlay;
                    boolean zBooleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                    MutableState mutableState4 = this.autoPlay;
                    // Playback is requested if either the previous play intent or the autoplay
                    // flag is true.
                    boolean z = zBooleanValue || ((Boolean) mutableState4.getValue()).booleanValue();
                    MutableState mutableState5 = this.textureView;
                    TextureView textureView = (TextureView) mutableState5.getValue();
                    // Without a view, nothing is built or reset.
                    if (textureView != null) {
                        MutableState mutableState6 = this.completed;
                        MutableState mutableState7 = this.controlsEnabled;
                        MutableState mutableState8 = this.loadingVisible;
                        // Runs before the new player and source are stored, so it receives the
                        // previous player and the meta state still holding the old source.
                        ComposeUiKt.releasePlayer(this.player, mutableState5, mutableState6, mutableState7, mutableState8, mutableState, false);
                        Context context = this.context;
                        androidx.media3.exoplayer.ExoPlayer.Builder builder = new androidx.media3.exoplayer.ExoPlayer.Builder(context);
                        Function2 function2 = this.dataSourceFactoryProvider;
                        // playMeta.extra is passed to the provider along with the headers.
                        androidx.media3.datasource.DataSource.Factory dataSourceFactory = function2 != null ? (androidx.media3.datasource.DataSource.Factory) function2.invoke(map, playMeta.extra) : null;
                        if (dataSourceFactory == null) {
                            okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient();
                            androidx.media3.datasource.okhttp.OkHttpDataSource.Factory httpFactory = new androidx.media3.datasource.okhttp.OkHttpDataSource.Factory(httpClient);
                            // An empty header map leaves the OkHttp factory's default request
                            // properties untouched.
                            if (!map.isEmpty()) {
                                httpFactory.setDefaultRequestProperties(map);
                            }
                            // DefaultDataSource.Factory sends network URIs to the OkHttp factory
                            // and handles local schemes such as file or content itself.
                            dataSourceFactory = new androidx.media3.datasource.DefaultDataSource.Factory(context, httpFactory);
                        }
                        androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(dataSourceFactory);
                        // setMediaSourceFactory checks the builder is unused and supplies this factory.
                        builder.setMediaSourceFactory(mediaSourceFactory);
                        androidx.media3.exoplayer.ExoPlayer exoPlayer = builder.build();
                        // The player and source are stored before the remaining resets.
                        this.player.setValue(exoPlayer);
                        mutableState.setValue(playMeta);
                        // Negative start values are clamped. For example, resumePositionMs -1 with
                        // position 0 stores 0, and the later seek is skipped.
                        mutableState2.setValue(startPosition < 0 ? 0 : startPosition);
                        mutableState3.setValue(Boolean.valueOf(z));
                        Boolean bool = Boolean.FALSE;
                        this.seeking.setValue(bool);
                        this.retryCount.setValue(zero);
                        // The displayed position starts from the stored, clamped value, not from
                        // the raw start.
                        ComposeUiKt.setIntState(this.displayedPosition, ((Number) mutableState2.getValue()).intValue());
                        this.duration.setValue(app.compose.JvmBridges.IntSize(0L));
                        this.bufferedPercent.setValue(zero);
                        // For the new source, completion is cleared, controls are disabled and
                        // loading is shown.
                        ComposeUiKt.setBooleanState(mutableState6, false);
                        ComposeUiKt.setEnabledState(mutableState7, false);
                        ComposeUiKt.setVisibleState(mutableState8, true);
                        this.errorMessage.setValue(null);
                        exoPlayer.setVideoTextureView(textureView);
                        exoPlayer.setMediaItems(com.google.common.collect.ImmutableList.of(androidx.media3.common.MediaItem.fromUri(playMeta.url)));
                        // Seeks only for a positive start, so a fresh source begins at the default
                        // position without a seek.
                        if (((Number) mutableState2.getValue()).intValue() > 0) {
                            exoPlayer.seekTo(((Number) mutableState2.getValue()).intValue());
                        }
                        // The start volume limit is applied whenever playback is requested, even
                        // if allowAutoPlay being false keeps the player paused.
                        if (z) {
                            ComposeUiKt.applyStartVolumeLimit(this.controllerState, this.controllerTimer);
                        }
                        // prepare loads the media in both cases; playWhenReady decides whether it
                        // also plays, so with autoplay disallowed the media loads but stays
                        // paused.
                        exoPlayer.setPlayWhenReady(this.allowAutoPlay && z);
                        exoPlayer.prepare();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
