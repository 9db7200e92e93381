/*
 * Suspension frame for OfflineMediaManager.cacheItemMedia that keeps that method's state across
 * suspensions: the manager, an RssItemEntity, a File, a List, an Iterator, the current
 * RssMediaRef, a long and two ints. Resuming stores the result, sets label's sign bit and
 * re-enters cacheItemMedia with this frame.
 */
package app.sync3;

import app.rss.sync.OfflineMediaManager;
import app.rss.sync.RssItemEntity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public OfflineMediaManager L$0;
    public RssItemEntity L$1;
    public File L$2;
    public List L$3;
    public Iterator L$4;
    public RssMediaRef L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final OfflineMediaManager this$0;

    public ScanContinuation(OfflineMediaManager offlineMediaManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = offlineMediaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cacheItemMedia(null, this);
    }
}
