/*
 * Keeps the state of a suspended cache-clearing call between resumptions: buckets being processed,
 * bytes freed so far, the trigger and the value delivered on resume.
 */
package app.cache;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** clearCache 的续体容器。 */
public final class ClearCacheContinuation extends ContinuationImpl {
    public ArrayList buckets;
    public long bytesFreed;
    public final CacheManager owner;
    public Object result;
    public int labelBits;
    public CacheManager manager;
    public CleanupTrigger trigger;

    public ClearCacheContinuation(CacheManager cacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before re-entering trimCache with this continuation and a
        // null first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.trimCache(null, this);
    }
}
