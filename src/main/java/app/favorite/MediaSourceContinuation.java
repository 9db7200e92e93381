package app.favorite;

import app.screens.TitleUpdater;

public final class MediaSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TitleUpdater cachedSource;
    public int label;
    public final TitleUpdater source;
    // resolveTitle's live local across its one suspension is the summary view model (the owner).
    public LlmSummaryViewModel step;
    public Object value;

    public MediaSourceContinuation(TitleUpdater updater, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        source = updater;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit marks this call as a resumption. The low bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        // Resuming re-enters resolveTitle with this continuation.
        return source.resolveTitle(null, this);
    }
}
