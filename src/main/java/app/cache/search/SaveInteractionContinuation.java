/*
 * Keeps the suspended state of FavoriteRepository.saveInteraction. On resume, the save is
 * re-entered with this frame.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class SaveInteractionContinuation extends ContinuationImpl {
    public final FavoriteRepository this$0;
    public Object result;
    public int label;

    public SaveInteractionContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned by saveInteraction is not used; this frame always returns Unit.
        this.this$0.saveInteraction(null, null, null, null, this);
        return Unit.INSTANCE;
    }
}
