/*
 * Resumption frame for FavoriteRepository.saveSearchHistory. It has both input and result fields,
 * but only result is written on resume before saveSearchHistory is re-entered.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSearchHistoryContinuation extends ContinuationImpl {
    public java.lang.Object input;
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public SaveSearchHistoryContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the low step bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.saveSearchHistory(null, this);
    }
}
