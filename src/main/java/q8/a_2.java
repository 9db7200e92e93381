/*
 * Static setup that makes deterministic AEAD usable through Tink's Registry. It runs once, on
 * first use of the class. A registration failure aborts class initialization.
 */
package q8;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import com.google.crypto.tink.Registry;

import com.google.crypto.tink.daead.AesSivKeyManager;

import com.google.crypto.tink.proto.RegistryConfig;

/**
 * Loading this class registers the wrapper c_2.b and, only when com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips() returns false, the key
 * manager for f0_2 keys.
 */
public abstract class a_2 {

    /**
     * Assigned in the static block rather than as a constant, so reading it forces class
     * initialization and with it the registration.
     */
    public static final int a;

    static {
        a = 0;
        Class[] factories = {com.google.crypto.tink.DeterministicAead.class};
        HashMap map = new HashMap<>();
        Class factory = factories[0];
        Class primitiveClass = factory;
        if (map.containsKey(primitiveClass)) {
            String message = app.common.SharedOutlines.appendClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive "));
            throw new IllegalArgumentException(message);
        }
        map.put(primitiveClass, factory);
        Class firstPrimitiveClass = factories[0];
        Collections.unmodifiableMap(map);
        int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // The wrapper is registered before the key manager, so keysets of this primitive can
            // be wrapped into b.
            Registry.registerPrimitiveWrapper(c_2.b);
            if (!com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips()) {
                Class[] keyFactories = {com.google.crypto.tink.DeterministicAead.class};
                // true allows new keys of this type to be generated.
                AesSivKeyManager.register(true);
            }
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException fails class initialization, and later uses of a_2 then
            // throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
