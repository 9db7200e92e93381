/*
 * Tink PrimitiveWrapper that turns a keyset of DeterministicAead entries into one b. Its singleton
 * b is what a_2 registers, and its logger a records b's per-key decryption failures.
 */
package q8;

import com.google.crypto.tink.PrimitiveSet;

import java.util.logging.Logger;

import com.google.crypto.tink.PrimitiveWrapper;

/**
 * Wrapper that builds a b from a keyset; both reported classes are com.google.crypto.tink.DeterministicAead.
 */
public final class c_2 implements PrimitiveWrapper {

    public static final Logger a = Logger.getLogger(c_2.class.getName());
    public static final c_2 b = new c_2();

    @Override
    public final Class getPrimitiveClass() {
        return com.google.crypto.tink.DeterministicAead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet keyset) {
        return new b(keyset);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return com.google.crypto.tink.DeterministicAead.class;
    }
}
