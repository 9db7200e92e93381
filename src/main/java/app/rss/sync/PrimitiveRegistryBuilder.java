package app.rss.sync;

import java.security.GeneralSecurityException;
import java.util.HashMap;

// The crypto library's primitive registry builder (kind 9 of the merged ArticleStore(int)
// constructor), merged into ArticleStore by R8.
public final class PrimitiveRegistryBuilder {
    public Object primary;
    public Object secondary;

    public PrimitiveRegistryBuilder(int i) {
        switch (i) {
            case 9:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
        }
    }

    // The crypto library keeps the built registry's maps private; a registry holds the maps of the
    // builder it was built from, so the copy is taken from that builder's maps.
    public PrimitiveRegistryBuilder(PrimitiveRegistryBuilder registry) {
        // Copies the registry's maps, so registrations here leave the registry unchanged.
        this.primary = new HashMap((HashMap) registry.primary);
        this.secondary = new HashMap((HashMap) registry.secondary);
    }

    /**
     * Keyed by (constructor.getKeyClass(), constructor.getPrimitiveClass()). Re-registering a constructor equal in both
     * directions is a no-op. A different constructor for the same key throws
     * GeneralSecurityException, undeclared.
     */
    public void registerPrimitiveConstructor(com.google.crypto.tink.internal.PrimitiveConstructor constructor) {
        HashMap map = (HashMap) this.primary;
        SerializationIndex key = new SerializationIndex(constructor.getKeyClass(), constructor.getPrimitiveClass());
        if (!map.containsKey(key)) {
            map.put(key, constructor);
            return;
        }
        com.google.crypto.tink.internal.PrimitiveConstructor existing = (com.google.crypto.tink.internal.PrimitiveConstructor) map.get(key);
        if (existing.equals(constructor) && constructor.equals(existing)) {
            return;
        }
        throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key));
    }

    /**
     * Same rules as registerPrimitiveConstructor, keyed by the wrapper's getPrimitiveClass(); a null wrapper
     * is rejected first.
     */
    public void registerPrimitiveWrapper(com.google.crypto.tink.PrimitiveWrapper wrapper) {
        HashMap map = (HashMap) this.secondary;
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class clsC = wrapper.getPrimitiveClass();
        if (!map.containsKey(clsC)) {
            map.put(clsC, wrapper);
            return;
        }
        com.google.crypto.tink.PrimitiveWrapper existing = (com.google.crypto.tink.PrimitiveWrapper) map.get(clsC);
        if (existing.equals(wrapper) && wrapper.equals(existing)) {
            return;
        }
        throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + clsC));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
