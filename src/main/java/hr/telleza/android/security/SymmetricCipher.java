/*
 * Closeable contract for encrypting and decrypting bytes with a caller-supplied IV and for
 * reporting the block size.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.Closeable;

public interface SymmetricCipher extends Closeable {
  byte[] encrypt(byte[] plain, byte[] iv) throws TokenException;

  byte[] decrypt(byte[] encrypted, byte[] iv) throws TokenException;

  int getBlockSize();
}
