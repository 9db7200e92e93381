/*
 * Deterministic AEAD over a Tink PrimitiveSet. Encryption uses the primary entry and puts that
 * entry's identifier in front of the ciphertext. Decryption first reads the first 5 bytes as an
 * identifier and tries each matching entry on the rest, then tries each raw entry on the whole
 * input. It returns the first success and throws GeneralSecurityException when none succeed. Both
 * loggers are no-op loggers on every constructor path.
 */
package q8;

import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import com.google.crypto.tink.PrimitiveSet.Entry;

import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.internal.MonitoringUtil;

/**
 * Keyset-backed com.google.crypto.tink.DeterministicAead: the first operation uses the primary entry, and the second tries entries
 * chosen by the input's 5-byte prefix.
 */
public final class b implements com.google.crypto.tink.DeterministicAead {

    public final PrimitiveSet a;
    /**
     * Logger for encryption; c is the logger for decryption.
     */
    public final com.google.crypto.tink.monitoring.MonitoringClient.Logger b_2;
    public final com.google.crypto.tink.monitoring.MonitoringClient.Logger c;

    public b(PrimitiveSet keyset) {
        this.a = keyset;
        boolean empty = keyset.getAnnotations().toMap().isEmpty();
        com.google.crypto.tink.monitoring.MonitoringClient.Logger logger = com.google.crypto.tink.internal.MonitoringUtil.DO_NOTHING_LOGGER;
        // With annotations present, a monitoring client is looked up, falling back to a new
        // registry's client, but neither branch replaces the no-op loggers.
        if (!empty) {
            MonitoringClient registered = com.google.crypto.tink.internal.MutableMonitoringRegistry.globalInstance().getMonitoringClient();
            MonitoringClient client = registered == null ? new MutableMonitoringRegistry().getMonitoringClient() : registered;
            com.google.crypto.tink.internal.MonitoringUtil.getMonitoringKeysetInfo(keyset);
            client.getClass();
            b_2 = logger;
            c = logger;
            return;
        }
        b_2 = logger;
        c = logger;
    }

    @Override
    public final byte[] encryptDeterministically(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        com.google.crypto.tink.monitoring.MonitoringClient.Logger logger = this.b_2;
        Entry primary = a.getPrimary();
        try {
            // Copied so the output never shares the set's identifier array.
            byte[] prefix = primary.getIdentifier();
            // output is the key prefix followed by the primitive's result
            byte[] output = com.google.crypto.tink.subtle.Bytes.concat(
                    prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
                    ((com.google.crypto.tink.DeterministicAead) primary.getPrimitive()).encryptDeterministically(data, associatedData));
            int keyId = primary.getKeyId();
            logger.getClass();
            // Output length is the identifier length plus the inner ciphertext length.
            return output;
        } catch (GeneralSecurityException e) {
            logger.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decryptDeterministically(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        int length = data.length;
        PrimitiveSet keyset = this.a;
        com.google.crypto.tink.monitoring.MonitoringClient.Logger logger = c;
        // the first 5 bytes select the candidate keys
        if (length > 5) {
            byte[] prefix = Arrays.copyOf(data, 5);
            byte[] body = Arrays.copyOfRange(data, 5, data.length);
            // Entries are tried in the order the set returns them, and the first that decrypts
            // wins.
            for (Entry entry : (List<Entry>) keyset.getPrimitive(prefix)) {
                try {
                    byte[] output = ((com.google.crypto.tink.DeterministicAead) entry.getPrimitive()).decryptDeterministically(body, associatedData);
                    logger.getClass();
                    return output;
                } catch (GeneralSecurityException e) {
                    // A matching identifier with a failed decryption is logged and the next
                    // candidate is tried, rather than failing at once.
                    c_2.a.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // fall back to the keys without a prefix
        for (Entry entry : (List<Entry>) keyset.getPrimitive(com.google.crypto.tink.CryptoFormat.RAW_PREFIX)) {
            try {
                byte[] output = ((com.google.crypto.tink.DeterministicAead) entry.getPrimitive()).decryptDeterministically(data, associatedData);
                logger.getClass();
                return output;
            } catch (GeneralSecurityException e) {
            }
        }
        // Reached only when every candidate failed.
        logger.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}
