/*
 * Collects Tink key and parameters parsers and serializers into four hash maps, each keyed by a
 * SerializationIndex that pairs a class with an object identifier or a target class. Each register
 * method builds its key and then does one of three things. It stores the entry, returns quietly
 * when an equal entry already holds that key, or fails with GeneralSecurityException when a
 * different one does. The copy constructor gives the new builder maps of its own with the same
 * entries, so later registrations on either builder do not reach the other.
 */
package app.rss.sync;

import java.security.GeneralSecurityException;
import java.util.HashMap;

// The crypto library's serialization registry builder (its four parser and serializer maps),
// merged into RssChannelDao by R8.
public final class SerializationRegistryBuilder {
    /**
     * Key serializers, keyed by the key class and ProtoKeySerialization.
     */
    public final Object source;
    /**
     * Key parsers, keyed by ProtoKeySerialization and the parser's object identifier.
     */
    public Object store;
    /**
     * Parameters serializers, keyed by the parameters class and ProtoParametersSerialization.
     */
    public Object current;
    /**
     * Parameters parsers, keyed by ProtoParametersSerialization and the parser's object
     * identifier.
     */
    public Object extra;

    public SerializationRegistryBuilder() {
        source = new HashMap<>();
        store = new HashMap<>();
        current = new HashMap<>();
        extra = new HashMap<>();
    }

    // The crypto library keeps the built registry's four maps private; the registry holds the maps
    // of the builder it was built from, so the copy is taken from that builder's maps.
    public SerializationRegistryBuilder(SerializationRegistryBuilder registry) {
        // These are shallow copies: the maps are new, but the parser and serializer objects in
        // them are shared with the other builder.
        source = new HashMap<>((HashMap) registry.source);
        store = new HashMap<>((HashMap) registry.store);
        current = new HashMap<>((HashMap) registry.current);
        extra = new HashMap<>((HashMap) registry.extra);
    }

    public void registerKeyParser(com.google.crypto.tink.internal.KeyParser parser) {
        try {
            Class<com.google.crypto.tink.internal.ProtoKeySerialization> serializationClass = com.google.crypto.tink.internal.ProtoKeySerialization.class;
            com.google.crypto.tink.util.Bytes objectId = parser.getObjectIdentifier();
            // The first part of the key is always the same class, so two parsers collide whenever
            // their object identifiers are equal.
            SerializationIndex parserKey = new SerializationIndex(serializationClass, objectId);
            HashMap parsers = (HashMap) this.store;
            if (parsers.containsKey(parserKey)) {
                com.google.crypto.tink.internal.KeyParser existing = (com.google.crypto.tink.internal.KeyParser) parsers.get(parserKey);
                // Equality is tested in both directions, so an equals that holds only one way
                // still counts as a conflict; a fully equal parser makes the call a no-op.
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    String message = "Attempt to register non-equal parser for already existing object of type: " + parserKey;
                    throw new GeneralSecurityException(message);
                }
                return;
            }
            parsers.put(parserKey, parser);
        } catch (Throwable thrown) {
            // The GeneralSecurityException, or any other throwable, leaves the method unwrapped
            // even though no throws clause declares it.
            throw sneakyThrow(thrown);
        }
    }

    public void registerKeySerializer(com.google.crypto.tink.internal.KeySerializer serializer) {
        try {
            // Serializers are filed by the class they serialize, so each key class can hold only
            // one serializer to ProtoKeySerialization.
            SerializationIndex serializerKey = new SerializationIndex(serializer.getKeyClass(), com.google.crypto.tink.internal.ProtoKeySerialization.class);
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
            // Filed like key parsers, by object identifier, but in a separate map, so a key parser
            // and a parameters parser with the same identifier do not collide.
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
            // Filed by the parameters class, so each parameters class can hold one serializer.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked throwables pass
        // through; the RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
