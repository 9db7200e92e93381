/*
 * Resumption frame that re-enters FavoriteRepository.fetchPlayUrl on resume. Before the call, only
 * result and label change. The typed L$, J$ and I$ fields and p$0 are left untouched here.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.feed.model.PlayUrlData;
import app.feed.model.BiliDurl;

public final class PruneHistoryContinuation extends ContinuationImpl {
    public FavoriteRepository p$0;
    public Long L$0;
    public String L$1;
    public PlayUrlData L$2;
    public BiliDurl L$3;
    public String L$4;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public java.lang.Object result;
    public int label;
    public final FavoriteRepository this$0;

    public PruneHistoryContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // This frame keeps its step in label rather than state. The OR sets bit 31 and keeps the
        // low bits, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlayUrl(null, null, 0L, 0, this);
    }
}
