/*
 * Holds the suspended state of FavoriteViewModel.addFavorite across resumptions: the item, a flag,
 * the resume result and the label marking where to continue.
 */
package app.favorite;

import app.feed.model.BiliItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public FavoriteViewModel owner;
    public BiliItem settings;
    public boolean enabled;
    public int label;
    public Object input;
    public ConfigContinuation(FavoriteViewModel owner, ContinuationImpl continuation) {

        super(continuation);
        this.owner2=owner;
    }

    public final FavoriteViewModel owner2;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label lets addFavorite recognise this object as its own resumed
        // frame rather than a fresh caller continuation.
        this.label |= Integer.MIN_VALUE;
        return owner2.addFavorite(null, null, false, this);
    }
}
