/*
 * Resume state for PlayerViewModel.loadVideoInfo. Across suspensions it keeps two Long values, the
 * video detail, a name, the resume result and the label.
 */
package app.favorite;

import app.feed.model.VideoDetail;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public PlayerViewModel owner;

    public int label;
    public final PlayerViewModel owner2;

    public SyncContinuation(PlayerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2=owner;
    }

    public Long timestamp;
    public Long remoteId;
    public VideoDetail source;
    public String name;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label lets loadVideoInfo recognise this object as its own
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.loadVideoInfo(owner2, null, this);
    }
}
