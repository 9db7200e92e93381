package douyin.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaybackFetcher fetcher;

    public WaitContinuation(PlaybackFetcher playbackFetcher, ContinuationImpl continuation){
        super(continuation);
        this.fetcher=playbackFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result){
        // The sign bit on label marks a resumption, so await picks up from this frame's state.
        this.result=result;this.label|=Integer.MIN_VALUE;
        // The frame of an argumentless PlaybackFetcher call that keeps nothing across its one
        // suspension: hasCookie (getRequestHeaders has the same frame shape).
        return fetcher.hasCookie(this);}

}
