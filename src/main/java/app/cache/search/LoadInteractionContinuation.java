/*
 * Keeps the suspended state of FavoriteRepository.loadInteraction, holding the repository across
 * the suspension. Resuming re-enters loadInteraction with this frame.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadInteractionContinuation extends ContinuationImpl {
    public final FavoriteRepository this$0;
    public FavoriteRepository repository;
    public Object result;
    public int label;

    public LoadInteractionContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resumed before the method is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadInteraction(null, this);
    }
}
