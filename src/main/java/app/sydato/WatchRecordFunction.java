/*
 * Adapts a three-argument call to loadWatchHistory on the bound receiver. It takes business, max
 * and viewAt, but passes them on in the order max, viewAt, business.
 */
package app.sydato;

public final class WatchRecordFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object businessValue, Object maxValue, Object viewAtValue) {
        String business = (String) businessValue;
        Long max = (Long) maxValue;
        Long viewAt = (Long) viewAtValue;
        // receiver must be a FavoriteRepository, or the cast throws.
        return ((app.cache.search.FavoriteRepository) this.receiver).loadWatchHistory(max, viewAt, business);
    }

    public WatchRecordFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
