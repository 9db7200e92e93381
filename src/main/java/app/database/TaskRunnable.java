/*
 * Runs one small action chosen by kind, casting target and payload to the types that kind expects;
 * a mismatched pair throws ClassCastException. Kind 0 is the wrapper that SerialExecutor queues,
 * and its finally block hands control back so the next command starts. The other kinds forward
 * media3 player events, swap a spherical view's surface, or deliver fonts, splash exits,
 * translation or coroutine resumption. Kind 11 appends one line to a log file, rotating large
 * files first. Any kind outside 0 to 14 resumes a continuation without dispatching.
 */
package app.database;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Surface;

import c5.s0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.debug.AppLog;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;


import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlaylistTimeline;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Runs one of several small tasks, chosen by kind, on target and payload.
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 14 each have their own branch, and every other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * The object acted on. Its required type depends on kind.
     */
    public final Object target;
    /**
     * The second argument for the chosen kind. Its required type also depends on kind.
     */
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 12 reads this. It starts true and ends up telling updatePlaybackInfo whether a
        // position discontinuity is reported.
        boolean z = true;
        int kind = this.kind;
        switch (kind) {
            // Reads the observer's current network type and passes it to the bandwidth meter.
            case 10: {
                androidx.media3.common.util.NetworkTypeObserver source = (androidx.media3.common.util.NetworkTypeObserver) this.target;
                ((androidx.media3.exoplayer.upstream.DefaultBandwidthMeter) this.payload).onNetworkTypeChanged(source.getNetworkType());
                return;
            }
            // Runs the queued command. The finally block calls scheduleNext even when the command
            // throws, so one failing command cannot stall the executor, and active is cleared once
            // the queue is empty.
            case 0: {
                Runnable runnable = (Runnable) this.target;
                SerialExecutor executor = (SerialExecutor) this.payload;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            // Hands the payload to the media3 Consumer.
            case 1:
                ((androidx.media3.common.util.Consumer) this.target).accept(this.payload);
                return;
            case 2:
                ((s0_2) this.target).B((j5.a0_2) this.payload);
                return;
            case 3: {
                gc.f_2 listener = (gc.f_2) this.target;
                gc.b event = (gc.b) this.payload;
                Unit unit = Unit.INSTANCE;
                ((gc.e_2) listener).h(event, unit);
                return;
            }
            // Stores the new video size on the player that owns this listener before sending the
            // event. The player's field therefore already holds the new size when listeners are
            // notified.
            case 4: {
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher adapter = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target;
                VideoSize metadata = (VideoSize) this.payload;
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener bridge = (androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) adapter.listener;
                int ignored = androidx.media3.common.util.Util.SDK_INT;
                androidx.media3.exoplayer.ExoPlayerImpl player = bridge.this$0;
                player.videoSize = metadata;
                player.listeners.sendEvent(25, listener -> listener.onVideoSizeChanged(metadata));
                return;
            }
            // Reports to analytics that the video decoder was disabled. The event time is built
            // from the currently playing period that the collector tracks.
            case 5: {
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher adapter = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target;
                androidx.media3.exoplayer.DecoderCounters conditionVariable = (androidx.media3.exoplayer.DecoderCounters) this.payload;
                // Only acquires and releases the counters' lock.
                synchronized (conditionVariable) {}
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener bridge = (androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) adapter.listener;
                int ignored = androidx.media3.common.util.Util.SDK_INT;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector analytics = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) bridge.this$0.analyticsCollector;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime activeEvents = analytics.generateEventTime((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) analytics.mediaPeriodQueueTracker.playingMediaPeriod);
                androidx.media3.common.util.ListenerSet.Event<androidx.media3.exoplayer.analytics.AnalyticsListener> update = listener -> listener.onVideoDisabled(activeEvents, conditionVariable);
                analytics.sendEvent(activeEvents, 1020, update);
                return;
            }
            // Builds a new Surface from the incoming texture and stores both on the view. It then
            // points every registered listener's player at the new surface, and only after that
            // releases the old texture and surface.
            case 6: {
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView surfaceHolder = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // The old pair must be read before the fields are overwritten, or it could never
                // be released.
                SurfaceTexture currentTexture = surfaceHolder.surfaceTexture;
                Surface currentSurface = surfaceHolder.surface;
                Surface newSurface = new Surface(surfaceTexture);
                surfaceHolder.surfaceTexture = surfaceTexture;
                surfaceHolder.surface = newSurface;
                for (androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener receiver : (CopyOnWriteArrayList<androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener>) surfaceHolder.videoSurfaceListeners) {
                    receiver.this$0.setVideoOutputInternal(newSurface);
                }
                // Either old object is null when none was set before, and then there is nothing to
                // release.
                if (currentTexture != null) {
                    currentTexture.release();
                }
                if (currentSurface != null) {
                    currentSurface.release();
                    return;
                }
                return;
            }
            case 7:
                // Passes the content capture manager and the sparse array to doTranslation.
                androidx.compose.ui.contentcapture.AndroidContentCaptureManager.ViewTranslationHelperMethods.INSTANCE.doTranslation((androidx.compose.ui.contentcapture.AndroidContentCaptureManager) this.target, (LongSparseArray) this.payload);
                return;
            case 8: {
                androidx.core.content.res.ResourcesCompat.FontCallback lifecycleOwner = (androidx.core.content.res.ResourcesCompat.FontCallback) this.target;
                Typeface typeface = (Typeface) this.payload;
                // Delivers the loaded typeface to the font callback.
                lifecycleOwner.onFontRetrieved(typeface);
                return;
            }
            // Brings the splash view to the front first, so the exit listener receives the
            // provider with its view on top.
            case 9: {
                androidx.core.splashscreen.SplashScreenViewProvider origViewProvider = (androidx.core.splashscreen.SplashScreenViewProvider) this.target;
                androidx.core.splashscreen.SplashScreen.OnExitAnimationListener finalListener = (androidx.core.splashscreen.SplashScreen.OnExitAnimationListener) this.payload;
                Intrinsics.checkNotNullParameter(origViewProvider, "$splashScreenViewProvider");
                Intrinsics.checkNotNullParameter(finalListener, "$finalListener");
                androidx.core.splashscreen.SplashScreenViewProvider.ViewImpl viewImpl = (androidx.core.splashscreen.SplashScreenViewProvider.ViewImpl) origViewProvider.impl;
                viewImpl.getSplashScreenView().bringToFront();
                finalListener.onSplashScreenExit(origViewProvider);
                return;
            }
            // Appends logEntry plus a newline to file in UTF-8. If the file is missing, its parent
            // folders and the file are created first.
            case 11: {
                File file = (File) this.target;
                String logEntry = (String) this.payload;
                try {
                    if (!file.exists()) {
                        File parent = file.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        file.createNewFile();
                    }

                    // A file larger than 5,242,880 bytes (5 MiB) is handed to AppLog.rotate. The
                    // size is checked before the new line is written.
                    if (file.length() > 5242880L) {
                        File logFile = AppLog.logFile;
                        AppLog.rotate(file);
                    }
                    String text = (logEntry + "\n");
                    Charset charset = Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    // The true flag opens the file in append mode, so earlier entries are kept.
                    FileOutputStream stream = new FileOutputStream(file, true);

                    // If the write throws, the stream is closed with that throwable attached and
                    // the error is rethrown. The inner catch logs any Exception under the
                    // AppLogger tag and returns. A Throwable that is not an Exception propagates
                    // out of run.
                    try {
                        kotlin.io.FilesKt.writeTextImpl(stream, text, charset);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } catch (Throwable t2) {
                            try {
                                kotlin.io.CloseableKt.closeFinally(stream, t);
                                throw t2;
                            } catch (Exception e2) {
                                android.util.Log.e("AppLogger", "写入日志失败", e2);
                                return;
                            }
                        }
                    }

                    // Closes the stream after a successful write. A failure to close is logged and
                    // not thrown.
                    try {
                        stream.close();
                    } catch (Exception e) {
                        android.util.Log.e("AppLogger", "写入日志失败", e);
                    }
                } catch (Exception e3) {
                    // Failures while creating the file, rotating it or opening the stream end up
                    // here and are only logged.
                    android.util.Log.e("AppLogger", "写入日志失败", e3);
                    return;
                }
                return;
            }
            // Subtracts the acknowledged operations from the player's pending count and records
            // any discontinuity. The new playback info is published only once the count reaches
            // zero. For example, with 3 pending and 2 acknowledged, 1 remains and only the
            // bookkeeping runs.
            case 12: {
                androidx.media3.exoplayer.ExoPlayerImpl player = (androidx.media3.exoplayer.ExoPlayerImpl) this.target;
                androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate playbackUpdate = (androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate) this.payload;
                int acknowledged = playbackUpdate.operationAcks;
                player.pendingOperationAcks -= acknowledged;
                // A later update's reason overwrites an earlier one. The flag stays set until the
                // info is published.
                if (playbackUpdate.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = playbackUpdate.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (player.pendingOperationAcks == 0) {
                    Timeline timeline = ((PlaybackInfo) playbackUpdate.playbackInfo).a;
                    // Moving from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Copies each child timeline into the snapshot at the same index.
                        // checkState throws IllegalStateException when the two counts differ.
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        androidx.media3.common.util.Assertions.checkState(asList.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).timeline = (Timeline) asList.get(index);
                        }
                    }
                    // Keeps this value unless a discontinuity is reported and a position is
                    // computed below.
                    long positionMs = -9223372036854775807L;
                    boolean discontinuityWithStartPositionUs = player.pendingDiscontinuity;
                    if (!discontinuityWithStartPositionUs) {
                        z = false;
                    } else {
                        // No discontinuity is reported when the update keeps the same period and
                        // its discontinuity start equals the current position.
                        if (((PlaybackInfo) playbackUpdate.playbackInfo).periodId.equals(player.playbackInfo.periodId) && ((PlaybackInfo) playbackUpdate.playbackInfo).discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            z = false;
                        }
                        if (z) {
                            // For an empty timeline or an ad period, the start position is used as
                            // it is. Otherwise the period's offset within its window is added: a
                            // start of 2,000,000 with positionInWindowUs of 500,000 gives
                            // 2,500,000.
                            if (timeline.isEmpty() || ((PlaybackInfo) playbackUpdate.playbackInfo).periodId.isAd()) {
                                positionMs = ((PlaybackInfo) playbackUpdate.playbackInfo).discontinuityStartPositionUs;
                            } else {
                                PlaybackInfo playerInfo = (PlaybackInfo) playbackUpdate.playbackInfo;
                                androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = playerInfo.periodId;
                                long requestedPosition = playerInfo.discontinuityStartPositionUs;
                                Object periodUid = mediaPeriodId.periodUid;
                                Period period = player.period;
                                // Fills player.period in place with the data of the period whose
                                // uid matches.
                                timeline.getPeriodByUid(periodUid, period);
                                positionMs = requestedPosition + period.positionInWindowUs;
                            }
                        }
                    }
                    // Cleared before publishing so the next batch starts fresh. The saved reason
                    // is still passed on in the call below.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackInfo) playbackUpdate.playbackInfo, 1, z, player.pendingDiscontinuityReason, positionMs, -1);
                    return;
                }
                return;
            }
            // The audio counterpart of kind 5. It reports to analytics that the audio decoder was
            // disabled, using the same playing-period event time.
            case 13: {
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher adapter = (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.target;
                androidx.media3.exoplayer.DecoderCounters conditionVariable = (androidx.media3.exoplayer.DecoderCounters) this.payload;
                // Only acquires and releases the counters' lock.
                synchronized (conditionVariable) {}
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener bridge = (androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) adapter.listener;
                int ignored = androidx.media3.common.util.Util.SDK_INT;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector analytics = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) bridge.this$0.analyticsCollector;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime activeEvents = analytics.generateEventTime((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) analytics.mediaPeriodQueueTracker.playingMediaPeriod);
                androidx.media3.common.util.ListenerSet.Event<androidx.media3.exoplayer.analytics.AnalyticsListener> update = listener -> listener.onAudioDisabled(activeEvents, conditionVariable);
                analytics.sendEvent(activeEvents, 1013, update);
                return;
            }
            // Posts the released track config to the renderer's event dispatcher on the
            // dispatcher's handler. When there is no handler, nothing is posted.
            case 14: {
                androidx.media3.exoplayer.audio.MediaCodecAudioRenderer.AudioSinkListener owner = (androidx.media3.exoplayer.audio.MediaCodecAudioRenderer.AudioSinkListener) this.target;
                androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig event = (androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) this.payload;
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher adapter = ((androidx.media3.exoplayer.audio.MediaCodecAudioRenderer) owner.this$0).eventDispatcher;
                Handler metadataHandler = (Handler) adapter.handler;
                if (metadataHandler != null) {
                    metadataHandler.post(() -> adapter.lambda$audioTrackReleased$11(event));
                    return;
                }
                return;
            }
            // Resumes the continuation with Unit on the calling thread, without dispatching
            // through the handler context.
            default:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeUndispatched((kotlinx.coroutines.android.HandlerContext) this.payload, Unit.INSTANCE);
        }
    }
}
