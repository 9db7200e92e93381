package douyin.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public PlaybackFetcher savedFetcher;
    public Object result;
    public int label;
    public final PlaybackFetcher fetcher;

    public SeekContinuation(PlaybackFetcher playbackFetcher, ContinuationImpl continuation){
        super(continuation);
        this.fetcher=playbackFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result){
        // The sign bit on label marks a resumption, so seek continues from savedFetcher instead of
        // starting over.
        this.result=result;this.label|=Integer.MIN_VALUE;
        // The frame of an argumentless PlaybackFetcher call that needs the fetcher after it
        // suspends: clearCookies (preloadVideos has the same frame shape).
        return fetcher.clearCookies(this);}

}
