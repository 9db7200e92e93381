package app.douyin;

import android.media.AudioTrack;
import android.os.Handler;

import app.database.TaskRunnable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

// media3 DefaultAudioSink's asynchronous AudioTrack release (releaseAudioTrackAsync's runnable),
// which the release build merged into PlaybackRunnable as its default kind. It reads the sink's
// private static release lock, counter and executor, which have no public API; no app code builds
// it, so it stays out of the build.
public final class AudioTrackReleaseRunnable implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public AudioTrackReleaseRunnable(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      AudioTrack track = (AudioTrack)this.first;
      AudioSink.Listener listener = (AudioSink.Listener)this.second;
      Handler handler = (Handler)this.third;
      AudioSink.AudioTrackConfig task = (AudioSink.AudioTrackConfig)this.fourth;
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
         synchronized (DefaultAudioSink.releaseExecutorLock) {
            // The counter is only changed under releaseLock here. At zero the executor is
            // shut down and its reference dropped.
            if (--DefaultAudioSink.pendingReleaseCount == 0) {
               DefaultAudioSink.releaseExecutor.shutdown();
               DefaultAudioSink.releaseExecutor = null;
            }
         }
      }

      return;
   }
}
