/*
 * Keeps a pair of objects, first and second, plus an int kind; each constructor decides what the
 * pair holds, and each method casts the pair to the types it needs. A database pair serves the
 * sync_peer_state read and upsert, and a strong cache with a weak fallback serves bitmap get, put
 * and trim. A timestamp adjuster with a byte buffer serves the program-stream seek search, two
 * DepthSortedSets serve the set methods, and a bounds callback with a flags object serves the
 * child search. A Function2 and Function1 pair serves save and restore. Only toString reads kind,
 * so callers must use a holder built by the matching constructor.
 */
package app.rss.sync;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import bounds.ViewBoundFlags;

import app.cache2.CacheAdapter;
import app.cache2.CacheKey;
import app.cache2.CacheStore;
import app.cache2.CacheEntry;
import app.cache2.WeakCacheStore;
import app.cache2.CacheValue;

import com.pelratia.watchrss.data.db.WatchRssDatabase;


import container.ScrReader;

import androidx.room.util.CursorUtil;


import org.jsoup.parser.CharacterReader;

import extractor.PsPackets;


import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DepthSortedSet;

import recycler.BoundsCallback;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.BinarySearchSeeker;
import java.io.IOException;

import androidx.compose.runtime.collection.MutableVector;


public final class TypedHolder implements Saver, CacheStore {

    /**
     * Tag set by each constructor, for example 5 for the CharacterReader forms and 11 for the
     * cache; toString is the only method that reads it.
     */
    public final int kind;
    /**
     * Its role depends on the constructor: database, weak cache, timestamp adjuster, bounds
     * callback, save function, position text, colour array or one of two sets.
     */
    public final Object first;
    public final Object second;

    /**
     * General form; for the Saver use, first must be a Function2 and second a Function1, because
     * save and restore cast them that way.
     */
    public TypedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // sync_peer_state DAO (the instance from the database constructor): the stored state of one
    // peer, or null.
    public Object getByPeer(String peerDeviceId, kotlin.coroutines.Continuation<? super SyncPeerStateEntity> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM sync_peer_state WHERE peerDeviceId = ? LIMIT 1", 1);
        query.bindString(1, peerDeviceId);
        // The query runs outside a transaction, with a fresh CancellationSignal per call so Room
        // can cancel it with the calling coroutine; the holder and the query go to
        // DatabaseCallable with selector 8.
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) this.first, false, new android.os.CancellationSignal(), new DatabaseCallable(this, 8, query), continuation);
    }

    // Inserts or replaces the peer's row.
    public Object upsert(SyncPeerStateEntity state, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true for inTransaction makes the write run inside a Room transaction; the entity
        // goes to DatabaseCallable with selector 7.
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) this.first, true, new DatabaseCallable(this, 7, state), continuation);
    }

    /**
     * Reads a SyncPeerStateEntity from the cursor's current row; missing columns fall back to defaults.
     */
    public static SyncPeerStateEntity readSyncPeerState(TypedHolder holder, Cursor cursor) {
        // Indices are looked up by name, so column order in the query does not matter, and -1
        // marks an absent column.
        int peerDeviceIdIndex = CursorUtil.getColumnIndex(cursor, "peerDeviceId");
        int lastLocalSeqAckedByPeerIndex = CursorUtil.getColumnIndex(cursor, "lastLocalSeqAckedByPeer");
        int lastRemoteSeqAppliedIndex = CursorUtil.getColumnIndex(cursor, "lastRemoteSeqApplied");
        int lastFullSyncAtIndex = CursorUtil.getColumnIndex(cursor, "lastFullSyncAt");
        int lastProtocolVersionIndex = CursorUtil.getColumnIndex(cursor, "lastProtocolVersion");
        int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
        // peerDeviceId is the exception to the defaults: an absent column gives null here, and the
        // entity constructor then throws NullPointerException.
        String peerDeviceId = peerDeviceIdIndex == -1 ? null : cursor.getString(peerDeviceIdIndex);
        // Other absent columns read as 0, so a row without lastProtocolVersion yields version 0.
        long lastLocalSeqAckedByPeer = lastLocalSeqAckedByPeerIndex == -1 ? 0L : cursor.getLong(lastLocalSeqAckedByPeerIndex);
        long lastRemoteSeqApplied = lastRemoteSeqAppliedIndex == -1 ? 0L : cursor.getLong(lastRemoteSeqAppliedIndex);
        long lastFullSyncAt = lastFullSyncAtIndex == -1 ? 0L : cursor.getLong(lastFullSyncAtIndex);
        int lastProtocolVersion = lastProtocolVersionIndex == -1 ? 0 : cursor.getInt(lastProtocolVersionIndex);
        long updatedAt = updatedAtIndex != -1 ? cursor.getLong(updatedAtIndex) : 0L;
        return new SyncPeerStateEntity(peerDeviceId, lastLocalSeqAckedByPeer, lastRemoteSeqApplied, lastFullSyncAt,
                lastProtocolVersion, updatedAt);
    }

    @Override
    public Object restore(Object value) {
        // Inverse of save: second is the Function1 that turns the saved form back into a value.
        return ((Function1) this.second).invoke(value);
    }

    @Override
    public CacheValue get(CacheKey key) {
        // Looks only in the strong cache in second; a hit is repacked as a CacheValue carrying its
        // bitmap and extras, and a miss returns null without consulting the weak cache in first.
        CacheEntry value = (CacheEntry) ((CacheAdapter) this.second).get(key);
        if (value != null) {
            return new CacheValue(value.bitmap, value.extras);
        }
        return null;
    }

    @Override
    public void put(CacheKey key, Bitmap bitmap, Map extras) {
        // The size is the bitmap's allocation in bytes, so a 1080 by 1080 ARGB_8888 bitmap counts
        // as at least 4,665,600.
        int size = bitmap.getAllocationByteCount();
        CacheAdapter cache = (CacheAdapter) this.second;
        int maxSize;
        // The cache object serves as its own lock here and during the removal below.
        synchronized (cache) {
            maxSize = cache.maxSize();
        }
        // A bitmap exactly at the limit still fits; with a 4,000,000-byte limit, the
        // 4,665,600-byte example takes the other path.
        if (size <= maxSize) {
            ((CacheAdapter) this.second).put(key, new CacheEntry(bitmap, extras, size));
            return;
        }
        // Too large for the strong cache: drop any old entry and hand the bitmap to the weak cache.
        CacheAdapter store = (CacheAdapter) this.second;
        Object removed;
        // Removing first keeps get, which reads only the strong cache, from returning an older
        // copy under the same key once the larger bitmap has gone to the weak cache.
        synchronized (store) {
            removed = store.remove(key);
        }
        ((WeakCacheStore) this.first).set(key, bitmap, extras, size);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // Calls first as a Function2 with the SaverScope and the value; restore reverses it.
        return ((Function2) this.first).invoke(scope, value);
    }

    /**
     * Clears the cache for background trim levels and halves it when memory is running low.
     */
    @Override
    public void trimToSize(int level) {
        // Levels from 40 up pass -1 to the cache's trimToSize; levels from 20 to 39 and levels
        // below 10 change nothing.
        if (level >= 40) {
            ((CacheAdapter) this.second).trimToSize(-1);
            return;
        }
        if (10 <= level && level < 20) {
            CacheAdapter cache = (CacheAdapter) this.second;
            int size;
            synchronized (cache) {
                size = cache.size();
            }
            // The size is read under the cache lock and halved with integer division, so 7 becomes
            // 3 and 1 becomes 0.
            cache.trimToSize(size / 2);
        }
    }

    // onSeekFinished and searchForTimestamp are BinarySearchSeeker.TimestampSeeker's methods; the
    // library keeps that interface protected, so here they are plain methods.
    public void onSeekFinished() {
        // Points the buffer at a shared empty array, dropping its reference to the array of up to
        // 20000 bytes filled by the last search.
        ParsableByteArray buffer = (ParsableByteArray) this.second;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.reset(empty, empty.length);
    }

    /**
     * Scans the peeked bytes for MPEG-PS pack headers (442) and their SCR timestamps, skipping
     * system headers (443) and PES packets until the end code (441) or the next pack.
     */
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimeUs) throws IOException {
        // Every offset found in the buffer is relative to this input position, which is added back
        // when results are built.
        long position = input.getPosition();
        // Peeks at most 20000 bytes, fewer near the end: with 5000 bytes left, only 5000 are read.
        // Peeking leaves the input's read position unchanged.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray buffer = (ParsableByteArray) this.second;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.getData(), 0, bytesToSearch);
        // lastPackEnd is where the buffer stood after the last skipped pack, and
        // lastPacketPosition is the buffer offset just after the last usable SCR. lastPacketTimeUs
        // holds that pack's adjusted time, and the large negative constant marks that no time has
        // been seen yet.
        int lastPackEnd = -1;
        int lastPacketPosition = -1;
        long lastPacketTimeUs = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.getData();
            // Not a pack start, so the scan moves one byte and tests again; a pack header at any
            // byte offset is therefore found.
            if (PsPackets.peekInt(buffer.getPosition(), data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            // The adjuster turns the raw SCR into the time compared with the target; the sentinel
            // value means no usable SCR, and the pack body is still skipped below.
            long scrValue = ScrReader.readScrValue(buffer);
            if (scrValue != -9223372036854775807L) {
                long packetTimeUs = ((TimestampAdjuster) this.first).adjustTsTimestamp(scrValue);
                // If the first timed pack is already past the target, the result is an
                // overestimate anchored at the search start; otherwise the previous pack, at or
                // before the target, is the answer.
                if (packetTimeUs > targetTimeUs) {
                    if (lastPacketTimeUs == -9223372036854775807L) {
                        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(packetTimeUs, position);
                    }
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastPacketPosition);
                }
                lastPacketTimeUs = packetTimeUs;
                // A pack less than 100000 below the target counts as a hit. For a target of
                // 2,000,000, a pack at 1,950,000 gives 2,050,000 and returns here, while one at
                // 1,800,000 gives 1,900,000 and the scan continues.
                if (100000L + lastPacketTimeUs > targetTimeUs) {
                    long packetPosition = position + buffer.getPosition();
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(packetPosition);
                }
                lastPacketPosition = buffer.getPosition();
            }
            int limit = buffer.limit();
            skipPack: {
                // With fewer than 10 bytes left the header is cut off, so the scan jumps to the
                // limit and lets the outer loop end.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Only the low three bits of this byte count stuffing bytes, so a byte of 0xFA
                    // skips 2 and at most 7 are skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.getData();
                            // An optional system header follows; its two-byte length says how much
                            // to skip, and a truncated one ends the pack at the limit.
                            if (PsPackets.peekInt(buffer.getPosition(), headerData) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Skips whole packets by their two-byte length, clamped to the limit,
                            // until the next pack, the end code, or a value whose upper 24 bits
                            // are not 1. A packet claiming 60000 bytes with 300 left, for example,
                            // just moves the buffer to the limit.
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.getData();
                                int startCode = PsPackets.peekInt(buffer.getPosition(), packetData);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Recorded for every pack, timed or not, so an underestimate points at the end of the
            // last pack scanned rather than its start.
            lastPackEnd = buffer.getPosition();
        }
        // Reached only when every timed pack lay more than 100000 below the target: the result
        // reports the last time and the point where the scan stopped. With no timed pack at all,
        // the result says the range holds no timestamp.
        if (lastPacketTimeUs != -9223372036854775807L) {
            return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastPacketTimeUs, position + lastPackEnd);
        }
        return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * With the flag set, the node goes into both sets. Without it, the node goes into second only,
     * and only if first lacks it, so a node added first with the flag and again without it is not
     * added twice.
     */
    public void addToSets(LayoutNode entry, boolean hasMigrations) {
        DepthSortedSet second = (DepthSortedSet) this.second;
        DepthSortedSet first = (DepthSortedSet) this.first;
        if (hasMigrations) {
            first.add(entry);
            second.add(entry);
            return;
        }
        if (!first.contains(entry)) {
            second.add(entry);
        }
    }

    public boolean containsItem(LayoutNode entry, boolean hasMigrations) {
        // With the flag set, only first is checked; without it, membership in either set counts.
        boolean isAuxiliary = ((DepthSortedSet) this.first).contains(entry);
        if (hasMigrations) {
            return isAuxiliary;
        }
        return isAuxiliary || ((DepthSortedSet) this.second).contains(entry);
    }

    /**
     * Finds a child between the two indices whose bounds match the preferred flags, or else the
     * last one matching the acceptable flags.
     */
    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        ViewBoundFlags flags = (ViewBoundFlags) this.second;
        BoundsCallback callback = (BoundsCallback) this.first;
        // Orientation 0 measures along the horizontal axis with left and right values; any other
        // value uses top and bottom.
        int parentStart;
        switch (callback.orientation) {
            case 0:
                parentStart = callback.layoutManager.getPaddingLeft();
                break;
            default:
                parentStart = callback.layoutManager.getPaddingTop();
                break;
        }
        int parentSize;
        int endPadding;
        switch (callback.orientation) {
            case 0:
                {
                    RecyclerView.LayoutManager manager = callback.layoutManager;
                    parentSize = manager.getWidth();
                    endPadding = manager.getPaddingRight();
                    break;
                }
            default:
                {
                    RecyclerView.LayoutManager manager = callback.layoutManager;
                    parentSize = manager.getHeight();
                    endPadding = manager.getPaddingBottom();
                    break;
                }
        }
        // Parent end is the size minus the end padding: width 1080 with right padding 16 gives
        // 1064.
        int parentEnd = parentSize - endPadding;
        // Walks toward toIndex and stops before it, so 5 to 0 visits 5, 4, 3, 2 and 1; equal
        // indices visit nothing and return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.orientation) {
                case 0:
                    child = callback.layoutManager.getChildAt(fromIndex);
                    break;
                default:
                    child = callback.layoutManager.getChildAt(fromIndex);
                    break;
            }
            int decoratedStart;
            int startMargin;
            switch (callback.orientation) {
                case 0:
                    {
                        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        decoratedStart = child.getLeft() - callback.layoutManager.getLeftDecorationWidth(child);
                        startMargin = layoutParams.leftMargin;
                        break;
                    }
                default:
                    {
                        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        decoratedStart = child.getTop() - callback.layoutManager.getTopDecorationHeight(child);
                        startMargin = layoutParams.topMargin;
                        break;
                    }
            }
            // Child start subtracts the start decoration and margin from the child's edge: left
            // 100, decoration 8 and margin 4 give 88.
            int childStart = decoratedStart - startMargin;
            int decoratedEnd;
            int endMargin;
            switch (callback.orientation) {
                case 0:
                    {
                        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        decoratedEnd = child.getRight() + callback.layoutManager.getRightDecorationWidth(child);
                        endMargin = layoutParams.rightMargin;
                        break;
                    }
                default:
                    {
                        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        decoratedEnd = child.getBottom() + callback.layoutManager.getBottomDecorationHeight(child);
                        endMargin = layoutParams.bottomMargin;
                        break;
                    }
            }
            // Child end adds the end decoration and margin in the same way.
            int childEnd = decoratedEnd + endMargin;
            // The four bounds and the flags go into the single ViewBoundFlags in second, which
            // boundsMatch then tests; that object keeps the last values after the call returns.
            flags.parentStart = parentStart;
            flags.parentEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            // A preferred match returns at once; a flag value of zero skips that test.
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.boundsMatch()) {
                    return child;
                }
            }
            // Each acceptable match overwrites the previous one, so the child returned is the last
            // one in walk order.
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    public boolean hasItems() {
        return !((DepthSortedSet) this.second).isEmpty()
            || !((DepthSortedSet) this.first).isEmpty();
    }

    @Override
    public String toString() {
        // Only kind 5, set by the CharacterReader constructors, has its own text, for example
        // <12:4>: followed by the message; every other kind uses Object's form.
        switch (kind) {
            default:
                return super.toString();
            case 5:
                return "<" + (String) this.first + ">: " + (String) this.second;
        }
    }

    public TypedHolder(CharacterReader origin, String message) {
        this.kind = 5;
        // Line and column are read once here, so later movement of the reader does not change the
        // stored position.
        this.first = origin.lineNumber() + ":" + origin.columnNumber();
        this.second = message;
    }

    public TypedHolder(CharacterReader origin, String format, Object[] args) {
        this.kind = 5;
        this.first = origin.lineNumber() + ":" + origin.columnNumber();
        // Formats immediately with the default locale; a format that needs more arguments than
        // given throws here, not in toString.
        this.second = String.format(format, args);
    }

    public TypedHolder(WatchRssDatabase database) {
        this.kind = 0;
        this.first = database;
        // Kind 0, the form getByPeer and upsert require, since both cast first to
        // WatchRssDatabase.
        this.second = new EntityInsertAdapter(database, 7);
    }

    public TypedHolder(int maxSize, WeakCacheStore weakCache) {
        this.kind = 11;
        this.first = weakCache;
        // Kind 11; the adapter receives this holder as well as the limit, and get, put and
        // trimToSize all go through it.
        this.second = new CacheAdapter(maxSize, this);
    }

    public TypedHolder(TimestampAdjuster adjuster) {
        this.kind = 6;
        this.first = adjuster;
        // Kind 6: every searchForTimestamp call reuses the buffer in second, and onSeekFinished
        // empties it.
        this.second = new ParsableByteArray();
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // The kind picks the pair: 3 gives a 16-slot reference vector of size 0 plus a
        // ReferenceQueue, 8 gives two empty LinkedHashMaps, and 10 gives a byte stream with a
        // DataOutputStream over it. Any other value, for example 1, gives the two DepthSortedSets
        // used by the set methods.
        switch (kind) {
            case 3:
                this.first = new MutableVector(new Reference[16], 0);
                this.second = new ReferenceQueue<>();
                return;
            case 8:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            case 10:
                {
                    // Bytes written through second land in first, which starts with room for 512
                    // bytes and grows as needed.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.first = stream;
                    this.second = new DataOutputStream(stream);
                    return;
                }
            default:
                this.first = new DepthSortedSet(false);
                this.second = new DepthSortedSet(false);
                return;
        }
    }

    public TypedHolder(BoundsCallback callback) {
        this.kind = 12;
        this.first = callback;
        ViewBoundFlags flags = new ViewBoundFlags();
        // flags starts at 0, and findViewInRange overwrites it on each test.
        flags.flags = 0;
        this.second = flags;
    }

    public TypedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 4;
        // Copies the two lists into parallel int and float arrays. positions needs at least as
        // many elements as colors, and every element must unbox, so a null entry throws
        // NullPointerException.
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    public TypedHolder(int startColor, int endColor) {
        this.kind = 4;
        this.first = new int[]{startColor, endColor};
        // Two stops, at 0 and 1, put the colours at the two ends.
        this.second = new float[]{0.0F, 1.0F};
    }

    public TypedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 4;
        this.first = new int[]{startColor, centerColor, endColor};
        // Three stops, with the centre colour at 0.5.
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public TypedHolder(Iterable source, int[] indices) {
        this.kind = 7;
        // The source is copied into a new list now, so later changes to it are not seen; the
        // indices array is kept as passed.
        this.first = kotlin.collections.CollectionsKt.toList(source);
        this.second = indices;
    }
}
