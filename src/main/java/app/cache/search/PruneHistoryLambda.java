/*
 * Trims the playback-progress list stored in a mutable preferences object. It reads the string
 * under CacheKeys.playbackProgressKey, parses it with PlaybackHistory, optionally drops entries,
 * sorts and keeps at most 100, then writes the JSON back or removes the key. create copies the
 * three captured values into a fresh instance that holds the preferences in L$0. invoke runs that
 * instance's invokeSuspend at once, and because the body has no suspension point, one call
 * completes the edit.
 */
package app.cache.search;

import kotlin.coroutines.Continuation;
import sorting.SortKeySelector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PruneHistoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $maxAgeMs;
    public final String $ownerKey;
    public final Long $keepProfileId;
    public java.lang.Object L$0;

    public PruneHistoryLambda(Long l, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.$keepProfileId = l;
        this.$ownerKey = str;
        this.$maxAgeMs = j;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        String str = this.$ownerKey;
        PruneHistoryLambda pruneHistoryLambda = new PruneHistoryLambda(this.$keepProfileId, str, this.$maxAgeMs, continuation);
        pruneHistoryLambda.L$0 = obj;
        return pruneHistoryLambda;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
        PruneHistoryLambda pruneHistoryLambda = (PruneHistoryLambda) create(preferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is ignored, and Unit is returned to the caller.
        pruneHistoryLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // A failed Result is rethrown before the preferences are read or changed.
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        String readHistory = (String) preferences.get(CacheKeys.playbackProgressKey);
        // A missing key falls back to an empty string before parsing.
        if (readHistory == null) {
            readHistory = "";
        }
        Iterable parseHistoryJson = PlaybackHistory.parse(readHistory);
        long maxAgeMs = this.$maxAgeMs;
        List take;
        // With maxAgeMs zero or negative, no entry is dropped: everything is sorted with
        // SortKeySelector(5) and cut to 100, so 150 entries become 100.
        if (maxAgeMs <= 0L) {
            take = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(parseHistoryJson, new SortKeySelector(5)), 100);
        } else {
            // ownerKey goes through trimOrNull once, before the loop, and that same value is
            // passed to isSamePart for every entry.
            String ownerKey = app.common.CommonComposables.trimOrNull(this.$ownerKey);
            ArrayList kept = new ArrayList<>();
            for (java.lang.Object entry : parseHistoryJson) {
                // entries matched by the filter are dropped
                if (!PlaybackHistory.isSamePart((PlaybackProgress) entry, this.$keepProfileId, ownerKey, maxAgeMs)) {
                    kept.add(entry);
                }
            }
            // Survivors are sorted with SortKeySelector(6), not 5, before the 100 cap is applied.
            take = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(kept, new SortKeySelector(6)), 100);
        }
        // An empty result, for example when every entry matched the filter, removes the key
        // instead of storing an empty list.
        if (take.isEmpty()) {
            preferences.remove(CacheKeys.playbackProgressKey);
        } else {
            preferences.set(CacheKeys.playbackProgressKey, PlaybackHistory.toJson(take));
        }
        return Unit.INSTANCE;
    }
}
