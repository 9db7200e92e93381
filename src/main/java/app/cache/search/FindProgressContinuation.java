/*
 * Keeps the suspended state of FavoriteRepository.findLatestProgress, holding the aid and bvid
 * being searched and an intermediate value across a suspension.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindProgressContinuation extends ContinuationImpl {
    public Object savedValue;
    public Long aid;
    public String bvid;
    public final FavoriteRepository this$0;
    public Object result;
    public int label;

    public FindProgressContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume rather than a first call before
        // findLatestProgress is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findLatestProgress(null, null, this);
    }
}
