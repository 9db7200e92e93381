package app.bluetooth;

import app.rss.sync.ArticleDao;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ArticleDao.uploadArticle. It carries the pending success record, session, device
 * id and sequence across suspensions.
 */
public final class ArticleSyncContinuation extends ContinuationImpl {
    public ArticleDao dao;
    public PendingLibrarySyncSuccess pendingSuccess;
    public SyncSession session;
    public String deviceId;
    public long sequence;
    public Object input;
    public int label;
    public final ArticleDao source;

    public ArticleSyncContinuation(ArticleDao articleDao, ContinuationImpl continuation) {
        super(continuation);
        this.source = articleDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resume of uploadArticle.
        this.label |= Integer.MIN_VALUE;
        return this.source.uploadArticle(null, null, null, this);
    }
}
