package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geometry.Bounds;

public final class PreloadContinuation extends ContinuationImpl {
   public final PreloadOwner owner;
   public Bounds bounds;
   public Object[] items;
   public int index;
   public int count;
   public Object result;
   public int label;

   public PreloadContinuation(PreloadOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumed call, while the low bits keep the state to continue from.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
