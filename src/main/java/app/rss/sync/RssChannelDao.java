package app.rss.sync;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import androidx.paging.ViewportHint;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

import kotlinx.coroutines.Job;

/**
 * Each constructor gives the four Object fields a different meaning, and each method casts them to
 * the type its own constructor stored. A method used on an instance from another constructor fails
 * with ClassCastException.
 */
public final class RssChannelDao {
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    public RssChannelDao(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 target) {
        this.source = scope;
        this.store = target;
        current = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        extra = new androidx.datastore.core.AtomicInt(0);
        // Registers the callback with the scope's job, if it has one.
        Job job = (Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // If the scope has no job, the callback is never registered.
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                // As the actor does: the callback hears of the end first, then the queue closes.
                callback.invoke(cause);
                ((kotlinx.coroutines.channels.SendChannel) this.current).close(cause);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // Columns missing from the cursor fall back to defaults.
    public static RssChannelEntity readChannel(RssChannelDao dao, Cursor cursor) {
        int idIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "id");
        int urlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "url");
        int titleIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "title");
        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "description");
        int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "imageUrl");
        int lastFetchedAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "lastFetchedAt");
        int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "createdAt");
        int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "sortOrder");
        int isPinnedIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "isPinned");
        int useOriginalContentIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "useOriginalContent");
        int continuePlaybackIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "continuePlaybackInBackground");
        // Only description, imageUrl and lastFetchedAt are checked for SQL NULL. Other columns
        // that are present are read directly.
        long id = idIndex == -1 ? 0L : cursor.getLong(idIndex);
        String url = urlIndex == -1 ? null : cursor.getString(urlIndex);
        String title = titleIndex == -1 ? null : cursor.getString(titleIndex);
        String description = descriptionIndex == -1 || cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        String imageUrl = imageUrlIndex == -1 || cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
        Long lastFetchedAt = lastFetchedAtIndex != -1 && !cursor.isNull(lastFetchedAtIndex) ? Long.valueOf(cursor.getLong(lastFetchedAtIndex)) : null;
        long createdAt = createdAtIndex == -1 ? 0L : cursor.getLong(createdAtIndex);
        long sortOrder = sortOrderIndex != -1 ? cursor.getLong(sortOrderIndex) : 0L;
        // Booleans are stored as integers, and any non-zero value reads as true (2 gives true).
        boolean isPinned = isPinnedIndex == -1 ? false : cursor.getInt(isPinnedIndex) != 0;
        boolean useOriginalContent = useOriginalContentIndex == -1 ? false : cursor.getInt(useOriginalContentIndex) != 0;
        boolean continuePlayback = continuePlaybackIndex == -1 ? false : cursor.getInt(continuePlaybackIndex) != 0;
        return new RssChannelEntity(id, url, title, description, imageUrl, lastFetchedAt, createdAt, sortOrder, isPinned, useOriginalContent, continuePlayback);
    }

    /**
     * Needs the instance from the Class constructor. Once store is null this throws, so entries
     * can only be added while the map exists. At least one primitive must be non-null, and the key
     * must be ENABLED.
     */
    public void addPrimitive(Object fullPrimitive, Object primitive, Keyset.Key key, boolean primary) throws GeneralSecurityException {
        if ((ConcurrentHashMap) this.store == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (key.getStatus() != com.google.crypto.tink.proto.KeyStatusType.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        ConcurrentHashMap primitives = (ConcurrentHashMap) this.store;
        Integer keyId = key.getKeyId();
        OutputPrefixType outputPrefixType = key.getOutputPrefixType();
        OutputPrefixType raw = OutputPrefixType.RAW;
        byte[] noPrefix = null;
        // RAW keys carry no id requirement. Every other prefix type binds the parsed key to its
        // id.
        Integer idRequirement = outputPrefixType == raw ? null : keyId;
        com.google.crypto.tink.Key parsedKey = com.google.crypto.tink.internal.MutableSerializationRegistry.globalInstance().parseKeyWithLegacyFallback(com.google.crypto.tink.internal.ProtoKeySerialization.create(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), key.getKeyData().getKeyMaterialType(), key.getOutputPrefixType(), idRequirement), com.google.crypto.tink.InsecureSecretKeyAccess.get());
        // Builds the output prefix from the key id according to the prefix type.
        int ordinal = key.getOutputPrefixType().ordinal();
        byte[] prefix;
        // Ordinal 1 gives a leading 1, and ordinals 2 and 4 give a leading 0, each followed by the
        // key id as a big-endian int. Key id 258 under ordinal 1 gives 01 00 00 01 02. Ordinal 3
        // uses com.google.crypto.tink.CryptoFormat.RAW_PREFIX, and any other ordinal throws.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    prefix = com.google.crypto.tink.CryptoFormat.RAW_PREFIX;
                } else {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("unknown output prefix type");
                    }
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                }
            } else {
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
            }
        } else {
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
        }
        com.google.crypto.tink.proto.KeyStatusType status = key.getStatus();
        OutputPrefixType prefixType = key.getOutputPrefixType();
        int id = key.getKeyId();
        String typeUrl = key.getKeyData().getTypeUrl();
        // The entry's constructor is package-private in the crypto library; a one-key set built through
        // its public builder makes the same entry (status, prefix, id, type URL and parsed key).
        com.google.crypto.tink.PrimitiveSet.Entry entry = (com.google.crypto.tink.PrimitiveSet.Entry) com.google.crypto.tink.PrimitiveSet.newBuilder((Class) this.source).addFullPrimitiveAndOptionalPrimitive(fullPrimitive, primitive, key).build().getPrimitive(prefix).get(0);
        ArrayList list = new ArrayList<>();
        list.add(entry);
        byte[] entryPrefix = entry.getIdentifier();
        // The prefix is copied so the map key does not share the entry's array. A null prefix
        // stays null.
        byte[] prefixCopy = entryPrefix != null ? Arrays.copyOf(entryPrefix, entryPrefix.length) : noPrefix;
        com.google.crypto.tink.util.Bytes prefixKey = com.google.crypto.tink.util.Bytes.copyFrom(prefixCopy);
        // The first put stores a one-entry list. If a list was already there, it is replaced by
        // one that keeps the earlier entries first and this entry last.
        List previous = (List) primitives.put(prefixKey, Collections.unmodifiableList(list));
        if (previous != null) {
            ArrayList merged = new ArrayList<>();
            merged.addAll(previous);
            merged.add(entry);
            primitives.put(prefixKey, Collections.unmodifiableList(merged));
        }
        // Only one primary is allowed. If a second primary is given, this throws after its entry
        // has already been added to the map.
        if (primary) {
            if ((com.google.crypto.tink.PrimitiveSet.Entry) this.current != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.current = entry;
            return;
        }
    }

    public Object getAllChannels(kotlin.coroutines.Continuation<? super java.util.List<RssChannelEntity>> continuation) {
        // Pinned channels come first, then higher sortOrder, then the newest createdAt.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rss_channels ORDER BY isPinned DESC, sortOrder DESC, createdAt DESC", 0);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, false, signal, new ChannelQueryCallable(this, query, 1), continuation);
    }

    public Object getChannelById(long channelId, kotlin.coroutines.Continuation<? super RssChannelEntity> continuation) {
        // Binds channelId to the first placeholder (1-based). LIMIT 1 yields at most one row.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rss_channels WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, channelId);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, false, signal, new ChannelQueryCallable(this, query, 4), continuation);
    }

    public Object getChannelByUrl(String url, kotlin.coroutines.Continuation<? super RssChannelEntity> continuation) {
        // The url is bound rather than concatenated, so quotes in it do not change the SQL.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rss_channels WHERE url = ? LIMIT 1", 1);
        query.bindString(1, url);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, false, signal, new ChannelQueryCallable(this, query, 0), continuation);
    }

    public Object insertChannel(RssChannelEntity channel, kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, true, new WriteCallable(this, channel, 0), continuation);
    }

    /**
     * Needs the instance from the u2.y_2 constructor, where extra is the lock. A null value leaves
     * current unchanged. The action runs while the lock is held, and the lock is released even if
     * the action throws.
     */
    public void updateLocked(ViewportHint.Access value, kotlin.jvm.functions.Function2 action) {
        ReentrantLock lock = (ReentrantLock) this.extra;
        lock.lock();
        try {
            if (value != null) {
                this.current = value;
            }
            action.invoke((HintFlow) source, (HintFlow) store);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Re-registering an equal parser is a no-op, and a non-equal one throws. Equality is checked
     * in both directions, so a one-sided equals match is still rejected.
     */
    public void registerKeyParser(com.google.crypto.tink.internal.KeyParser parser) {
        try {
            Class<com.google.crypto.tink.internal.ProtoKeySerialization> serializationClass = com.google.crypto.tink.internal.ProtoKeySerialization.class;
            com.google.crypto.tink.util.Bytes objectId = parser.getObjectIdentifier();
            SerializationIndex parserKey = new SerializationIndex(serializationClass, objectId);
            HashMap parsers = (HashMap) this.store;
            if (parsers.containsKey(parserKey)) {
                com.google.crypto.tink.internal.KeyParser existing = (com.google.crypto.tink.internal.KeyParser) parsers.get(parserKey);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    String message = "Attempt to register non-equal parser for already existing object of type: " + parserKey;
                    throw new GeneralSecurityException(message);
                }
                return;
            }
            parsers.put(parserKey, parser);
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged without being declared, so callers can receive a
            // GeneralSecurityException.
            throw sneakyThrow(thrown);
        }
    }

    public void registerKeySerializer(com.google.crypto.tink.internal.KeySerializer serializer) {
        try {
            SerializationIndex serializerKey = new SerializationIndex(serializer.getKeyClass(), com.google.crypto.tink.internal.ProtoKeySerialization.class);
            // Key serializers live in source. Key parsers are in store, parameter parsers in extra
            // and parameter serializers in current. Only the no-argument and registry constructors
            // fill all four fields with maps.
            HashMap serializers = (HashMap) this.source;
            if (serializers.containsKey(serializerKey)) {
                com.google.crypto.tink.internal.KeySerializer existing = (com.google.crypto.tink.internal.KeySerializer) serializers.get(serializerKey);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                            + serializerKey);
                }
                return;
            }
            serializers.put(serializerKey, serializer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void registerParametersParser(com.google.crypto.tink.internal.ParametersParser parser) {
        try {
            Class<com.google.crypto.tink.internal.ProtoParametersSerialization> serializationClass = com.google.crypto.tink.internal.ProtoParametersSerialization.class;
            com.google.crypto.tink.util.Bytes objectId = parser.getObjectIdentifier();
            SerializationIndex parserKey = new SerializationIndex(serializationClass, objectId);
            HashMap parsers = (HashMap) this.extra;
            if (parsers.containsKey(parserKey)) {
                com.google.crypto.tink.internal.ParametersParser existing = (com.google.crypto.tink.internal.ParametersParser) parsers.get(parserKey);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    String message = "Attempt to register non-equal parser for already existing object of type: " + parserKey;
                    throw new GeneralSecurityException(message);
                }
                return;
            }
            parsers.put(parserKey, parser);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void registerParametersSerializer(com.google.crypto.tink.internal.ParametersSerializer serializer) {
        try {
            SerializationIndex serializerKey = new SerializationIndex(serializer.getParametersClass(), com.google.crypto.tink.internal.ProtoParametersSerialization.class);
            HashMap serializers = (HashMap) this.current;
            if (serializers.containsKey(serializerKey)) {
                com.google.crypto.tink.internal.ParametersSerializer existing = (com.google.crypto.tink.internal.ParametersSerializer) serializers.get(serializerKey);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                            + serializerKey);
                }
                return;
            }
            serializers.put(serializerKey, serializer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object updateChannel(RssChannelEntity channel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, true, new WriteCallable(this, channel, 1), continuation);
    }

    public RssChannelDao(WatchRssDatabase database) {
        this.source = database;
        // Insert and update adapters for this database. Nothing here assigns a lock, so
        // updateLocked cannot be used on this instance.
        store = new EntityInsertAdapter(database, 1);
        current = new UpdateQueryAdapter(database, 2);
        extra = new UpdateQueryAdapter(database, 3);
    }

    public RssChannelDao() {
        source = new HashMap<>();
        store = new HashMap<>();
        current = new HashMap<>();
        extra = new HashMap<>();
    }

    // The crypto library keeps the built registry's four maps private; the registry holds the maps
    // of the builder it was built from, so the copy is taken from that builder's maps.
    public RssChannelDao(RssChannelDao registry) {
        // Copies the registry's maps, so registering here does not add entries to the registry.
        // The registered objects themselves are shared.
        source = new HashMap<>((HashMap) registry.source);
        store = new HashMap<>((HashMap) registry.store);
        current = new HashMap<>((HashMap) registry.current);
        extra = new HashMap<>((HashMap) registry.extra);
    }

    // Fills the character array and indexes each metadata entry by its codepoints.
    public RssChannelDao(Typeface typeface, f4.b metadataList) {
        this.extra = typeface;
        this.source = metadataList;
        this.current = new e4.u_2(1024);
        // An offset of 0 means the field is absent and the list is empty. Otherwise the field
        // holds a relative offset to a vector whose first int is its length.
        int listOffset = metadataList.a(6);
        int listLength;
        if (listOffset != 0) {
            int position = listOffset + metadataList.h;
            int vectorStart = ((ByteBuffer) metadataList.k_2).getInt(position) + position;
            listLength = ((ByteBuffer) metadataList.k_2).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry fit any codepoint, since a supplementary codepoint needs a surrogate
        // pair.
        store = new char[listLength * 2];
        // Reads the same field as listLength, so count always matches the array size.
        int countOffset = metadataList.a(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + metadataList.h;
            int vectorStart = ((ByteBuffer) metadataList.k_2).getInt(position) + position;
            count = ((ByteBuffer) metadataList.k_2).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            e4.x_2 metadata = new e4.x_2(this, index);
            ab.f_2 idTable = metadata.b();
            int idOffset = idTable.a(4);
            // Writes one or two chars at index * 2. A codepoint from the Basic Multilingual Plane
            // leaves the second slot as '\0', and a missing id writes codepoint 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idTable.k_2).getInt(idOffset + idTable.h) : 0, (char[]) store, index * 2);
            ab.f_2 lengthTable = metadata.b();
            int codepointsOffset = lengthTable.a(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int position = codepointsOffset + lengthTable.h;
                int vectorStart = ((ByteBuffer) lengthTable.k_2).getInt(position) + position;
                codepointsLength = ((ByteBuffer) lengthTable.k_2).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every entry must list at least one codepoint, otherwise construction fails.
            if ((codepointsLength > 0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            e4.u_2 root = (e4.u_2) this.current;
            ab.f_2 endTable = metadata.b();
            int endOffset = endTable.a(16);
            int endLength;
            if (endOffset != 0) {
                int position = endOffset + endTable.h;
                int vectorStart = ((ByteBuffer) endTable.k_2).getInt(position) + position;
                endLength = ((ByteBuffer) endTable.k_2).getInt(vectorStart);
            } else {
                endLength = 0;
            }
            // Passes the last codepoint index, so an entry with 3 codepoints covers indexes 0 to
            // 2.
            root.a(metadata, 0, endLength - 1);
        }
    }

    public RssChannelDao(androidx.paging.HintHandler ignored) {
        source = new HintFlow();
        store = new HintFlow();
        // current stays null until updateLocked is given a non-null value.
        extra = new ReentrantLock();
    }

    public RssChannelDao(Class type) {
        // A concurrent map so addPrimitive can run. current starts null, so one primary can still
        // be set.
        store = new ConcurrentHashMap<>();
        this.source = type;
        extra = com.google.crypto.tink.monitoring.MonitoringAnnotations.EMPTY;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so it never fails and the original throwable
        // propagates.
        throw (T) thrown;
    }
}
