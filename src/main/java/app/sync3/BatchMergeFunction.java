/*
 * Suspend lambda object that serves two unrelated three-argument functions, chosen by lambdaId.
 * Each invoke call builds a fresh instance with the same lambdaId and target, stores the first two
 * arguments in L$0 and L$1, and runs invokeSuspend at once with the third argument as its
 * continuation. Id 0 pairs a list of RssChannelEntity with a list of RssChannelUnreadCount and
 * turns each channel into a feed entry through FeedRepository.toFeedEntry. Any other id picks one
 * of two GenerationalViewportHint values.
 */
package app.sync3;

import app.rss.sync.RssChannelEntity;
import app.rss.sync.RssChannelUnreadCount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// holds two lambdas selected by lambdaId; case 0 joins channels with their unread counts
public final class BatchMergeFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First argument of the current call, kept so invokeSuspend can read it; L$1 holds the second.
     */
    public Object L$0;
    public Object L$1;
    public final int lambdaId;
    public final Object target;

    /**
     * target is a FeedRepository for lambdaId 0 and a LoadType for any other id.
     */
    public BatchMergeFunction(int i, Continuation continuation, Object obj) {
        // Arity 3 matches Function3; the continuation is the caller's.
        super(3, continuation);
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                BatchMergeFunction mergeFunction = new BatchMergeFunction(0, (Continuation) obj3, (FeedRepository) this.target);
                mergeFunction.L$0 = list;
                mergeFunction.L$1 = list2;
                // Neither branch of invokeSuspend has a suspension point, so this returns the
                // finished value.
                return mergeFunction.invokeSuspend(Unit.INSTANCE);
            default:
                androidx.paging.GenerationalViewportHint first = (androidx.paging.GenerationalViewportHint) obj;
                androidx.paging.GenerationalViewportHint second = (androidx.paging.GenerationalViewportHint) obj2;
                BatchMergeFunction selectFunction = new BatchMergeFunction(1, (Continuation) obj3, (androidx.paging.LoadType) this.target);
                selectFunction.L$0 = first;
                selectFunction.L$1 = second;
                return selectFunction.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Rethrows if the resume value is a failure result; the Unit.INSTANCE passed by
                // invoke goes through unchanged.
                ResultKt.throwOnFailure(obj);
                Collection collection = (List) this.L$0;
                Collection collection2 = (List) this.L$1;
                Iterable iterable = (Iterable) collection2;
                // Sizes the map from the count list's size, with at least 16 buckets.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object next : iterable) {
                    // Keyed by channelId; if two counts share a channelId, the later one
                    // overwrites the earlier.
                    linkedHashMap.put(new Long(((RssChannelUnreadCount) next).channelId), new Integer(((RssChannelUnreadCount) next).unreadCount));
                }
                Iterable iterable2 = collection;
                FeedRepository feedRepository = (FeedRepository) this.target;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Object next2 : iterable2) {
                    RssChannelEntity rssChannelEntity = (RssChannelEntity) next2;
                    Integer num = (Integer) linkedHashMap.get(new Long(rssChannelEntity.channelId));
                    // Channels with no matching count get 0. Example: channels with ids 1 and 2
                    // and counts [(1, 5)] give entries with 5 and 0, in channel-list order.
                    arrayList.add(feedRepository.toFeedEntry(rssChannelEntity, num != null ? num.intValue() : 0));
                }
                return arrayList;

            default:
                ResultKt.throwOnFailure(obj);
                androidx.paging.GenerationalViewportHint previous = (androidx.paging.GenerationalViewportHint) this.L$0;
                androidx.paging.GenerationalViewportHint current = (androidx.paging.GenerationalViewportHint) this.L$1;
                androidx.paging.LoadType mode = (androidx.paging.LoadType) this.target;
                Intrinsics.checkNotNullParameter(current, "<this>");
                Intrinsics.checkNotNullParameter(previous, "previous");
                // Generation ids are compared first, so a newer generation wins outright.
                int rank = current.getGenerationId();
                int previousRank = previous.getGenerationId();
                // Keeps current when its generationId is higher and previous when lower. On a tie, HintHandlerKt.shouldPrioritizeOver
                // with mode decides, and current wins only when it returns true.
                return (rank > previousRank ? true : rank < previousRank ? false : androidx.paging.HintHandlerKt.shouldPrioritizeOver(current.getHint(), previous.getHint(), mode)) ? current : previous;
        }
    }
}
