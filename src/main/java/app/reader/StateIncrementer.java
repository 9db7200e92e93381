/*
 * Picks one of two captured long values by playing, stores it converted into positionState,
 * increments counters held in shared MutableState, and then calls onDone.
 */
package app.reader;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateIncrementer implements Function0 {
   public final boolean playing;
   public final long playPosition;
   public final long pausePosition;
   public final Function0 onDone;
   public final MutableState positionState;
   public final MutableState playCount;
   public final MutableState pauseCount;

   public StateIncrementer(boolean playing, long playPosition, long pausePosition, Function0 onDone, MutableState positionState, MutableState playCount, MutableState pauseCount) {
      this.playing = playing;
      this.playPosition = playPosition;
      this.pausePosition = pausePosition;
      this.onDone = onDone;
      this.positionState = positionState;
      this.playCount = playCount;
      this.pauseCount = pauseCount;
   }

   @Override
   public final Object invoke() {
      long targetPosition;
      // playing is captured at construction, so each instance always makes the same choice; the
      // value is not read at call time.
      if (this.playing) {
         targetPosition = this.playPosition;
      } else {
         targetPosition = this.pausePosition;
      }

      // The chosen long is converted through JvmBridges.Color before storing, so positionState
      // holds that result, not the raw long.
      this.positionState.setValue(app.compose.JvmBridges.Color(targetPosition));
      // playCount rises on every call, while pauseCount rises only when playing is false. With
      // playing false and counts 3 and 1, they become 4 and 2. Both states must hold a Number, or
      // the cast throws.
      this.playCount.setValue(((Number)this.playCount.getValue()).intValue() + 1);
      if (!this.playing) {
         this.pauseCount.setValue(((Number)this.pauseCount.getValue()).intValue() + 1);
      }

      // onDone runs last, after all three states are written, so it sees the updated values.
      this.onDone.invoke();
      return Unit.INSTANCE;
   }
}
