/*
 * Carries one suspended bootstrap load between resumptions: the owning controller, a label word, a
 * flag and the last resumed value.
 */
package app.favorite;

// Suspension state for FavoriteController.loadBootstrap.
public final class DouyinBootstrapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public int labelBits;
    public final FavoriteController repository;
    public FavoriteController session;
    public Object value;

    public DouyinBootstrapContinuation(FavoriteController owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object value2) {
        this.value = value2;
        labelBits |= Integer.MIN_VALUE;
        return FavoriteController.loadBootstrap(repository, null, false, this);
    }
}
