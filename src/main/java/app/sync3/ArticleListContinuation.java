/*
 * Holds the resumption state for FeedRepository.importFrom. Whenever the suspended call resumes,
 * it re-enters importFrom with itself. The result field carries the value delivered on resume, and
 * label records where importFrom continues.
 */
package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleListContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FeedRepository repository;

   public ArticleListContinuation(FeedRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function it is being resumed.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.importFrom(null, this);
      // A suspended outcome goes up unchanged so the caller suspends too. Any finished outcome is
      // passed through JvmBridges.boxResult before it is returned.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return app.compose.JvmBridges.boxResult(outcome);
   }
}
