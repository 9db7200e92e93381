/*
 * Bundles twenty-five small coroutine bodies into one SuspendLambda, and the label field picks
 * which body runs. A caller builds an instance with a label, a receiver and an arg, then invokes
 * it. invoke asks create for a fresh copy, and invokeSuspend on that copy switches on the label.
 * None of the bodies suspends: each runs to its end in one call and returns Unit, a Boolean, a
 * map, a result object, bytes or null. The bodies update UI state, finish activities, write and
 * delete cache entries, rewrite preferences, test a chat-completions endpoint and listen on the
 * microphone.
 */
package app.database;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.util.Log;
import android.view.View;

import app.cache.CacheManager;
import app.cache.CleanupTrigger;
import codec.Base32Decoder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.pelratia.watchrss.AddRssActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import com.pelratia.watchrss.DouyinSettingsActivity;
import com.pelratia.watchrss.HomeFeedListActivity;
import com.pelratia.watchrss.LogUploadActivity;
import com.pelratia.watchrss.ServerActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.debug.AppLog;
import app.sydato.ProfileDiagnostics;
import app.sync3.FeedRepository;
import app.sync3.RssItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import handlers.HideRunnable;
import app.hints.IntegerPrefs;
import app.hints.PreferenceOption;
import app.hints.SettingKeys;
import app.cache.search.CacheKeys;
import app.cache.search.PlaybackProgress;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import jobs.JobSlot;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import llm.UrlNormalizer;
import network.ConnectionState;
import app.ui2.OobeScreens;
import douyin.playback.CacheFileRef;
import douyin.playback.CacheKey;
import douyin.playback.PlaybackCacheManager;
import douyin.playback.PlaybackCache;
import playback.VideoFileCache;
import douyin.playback.VideoItem;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import readaloud.QueueEntry;
import okhttp3.Request;
import app.rss.sync.RssItemEntity;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import sizing.FixedSizeItem;
import sizing.SizedItem;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import sorting.SortKeySelector;
import app.ui.ReportPlaybackCoroutine;
import kotlin.text.StringsKt;
import app.rss.image.ToastUtils;
import app.ui3.LogFormatter;
import app.favorite.ChannelState;
import app.favorite.ConnectivityFailure;
import viewmodel.ConnectivityMonitor;
import app.favorite.ConnectivitySuccess;
import app.favorite.DouyinFeedUiState;
import app.favorite.DouyinSettingsState;
import app.favorite.LlmConnectivityState;
import app.favorite.LlmSettingsViewModel;
import app.favorite.OobeUiState;
import app.favorite.SettingsUiState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The label is fixed for each instance and picks the branch in both create and invokeSuspend.
 * receiver stays mutable only so that create can put the invoke value on the fresh copy; arg never
 * changes after construction.
 */
public final class WatchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    /**
     * Holds either the object given to the four-argument constructor or, for copies made by the
     * three-argument constructor, the value passed to invoke, which create stores here.
     */
    public Object receiver;
    /**
     * The second input of the body: a state holder, callback, cache key, settings value or
     * similar, depending on the label.
     */
    public final Object arg;

    /**
     * Used by create for labels whose body works on the invoke value, so receiver stays null until
     * create assigns it. The arity 2 given to super matches Function2.
     */
    public WatchTask(int label, Continuation continuation, Object arg) {
        super(2, continuation);
        this.label = label;
        this.arg = arg;
    }

    /**
     * Each call builds a fresh task through create and runs it from the start with Unit, so the
     * same instance can be invoked again without sharing state. Labels 14, 20 and 21 take a
     * MutablePreferences, 17 a List, 22 an RssItem, and the default a SizedItem. All other labels
     * take a CoroutineScope.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        // The branches differ only in their cast. A value of the wrong type fails here with
        // ClassCastException before create runs.
        switch (label) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                MutablePreferences preferenceStore = (MutablePreferences) value;
                return ((WatchTask) create(preferenceStore, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                List list = (List) value;
                return ((WatchTask) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 20: {
                MutablePreferences preferenceStore = (MutablePreferences) value;
                return ((WatchTask) create(preferenceStore, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                MutablePreferences preferenceStore = (MutablePreferences) value;
                return ((WatchTask) create(preferenceStore, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                RssItem rssItem = (RssItem) value;
                return ((WatchTask) create(rssItem, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Reached for any label of 24 or above, including the 25 that create gives its own
                // default copies.
                SizedItem sizedItem = (SizedItem) value;
                return ((WatchTask) create(sizedItem, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Labels built with the four-argument constructor copy receiver and arg and ignore value,
        // so for them the scope passed to invoke is dropped. The other labels keep arg and store
        // value as the new receiver.
        switch (label) {
            case 0:
                // Keeps the Callable as receiver and the continuation to resume as arg.
                return new WatchTask((Callable) receiver, (CancellableContinuation) arg, continuation, 0);
            case 1: {
                WatchTask task = new WatchTask(1, continuation, (androidx.lifecycle.LifecycleCoroutineScopeImpl) arg);
                task.receiver = value;
                return task;
            }
            case 2:
                return new WatchTask((OobeUiState) receiver, (MutableState) arg, continuation, 2);
            case 3:
                return new WatchTask((ConnectivityMonitor) receiver, (Function0) arg, continuation, 3);
            case 4:
                return new WatchTask((DouyinFeedUiState) receiver, (MutableIntState) arg, continuation, 4);
            case 5:
                return new WatchTask((MutableIntState) receiver, (MutableState) arg, continuation, 5);
            case 6:
                return new WatchTask((DouyinFeedUiState) receiver, (MutableState) arg, continuation, 6);
            case 7:
                return new WatchTask((VideoItem) receiver, (Bitmap) arg, continuation, 7);
            case 8:
                return new WatchTask((BiliSettingsActivity) receiver, (MutableState) arg, continuation, 8);
            case 9:
                return new WatchTask((DouyinSettingsActivity) receiver, (MutableState) arg, continuation, 9);
            case 10:
                return new WatchTask((HomeFeedListActivity) receiver, (MutableState) arg, continuation, 10);
            case 11:
                return new WatchTask((LogUploadActivity) receiver, (MutableState) arg, continuation, 11);
            case 12:
                return new WatchTask((ServerActivity) receiver, (String) arg, continuation, 12);
            case 13: {
                WatchTask task = new WatchTask(13, continuation, (JobSlot) arg);
                task.receiver = value;
                return task;
            }
            case 14: {
                WatchTask task = new WatchTask(14, continuation, (PlaybackProgress) arg);
                task.receiver = value;
                return task;
            }
            case 15:
                return new WatchTask((VideoFileCache) receiver, (String) arg, continuation, 15);
            case 16:
                return new WatchTask((VideoFileCache) receiver, (ArrayList) arg, continuation, 16);
            case 17: {
                WatchTask task = new WatchTask(17, continuation, (ChannelState) arg);
                task.receiver = value;
                return task;
            }
            case 18:
                return new WatchTask((LlmSettingsViewModel) receiver, (LlmConnectivityState) arg, continuation, 18);
            case 19:
                return new WatchTask((RssItemEntity) receiver, (FeedRepository) arg, continuation, 19);
            case 20: {
                WatchTask task = new WatchTask(20, continuation, (Integer) arg);
                task.receiver = value;
                return task;
            }
            case 21: {
                WatchTask task = new WatchTask(21, continuation, (PreferenceOption) arg);
                task.receiver = value;
                return task;
            }
            case 22: {
                WatchTask task = new WatchTask(22, continuation, (QueueEntry) arg);
                task.receiver = value;
                return task;
            }
            case 23: {
                WatchTask task = new WatchTask(23, continuation, (ProfileDiagnostics) arg);
                task.receiver = value;
                return task;
            }
            default: {
                // Uses label 25 whatever the caller's label was; 25 has no case of its own, so
                // invokeSuspend still takes its default branch.
                WatchTask task = new WatchTask(25, continuation, (SizedItem) arg);
                task.receiver = value;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All bodies run inside one try, so any Throwable, checked or not, leaves through
        // sneakyThrow unchanged. Each branch first calls throwOnFailure, which only throws if the
        // resume value is a failure; invoke passes Unit, so it does not fire on the first run.
        try {
            switch (label) {
                case 0: {
                    CancellableContinuation completionSink = (CancellableContinuation) arg;
                    // Checked before the Callable runs, so a failed resume skips the call
                    // entirely.
                    ResultKt.throwOnFailure(result);
                    try {
                        // The Callable's return value is handed straight to resumeWith. If call
                        // throws, the error is wrapped with createFailure, so the waiting
                        // coroutine resumes with that exception instead of a value.
                        completionSink.resumeWith(((Callable) receiver).call());
                    } catch (Throwable th) {
                        completionSink.resumeWith(ResultKt.createFailure(th));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // The scope here is the invoke value, which create stored as receiver.
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    androidx.lifecycle.LifecycleCoroutineScopeImpl scopeImpl = (androidx.lifecycle.LifecycleCoroutineScopeImpl) arg;
                    androidx.lifecycle.Lifecycle lifecycle = scopeImpl.getLifecycle$lifecycle_common();
                    // At or above Lifecycle.State.INITIALIZED, scopeImpl is passed to lifecycle.addObserver. Below it,
                    // the scope's job is cancelled. A scope without a job is left as it is.
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(scopeImpl);
                    } else {
                        Job jobCanceller = (Job) coroutineScope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                        if (jobCanceller != null) {
                            jobCanceller.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Only the Available connection state sets the MutableState in arg to false.
                    // Any other state leaves it as it is.
                    if (((OobeUiState) receiver).internetAvailabilityStatus == ConnectionState.Available) {
                        int screenFlags = OobeScreens.STABILITY;
                        ((MutableState) arg).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // The callback in arg runs only while the monitor's isReady flag is true.
                    // Otherwise the body does nothing.
                    if (((ConnectivityMonitor) receiver).isReady) {
                        ((Function0) arg).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    MutableIntState pageState = (MutableIntState) arg;
                    ResultKt.throwOnFailure(result);
                    DouyinFeedUiState douyinFeedUiState = (DouyinFeedUiState) receiver;
                    // Chooses which page index to show. Without the title page, an index still
                    // inside the list is kept and only an index past the end is replaced.
                    boolean showTitlePage = douyinFeedUiState.showTitlePage;
                    List items = douyinFeedUiState.items;
                    if (!showTitlePage) {
                        int currentIndex = pageState.getIntValue();
                        int lastIndex = CollectionsKt.getLastIndex(items);
                        // getLastIndex gives -1 for an empty list; clamping it to 0 means index 0
                        // counts as in range even then.
                        if (lastIndex < 0) {
                            lastIndex = 0;
                        }
                        if (currentIndex <= lastIndex) {
                            return Unit.INSTANCE;
                        }
                        int currentPage = douyinFeedUiState.currentPage;
                        int size = items.size();
                        int targetIndex = 0;
                        // currentPage of 1 or less, or an empty list, maps to index 0. Larger
                        // pages map to currentPage - 1, clamped to the list. Example: currentPage
                        // 5 with 3 items gives coerceIn(4, 0, 2) = 2.
                        if (size > 0 && currentPage > 1) {
                            targetIndex = kotlin.ranges.RangesKt.coerceIn(currentPage - 1, 0, size - 1);
                        }
                        pageState.setIntValue(targetIndex);
                    } else {
                        // With the title page showing, the index is always recomputed from
                        // currentPage, whatever its current value.
                        int currentPage = douyinFeedUiState.currentPage;
                        int size = items.size();
                        int targetIndex = 0;
                        if (size > 0 && currentPage > 1) {
                            targetIndex = kotlin.ranges.RangesKt.coerceIn(currentPage - 1, 0, size - 1);
                        }
                        pageState.setIntValue(targetIndex);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    ((MutableIntState) receiver).setIntValue(0);
                    ((MutableState) arg).setValue(null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // Turns the flag in arg off only while the feed state shows the title page;
                    // nothing here turns it on.
                    if (((DouyinFeedUiState) receiver).showTitlePage) {
                        ((MutableState) arg).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    PlaybackCacheManager sharedCache = PlaybackCache.manager;
                    VideoItem videoItem = (VideoItem) receiver;
                    Bitmap bitmap = (Bitmap) arg;
                    // A null item or bitmap makes these checks throw, and the error leaves through
                    // sneakyThrow.
                    Intrinsics.checkNotNullParameter(videoItem, "item");
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    PlaybackCacheManager coverCache = PlaybackCache.manager;
                    coverCache.getClass();
                    // When the item gives no file reference, the bitmap is never compressed and
                    // the result is false.
                    CacheFileRef fileRef = PlaybackCacheManager.toFileRef(videoItem);
                    if (fileRef != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] byteArray;
                        try {
                            // Compresses to JPEG at quality 85. A failed compress and an empty
                            // byte result both leave byteArray null, so nothing is cached.
                            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)) {
                                byteArray = byteArrayOutputStream.toByteArray();
                                if (byteArray.length == 0) {
                                    byteArray = null;
                                }
                            } else {
                                byteArray = null;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(byteArrayOutputStream, th);
                            }
                        }
                        // Closed here on the normal path. The bytes were already copied out by
                        // toByteArray.
                        byteArrayOutputStream.close();
                        if (byteArray != null) {
                            // The comparison and the put run under the cache lock, so another
                            // writer cannot store between them.
                            synchronized (coverCache.lock) {
                                byte[] cachedBytes = (byte[]) coverCache.entries.get(new CacheKey(fileRef.owner, fileRef.key));
                                // Returns false when identical bytes are already stored under the
                                // same owner and key. Returns true only when new or changed bytes
                                // were put.
                                if (cachedBytes != null && Arrays.equals(cachedBytes, byteArray)) {
                                    return Boolean.FALSE;
                                }
                                coverCache.put(new CacheKey(fileRef.owner, fileRef.key), byteArray);
                                return Boolean.TRUE;
                            }
                        }
                    }
                    return Boolean.FALSE;
                }
                case 8: {
                    BiliSettingsActivity biliSettingsActivity = (BiliSettingsActivity) receiver;
                    ResultKt.throwOnFailure(result);
                    // Reads the current settings state once. When shouldExitToFeed is set, the
                    // activity finishes with RESULT_OK (-1) and extra_exit_to_feed set to true in
                    // the result intent.
                    if (((SettingsUiState) ((MutableState) arg).getValue()).shouldExitToFeed) {
                        biliSettingsActivity.setResult(-1, new Intent().putExtra("extra_exit_to_feed", true));
                        biliSettingsActivity.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    // On shouldExitToFeed, sets the activity's loggedOutState to true, shows a
                    // toast on the application context, and starts the home feed list activity.
                    if (((DouyinSettingsState) ((MutableState) arg).getValue()).shouldExitToFeed) {
                        DouyinSettingsActivity douyinSettingsActivity = (DouyinSettingsActivity) receiver;
                        int defaultFlags = DouyinSettingsActivity.DEFAULT_FLAGS;
                        douyinSettingsActivity.loggedOutState.setValue(Boolean.TRUE);
                        Context applicationContext = douyinSettingsActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        ToastUtils.showToast(applicationContext, "已退出登录", 0);
                        Intent intent = new Intent(douyinSettingsActivity, HomeFeedListActivity.class);
                        intent.putExtra("extra_launcher_entry", false);
                        // NEW_TASK with CLEAR_TASK starts the home feed list in a fresh task and
                        // removes the activities already in it; extra_launcher_entry is set to
                        // false on that intent.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        douyinSettingsActivity.startActivity(intent);
                        douyinSettingsActivity.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    if (((Boolean) ((MutableState) arg).getValue()).booleanValue()) {
                        HomeFeedListActivity homeFeedListActivity = (HomeFeedListActivity) receiver;
                        HideRunnable hideRunnable = homeFeedListActivity.hideOverlayRunnable;
                        // overlayScheduled stops a second posting. It is never cleared here, so
                        // later runs do nothing even while the state in arg stays true.
                        if (!homeFeedListActivity.overlayScheduled) {
                            homeFeedListActivity.overlayScheduled = true;
                            View decorView = homeFeedListActivity.getWindow().getDecorView();
                            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                            // Any earlier posting of the same runnable is removed first, so only
                            // one delayed hide is pending; it fires 8000 ms after this call.
                            decorView.removeCallbacks(hideRunnable);
                            decorView.postDelayed(hideRunnable, 8000L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    MutableState messageState = (MutableState) arg;
                    String message = (String) messageState.getValue();
                    if (message != null) {
                        ToastUtils.showMessage((LogUploadActivity) receiver, message);
                        // Clearing the state after showing makes each message show once; a rerun
                        // with no new message shows nothing.
                        messageState.setValue(null);
                    }
                    return unit;
                }
                case 12: {
                    String url = (String) arg;
                    ResultKt.throwOnFailure(result);
                    ServerActivity serverActivity = (ServerActivity) receiver;
                    // In remote mode the URL goes back to the caller as remote_url on the
                    // activity's own intent, with RESULT_OK. Otherwise AddRssActivity opens with
                    // the URL as extra_url. In both cases the activity then finishes.
                    if (((Boolean) serverActivity.remoteModeFlag.getValue()).booleanValue()) {
                        Intent resultIntent = serverActivity.getIntent();
                        resultIntent.putExtra("remote_url", url);
                        serverActivity.setResult(-1, resultIntent);
                    } else {
                        Intent addIntent = new Intent(serverActivity, AddRssActivity.class);
                        addIntent.putExtra("extra_url", url);
                        serverActivity.startActivity(addIntent);
                    }
                    serverActivity.finish();
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    JobSlot jobSlot = (JobSlot) arg;
                    // Takes the current job out of the slot, leaving it null, and passes it to the
                    // new coroutine as its previous job.
                    Job previousJob = (Job) jobSlot.current.getAndSet(null);
                    AtomicReference currentRef = jobSlot.current;
                    // Launched with the default start, so the coroutine may begin running before
                    // the slot is filled below.
                    Job launchedJob = kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportPlaybackCoroutine(previousJob, jobSlot, null, 24));
                    // The new job goes into the slot only if the slot is still empty. If another
                    // caller filled it meanwhile, the previous job and the new job are both
                    // cancelled and false is returned. True means the new job now sits in the
                    // slot.
                    while (!currentRef.compareAndSet(null, launchedJob)) {
                        if (currentRef.get() != null) {
                            if (previousJob != null) previousJob.cancel(null);
                            launchedJob.cancel(null);
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                case 14: {
                    // Rewrites the stored playback history, capped at 100 entries.
                    ResultKt.throwOnFailure(result);
                    MutablePreferences preferenceStore = (MutablePreferences) receiver;
                    // A missing stored value is passed to parse as an empty string rather than
                    // null.
                    String storedJson = (String) preferenceStore.get(CacheKeys.playbackProgressKey);
                    Iterable history = app.cache.search.PlaybackHistory.parse(storedJson == null ? "" : storedJson);
                    PlaybackProgress playbackProgress = (PlaybackProgress) arg;
                    long currentTimeMillis = System.currentTimeMillis();
                    // bvid goes through trimOrNull, while aid and cid are copied unchanged into
                    // the new entry.
                    String bvid = app.common.CommonComposables.trimOrNull(playbackProgress.bvid);
                    long positionMs = playbackProgress.positionMs;
                    // Negative position, duration and clock values are raised to 0 before the
                    // entry is built.
                    long clampedPosition = positionMs < 0L ? 0L : positionMs;
                    long durationMs = playbackProgress.durationMs;
                    long clampedDuration = durationMs < 0L ? 0L : durationMs;
                    long updatedAt = currentTimeMillis < 0L ? 0L : currentTimeMillis;
                    Long aid = playbackProgress.aid;
                    long cid = playbackProgress.cid;
                    PlaybackProgress entry = new PlaybackProgress(aid, bvid, cid, clampedPosition, clampedDuration, updatedAt);
                    List entries;
                    // With cid 0 or below the new entry is not stored at all. The existing history
                    // is only re-sorted by selector 7 and cut to 100 entries.
                    if (cid <= 0L) {
                        entries = CollectionsKt.take(CollectionsKt.sortedWith(history, new SortKeySelector(7)), 100);
                    } else {
                        // Entries that PlaybackHistory.isSamePart matches against the new entry's aid, bvid and cid are
                        // dropped, so the new entry replaces them instead of duplicating them.
                        ArrayList others = new ArrayList<>();
                        for (Object item : history) {
                            if (!app.cache.search.PlaybackHistory.isSamePart((PlaybackProgress) item, entry.aid, entry.bvid, entry.cid)) {
                                others.add(item);
                            }
                        }
                        // The new entry is put first, then the list is sorted by selector 8 and
                        // cut to 100. Example: 100 stored entries with no match gives 101, so the
                        // one that sorts last is dropped.
                        entries = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.plus(CollectionsKt.listOf(entry), others), new SortKeySelector(8)), 100);
                    }
                    // An empty result removes the key instead of storing an empty JSON list.
                    if (entries.isEmpty()) {
                        preferenceStore.remove(CacheKeys.playbackProgressKey);
                    } else {
                        preferenceStore.set(CacheKeys.playbackProgressKey, app.cache.search.PlaybackHistory.toJson(entries));
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    VideoFileCache videoFileCache = (VideoFileCache) receiver;
                    // When fileFor returns null, nothing is deleted and the result is false.
                    File file = videoFileCache.fileFor((String) arg);
                    boolean deleted = false;
                    if (file != null) {
                        if (file.exists() && file.delete()) {
                            deleted = true;
                        }
                        // A trim with the CACHE_DELETE trigger starts only after a real delete,
                        // and only when the cache has a manager attached.
                        if (deleted) {
                            CacheManager cacheManager = videoFileCache.cacheManager;
                            if (cacheManager != null) {
                                cacheManager.launchTrim(CleanupTrigger.CACHE_DELETE);
                            }
                        }
                    }
                    return Boolean.valueOf(deleted);
                }
                case 16: {
                    ResultKt.throwOnFailure(result);
                    VideoFileCache videoFileCache = (VideoFileCache) receiver;
                    ArrayList keys = (ArrayList) arg;
                    // An empty key list returns an empty map without touching the disk.
                    if (keys.isEmpty()) {
                        return MapsKt.emptyMap();
                    }
                    LinkedHashMap paths = new LinkedHashMap();
                    // Duplicate keys are dropped first, keeping the first-seen order, so the
                    // LinkedHashMap follows the order of the input keys.
                    for (String key : (List<String>) CollectionsKt.distinct(keys)) {
                        File file = videoFileCache.fileFor(key);
                        String path;
                        if (file == null || !file.exists()) {
                            path = null;
                        } else {
                            // Files of 65536 bytes or more count as usable: their modification
                            // time is set to now and their absolute path is returned. Smaller
                            // files are deleted and start a cache trim.
                            if (file.length() >= 65536L) {
                                try {
                                    file.setLastModified(System.currentTimeMillis());
                                } catch (Throwable th) {
                                    // A failure to set the time is swallowed, and the path is
                                    // still returned.
                                    ResultKt.createFailure(th);
                                }
                                path = file.getAbsolutePath();
                            } else {
                                file.delete();
                                CacheManager cacheManager = videoFileCache.cacheManager;
                                if (cacheManager != null) {
                                    cacheManager.launchTrim(CleanupTrigger.CACHE_DELETE);
                                }
                                path = null;
                            }
                        }
                        // Keys whose file is missing or was deleted are left out of the map rather
                        // than mapped to null. Example: keys [a, b, a] with a large and b small
                        // give {a=path}.
                        if (path != null && !StringsKt.isBlank(path)) {
                            paths.put(key, path);
                        }
                    }
                    return paths;
                }
                case 17: {
                    ResultKt.throwOnFailure(result);
                    List items = (List) receiver;
                    ChannelState channelState = (ChannelState) arg;
                    kotlinx.coroutines.flow.MutableStateFlow flow = channelState.flow;
                    Boolean loaded = Boolean.TRUE;
                    flow.getClass();
                    // Sets the channel's flow to true before the items are summarised.
                    flow.setValue(loaded);
                    RssItem firstItem = (RssItem) CollectionsKt.firstOrNull(items);
                    // Ids fall back to -1 when the list is empty, so an empty emit reads size=0
                    // firstId=-1 lastId=-1.
                    long firstId = firstItem != null ? firstItem.id : -1L;
                    RssItem lastItem = (RssItem) CollectionsKt.lastOrNull(items);
                    long lastId = lastItem != null ? lastItem.id : -1L;
                    long channelId = channelState.channelId;
                    int size = items.size();
                    StringBuilder builder = new StringBuilder("viewModel items emit channelId=");
                    builder.append(channelId);
                    builder.append(" size=");
                    builder.append(size);
                    LogFormatter.appendField(builder, " firstId=", firstId, " lastId=");
                    Intrinsics.checkNotNullParameter(builder.append(lastId).toString(), "message");
                    return Unit.INSTANCE;
                }
                case 18: {
                    ResultKt.throwOnFailure(result);
                    LlmSettingsViewModel llmSettingsViewModel = (LlmSettingsViewModel) receiver;
                    LlmConnectivityState llmConnectivityState = (LlmConnectivityState) arg;
                    // Checks run in order: API key, then provider, then normalised base URL. The
                    // first empty one returns a ConnectivityFailure with a fixed message, and no
                    // request is sent.
                    String string = ((SharedPreferences) llmSettingsViewModel.llmApiKeyStore.prefs.getValue()).getString("llm_api_key", "");
                    String apiKey = string != null ? string : "";
                    if (apiKey.length() == 0) {
                        return new ConnectivityFailure("未配置 API Key");
                    }
                    String provider = llmConnectivityState.provider;
                    if (provider.length() == 0) {
                        return new ConnectivityFailure("未配置服务商");
                    }
                    String normalizedUrl = UrlNormalizer.normalize(provider, llmConnectivityState.baseUrl);
                    if (normalizedUrl.length() == 0) {
                        return new ConnectivityFailure("无法解析 Base URL");
                    }
                    String model = llmConnectivityState.model;
                    if (model.length() == 0) {
                        // An empty model name falls back to the provider's default model.
                        model = app.favorite.LlmProvider.defaultModel(provider);
                    }
                    // Trailing slashes are stripped before /chat/completions is appended, so a
                    // base URL ending in / does not give a double slash.
                    String endpoint = app.common.SharedOutlines.concat(StringsKt.trimEnd(normalizedUrl, '/'), "/chat/completions");
                    JSONObject requestJson = new JSONObject();
                    requestJson.put("model", model);
                    // The request is kept minimal: one user message, with max_tokens 16 to keep
                    // the test reply short.
                    requestJson.put("max_tokens", 16);
                    JSONArray messages = new JSONArray();
                    JSONObject userMessage = new JSONObject();
                    userMessage.put("role", "user");
                    userMessage.put("content", "Hi");
                    messages.put(userMessage);
                    requestJson.put("messages", messages);
                    String requestBody = requestJson.toString();
                    Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                    try {
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        requestBuilder.url(endpoint);
                        requestBuilder.header("Authorization", "Bearer ".concat(apiKey));
                        requestBuilder.header("Content-Type", "application/json");
                        requestBuilder.post(okhttp3.RequestBody.Companion.create(requestBody, okhttp3.MediaType.Companion.parse("application/json")));
                        Request request = requestBuilder.build();
                        long startedAt = System.currentTimeMillis();
                        // execute blocks the calling thread until the response arrives. elapsedMs
                        // covers that round trip and is returned with a success.
                        Response response = llmSettingsViewModel.httpClient.newCall(request).execute();
                        long elapsedMs = System.currentTimeMillis() - startedAt;
                        ResponseBody responseBody = response.body();
                        String body = responseBody != null ? responseBody.string() : "";
                        if (response.isSuccessful()) {
                            Object reply;
                            try {
                                JSONArray choices = new JSONObject(body).optJSONArray("choices");
                                JSONObject firstChoice;
                                JSONObject replyMessage;
                                String content;
                                String trimmed;
                                // The reply comes from choices[0].message.content, trimmed and cut
                                // to 40 characters. A missing choices array, first choice or
                                // message gives a fixed placeholder instead.
                                if (choices != null && (firstChoice = choices.optJSONObject(0)) != null
                                        && (replyMessage = firstChoice.optJSONObject("message")) != null
                                        && (content = replyMessage.optString("content")) != null
                                        && (trimmed = StringsKt.trim(content).toString()) != null) {
                                    reply = StringsKt.take(trimmed, 40);
                                } else {
                                    reply = "（无回复内容）";
                                }
                            } catch (Throwable th) {
                                reply = ResultKt.createFailure(th);
                            }
                            // A parse Failure is replaced by a second placeholder, so any
                            // successful HTTP status yields a ConnectivitySuccess.
                            String replyText = (String) (reply instanceof Failure ? "（解析失败）" : reply);
                            return new ConnectivitySuccess(replyText, elapsedMs);
                        }
                        int code = response.code();
                        String errorMessage = null;
                        // A 429 from the public_welfare provider gets a fixed message. Other
                        // errors use error.message from the JSON body, or HTTP plus the status
                        // code when that is empty or cannot be parsed. Example: a 401 with body {}
                        // gives HTTP 401.
                        if (provider.equals("public_welfare") && code == 429) {
                            errorMessage = "公益站点使用量过大，请使用自己的API Key以保证稳定性";
                        }
                        if (errorMessage == null) {
                            Object parsedMessage;
                            try {
                                JSONObject error = new JSONObject(body).optJSONObject("error");
                                if (error != null) {
                                    parsedMessage = error.optString("message");
                                    if (parsedMessage == null) {
                                        parsedMessage = "";
                                    }
                                } else {
                                    parsedMessage = "";
                                }
                            } catch (Throwable th) {
                                parsedMessage = ResultKt.createFailure(th);
                            }
                            CharSequence messageText = (CharSequence) (parsedMessage instanceof Failure ? "" : parsedMessage);
                            errorMessage = (String) (messageText.length() == 0 ? "HTTP " + response.code() : messageText);
                        }
                        return new ConnectivityFailure(errorMessage);
                    } catch (Exception e) {
                        File logFile = AppLog.logFile;
                        AppLog.error("LlmConnectivityVM", "LLM connectivity test failed", e);
                        String message = e.getMessage();
                        return new ConnectivityFailure(message == null ? "网络异常" : message);
                    }
                }
                case 19: {
                    FeedRepository feedRepository = (FeedRepository) arg;
                    ResultKt.throwOnFailure(result);
                    RssItemEntity rssItemEntity = (RssItemEntity) receiver;
                    // A null entity yields null without touching the repository. Otherwise a
                    // preview build is scheduled, then the media paths are resolved.
                    if (rssItemEntity != null) {
                        feedRepository.schedulePreviewBuild(rssItemEntity);
                    }
                    RssItemEntity resolvedEntity = rssItemEntity != null ? feedRepository.resolveMediaPaths(rssItemEntity) : null;
                    // If resolveMediaPaths returns null, the result is null; otherwise the
                    // resolved entity is converted to a record.
                    return resolvedEntity != null ? FeedRepository.toRecord(resolvedEntity) : null;
                }
                case 20: {
                    ResultKt.throwOnFailure(result);
                    MutablePreferences preferenceStore = (MutablePreferences) receiver;
                    Key indexKey = SettingKeys.indexKey;
                    Integer normalized = IntegerPrefs.normalize((Integer) arg);
                    // A null from normalize is stored as -1, so the key always holds an integer
                    // after this runs.
                    int index = normalized != null ? normalized.intValue() : -1;
                    preferenceStore.set(indexKey, new Integer(index));
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(result);
                    MutablePreferences preferenceStore = (MutablePreferences) receiver;
                    Key countKey = SettingKeys.OPTION_CODE;
                    // Stores the option's integer code under OPTION_CODE, replacing any earlier
                    // value.
                    int count = ((PreferenceOption) arg).code;
                    preferenceStore.set(countKey, new Integer(count));
                    return Unit.INSTANCE;
                }
                case 22: {
                    ResultKt.throwOnFailure(result);
                    RssItem rssItem = (RssItem) receiver;
                    // Returns false only when the queue entry asks for original content and the
                    // item's originalContent is null or blank; otherwise returns true.
                    boolean readable = true;
                    if (((QueueEntry) arg).useOriginalContent) {
                        String originalContent = rssItem.originalContent;
                        if (originalContent == null || StringsKt.isBlank(originalContent)) {
                            readable = false;
                        }
                    }
                    return Boolean.valueOf(readable);
                }
                case 23: {
                    // Records microphone samples until a payload decodes or the listening time runs out.
                    ProfileDiagnostics profileDiagnostics = (ProfileDiagnostics) arg;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    // Asks for the minimum buffer at 22050 Hz, with 16 and 2 being the AudioFormat
                    // values for mono input and 16-bit PCM.
                    int minBufferSize = AudioRecord.getMinBufferSize(22050, 16, 2);
                    // readSize counts shorts: half the minimum byte buffer, since each 16-bit
                    // sample takes two bytes, but never fewer than 5512 samples, about a quarter
                    // second at 22050 Hz.
                    int readSize = Math.max(minBufferSize / 2, 5512);
                    short[] readBuffer = new short[readSize];
                    short[] samples = new short[16384];
                    long nextStatsAt = System.currentTimeMillis() + 2000;
                    // Source 1 is the microphone. The buffer is at least the minimum size and at
                    // least one full read in bytes.
                    AudioRecord audioRecord = new AudioRecord(1, 22050, 16, 2, Math.max(minBufferSize, readSize * 2));
                    // State 1 means initialized; in any other state the recorder is released and
                    // an exception is thrown before recording starts.
                    if (audioRecord.getState() != 1) {
                        audioRecord.release();
                        throw new IllegalStateException("麦克风初始化失败");
                    }
                    Log.i("WatchRSS_AcousticReceiver", "listen start timeoutMs=120000 minBufferSize=" + minBufferSize + " readBufferSize=" + readSize);
                    // The listening window is 120000 ms from this point.
                    long deadline = System.currentTimeMillis() + 120000;
                    byte[] decodedPayload = null;
                    try {
                        audioRecord.startRecording();
                        int maxAbs = 0;
                        double sumOfSquares = 0.0d;
                        long squareCount = 0;
                        int sampleCount = 0;
                        // The loop also ends when the coroutine is cancelled, which is checked
                        // before each read.
                        while (kotlinx.coroutines.JobKt.isActive(coroutineScope.getCoroutineContext()) && System.currentTimeMillis() < deadline) {
                            int read = audioRecord.read(readBuffer, 0, readSize);
                            if (read > 0) {
                                for (int index = 0; index < read; index++) {
                                    short sample = readBuffer[index];
                                    int abs = Math.abs((int) sample);
                                    if (abs > maxAbs) {
                                        maxAbs = abs;
                                    }
                                    // The sum of squares and its count feed the RMS figure in the
                                    // log lines; maxAbs tracks the loudest sample seen.
                                    sumOfSquares += sample * sample;
                                    squareCount++;
                                }
                                int newCount = sampleCount + read;
                                // The sample buffer doubles until the new total fits. Example:
                                // capacity 16384 holding 16000 samples plus a 5512 read needs
                                // 21512, so it grows to 32768.
                                if (newCount > samples.length) {
                                    int capacity = samples.length;
                                    while (capacity < newCount) {
                                        capacity *= 2;
                                    }
                                    samples = Arrays.copyOf(samples, capacity);
                                    Intrinsics.checkNotNullExpressionValue(samples, "copyOf(...)");
                                }
                                System.arraycopy(readBuffer, 0, samples, sampleCount, read);
                                int[] symbolTable = Base32Decoder.symbolTable;
                                // Each read runs the decoder again over all samples so far, cut to
                                // the filled length, so the cost of each attempt grows with
                                // listening time.
                                short[] copyOf = Arrays.copyOf(samples, newCount);
                                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                                decodedPayload = Base32Decoder.decodeBase32Payload(copyOf);
                                if (decodedPayload != null) {
                                    Log.i("WatchRSS_AcousticReceiver", "listen decoded bytes=" + decodedPayload.length + " samples=" + newCount + " maxAbs=" + maxAbs + " rms=" + ProfileDiagnostics.formatRootMeanSquare(profileDiagnostics, sumOfSquares, squareCount));
                                    break;
                                }
                                long now = System.currentTimeMillis();
                                // Stats are logged only once 2000 ms have passed since the last
                                // stats line, then the timer restarts from now.
                                if (now >= nextStatsAt) {
                                    Log.i("WatchRSS_AcousticReceiver", "listen stats samples=" + newCount + " maxAbs=" + maxAbs + " rms=" + ProfileDiagnostics.formatRootMeanSquare(profileDiagnostics, sumOfSquares, squareCount));
                                    nextStatsAt = now + 2000;
                                }
                                sampleCount = newCount;
                            }
                        }
                        if (decodedPayload == null) {
                            Log.w("WatchRSS_AcousticReceiver", "listen timeout samples=" + sampleCount + " maxAbs=" + maxAbs + " rms=" + ProfileDiagnostics.formatRootMeanSquare(profileDiagnostics, sumOfSquares, squareCount));
                        }
                    } catch (Throwable th) {
                        try {
                            audioRecord.stop();
                        } catch (Throwable stopError) {
                            ResultKt.createFailure(stopError);
                        }
                        audioRecord.release();
                        throw th;
                    }
                    // On success the recorder is stopped and released and the decoded bytes are
                    // returned. A timeout or cancellation also stops and releases it, then returns
                    // null.
                    if (decodedPayload != null) {
                        audioRecord.stop();
                        audioRecord.release();
                        return decodedPayload;
                    }
                    try {
                        audioRecord.stop();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    audioRecord.release();
                    return null;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    SizedItem sizedItem = (SizedItem) receiver;
                    // The double negation reduces to: true only when the receiver is a
                    // FixedSizeItem whose size is no larger than arg's. Example: fixed size 3
                    // against 5 gives true, 7 against 5 gives false, and a non-fixed item always
                    // gives false.
                    return Boolean.valueOf(!(!(sizedItem instanceof FixedSizeItem) || sizedItem.size > ((SizedItem) arg).size));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for labels whose body needs a receiver fixed at construction; create copies both
     * receiver and arg into each fresh instance.
     */
    public WatchTask(Object receiver, Object arg, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.arg = arg;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
