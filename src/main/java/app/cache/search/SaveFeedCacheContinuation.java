/*
 * Resumption frame for FavoriteRepository.saveFeedCache. Unlike most frames here, its constructor
 * accepts any Continuation. It keeps the resumed value in input, and delegate is not touched.
 */
package app.cache.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFeedCacheContinuation extends ContinuationImpl {
    public FavoriteRepository delegate;
    public java.lang.Object input;
    public int state;
    public final FavoriteRepository this$0;

    public SaveFeedCacheContinuation(FavoriteRepository favoriteRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.input = obj;
        // Sign bit set, low bits kept, then saveFeedCache is called again with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.saveFeedCache(null, this);
    }
}
