/*
 * Collects crypto primitives for one primitive class into a concurrent map from output prefix to
 * an unmodifiable list of entries, and records at most one entry as the primary. Each addPrimitive
 * call checks the builder's state and its arguments and works out the key's prefix. It then
 * obtains the entry through a one-key set from the library's public builder and appends that entry
 * to the list for its prefix.
 */
package app.rss.sync;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

// The crypto library's primitive set builder, merged into RssChannelDao by R8.
public final class PrimitiveSetBuilder {
    /**
     * The primitive class; store is the prefix map, current the primary entry, and extra the
     * monitoring annotations, which start empty.
     */
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    public PrimitiveSetBuilder(Class type) {
        store = new ConcurrentHashMap<>();
        this.source = type;
        extra = com.google.crypto.tink.monitoring.MonitoringAnnotations.EMPTY;
    }

    /**
     * Throws IllegalStateException once the map is null. It throws GeneralSecurityException when
     * both primitives are null or the key is not ENABLED. These checks run in that order, before
     * any state changes.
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
        // RAW keys are parsed with no id requirement; every other prefix type requires the key's
        // own id.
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
        // The identifier is copied before it becomes the map key, so the key does not share the
        // entry's array.
        byte[] prefixCopy = entryPrefix != null ? Arrays.copyOf(entryPrefix, entryPrefix.length) : noPrefix;
        com.google.crypto.tink.util.Bytes prefixKey = com.google.crypto.tink.util.Bytes.copyFrom(prefixCopy);
        // The first entry for a prefix is stored as a one-item list. A later entry with the same
        // prefix replaces that list with a new list of the earlier entries followed by itself, so
        // two keys with the same prefix end up as [first, second].
        List previous = (List) primitives.put(prefixKey, Collections.unmodifiableList(list));
        if (previous != null) {
            ArrayList merged = new ArrayList<>();
            merged.addAll(previous);
            merged.add(entry);
            primitives.put(prefixKey, Collections.unmodifiableList(merged));
        }
        // Only the first primary call sets current; a second one throws IllegalStateException, and
        // non-primary calls leave current as it was.
        if (primary) {
            if ((com.google.crypto.tink.PrimitiveSet.Entry) this.current != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.current = entry;
            return;
        }
    }
}
