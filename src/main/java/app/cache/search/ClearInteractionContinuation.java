/*
 * Keeps the suspended state of FavoriteRepository.clearInteraction so the call can resume after a
 * suspension. Resuming stores the delivered value and re-enters that method with this frame.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearInteractionContinuation extends ContinuationImpl {
    public final FavoriteRepository this$0;
    public Object result;
    public int label;

    public ClearInteractionContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resumed, so the re-entered method can tell a
        // resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearInteraction(this);
    }
}
