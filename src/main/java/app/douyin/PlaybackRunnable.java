package app.douyin;

import android.media.AudioTrack;
import android.os.Handler;

import app.database.TaskRunnable;
import androidx.compose.runtime.MutableState;
import audio.AudioTrackSink;
import audioevents.ReleaseCallback;
import audiorelease.ReleaseTask;
import kotlin.jvm.functions.Function1;

public final class PlaybackRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public PlaybackRunnable(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // The states are updated before the callback runs, so the callback sees the new value and
         // a cleared flag.
         case 0: {
            String value = (String)this.first;
            Function1 callback = (Function1)this.second;
            MutableState valueState = (MutableState)this.third;
            MutableState flagState = (MutableState)this.fourth;
            valueState.setValue(value);
            flagState.setValue(Boolean.FALSE);
            callback.invoke(value);
            return;
         }
         default: {
            AudioTrack track = (AudioTrack)this.first;
            ReleaseCallback listener = (ReleaseCallback)this.second;
            Handler handler = (Handler)this.third;
            ReleaseTask task = (ReleaseTask)this.fourth;
            try {
               // Flushes before release. The finally block runs even if either call throws.
               track.flush();
               track.release();
            } finally {
               // The listener is optional. It is notified only while the handler's thread is still
               // alive.
               if (listener != null && handler.getLooper().getThread().isAlive()) {
                  handler.post(new TaskRunnable(listener, 14, task));
               }

               // The last pending release shuts the shared executor down.
               synchronized (AudioTrackSink.releaseLock) {
                  // The counter is only changed under releaseLock here. At zero the executor is
                  // shut down and its reference dropped.
                  if (--AudioTrackSink.pendingReleaseCount == 0) {
                     AudioTrackSink.releaseExecutor.shutdown();
                     AudioTrackSink.releaseExecutor = null;
                  }
               }
            }

            return;
         }
      }
   }
}
