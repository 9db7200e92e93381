/*
 * Bundles twenty-one small coroutine bodies into one suspend-lambda class, with caseIndex choosing
 * the body: 0 to 19, plus 20 for the default branch that create builds. A caller invokes the
 * lambda. invoke hands its argument to create, which builds a fresh instance carrying the same
 * index and the captured receiver, secondary and tertiary values, and invokeSuspend on that copy
 * runs the chosen body. Most bodies react to Compose state: they show a pending message as a toast
 * and clear it from the owning view model, record playback or timing data, or complete dialog
 * navigation transitions. The rest consume a channel result, launch a gesture detector, fetch
 * playback JSON into a PlaybackResult, or parse an XML feed stream. The only field written after
 * construction is receiver, which create sets for cases 0, 4 and 19.
 */
package app.feed;


import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import kotlin.coroutines.Continuation;

import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.BiliListActivity;
import com.pelratia.watchrss.BiliLoginActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.DouyinLoginActivity;
import com.pelratia.watchrss.DouyinSettingsActivity;
import com.pelratia.watchrss.FeedActivity;
import com.pelratia.watchrss.HomeFeedListActivity;

import app.debug.AppLog;

import douyin.playback.PlaybackFetcher;
import douyin.playback.PlaybackResult;
import douyin.playback.VideoItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import network.ConnectionState;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.stats.PlaybackTracker;

import app.rss.image.ToastUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.favorite.AddRssUiState;
import app.favorite.BiliFeedUiState;
import app.favorite.FavoriteViewModel;
import app.favorite.PlayerUiState;
import app.favorite.QrLoginState;
import app.favorite.BiliLoginViewModel;
import app.favorite.SettingsUiState;
import app.favorite.AccountViewModel;
import app.favorite.ItemDetailViewModel;
import app.favorite.DouyinFeedUiState;
import app.favorite.DouyinSettingsState;
import app.favorite.ChannelViewModel;
import app.favorite.ChannelState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared suspend lambda; {@link #caseIndex} selects which body runs.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body run by invoke, create and invokeSuspend. create passes the index unchanged
     * to each new instance, except that every index outside 0 to 19 becomes 20.
     */
    public final int caseIndex;
    /**
     * Second captured value. Its type depends on caseIndex, and each body casts it to what it
     * expects, for example a FavoriteViewModel in case 1, an activity in cases 5 to 15, or the
     * first request string in case 18.
     */
    public final Object secondary;
    /**
     * Third captured value, usually the state whose current value a body inspects. In cases 0, 4,
     * 18, 19 and 20 it holds a channel, a drag observer, the second request string, a cache config
     * or the visible-entry list instead.
     */
    public final Object tertiary;
    /**
     * Not final because create assigns it after construction for cases 0, 4 and 19, where it takes
     * the object passed to invoke. The other cases get it through the five-argument constructor
     * and ignore the invoke argument.
     */
    public Object receiver;

    /**
     * Used for cases whose receiver comes from the invoke argument (0, 4 and 19), so receiver
     * stays null until create sets it. The arity 2 given to the superclass matches the two
     * parameters of Function2.
     */
    public ActionCoroutine(Object secondary, Object tertiary, Continuation continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Used when the receiver is captured up front. create does this for every case other than 0, 4
     * and 19, copying this.receiver into the new instance.
     */
    public ActionCoroutine(Object receiver, Object secondary, Object tertiary, Continuation continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.receiver = receiver;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (caseIndex) {
            case 0:
                {
                    // Unwraps the argument to the raw holder value. invokeSuspend later unwraps it
                    // again from receiver and tests it for Failed and Closed.
                    Object holder = app.compose.JvmBridges.channelResultHolder(value);
                    // The argument is rewrapped in a new ChannelResult holding the same holder, and create
                    // stores that wrapper as the receiver.
                    ActionCoroutine lambda = (ActionCoroutine) create(app.compose.JvmBridges.boxChannelResult(holder), (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    // The value of invokeSuspend is discarded, but the case 0 body only ever
                    // returns Unit or throws, so nothing is lost.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    // The argument is cast to CoroutineScope before create, so any other type
                    // throws ClassCastException, even though create ignores the argument for this
                    // case.
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // Returned directly, so the caller receives the Job launched by the case 4
                    // body rather than Unit.
                    return ((ActionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // Returns the PlaybackResult built by the case 18 body, whether it reports
                    // success or a mapped failure code.
                    return ((ActionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            case 19:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // Returns the channel object produced by whichever feed parser matched in the
                    // case 19 body.
                    return ((ActionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // Reached for index 20 and for any other value outside 0 to 19.
                    CoroutineScope scope = (CoroutineScope) value;
                    ActionCoroutine lambda = (ActionCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                {
                    // Captures the shared ObjectRef and the channel. The new run's receiver is the
                    // rewrapped ChannelResult that invoke passes in.
                    ActionCoroutine coroutine = new ActionCoroutine((kotlin.jvm.internal.Ref.ObjectRef) secondary, (kotlinx.coroutines.channels.ReceiveChannel) tertiary, continuation, 0);
                    coroutine.receiver = result;
                    return coroutine;
                }
            case 1:
                return new ActionCoroutine((Context) this.receiver, (FavoriteViewModel) secondary, (MutableState) tertiary, continuation, 1);
            case 2:
                return new ActionCoroutine((androidx.compose.foundation.lazy.LazyListState) this.receiver, (DouyinFeedUiState) secondary, (androidx.compose.runtime.MutableIntState) tertiary, continuation, 2);
            case 3:
                return new ActionCoroutine((MutableState) this.receiver, (MutableState) secondary, (MutableState) tertiary, continuation, 3);
            case 4:
                {
                    // For case 4 the receiver is the CoroutineScope in which the body launches its
                    // gesture job.
                    ActionCoroutine coroutine = new ActionCoroutine((androidx.compose.ui.input.pointer.PointerInputScope) secondary, (androidx.compose.foundation.text.TextDragObserver) tertiary, continuation, 4);
                    coroutine.receiver = result;
                    return coroutine;
                }
            case 5:
                return new ActionCoroutine((Context) this.receiver, (BiliChannelInfoActivity) secondary, (MutableState) tertiary, continuation, 5);
            case 6:
                return new ActionCoroutine((Context) this.receiver, (BiliDetailActivity) secondary, (MutableState) tertiary, continuation, 6);
            case 7:
                return new ActionCoroutine((Context) this.receiver, (BiliListActivity) secondary, (MutableState) tertiary, continuation, 7);
            case 8:
                return new ActionCoroutine((Context) this.receiver, (BiliLoginActivity) secondary, (MutableState) tertiary, continuation, 8);
            case 9:
                return new ActionCoroutine((Context) this.receiver, (BiliSettingsActivity) secondary, (MutableState) tertiary, continuation, 9);
            case 10:
                return new ActionCoroutine((Context) this.receiver, (DetailActivity) secondary, (MutableState) tertiary, continuation, 10);
            case 11:
                return new ActionCoroutine((String) this.receiver, (MutableState) secondary, (MutableState) tertiary, continuation, 11);
            case 12:
                return new ActionCoroutine((MutableState) this.receiver, (DouyinLoginActivity) secondary, (MutableState) tertiary, continuation, 12);
            case 13:
                return new ActionCoroutine((Context) this.receiver, (DouyinSettingsActivity) secondary, (MutableState) tertiary, continuation, 13);
            case 14:
                return new ActionCoroutine((Context) this.receiver, (FeedActivity) secondary, (MutableState) tertiary, continuation, 14);
            case 15:
                return new ActionCoroutine((Context) this.receiver, (HomeFeedListActivity) secondary, (MutableState) tertiary, continuation, 15);
            case 16:
                return new ActionCoroutine((Exception) this.receiver, (MutableState) secondary, (MutableState) tertiary, continuation, 16);
            case 17:
                return new ActionCoroutine((Function2) this.receiver, (Function0) secondary, (MutableState) tertiary, continuation, 17);
            case 18:
                return new ActionCoroutine((PlaybackFetcher) this.receiver, (String) secondary, (String) tertiary, continuation, 18);
            case 19:
                {
                    // For case 19 the receiver is the CoroutineScope handed to each tag parser.
                    ActionCoroutine coroutine = new ActionCoroutine((feedtags.FeedInput) secondary, (app.rss.sync.CacheConfig) tertiary, continuation, 19);
                    coroutine.receiver = result;
                    return coroutine;
                }
            default:
                // Any index outside 0 to 19 produces an instance with index 20, so later runs from
                // it also take the default branch.
                return new ActionCoroutine((MutableState) this.receiver, (androidx.navigation.compose.DialogNavigator) secondary, (androidx.compose.runtime.snapshots.SnapshotStateList) tertiary, continuation, 20);
        }
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        try {
            // Only case 19 assigns result. It must start as null so the check after the parse loop
            // can tell that no supported root tag was found.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (caseIndex) {
                case 0:
                    {
                        ResultKt.throwOnFailure(arg);
                        Object holder = app.compose.JvmBridges.channelResultHolder(this.receiver);
                        kotlin.jvm.internal.Ref.ObjectRef lastValue = (kotlin.jvm.internal.Ref.ObjectRef) secondary;
                        // Any holder of type ChannelResult.Failed counts as a failure. Only other values are
                        // stored in lastValue.element, so a failure never replaces the last stored
                        // value.
                        boolean failed = holder instanceof kotlinx.coroutines.channels.ChannelResult.Failed;
                        if (!failed) {
                            lastValue.element = holder;
                        }
                        kotlinx.coroutines.channels.ReceiveChannel channel = (kotlinx.coroutines.channels.ReceiveChannel) tertiary;
                        // Example: a holder that is an ordinary value is stored and the body
                        // returns Unit. A Closed holder with a null cause cancels the channel and
                        // stores DONE. A Closed holder with a cause throws it, and lastValue keeps
                        // what it held before.
                        if (failed) {
                            kotlinx.coroutines.channels.ChannelResult.Closed closed;
                            if (holder instanceof kotlinx.coroutines.channels.ChannelResult.Closed) {
                                closed = (kotlinx.coroutines.channels.ChannelResult.Closed) holder;
                            } else {
                                closed = null;
                            }
                            Throwable cause = null;
                            if (closed != null) {
                                cause = closed.cause;
                            }
                            // A failure carrying a cause propagates it out of the body. Only a
                            // failure without one reaches the two steps below: either a holder
                            // that is not a ChannelResult.Closed, or one whose cause is null.
                            if (cause != null) {
                                throw cause;
                            }
                            channel.cancel(new kotlinx.coroutines.flow.internal.ChildCancelledException());
                            // Set after channel.cancel returns, so lastValue.element holds NullSurrogateKt.DONE only once
                            // that call has completed.
                            lastValue.element = kotlinx.coroutines.flow.internal.NullSurrogateKt.DONE;
                        }
                        return unit;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(arg);
                        // Reads the message from the state value at the moment the body runs. A
                        // message set after this read is not seen by this run.
                        String message = ((BiliFeedUiState) ((MutableState) tertiary).getValue()).message;
                        // A null message is skipped, and so is any message for which kotlin.text.StringsKt.isBlank is
                        // true. The error is cleared only after the toast has been shown.
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            ((FavoriteViewModel) secondary).resetError();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(arg);
                        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.receiver;
                        int firstIndex = listState.getFirstVisibleItemIndex();
                        androidx.compose.runtime.MutableIntState pageState = (androidx.compose.runtime.MutableIntState) tertiary;
                        int offset = pageState.getIntValue();
                        // position is offset plus the first visible index, or 0 while the first
                        // visible index is 0 or less. Example: firstIndex 3 and offset 2 give
                        // position 5, while firstIndex 0 gives position 0 whatever the offset.
                        int position;
                        if (firstIndex <= 0 || firstIndex <= 0) {
                            position = 0;
                        } else {
                            position = offset + firstIndex;
                        }
                        DouyinFeedUiState state = (DouyinFeedUiState) secondary;
                        List items = state.items;
                        // When the title page is hidden, the body works in pager mode and uses the
                        // page number directly. Otherwise it uses the list position computed
                        // above.
                        boolean pagerMode = !state.showTitlePage;
                        int page = pageState.getIntValue();
                        Pair pair;
                        // An empty list reports neither a current nor a next id, so the tracker
                        // gets two nulls.
                        if (items.isEmpty()) {
                            pair = new Pair(null, null);
                        } else if (pagerMode) {
                            // Pager mode clamps the page into the item range and pairs that item
                            // with the one after it. Example: page 7 with 5 items clamps to index
                            // 4, giving the last item's id and a null next id, because getOrNull
                            // past the end returns null.
                            int index = kotlin.ranges.RangesKt.coerceIn(page, 0, kotlin.collections.CollectionsKt.getLastIndex(items));
                            VideoItem current = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(items, index);
                            String currentId = current != null ? current.awemeId : null;
                            VideoItem next = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(items, index + 1);
                            String nextId = next != null ? next.awemeId : null;
                            pair = new Pair(currentId, nextId);
                        } else if (position <= 0) {
                            VideoItem first = (VideoItem) kotlin.collections.CollectionsKt.firstOrNull(items);
                            String firstId = first != null ? first.awemeId : null;
                            pair = new Pair(null, firstId);
                        } else {
                            // Otherwise the current item is the one before position, clamped into
                            // range. Example: position 5 with 10 items gives index 4 and next
                            // index 5. With 3 items the index clamps to 2 and the next id is null.
                            int index = kotlin.ranges.RangesKt.coerceIn(position - 1, 0, kotlin.collections.CollectionsKt.getLastIndex(items));
                            VideoItem current = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(items, index);
                            String currentId = current != null ? current.awemeId : null;
                            VideoItem next = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(items, index + 1);
                            String nextId = next != null ? next.awemeId : null;
                            pair = new Pair(currentId, nextId);
                        }
                        String currentId = (String) pair.getFirst();
                        String nextId = (String) pair.getSecond();
                        if (!pagerMode) {
                            listState.getFirstVisibleItemIndex();
                        }
                        // Hands both ids, either of which may be null, to the tracker on every
                        // run, including the empty-list case.
                        PlaybackTracker.update(currentId, nextId);
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(arg);
                        long currentTimeMillis = System.currentTimeMillis();
                        MutableState startTime = (MutableState) this.receiver;
                        // elapsed is the time since the stored start, and seconds is the same span
                        // in decimal form. Example: a stored start of 10000 and a current time of
                        // 12500 give elapsed 2500 and seconds 2.5.
                        long elapsed = currentTimeMillis - ((Number) startTime.getValue()).longValue();
                        double seconds = elapsed / 1000.0;
                        MutableState segment = (MutableState) secondary;
                        // While the counter is 1 or less, nothing is logged and only a start time
                        // is recorded. From 2 on, the log names the segment numbered one less than
                        // the counter, the one whose start time is about to be replaced.
                        if (((Number) segment.getValue()).intValue() > 1) {
                            // The boolean in tertiary picks which of the two phase labels the log
                            // line uses. False gives the plain loading label.
                            String phase = ((Boolean) ((MutableState) tertiary).getValue()).booleanValue() ? "\u4e0dloading"
                                    : "loading";
                            String message = "\u7b2c" + (((Number) segment.getValue()).intValue() - 1) + "\u6bb5" + phase
                                    + "\u72b6\u6001\u6301\u7eed: " + elapsed + "ms (" + seconds + "\u79d2)";
                            AppLog.log("DouyinLogin", message);
                        }
                        // The start time and counter are updated on every call, logged or not, so
                        // the next call measures from now and labels the following segment.
                        startTime.setValue(currentTimeMillis);
                        segment.setValue(((Number) segment.getValue()).intValue() + 1);
                        return unit;
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(arg);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        androidx.compose.ui.input.pointer.PointerInputScope first = (androidx.compose.ui.input.pointer.PointerInputScope) secondary;
                        androidx.compose.foundation.text.TextDragObserver second = (androidx.compose.foundation.text.TextDragObserver) tertiary;
                        // The lambda ignores the scope it is given and runs the drag detection on
                        // the captured pointer scope and observer.
                        kotlin.jvm.functions.Function2 firstJob = (s, c) -> androidx.compose.foundation.text.LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(first, second, (Continuation) c);
                        // UNDISPATCHED runs the job in the caller's thread until its first
                        // suspension. The library's function launches its pre-drag and drag
                        // detectors itself (they are private to it).
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        // launch returns the Job once the new coroutine first suspends or
                        // finishes. That Job is the body's result, which invoke passes back to its
                        // caller.
                        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, firstJob);
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(arg);
                        String message = ((BiliFeedUiState) ((MutableState) tertiary).getValue()).message;
                        // Same blank-or-null check as case 1, but the view model whose error is
                        // reset is taken from the activity's viewModel holder through getValue.
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            ((FavoriteViewModel) ((BiliChannelInfoActivity) secondary).viewModel.getValue()).resetError();
                        }
                        return unit;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(arg);
                        String message = ((PlayerUiState) ((MutableState) tertiary).getValue()).message;
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            // The new state is built from the value read in the same pass. If
                            // another writer changes the flow between the read and the
                            // compare-and-set, the set fails and the loop rebuilds from the newer
                            // value instead of overwriting it.
                            BiliDetailActivity activity = (BiliDetailActivity) secondary;
                            MutableStateFlow uiState = activity.getViewModel().mutableState;
                            Object value;
                            // Retry the compare-and-set until the error is cleared.
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    app.compose.JvmBridges.copyPlayerUiState((PlayerUiState) value, false, null, 0, false, false, false, null, 63))) {}
                        }
                        return unit;
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(arg);
                        // Reads errorMessage rather than message. The toast is skipped for a null
                        // or blank value, as in case 1.
                        String message = ((app.favorite.ListContentState) ((MutableState) tertiary).getValue()).errorMessage;
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            app.favorite.ListViewModel uiState = (app.favorite.ListViewModel) ((BiliListActivity) secondary).viewModel.getValue();
                            // Re-reads the state on every pass and stops only when the state flow
                            // accepts the copy built from that read, as in case 6.
                            uiState.resetError();
                        }
                        return unit;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(arg);
                        String message = ((QrLoginState) ((MutableState) tertiary).getValue()).message;
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            // Same compare-and-set retry as case 6, applied to the login view
                            // model's uiState flow with a copy built from each fresh value.
                            MutableStateFlow uiState = ((BiliLoginViewModel) ((BiliLoginActivity) secondary).viewModel.getValue()).uiState;
                            Object value;
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    QrLoginState.copy((QrLoginState) value, null, false, null, null, null, 15))) {}
                        }
                        return unit;
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure(arg);
                        String message = ((SettingsUiState) ((MutableState) tertiary).getValue()).message;
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            // Same retry pattern as case 8, applied to the account view model's
                            // uiState, so concurrent updates to other fields are kept.
                            MutableStateFlow uiState = ((AccountViewModel) ((BiliSettingsActivity) secondary).viewModel.getValue()).uiState;
                            Object value;
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    SettingsUiState.copy((SettingsUiState) value, false, null, null, false, false, false, false, false,
                                    509))) {}
                        }
                        return unit;
                    }
                case 10:
                    {
                        ResultKt.throwOnFailure(arg);
                        State message = (MutableState) tertiary;
                        // Only null is skipped here. Unlike the cases that also check kotlin.text.StringsKt.isBlank,
                        // an empty message is still shown. The value is read a second time for the
                        // toast.
                        if ((String) message.getValue() != null) {
                            ToastUtils.show((Context) this.receiver, (String) message.getValue(), 0);
                            ((ItemDetailViewModel) ((DetailActivity) secondary).viewModel.getValue()).message.setValue(null);
                        }
                        return unit;
                    }
                case 11:
                    {
                        MutableState target = (MutableState) secondary;
                        String initial = (String) this.receiver;
                        ResultKt.throwOnFailure(arg);
                        // Copies the initial string into target only after loading has finished,
                        // when there is an initial value and target is still null. A target that
                        // already holds a value is never overwritten.
                        if (!((DouyinFeedUiState) ((MutableState) tertiary).getValue()).isLoading && initial != null && target.getValue() == null) {
                            target.setValue(initial);
                        }
                        return unit;
                    }
                case 12:
                    {
                        MutableState pending = (MutableState) this.receiver;
                        ResultKt.throwOnFailure(arg);
                        // A pending message waits until the connection state reads Available. It
                        // is then shown with the activity as context and set to null, so the same
                        // message is not shown twice. While offline it stays in pending.
                        if ((ConnectionState) ((MutableState) tertiary).getValue() == ConnectionState.Available) {
                            String value = (String) pending.getValue();
                            if (value != null) {
                                ToastUtils.showMessage((DouyinLoginActivity) secondary, value);
                                pending.setValue(null);
                            }
                        }
                        return unit;
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(arg);
                        String message = ((DouyinSettingsState) ((MutableState) tertiary).getValue()).message;
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            ToastUtils.show((Context) this.receiver, message, 0);
                            // Same retry pattern as case 9, on the channel view model's state
                            // flow, rebuilding the copy from each freshly read value.
                            MutableStateFlow uiState = ((ChannelViewModel) ((DouyinSettingsActivity) secondary).viewModel.getValue()).state;
                            Object value;
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    DouyinSettingsState.copy((DouyinSettingsState) value, false, null, null, false, false, false, false, false,
                                    509))) {}
                        }
                        return unit;
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(arg);
                        State message = (MutableState) tertiary;
                        // As in case 10, only null is skipped. Clearing goes through the view
                        // model's errorMessage rather than the state read here.
                        if ((String) message.getValue() != null) {
                            ToastUtils.show((Context) this.receiver, (String) message.getValue(), 0);
                            ((FeedActivity) secondary).getViewModel().errorMessage.setValue(null);
                        }
                        return unit;
                    }
                case 15:
                    {
                        ResultKt.throwOnFailure(arg);
                        State message = (MutableState) tertiary;
                        // Same null-only check and clearing as case 14, applied to the home list
                        // activity's view model.
                        if ((String) message.getValue() != null) {
                            ToastUtils.show((Context) this.receiver, (String) message.getValue(), 0);
                            HomeFeedListActivity activity = (HomeFeedListActivity) secondary;
                            activity.getViewModel().errorMessage.setValue(null);
                        }
                        return unit;
                    }
                case 16:
                    // Stores a fixed prefix followed by the exception's message, then sets the
                    // flag in tertiary to false. String concatenation turns a null message into
                    // the text null.
                    ResultKt.throwOnFailure(arg);
                    ((MutableState) secondary).setValue("\u52a0\u8f7d\u65e5\u5fd7\u5931\u8d25: " + ((Exception) this.receiver).getMessage());
                    ((MutableState) tertiary).setValue(Boolean.FALSE);
                    return unit;
                case 17:
                    {
                        ResultKt.throwOnFailure(arg);
                        State state = (MutableState) tertiary;
                        Long createdChannelId = ((AddRssUiState) state.getValue()).createdChannelId;
                        // Acts only once a channel id exists. The receiver callback gets the url
                        // and that id, and only then does the secondary callback run, with no
                        // arguments. Both values are read from the same state.
                        if (createdChannelId != null) {
                            ((Function2) this.receiver).invoke(((AddRssUiState) state.getValue()).url, createdChannelId);
                            ((Function0) secondary).invoke();
                        }
                        return unit;
                    }
                case 18:
                    {
                        PlaybackFetcher repository = (PlaybackFetcher) this.receiver;
                        ResultKt.throwOnFailure(arg);
                        PlaybackResult playbackResult;
                        try {
                            // Lets the checked IOException thrown by the client be caught below.
                            if (false) {
                                throw (IOException) null;
                            }
                            // fetch takes the captured strings in the order secondary, then
                            // tertiary. The returned text is parsed into a JSONObject before
                            // PlaybackFetcher.parse reads it, so malformed text throws
                            // JSONException here.
                            String json = repository.client.fetch((String) secondary, (String) tertiary);
                            video.VideoInfo detail = PlaybackFetcher.parse(repository, new org.json.JSONObject(json));
                            // A successful fetch carries code 0 and the parsed detail with no
                            // message.
                            playbackResult = new PlaybackResult(0, 2, detail, null);
                        } catch (IOException e) {
                            // Example: an IOException whose message is read timed out gives code
                            // 500 with that text. One with a null message gives code 500 and the
                            // fixed fallback text. The marker match is case-sensitive because
                            // ignoreCase is false.
                            String message = e.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            // A message containing the escaped marker text maps to 401, and any
                            // other IO failure maps to 500. A null message is treated as empty,
                            // and a message for which kotlin.text.StringsKt.isBlank is true is replaced by a fixed
                            // text.
                            int code = kotlin.text.StringsKt.contains(message, "Cookie\u65e0\u6548", false) ? 401 : 500;
                            String text = kotlin.text.StringsKt.isBlank(message) ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : message;
                            playbackResult = new PlaybackResult(code, 4, null, text);
                        } catch (JSONException e) {
                            String message;
                            // A JSON failure maps to code 501, with a fixed text when the
                            // exception has no message. Exceptions of other types are not caught
                            // here and leave through the outer catch unchanged.
                            playbackResult = new PlaybackResult(501, 4, null,
                                    (message = e.getMessage()) == null ? "\u89e3\u6790\u5931\u8d25" : message);
                        }
                        return playbackResult;
                    }
                case 19:
                    {
                        feedtags.FeedInput input = (feedtags.FeedInput) secondary;
                        ResultKt.throwOnFailure(arg);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        try {
                            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                            factory.setNamespaceAware(false);
                            XmlPullParser parser = factory.newPullParser();
                            InputStream stream = input.inputStream;
                            // A null charset passes a null encoding, which XmlPullParser.setInput
                            // treats as a request to detect the encoding itself.
                            Charset charset = (Charset) ((app.rss.sync.CacheConfig) tertiary).charset;
                            parser.setInput(stream, charset != null ? charset.toString() : null);
                            // 1 = END_DOCUMENT, 2 = START_TAG
                            for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                                if (eventType == 2) {
                                    if (xml.CollectionsHelper.isTag(parser, rss.RssTag.INSTANCE)) {
                                        result = rss.RssChannelReader.parseRssChannel(scope, parser);
                                    } else if (xml.CollectionsHelper.isTag(parser, feedtags.FeedTag.INSTANCE)) {
                                        result = app.tasks.FeedHelpers.parseFeed(scope, parser, input);
                                    } else if (xml.CollectionsHelper.isTag(parser, rss.RdfTag.INSTANCE)) {
                                        result = app.reader.support.ReaderUtils.parseRdfMetadata(scope, parser);
                                    }
                                }
                            }
                            if (result == null) {
                                throw new IllegalArgumentException("The provided XML is not supported. Only RSS and Atom feeds are supported");
                            }
                        } catch (XmlPullParserException e) {
                            // Parser errors are rethrown wrapped in FeedParseException, while the
                            // IllegalArgumentException above passes through unwrapped.
                            throw new xml.FeedParseException(e);
                        } finally {
                            // The stream is closed whether parsing succeeds or throws. A
                            // RuntimeException from close is rethrown and replaces any exception
                            // already in flight, while checked exceptions from close are ignored.
                            InputStream stream = input.inputStream;
                            try {
                                stream.close();
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {}
                        }
                        return result;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(arg);
                        // The receiver's state holds a Set of back-stack entries, and the cast to
                        // Iterable only lets the loop walk it.
                        Iterable entries = (Iterable) (Set) ((MutableState) this.receiver).getValue();
                        androidx.navigation.compose.DialogNavigator navigator = (androidx.navigation.compose.DialogNavigator) secondary;
                        androidx.compose.runtime.snapshots.SnapshotStateList visibleEntries = (androidx.compose.runtime.snapshots.SnapshotStateList) tertiary;
                        for (androidx.navigation.NavBackStackEntry entry : (Iterable<androidx.navigation.NavBackStackEntry>) entries) {
                            // Only entries missing from both the navigator's list and
                            // visibleEntries are passed to navigator.onTransitionComplete.
                            if (!((List) navigator.getBackStack$navigation_compose_release().getValue()).contains(entry) && !visibleEntries.contains(entry)) {
                                // Each qualifying entry is completed during this run. An entry
                                // still listed in either collection is left untouched.
                                navigator.onTransitionComplete$navigation_compose_release(entry);
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow passes the caught throwable on as the same object, checked or not, so
            // callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument through an unchecked cast to T. Because T is erased, the JVM throws the
     * original object, which lets checked exceptions escape a method that does not declare them.
     * The RuntimeException return type only lets callers write throw rethrow(...), since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
