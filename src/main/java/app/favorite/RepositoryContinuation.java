/*
 * Resume state for FavoriteViewModel.mergeItem. It keeps the view model, the item, the resume
 * result and the label across suspensions.
 */
package app.favorite;

import app.feed.model.BiliItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public FavoriteViewModel owner;
    public BiliItem settings;
    public int label;
    public Object input;
    public RepositoryContinuation(FavoriteViewModel owner, ContinuationImpl continuation) {

        super(continuation);
        this.owner2=owner;
    }

    public final FavoriteViewModel owner2;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label lets mergeItem recognise this object as its own resumed
        // frame.
        this.label |= Integer.MIN_VALUE;
        return owner2.mergeItem(null, this);
    }
}
