/*
 * Lifecycle observer that acts only on ON_PAUSE. It computes the list's progress fraction and
 * passes it to ComposeUiKt.maybeSaveProgress, together with toggles and update callbacks bound to
 * the onStart and onStop states.
 */
package app.reader;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.lazy.LazyListState;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableState;
import app.ui2.StateToggle;
import kotlin.jvm.functions.Function1;
import app.ui.controls.StateUpdateCallback;

public final class PauseObserver implements LifecycleEventObserver {
   public final LazyListState source;
   public final MutableState callback;
   public final MutableState onStart;
   public final MutableState onStop;

   public PauseObserver(LazyListState source, MutableState callback, MutableState onStart, MutableState onStop) {
      this.source = source;
      this.callback = callback;
      this.onStart = onStart;
      this.onStop = onStop;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Event event) {
      if (event == Event.ON_PAUSE) {
         MutableState startState = this.onStart;
         MutableState stopState = this.onStop;
         // callback is read from its MutableState when the event arrives, so the latest function
         // stored there is used rather than one captured at construction. All other events are
         // ignored.
         ComposeUiKt.maybeSaveProgress(ComposeUiKt.progressFraction(this.source), true, new StateToggle(startState, 23), new StateToggle(stopState, 24), new StateUpdateCallback(startState, 19), new StateUpdateCallback(stopState, 20), (Function1)this.callback.getValue());
      }

   }
}
