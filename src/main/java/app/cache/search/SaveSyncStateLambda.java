/*
 * Edit block that writes one captured string into a mutable preferences object, with the target
 * key chosen by kind. create clones the block with the same string and stores the preferences in
 * L$0. invoke runs the clone's invokeSuspend immediately, and the writes happen there without
 * suspending.
 */
package app.cache.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

// Class id 0 stores the search history, class id 1 stores the feed cache together with its timestamp.
public final class SaveSyncStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Only 0 selects the first branch in each switch; any other value behaves as kind 1.
     */
    public final int kind;
    /**
     * Written unchanged in both kinds, under CacheKeys.searchHistoryKey for kind 0 and
     * CacheKeys.feedCacheJsonKey otherwise.
     */
    public final String $feedsJson;

    public SaveSyncStateLambda(String str, Continuation continuation, int classId) {
        super(2, continuation);
        this.kind = classId;
        this.$feedsJson = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SaveSyncStateLambda saveSyncStateLambda = new SaveSyncStateLambda(this.$feedsJson, continuation, 0);
                saveSyncStateLambda.L$0 = obj;
                return saveSyncStateLambda;
            default:
                // A non-zero kind is normalised to 1 in the copy, so a block built with kind 5
                // clones to kind 1.
                SaveSyncStateLambda saveSyncStateLambda2 = new SaveSyncStateLambda(this.$feedsJson, continuation, 1);
                saveSyncStateLambda2.L$0 = obj;
                return saveSyncStateLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.kind;
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches behave the same: the result of invokeSuspend is dropped and Unit is
        // returned.
        switch (classId) {
            case 0:
                SaveSyncStateLambda saveSyncStateLambda = (SaveSyncStateLambda) create(preferences, continuation);
                Unit unit = Unit.INSTANCE;
                saveSyncStateLambda.invokeSuspend(unit);
                return unit;
            default:
                SaveSyncStateLambda saveSyncStateLambda2 = (SaveSyncStateLambda) create(preferences, continuation);
                Unit unit2 = Unit.INSTANCE;
                saveSyncStateLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.$feedsJson;
        switch (classId) {
            case 0:
                // throwOnFailure rethrows a failed Result before any key is written, so a failure
                // leaves the preferences unchanged.
                ResultKt.throwOnFailure(obj);
                ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).set(CacheKeys.searchHistoryKey, str);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                preferences.set(CacheKeys.feedCacheJsonKey, str);
                androidx.datastore.preferences.core.Preferences.Key feedCacheAtKey = CacheKeys.feedCacheAtKey;
                // The timestamp is taken when the edit runs, not when the block was built, and is
                // stored as a boxed Long beside the JSON.
                preferences.set(feedCacheAtKey, new Long(System.currentTimeMillis()));
                return unit;
        }
    }
}
