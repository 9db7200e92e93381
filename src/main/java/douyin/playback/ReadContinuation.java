package douyin.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public PlaybackFetcher savedFetcher;
    public String savedUri;
    public Object result;
    public int label;
    public final PlaybackFetcher fetcher;

    public ReadContinuation(PlaybackFetcher playbackFetcher, ContinuationImpl continuation){
        super(continuation);
        this.fetcher=playbackFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result){
        // The sign bit on label marks a resumption, so read continues from savedFetcher and
        // savedUri instead of its arguments.
        this.result=result;this.label|=Integer.MIN_VALUE;
        // The frame of PlaybackFetcher.fetchWithToken: the token is the one argument kept across
        // the cookie read.
        return fetcher.fetchWithToken(null,this);}

}
