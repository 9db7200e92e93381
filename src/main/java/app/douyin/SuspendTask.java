/*
 * Runs a small coroutine task picked by kind. invoke casts its first argument to the task's
 * receiver, asks create for a fresh copy, and runs that copy's invokeSuspend once. Kind 0 redraws
 * a source bitmap through a display matrix. Kind 2 moves a log string into UI state, kind 3
 * rewrites saved interaction records in a preferences store, and kind 4 stores a scroll fraction
 * once. Kind 5 syncs a snapshot list with new entries, and the remaining kind completes navigation
 * transitions and prunes saved indices. Kind 1 throws IllegalStateException in both create and
 * invokeSuspend. Nothing in the bodies suspends, so each run finishes in one call, and any
 * Throwable leaves unchanged through rethrow.
 */
package app.douyin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.TextureView;
import android.view.View;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sync3.RssItem;
import feed.SyncEntry;
import app.cache.search.CacheKeys;
import app.cache.search.InteractionRecord;
import app.cache.search.InteractionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import sorting.SortKeySelector;
import storage.InteractionStore;
import ui.DouyinLoginScreenKt;
import app.player.PlayerScaleMode;

/**
 * One coroutine body serves seven unrelated tasks. kind picks the branch in invoke, create and
 * invokeSuspend, and the meaning of f$0, f$1, f$2 and L$0 changes with it, so read each field within its own
 * case.
 */
public final class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into every instance that create builds, so a task and its copy always run the same
     * branch.
     */
    public final int kind;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    /**
     * Not final, because kind 3's create sets it after construction. For kinds 0, 2, 4, 5 and 6 it
     * holds the first input given to the constructor: a Bitmap, a log String, an RssItem, an entry
     * List or a Transition.
     */
    public Object L$0;

    /**
     * This constructor leaves L$0 unset; for ids 1 and 3, create fills it with the receiver afterwards.
     */
    public SuspendTask(Object first, Object second, Object third, Continuation continuation, int classId) {
        super(2, continuation);
        kind = classId;
        f$0 = first;
        f$1 = second;
        f$2 = third;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new copy through create. Invoking the same task twice therefore runs
        // the body twice, on two separate copies with the same captured fields.
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // Id 0 returns whatever invokeSuspend produces, the rendered Bitmap or null. Every other
                    // id discards invokeSuspend's result and returns Unit.
                    return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    SuspendTask task = (SuspendTask) create(scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    SuspendTask task = (SuspendTask) create(scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    // Kind 3 runs against the preferences being edited instead of a coroutine
                    // scope. create stores them in the copy's L$0, where invokeSuspend reads and
                    // changes them.
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
                    SuspendTask task = (SuspendTask) create(preferences, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    SuspendTask task = (SuspendTask) create(scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    SuspendTask task = (SuspendTask) create(scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    SuspendTask task = (SuspendTask) create(scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each branch builds a new task of the same kind from this task's fields. Only kind 3 uses
        // the receiver; every other kind ignores it and reuses this.L$0.
        switch (kind) {
            case 0:
                return new SuspendTask((Bitmap) this.L$0, (PlaybackSlot2) f$0, (TextureView) f$1, (MutableState) f$2,
                        continuation, 0);
            case 1:
                // Id 1 (Compose foundation's text selection pointer handling, merged in here) stands
                // beside this class in a file of its own, out of the build; no app code builds it.
                throw new IllegalStateException("SuspendTask id 1");
            case 2:
                return new SuspendTask((String) this.L$0, (MutableState) f$2, (MutableState) f$0, (MutableState) f$1,
                        continuation);
            case 3:
                {
                    // The five-argument constructor leaves L$0 empty, so the receiver assignment
                    // below is what gives invokeSuspend its preferences.
                    SuspendTask task = new SuspendTask((Long) f$0, (String) f$1, (InteractionState) f$2, continuation,
                            3);
                    task.L$0 = receiver;
                    return task;
                }
            case 4:
                return new SuspendTask((RssItem) this.L$0, (androidx.compose.foundation.lazy.LazyListState) f$0, (MutableState) f$2, (MutableState) f$1,
                        continuation, 4);
            case 5:
                return new SuspendTask((List) this.L$0, (androidx.compose.runtime.snapshots.SnapshotStateList) f$0, (MutableState) f$2, (MutableState) f$1,
                        continuation, 5);
            default:
                return new SuspendTask((androidx.compose.animation.core.Transition) this.L$0, (Map) f$0, (androidx.compose.runtime.State) f$1, (androidx.navigation.compose.ComposeNavigator) f$2, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The whole body is wrapped so that any Throwable, checked or unchecked, leaves through
        // rethrow as the same object.
        try {
            switch (this.kind) {
                case 0:
                    {
                        View view = (TextureView) this.f$1;
                        // A failed resume result is thrown here, before any drawing starts.
                        ResultKt.throwOnFailure(result);
                        Bitmap source = (Bitmap) this.L$0;
                        PlaybackSlot2 slot = (PlaybackSlot2) this.f$0;
                        // The long from getPosition is treated as a packed IntSize and is tried
                        // first as the target size.
                        long viewport = slot.getPosition();
                        androidx.compose.ui.unit.IntSize viewportSize = app.compose.JvmBridges.IntSize(viewport);
                        Bitmap bitmap = null;
                        // packed size: width in the high 32 bits, height in the low 32 bits
                        if ((int) (viewport >> 32) <= 0 || (int) (viewport & 0xffffffffL) <= 0) {
                            // A viewport with a zero or negative side is discarded, and the
                            // TextureView's own size is used instead. Example: a packed viewport
                            // of 0x720 falls back to a 1080x1920 view, giving a 1080x1920 target.
                            viewportSize = null;
                        }
                        long size = viewportSize != null ? app.compose.JvmBridges.unboxIntSize(viewportSize) : androidx.compose.ui.unit.IntSizeKt.IntSize(view.getWidth(), view.getHeight());
                        // The matrix is built from the target size, the size held in
                        // seekTargetState, the chosen PlayerScaleMode and the int in
                        // retryCountState. A null matrix leads to no drawing.
                        Matrix matrix = DouyinLoginScreenKt.buildDisplayMatrix(size,
                                app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) slot.seekTargetState.getValue()),
                                (PlayerScaleMode) ((MutableState) this.f$2).getValue(), slot.retryCountState.getIntValue());
                        // The result stays null when the matrix is null, when the source has no
                        // pixels, or when either target side is not positive. The caller of kind 0
                        // therefore has to handle a null Bitmap.
                        if (matrix != null && source.getWidth() > 0 && source.getHeight() > 0) {
                            int width = (int) (size >> 32);
                            if (width > 0) {
                                int height = (int) (size & 0xffffffffL);
                                if (height > 0) {
                                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                                    Canvas canvas = new Canvas(bitmap);
                                    // -16777216 is opaque black (0xFF000000). Any part of the
                                    // target the source does not cover stays black.
                                    canvas.drawColor(-16777216);
                                    if (source.getWidth() == width && source.getHeight() == height) {
                                        canvas.drawBitmap(source, matrix, null);
                                    } else {
                                        // scale the source to the target size before applying the display matrix
                                        Matrix scaled = new Matrix();
                                        // Example: a 540x960 source drawn into a 1080x1920 target
                                        // is scaled by 2.0 on both axes. postConcat then applies
                                        // the display matrix after that scaling.
                                        scaled.setScale((float) width / source.getWidth(),
                                                (float) height / source.getHeight());
                                        scaled.postConcat(matrix);
                                        canvas.drawBitmap(source, scaled, null);
                                    }
                                }
                            }
                        }
                        return bitmap;
                    }
                case 1:
                    throw new IllegalStateException("SuspendTask id 1");
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        String log = (String) this.L$0;
                        // A non-empty log goes to the log state in f$0. A null or empty log leaves
                        // that state alone and writes a fixed placeholder text into f$2 instead.
                        if (log != null && log.length() != 0) {
                            ((MutableState) this.f$0).setValue(log);
                        } else {
                            ((MutableState) this.f$2).setValue("\u6682\u65e0\u65e5\u5fd7");
                        }
                        ((MutableState) this.f$1).setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                        // A missing key is treated as an empty string before parsing.
                        String stored = (String) preferences.get(CacheKeys.interactionStateKey);
                        Iterable iterable = InteractionStore.parseRecords(stored == null ? "" : stored);
                        Long aid = (Long) this.f$0;
                        String rawBvid = (String) this.f$1;
                        InteractionState state = (InteractionState) this.f$2;
                        long currentTimeMillis = System.currentTimeMillis();
                        // The bvid is normalized before comparison, and the match below ignores
                        // case.
                        String bvid = InteractionStore.normalizeBvid(rawBvid);
                        ArrayList list = new ArrayList<>();
                        for (Object item : iterable) {
                            InteractionRecord record = (InteractionRecord) item;
                            boolean sameBvid = false;
                            // A stored record belongs to the current video when its aid equals the
                            // given aid, or its bvid matches a non-blank normalized bvid. A null
                            // aid never matches by aid.
                            boolean sameAid = aid != null && Intrinsics.areEqual(record.aid, aid);
                            if (bvid != null && !kotlin.text.StringsKt.isBlank(bvid) && kotlin.text.StringsKt.equals(record.bvid, bvid, true)) {
                                sameBvid = true;
                            }
                            // keep every record except the one for the current video
                            if (!sameAid && !sameBvid) {
                                list.add(item);
                            }
                        }
                        List records;
                        // If no flag is set, or the video has neither an aid nor a usable bvid,
                        // the video's record is only removed. Otherwise a new record stamped with
                        // the current time joins the others, and everything is re-sorted. Either
                        // way only the first 50 after sorting are kept. Example: with 50 other
                        // records plus a new one, the record sorted last is dropped.
                        if (!state.isLiked && !state.isCoined && !state.isFavorited
                                || aid == null && (bvid == null || kotlin.text.StringsKt.isBlank(bvid))) {
                            records = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(list, new SortKeySelector(2)), 50);
                        } else {
                            records = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus(
                                    kotlin.collections.CollectionsKt.listOf(new InteractionRecord(aid, bvid, state, currentTimeMillis)), list),
                                    new SortKeySelector(3)), 50);
                        }
                        // An empty result removes the key instead of storing an empty JSON array.
                        if (records.isEmpty()) {
                            preferences.remove(CacheKeys.interactionStateKey);
                        } else {
                            androidx.datastore.preferences.core.Preferences.Key key = CacheKeys.interactionStateKey;
                            JSONArray array = new JSONArray();
                            for (InteractionRecord record : (List<InteractionRecord>) records) {
                                JSONObject object = new JSONObject();
                                Number recordAid = record.aid;
                                InteractionState recordState = record.state;
                                // aid and bvid are written only when present. The three flags and
                                // updatedAt are always written, so every saved object has at least
                                // those four fields.
                                if (recordAid != null) {
                                    object.put("aid", recordAid.longValue());
                                }
                                String recordBvid = record.bvid;
                                if (recordBvid != null) {
                                    object.put("bvid", recordBvid);
                                }
                                object.put("isLiked", recordState.isLiked);
                                object.put("isCoined", recordState.isCoined);
                                object.put("isFavorited", recordState.isFavorited);
                                object.put("updatedAt", record.updatedAtMillis);
                                array.put(object);
                            }
                            String json = array.toString();
                            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                            preferences.set(key, json);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        MutableState pending = (MutableState) this.f$2;
                        ResultKt.throwOnFailure(result);
                        // Nothing happens while L$0 is null or the pending flag is false.
                        // Otherwise the fraction is stored and the flag is cleared in the same
                        // pass, so the next run does nothing until the flag is raised again.
                        if ((RssItem) this.L$0 != null && (Boolean) pending.getValue()) {
                            MutableState target = (MutableState) this.f$1;
                            float fraction = DouyinLoginScreenKt.readScrollFraction((androidx.compose.foundation.lazy.LazyListState) this.f$0);
                            target.setValue(new Float(fraction));
                            pending.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.f$0;
                        MutableState pendingOrder = (MutableState) this.f$1;
                        List entries = (List) this.L$0;
                        ResultKt.throwOnFailure(result);
                        // All work waits while the Long state in f$2 is non-null.
                        if ((Long) ((MutableState) this.f$2).getValue() == null) {
                            ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                long id = ((SyncEntry) iterator.next()).item.id;
                                ids.add(new Long(id));
                            }
                            // pendingOrder holds an expected id order. Example: expected [3,1,2]
                            // with incoming [1,2,3] has the same set in a different order, so the
                            // task returns without touching items. Incoming [3,1,2] clears the
                            // expectation and continues. Incoming [1,2,4] also clears it, and
                            // items is then refilled. Comparing sets ignores duplicate ids.
                            List value = (List) pendingOrder.getValue();
                            if (value != null) {
                                if (ids.equals(value)) {
                                    pendingOrder.setValue(null);
                                } else {
                                    // same ids in another order: wait for the order to settle
                                    if (kotlin.collections.CollectionsKt.toSet(ids).equals(kotlin.collections.CollectionsKt.toSet(value))) {
                                        return Unit.INSTANCE;
                                    }
                                    pendingOrder.setValue(null);
                                }
                            }
                            // List equality compares elements in order. Contents equal to entries
                            // leave items untouched; otherwise items is cleared and refilled with
                            // every entry.
                            if (!Intrinsics.areEqual(items, entries)) {
                                items.clear();
                                items.addAll(entries);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Map indices = (Map) this.f$0;
                        ResultKt.throwOnFailure(result);
                        androidx.compose.animation.core.Transition transition = (androidx.compose.animation.core.Transition) this.L$0;
                        Object current = transition.getCurrentState();
                        Object target = transition.getTargetState();
                        // This work happens only once the transition has settled on its target.
                        // Every listed entry is then passed to navigator.onTransitionComplete, and every index
                        // except the target's key is dropped.
                        if (Intrinsics.areEqual(current, target)) {
                            Iterable value = (List) ((androidx.compose.runtime.State) this.f$1).getValue();
                            // Every entry in the State's list is reported, not just the target.
                            androidx.navigation.compose.ComposeNavigator navigator = (androidx.navigation.compose.ComposeNavigator) this.f$2;
                            for (androidx.navigation.NavBackStackEntry entry : (Iterable<androidx.navigation.NavBackStackEntry>) value) {
                                navigator.onTransitionComplete(entry);
                            }
                            // Keys to drop are first copied into a separate map and removed
                            // afterwards. Removing from indices while iterating its entrySet could
                            // throw ConcurrentModificationException for standard maps.
                            LinkedHashMap stale = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) indices.entrySet()) {
                                // The target state must be a NavBackStackEntry, or this cast
                                // fails.
                                if (!Intrinsics.areEqual(entry.getKey(), ((androidx.navigation.NavBackStackEntry) target).getId())) {
                                    stale.put(entry.getKey(), entry.getValue());
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) stale.entrySet()) {
                                indices.remove(entry.getKey());
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only gives the statement a form that
            // Java accepts.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every field directly, including L$0 from the receiver argument. create uses it for
     * kinds 0 and 6, whose third argument is not a MutableState.
     */
    public SuspendTask(Object receiver, Object first, Object second, Object third, Continuation continuation,
            int classId) {
        super(2, continuation);
        kind = classId;
        L$0 = receiver;
        f$0 = first;
        f$1 = second;
        f$2 = third;
    }

    /**
     * The parameters take the third field before the second, so create passes f$2 and then f$1,
     * and the fields come out unchanged. When both of those arguments are MutableState, as for
     * kinds 4 and 5, Java picks this constructor over the all-Object one.
     */
    public SuspendTask(Object receiver, Object first, MutableState third, MutableState second,
            Continuation continuation, int classId) {
        super(2, continuation);
        kind = classId;
        L$0 = receiver;
        f$0 = first;
        f$2 = third;
        f$1 = second;
    }

    /**
     * Used only for kind 2, with kind fixed at 2. The argument order is log, placeholder state,
     * log state, then loading state, and each is stored into the field that invokeSuspend reads
     * for that role.
     */
    public SuspendTask(String log, MutableState placeholder, MutableState logText, MutableState loading,
            Continuation continuation) {
        super(2, continuation);
        kind = 2;
        L$0 = log;
        f$2 = placeholder;
        f$0 = logText;
        f$1 = loading;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping or a
     * throws clause. The RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
