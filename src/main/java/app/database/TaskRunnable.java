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

import m4.l0_2;
import m4.n0;
import m4.x0_2;

import app.rss.sync.k0_2;

import v4.v0_2;
import v4.z0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Runs one of several small tasks, chosen by kind, on target and payload.
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = true;
        int kind = this.kind;
        // Each kind fixes the runtime types of target and payload; a mismatched pair fails with
        // ClassCastException when run.
        switch (kind) {
            case 10: {
                p4.p_2 source = (p4.p_2) this.target;
                ((f5.g_2) this.payload).a(source.d());
                return;
            }
            case 0: {
                Runnable runnable = (Runnable) this.target;
                SerialExecutor executor = (SerialExecutor) this.payload;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // Used by SerialExecutor. The finally starts the next queued command even when
                // this one throws, and the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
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
            case 4: {
                k0_2 adapter = (k0_2) this.target;
                x0_2 metadata = (x0_2) this.payload;
                v4.x_2 bridge = (v4.x_2) adapter.i;
                int ignored = p4.x_2.a;
                androidx.media3.exoplayer.ExoPlayer player = bridge.h;
                player.W = metadata;
                player.l.e(25, new v4.w_2(metadata));
                return;
            }
            case 5: {
                k0_2 adapter = (k0_2) this.target;
                androidx.media3.exoplayer.DecoderCounters conditionVariable = (androidx.media3.exoplayer.DecoderCounters) this.payload;
                // Only acquires and releases the counters' lock.
                synchronized (conditionVariable) {}
                v4.x_2 bridge = (v4.x_2) adapter.i;
                int ignored = p4.x_2.a;
                w4.d_2 analytics = bridge.h.r;
                w4.a_2 activeEvents = analytics.E((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) analytics.d.f);
                a5.x_2 update = new a5.x_2(activeEvents, conditionVariable, 22);
                analytics.I(activeEvents, 1020, update);
                return;
            }
            case 6: {
                i5.k surfaceHolder = (i5.k) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // The old texture and surface are read before the fields are overwritten, so they
                // can be released afterwards.
                SurfaceTexture currentTexture = surfaceHolder.n;
                Surface currentSurface = surfaceHolder.o;
                Surface newSurface = new Surface(surfaceTexture);
                surfaceHolder.n = surfaceTexture;
                surfaceHolder.o = newSurface;
                // Every receiver gets the new surface before the old texture and surface are
                // released. Iterating a CopyOnWriteArrayList walks a snapshot, so receivers added
                // or removed meanwhile do not break the loop.
                for (v4.x_2 receiver : (CopyOnWriteArrayList<v4.x_2>) surfaceHolder.h) {
                    receiver.h.U(newSurface);
                }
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
                j1.a_2.a((j1.c_2) this.target, (LongSparseArray) this.payload);
                return;
            case 8: {
                d6.d_2 lifecycleOwner = (d6.d_2) this.target;
                Typeface typeface = (Typeface) this.payload;
                lifecycleOwner.l(typeface);
                return;
            }
            case 9: {
                n.i_2 origViewProvider = (n.i_2) this.target;
                c5.b finalListener = (c5.b) this.payload;
                Intrinsics.checkNotNullParameter(origViewProvider, "$splashScreenViewProvider");
                Intrinsics.checkNotNullParameter(finalListener, "$finalListener");
                k0_2 viewImpl = (k0_2) origViewProvider.i;
                viewImpl.n().bringToFront();
                c5.b.c(origViewProvider);
                return;
            }
            case 11: {
                File file = (File) this.target;
                String logEntry = (String) this.payload;
                // A missing file is created along with its parent directories. Exceptions here are
                // logged rather than thrown to the caller.
                try {
                    if (!file.exists()) {
                        File parent = file.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        file.createNewFile();
                    }

                    // 5242880 is 5 × 1024 × 1024, so the file is rotated once it grows past 5 MiB.
                    // The check runs before this entry is appended.
                    if (file.length() > 5242880L) {
                        File logFile = AppLog.logFile;
                        AppLog.rotate(file);
                    }
                    // Each entry ends in a newline, and the stream opens in append mode so earlier
                    // entries are kept.
                    String text = (logEntry + "\n");
                    Charset charset = Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    FileOutputStream stream = new FileOutputStream(file, true);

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

                    try {
                        stream.close();
                    } catch (Exception e) {
                        android.util.Log.e("AppLogger", "写入日志失败", e);
                    }
                } catch (Exception e3) {
                    android.util.Log.e("AppLogger", "写入日志失败", e3);
                    return;
                }
                return;
            }
            case 12: {
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) this.target;
                p6.w_2 playbackUpdate = (p6.w_2) this.payload;
                int acknowledged = playbackUpdate.b;
                // acknowledged is subtracted from player.D, and the rest runs only when that
                // reaches zero; with D at 3 and b at 2, nothing else happens yet.
                player.D -= acknowledged;
                // A flagged update stores its d value in player.E and sets player.F, which stays
                // set until a pass that reaches zero clears it.
                if (playbackUpdate.c) {
                    player.E = playbackUpdate.d;
                    player.F = true;
                }
                if (player.D == 0) {
                    n0 timeline = ((v0_2) playbackUpdate.e).a;
                    if (!player.Y.a.p() && timeline.p()) {
                        player.Z = -1;
                        player.a0 = 0L;
                    }
                    if (!timeline.p()) {
                        // Entries are copied index by index into player.o, so the timeline's list
                        // and player.o must have the same size.
                        List asList = Arrays.asList(((z0_2) timeline).h);
                        androidx.media3.common.util.Assertions.checkState(asList.size() == player.o.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((v4.z_2) player.o.get(index)).b = (n0) asList.get(index);
                        }
                    }
                    // This value is Long.MIN_VALUE + 1. It is passed on unchanged unless a new
                    // position is computed below.
                    long positionMs = -9223372036854775807L;
                    boolean discontinuityWithStartPositionUs = player.F;
                    if (!discontinuityWithStartPositionUs) {
                        z = false;
                    } else {
                        // z ends false when F was not set, or when the period id and position
                        // equal those in player.Y; only a true z computes a position.
                        if (((v0_2) playbackUpdate.e).b.equals(player.Y.b) && ((v0_2) playbackUpdate.e).d == player.Y.s) {
                            z = false;
                        }
                        if (z) {
                            if (timeline.p() || ((v0_2) playbackUpdate.e).b.b()) {
                                positionMs = ((v0_2) playbackUpdate.e).d;
                            } else {
                                v0_2 playerInfo = (v0_2) playbackUpdate.e;
                                androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = playerInfo.b;
                                long requestedPosition = playerInfo.d;
                                Object periodUid = mediaPeriodId.periodUid;
                                l0_2 period = player.n_3;
                                timeline.g(periodUid, period);
                                // The requested position is shifted by the period's e offset, e.g.
                                // 1000 + 500 = 1500.
                                positionMs = requestedPosition + period.e;
                            }
                        }
                    }
                    // F is cleared before b0 so that a later update does not reuse this flag.
                    player.F = false;
                    player.b0((v0_2) playbackUpdate.e, 1, z, player.E, positionMs, -1);
                    return;
                }
                return;
            }
            case 13: {
                i0.p_2 adapter = (i0.p_2) this.target;
                androidx.media3.exoplayer.DecoderCounters conditionVariable = (androidx.media3.exoplayer.DecoderCounters) this.payload;
                // Only acquires and releases the counters' lock.
                synchronized (conditionVariable) {}
                v4.x_2 bridge = (v4.x_2) adapter.i;
                int ignored = p4.x_2.a;
                w4.d_2 analytics = bridge.h.r;
                w4.a_2 activeEvents = analytics.E((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) analytics.d.f);
                w4.b update = new w4.b(17);
                analytics.I(activeEvents, 1013, update);
                return;
            }
            case 14: {
                u2.y_2 owner = (u2.y_2) this.target;
                j5.c_2 event = (j5.c_2) this.payload;
                i0.p_2 adapter = ((x4.w_2) owner.c).K0;
                Handler metadataHandler = (Handler) adapter.h;
                // With no handler the event is dropped without any report.
                if (metadataHandler != null) {
                    metadataHandler.post(new x4.g_2(adapter, event, 2));
                    return;
                }
                return;
            }
            // Any kind not listed above, including negative ones, lands here.
            default:
                ((yb.h_2) this.target).F((zb.d_2) this.payload);
        }
    }
}
