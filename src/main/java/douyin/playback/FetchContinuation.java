/*
 * Resumption frame for PlaybackFetcher.fetch. invokeSuspend stores the resumed value, sets label's
 * top bit, and re-enters fetch with null, 0 and this frame, so the saved fields carry the call's
 * state.
 */
package douyin.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public PlaybackFetcher savedFetcher;
    public String savedUri;
    public int savedIndex;
    public Object result;
    public int label;
    public final PlaybackFetcher fetcher;

    public FetchContinuation(PlaybackFetcher playbackFetcher, ContinuationImpl continuation){
        super(continuation);
        this.fetcher=playbackFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result){
        this.result=result;this.label|=Integer.MIN_VALUE;
        return fetcher.fetch(null,0,this);}

}
