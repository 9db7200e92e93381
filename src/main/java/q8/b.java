package q8;

import app.handlers.n_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import l8.k;

import s8.f_2;
import s8.g_2;
import s8.p_2;

/**
 * Keyset-backed l8.c_2: the first operation uses the primary entry, and the second tries entries
 * chosen by the input's 5-byte prefix.
 */
public final class b implements l8.c_2 {

    public final n_2 a;
    public final g6.c_2 b_2;
    public final g6.c_2 c;

    public b(n_2 keyset) {
        this.a = keyset;
        // The monitoring client is looked up only for a non-empty entry list; both loggers are
        // p_2.a either way.
        boolean empty = ((v8.a_2) keyset.k_2).a.isEmpty();
        g6.c_2 logger = p_2.a;
        if (!empty) {
            f_2 registered = (f_2) g_2.b.a.get();
            f_2 client = registered == null ? g_2.c : registered;
            p_2.a(keyset);
            client.getClass();
            b_2 = logger;
            c = logger;
            return;
        }
        b_2 = logger;
        c = logger;
    }

    @Override
    public final byte[] a(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        g6.c_2 logger = this.b_2;
        k primary = (k) a.j;
        try {
            // Only a copy of the stored prefix is passed on; a null prefix stays null.
            byte[] prefix = primary.c;
            // output is the key prefix followed by the primitive's result
            byte[] output = l4.c_2.j(
                    prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
                    ((l8.c_2) primary.b).a(data, associatedData));
            int keyId = primary.f;
            logger.getClass();
            return output;
        } catch (GeneralSecurityException e) {
            logger.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] b(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        int length = data.length;
        n_2 keyset = this.a;
        g6.c_2 logger = c;
        // the first 5 bytes select the candidate keys
        if (length > 5) {
            byte[] prefix = Arrays.copyOf(data, 5);
            byte[] body = Arrays.copyOfRange(data, 5, data.length);
            for (k entry : (List<k>) keyset.C(prefix)) {
                try {
                    byte[] output = ((l8.c_2) entry.b).b(body, associatedData);
                    logger.getClass();
                    return output;
                } catch (GeneralSecurityException e) {
                    c_2.a.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // fall back to the keys without a prefix
        for (k entry : (List<k>) keyset.C(l8.b.a)) {
            try {
                // These keys get the whole input, first 5 bytes included, and their failures are
                // not logged.
                byte[] output = ((l8.c_2) entry.b).b(data, associatedData);
                logger.getClass();
                return output;
            } catch (GeneralSecurityException e) {
            }
        }
        // Reached when every candidate fails or both candidate lists are empty.
        logger.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}
