/*
 * One suspend-lambda class that runs four different jobs, chosen by the label fixed at
 * construction. Label 0 launches two child coroutines for a preloader's bring-into-view request.
 * Label 1 logs where the current feed item plays from. Label 2 rebuilds the shared playback cache
 * window around an anchor page and logs it. Any other label deletes a cached favorite file. invoke
 * calls create to get a fresh copy bound to the given completion, then runs invokeSuspend on it
 * once. The generic fields hold different types for each label, so the constructor used and the
 * casts in create and invokeSuspend must agree.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.Unit;

import app.cache.CacheManager;
import app.cache.CleanupTrigger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.favorite.DouyinFeedUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.ui.MappingLambda;
import app.ui.ReportPlaybackCoroutine;
import kotlin.collections.CollectionsKt;
import app.debug.AppLog;
import app.compose.JvmBridges;
import douyin.playback.CacheStore;
import douyin.playback.PlaybackCache;
import media.SourceType;
import douyin.playback.VideoItem;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;
import app.cache.search.FavoriteRepository;
import androidx.compose.runtime.MutableState;
import app.reader.SemanticsDescriber2;
import app.database.ItemTask;
import kotlin.text.StringsKt;

public final class PlaybackWindowTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Per label: 0 holds the bounds provider, 1 the URL state, 2 the foreground bitrate, other
    * labels the key string.
    */
   public final Object extra;
   /**
    * Per label: 0 holds the observer lambda, 1 the recent-id list state, 2 the bitrate state,
    * other labels the secondary id.
    */
   public final Object extraTwo;
   public final int label;
   /**
    * For labels 0 and other values, create stores the coroutine scope here. For labels 1 and 2 it
    * carries data instead, the VideoItem or the DouyinFeedUiState, and the scope passed in is
    * dropped.
    */
   public Object scope;
   public final Object source;
   public final Object target;

   /**
    * Builds the label 0 task. scope stays null until create fills it.
    */
   public PlaybackWindowTask(PlaybackPreloader preloader, LayoutCoordinates coordinator, Function0 boundsProvider, Function0 observer, Continuation completion) {
      super(2, completion);
      this.label = 0;
      this.source = preloader;
      this.target = coordinator;
      this.extra = (Lambda)boundsProvider;
      this.extraTwo = observer;
   }

   /**
    * Used for labels 1 and 2; create passes the label through, so each copy keeps its job.
    */
   public PlaybackWindowTask(Object scope, Object source, Serializable target, Object extra, MutableState extraTwo, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.scope = scope;
      this.source = source;
      this.target = target;
      this.extra = extra;
      this.extraTwo = extraTwo;
   }

   /**
    * Builds the favorite-cache deletion task with label 3. Any label not 0, 1 or 2 takes this
    * path.
    */
   public PlaybackWindowTask(FavoriteRepository repository, Long primaryId, String key, Long secondaryId, Continuation completion) {
      super(2, completion);
      this.label = 3;
      this.source = repository;
      this.target = primaryId;
      this.extra = key;
      this.extraTwo = secondaryId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int label = this.label;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      // Labels 0 and 2 return invokeSuspend's result; for label 0 that is the second launched Job.
      // Labels 1 and above 2 ignore the result and return Unit.
      switch (label) {
         case 0:
            return ((PlaybackWindowTask)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         case 1: {
            PlaybackWindowTask task = (PlaybackWindowTask)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 2:
            return ((PlaybackWindowTask)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         default: {
            PlaybackWindowTask task = (PlaybackWindowTask)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PlaybackWindowTask task;
      switch (this.label) {
         case 0:
            task = new PlaybackWindowTask((PlaybackPreloader)this.source, (LayoutCoordinates)this.target, (Function0)(Lambda)this.extra, (Function0)this.extraTwo, completion);
            // The receiving scope is kept so invokeSuspend can launch children into it.
            task.scope = value;
            return task;
         case 1:
            return new PlaybackWindowTask((VideoItem)this.scope, (DouyinFeedUiState)this.source, (ArrayList)this.target, (MutableState)this.extra, (MutableState)this.extraTwo, completion, 1);
         case 2:
            return new PlaybackWindowTask((DouyinFeedUiState)this.scope, (VideoItem)this.source, (Integer)this.target, (Long)this.extra, (MutableState)this.extraTwo, completion, 2);
         default:
            task = new PlaybackWindowTask((FavoriteRepository)this.source, (Long)this.target, (String)this.extra, (Long)this.extraTwo, completion);
            task.scope = value;
            return task;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      int step = 1;
      Long totalBandwidth = null;
      String preparedId = null;
      switch (label) {
         case 0: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.scope;
            PlaybackPreloader preloader = (PlaybackPreloader)this.source;
            // Both children start in the given scope with default dispatch. coroutineScope in
            // PlaybackPreloader.execute therefore waits for both before it completes.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTask(preloader, (LayoutCoordinates)this.target, (Function0)(Lambda)this.extra, null));
            return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportPlaybackCoroutine(preloader, (Function0)this.extraTwo, null, 9));
         }
         case 1: {
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(result);
            VideoItem item = (VideoItem)this.scope;
            // No log line is written when no item is current.
            if (item != null) {
               File logFile = AppLog.logFile;
               // showTitlePage selects the phase word: "prepared" while the title page is shown,
               // otherwise "active".
               String phase = ((DouyinFeedUiState)this.source).showTitlePage ? "prepared" : "active";
               String awemeId = item.awemeId;
               String url = (String)((MutableState)this.extra).getValue();
               SourceType sourceType = url != null && StringsKt.startsWith(url, "file://", false) ? SourceType.LOCAL : SourceType.REMOTE;
               String lookahead = CollectionsKt.joinToString((ArrayList)this.target, ",", "", "", -1, "...", new MappingLambda(19));
               String recent = CollectionsKt.joinToString((List)((MutableState)this.extraTwo).getValue(), ",", "", "", -1, "...", null);
               AppLog.log("DouyinImmersive",
                     phase + " source awemeId=" + awemeId + " source=" + sourceType + " lookahead=" + lookahead + " recent=" + recent);
            }
            return unit;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            DouyinFeedUiState state = (DouyinFeedUiState)this.scope;
            boolean titlePage = state.showTitlePage;
            int targetPage = state.currentPage;
            Unit unit;
            // While the title page is shown with a negative currentPage, the cache window is left
            // untouched and only the skip is logged. prepared is logged as empty text when there
            // is no prepared item.
            if (titlePage && targetPage < 0) {
               File logFile = AppLog.logFile;
               VideoItem prepared = (VideoItem)this.source;
               if (prepared != null) {
                  preparedId = prepared.awemeId;
               }
               AppLog.log("DouyinImmersive",
                     "skip playback window reason=title_page_resume targetPage=" + targetPage + " prepared="
                     + (preparedId == null ? "" : preparedId));
               unit = Unit.INSTANCE;
            } else {
               Iterable items = state.items;
               ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
               for (VideoItem item : (Iterable<VideoItem>)items) {
                  // Items with an entry in proxyPlayUris are replaced by a copy carrying that
                  // proxy URL. Others are kept as they are, and the list keeps the feed order.
                  String url = (String)state.proxyPlayUris.get(item.awemeId);
                  if (url != null) {
                     item = VideoItem.copy(item, null, url, null, null, null, 0L, 0L, null, null, 1021);
                  }
                  list.add(item);
               }
               PlaybackCache sharedCache = CacheStore.playbackCache;
               Integer anchor = (Integer)this.target;
               String reason;
               if (((DouyinFeedUiState)this.scope).showTitlePage) {
                  reason = "title_page";
               } else {
                  reason = "immersive_page";
               }
               Long foregroundBitrate = (Long)this.extra;
               Long bitrate = (Long)((MutableState)this.extraTwo).getValue();
               PlaybackCache cache = CacheStore.playbackCache;
               // updateCount is incremented under the cache's lock. The bandwidth read below uses
               // the same lock.
               synchronized (cache.lock) {
                  cache.updateCount += 1L;
               }
               // Bitrates are passed to the cache before the window is chosen. Either may be null.
               cache.updateBitrates(foregroundBitrate, bitrate);
               List window = EmptyList.INSTANCE;
               // With an empty feed or no anchor, the empty list is still passed to updateWindow
               // and recordWindow.
               if (!list.isEmpty() && anchor != null) {
                  // The anchor item, up to two items after it and up to five before it.
                  int anchorIndex = kotlin.ranges.RangesKt.coerceIn(anchor.intValue(), 0, CollectionsKt.getLastIndex(list));
                  java.util.List buffer = CollectionsKt.createListBuilder();
                  buffer.add(list.get(anchorIndex));
                  for (int offset = 1; offset < 3; offset++) {
                     VideoItem next = (VideoItem)CollectionsKt.getOrNull(list, anchorIndex + offset);
                     if (next != null) {
                        buffer.add(next);
                     }
                  }
                  // step starts at 1 from its declaration, so this loop visits offsets 1 to 5
                  // before the anchor.
                  for (; step < 6; step++) {
                     VideoItem previous = (VideoItem)CollectionsKt.getOrNull(list, anchorIndex - step);
                     if (previous != null) {
                        buffer.add(previous);
                     }
                  }
                  // The ordered candidates pass through PlaybackCache.selectItems before becoming
                  // the window.
                  window = PlaybackCache.selectItems(CollectionsKt.build(buffer));
               }
               cache.updateWindow(window);
               cache.recordWindow(reason, window);
               File logFile = AppLog.logFile;
               // A null foreground bitrate is logged as 0.
               long foreground = foregroundBitrate != null ? foregroundBitrate.longValue() : 0L;
               // An override wins. Without one, the estimate is used only when there is no
               // bandwidthMeter; otherwise totalBandwidth stays null and logs as "unknown".
               synchronized (cache.lock) {
                  Long override = cache.bandwidthOverride;
                  if (override == null) {
                     if (cache.bandwidthMeter == null) {
                        totalBandwidth = cache.bandwidthEstimate;
                     }
                  } else {
                     totalBandwidth = override;
                  }
               }
               // Long.MAX_VALUE is logged as "unlimited" rather than as the number. The prefetch
               // figure below follows the same rule.
               String total = totalBandwidth == null ? "unknown"
                     : totalBandwidth.longValue() == Long.MAX_VALUE ? "unlimited" : totalBandwidth.toString();
               long prefetch = cache.prefetchBandwidth();
               Long prefetchValue = prefetch;
               String prefetchText = prefetch == Long.MAX_VALUE ? "unlimited" : prefetchValue.toString();
               String ids = CollectionsKt.joinToString(window, ",", "", "", -1, "...", new MappingLambda(19));
               AppLog.log("DouyinPreviewCache",
                     "update playback window reason=" + reason + " anchorIndex=" + anchor + " foregroundBitrate="
                     + foreground + " totalBandwidth=" + total + " prefetchBandwidth=" + prefetchText + " ids=" + ids);
               unit = Unit.INSTANCE;
            }
            return unit;
         }
         default: {
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.scope;
            FavoriteRepository repository = (FavoriteRepository)this.source;
            // cacheFileFor may return null, in which case nothing is deleted and no trim starts.
            File file = FavoriteRepository.cacheFileFor(repository, (Long)this.target, (String)this.extra, (Long)this.extraTwo);
            if (file != null && file.exists()) {
               // A throw from delete is caught and dropped. A false return from delete is also
               // ignored, so the trim below still runs.
               try {
                  file.delete();
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
               CacheManager cacheManager = repository.getCacheManager();
               if (cacheManager != null) {
                  // Trimming is launched with the CACHE_DELETE trigger only when a file existed
                  // and the repository has a cache manager.
                  cacheManager.launchTrim(CleanupTrigger.CACHE_DELETE);
               }
            }
            return unit;
         }
      }
   }
}
