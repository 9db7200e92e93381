/*
 * Single-method contract that turns an int and a byte array into bytes and may throw
 * GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface Transformer {
    byte[] transform(int i, byte[] input) throws GeneralSecurityException;
}
