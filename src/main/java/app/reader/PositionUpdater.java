/*
 * Coroutine body that derives a non-negative horizontal limit from size, a scale read from
 * offsetState and the high half of packedSize, and reports it together with the current x offset
 * through callback. invoke builds a fresh copy bound to the given continuation via create and runs
 * invokeSuspend on it directly. That body never suspends, so the callback fires before invoke
 * returns.
 */
package app.reader;

import app.common.CommonComposables;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PositionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long packedSize;
   public final long size;
   public final Function2 callback;
   public final MutableState offsetState;
   public final MutableState widthState;

   public PositionUpdater(long packedSize, long size, Function2 callback, MutableState offsetState, MutableState widthState, Continuation completion) {
      super(2, completion);
      this.packedSize = packedSize;
      this.size = size;
      this.callback = callback;
      this.offsetState = offsetState;
      this.widthState = widthState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      PositionUpdater updater = (PositionUpdater)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PositionUpdater(this.packedSize, this.size, this.callback, this.offsetState, this.widthState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows the stored exception if the coroutine was resumed with a failed Result.
      ResultKt.throwOnFailure(result);
      // The float held in offsetState is used as the scale factor; widthState, read below, holds
      // the Offset whose x is reported.
      float imageScale = CommonComposables.readFloatState(this.offsetState);
      float maxOffset = 0.0F;
      // A zero or negative width or height skips the calculation, and the limit stays 0.
      if (!(app.compose.JvmBridges.getWidth(this.size) <= 0.0F) && !(app.compose.JvmBridges.getHeight(this.size) <= 0.0F)) {
         // The high 32 bits of the packed value are subtracted from the scaled width
         float centerX = (app.compose.JvmBridges.getWidth(this.size) * imageScale - (float)((int)(this.packedSize >> 32))) / 2.0F;
         // Negative results, where the scaled width is smaller than the subtracted value, are
         // clamped to 0. For example, width 400, scale 2 and a high part of 600 give (800 - 600) /
         // 2 = 100, while scale 1 gives -100, so 0 is kept.
         if (!(centerX < 0.0F)) {
            maxOffset = centerX;
         }
      }

      Float offsetX = app.compose.JvmBridges.getX(CommonComposables.readOffsetState(this.widthState));
      Float boxedMaxOffset = maxOffset;
      // callback is a raw Function2, so both values are passed boxed as Float, with the x offset
      // first.
      this.callback.invoke(offsetX, boxedMaxOffset);
      return Unit.INSTANCE;
   }
}
