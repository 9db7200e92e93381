/*
 * Handles an Offset event by choosing the next zoom level and starting a coroutine that moves
 * toward it. invoke reads the current scale from scaleState and picks a step. It then passes the
 * Offset, the chosen target, the duration and all the shared states and Animatables to an
 * UpdateJobsCoroutine launched on scope. invoke returns before that coroutine does its work.
 */
package app.reader;

import app.common.CommonComposables;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher implements Function1 {
   public final float threshold;
   public final CoroutineScope scope;
   public final MutableState scaleState;
   public final long startTime;
   public final long duration;
   public final MutableState scaleStateB;
   public final MutableState offsetState;
   public final MutableState opacityState;
   public final Animatable spring;
   public final AnimationSpec tween;
   public final Animatable animB;
   public final Animatable animC;
   public final AnimationSpec tweenB;

   public CoroutineLauncher(float threshold, CoroutineScope scope, MutableState scaleState, long startTime, long duration, MutableState scaleStateB, MutableState offsetState, MutableState opacityState, Animatable spring, AnimationSpec tween, Animatable animB, Animatable animC, AnimationSpec tweenB) {
      this.threshold = threshold;
      this.scope = scope;
      this.scaleState = scaleState;
      this.startTime = startTime;
      this.duration = duration;
      this.scaleStateB = scaleStateB;
      this.offsetState = offsetState;
      this.opacityState = opacityState;
      this.spring = spring;
      this.tween = tween;
      this.animB = animB;
      this.animC = animC;
      this.tweenB = tweenB;
   }

   @Override
   public final Object invoke(Object value) {
      Offset layout = (Offset)value;
      float currentScale = CommonComposables.readFloatState(this.scaleState);
      // Both caps come from threshold, so below 2 the two steps merge into one: with threshold 1.5
      // both are 1.5, and the cycle becomes 1, then 1.5, then 1.
      float targetScale = Math.min(2.0F, this.threshold);
      float highScale = Math.min(4.0F, this.threshold);
      // Steps through 2x and 4x (both capped by the threshold), then back to 1x
      float nextScale;
      // The 0.05 tolerance treats a scale just under a step as already at that step. With
      // threshold 5: a current value of 1 gives 2; 1.98 is not below 1.95, so the next test gives
      // 4; 4 is not below 3.95, so the result is 1.
      if (currentScale < targetScale - 0.05F) {
         nextScale = targetScale;
      } else if (currentScale < highScale - 0.05F) {
         nextScale = highScale;
      } else {
         nextScale = 1.0F;
      }

      UpdateJobsCoroutine job = new UpdateJobsCoroutine(this.startTime, layout, nextScale, this.duration, this.scaleStateB, this.offsetState, this.opacityState, this.scaleState, this.spring, this.tween, this.animB, this.animC, this.tweenB, null);
      // The empty extra context leaves the job running in scope's own context, and default start
      // schedules it at once.
      kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
