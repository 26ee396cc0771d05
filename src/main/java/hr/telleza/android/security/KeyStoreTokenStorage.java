/*
 * Keeps each token key under two storage entries derived from its alias. One entry is encrypted
 * with a password-based ChainedKeyProvider; the other is encrypted with a caller-supplied Cipher
 * and stored as IV followed by ciphertext. storeKeyWithCipher writes both entries. loadKey and
 * storeKey work on the password entry, while loadKeyWithCipher, getKeyEntry and hasKey work on the
 * cipher entry. Plaintext key bytes are wiped with BiometricUtils.clearBytes once the result is
 * built.
 */
package hr.telleza.android.security;

import hr.telleza.android.customstorage.AlternateStorageLib;
import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Cipher;

public final class KeyStoreTokenStorage implements TokenKeyStore {

  private final AlternateStorageLib storage;
  private final AliasMapper keyNames;

  public KeyStoreTokenStorage(AlternateStorageLib storage, AliasMapper keyNames) {
    this.storage = storage;
    this.keyNames = keyNames;
  }

  /**
   * The password-protected entry lives under the mapper's tertiary alias.
   */
  private String primaryKey(String alias) {
    return keyNames.getTertiaryAlias(alias);
  }

  private String secondaryKey(String alias) {
    return keyNames.getSecondaryAlias(alias);
  }

  @Override
  public final SecureCharArray loadKey(String alias, SecureCharArray password) throws TokenException {
    byte[] stored = storage.loadData(primaryKey(alias));
    byte[] payload = new ChainedKeyProvider(password).decrypt(stored, null);
    SecureCharArray result = new SecureCharArray(new ProtectedValue(payload));
    BiometricUtils.clearBytes(payload);
    return result;
  }

  @Override
  public final boolean isKeyUsable(String alias) {
    return storage.exists(primaryKey(alias));
  }

  @Override
  public final ProtectedValue getKeyEntry(String alias) throws TokenException {
    byte[] wrapped = storage.loadData(secondaryKey(alias));
    // The first part of the split is what encryptWithIv placed before the ciphertext, the cipher's
    // IV. Only that part is returned; the ciphertext part is not used here.
    byte[] first = (byte[]) BiometricUtils.splitIvAndData(wrapped).getFirst();
    BiometricUtils.clearBytes(wrapped);
    return new ProtectedValue(first);
  }

  @Override
  public final void deleteKey(String alias) throws TokenException {
    storage.remove(primaryKey(alias));
    storage.remove(secondaryKey(alias));
  }

  @Override
  public final SecureCharArray loadKeyWithCipher(String alias, Cipher cipher) throws TokenException {
    String key = secondaryKey(alias);
    byte[] encoded = storage.loadData(key);
    try {
      Pair2 parts = BiometricUtils.splitIvAndData(encoded);
      byte[] decrypted = cipher.doFinal((byte[]) parts.getSecond());
      SecureCharArray result = new SecureCharArray(new ProtectedValue(decrypted));
      BiometricUtils.clearBytes((byte[]) parts.getFirst());
      BiometricUtils.clearBytes((byte[]) parts.getSecond());
      BiometricUtils.clearBytes(decrypted);
      return result;
    } catch (Exception e) {
      try {
        // The class is looked up by name so the check still runs where that platform class is
        // absent. A cause of exactly that class maps to -190, which propagates because only
        // ClassNotFoundException is caught here. Anything else maps to -32.
        Class<?> keyStoreException = Class.forName("android.security.KeyStoreException");
        if (e.getCause() != null && e.getCause().getClass().equals(keyStoreException)) {
          throw new TokenException(-190);
        }
      } catch (ClassNotFoundException innerEx) {
        // Fallback to default error
      }
      throw new TokenException(-32);
    }
  }

  @Override
  public final void storeKey(String alias, SecureCharArray oldPassword, SecureCharArray newPassword) throws TokenException {
    // Re-encrypts only the password entry, from the old password to the new one; the cipher entry
    // is left unchanged.
    PasswordBasedCipher readCipher = new ChainedKeyProvider(oldPassword);
    PasswordBasedCipher writeCipher = new ChainedKeyProvider(newPassword);
    String key = primaryKey(alias);
    byte[] encrypted = storage.loadData(key);
    byte[] decrypted = readCipher.decrypt(encrypted, null);
    byte[] reencrypted = writeCipher.encrypt(decrypted, null);
    storage.save(key, reencrypted);
    BiometricUtils.clearBytes(encrypted);
    BiometricUtils.clearBytes(decrypted);
  }

  @Override
  public final void storeKeyWithCipher(String alias, SecureCharArray source, SecureCharArray target, Cipher cipher) throws TokenException {
    // Going through IdentityCipher yields the secret's bytes with no further transformation.
    byte[] raw = source.getSecret().decrypt(IdentityCipher.getInstance(), null);
    byte[] encrypted = encryptWithIv(cipher, raw);
    byte[] stored = new ChainedKeyProvider(target).encrypt(raw, null);
    BiometricUtils.clearBytes(raw);
    // Both encryptions finish before either save, so a failure while encrypting leaves storage
    // untouched.
    storage.save(secondaryKey(alias), encrypted);
    storage.save(primaryKey(alias), stored);
    BiometricUtils.clearBytes(encrypted);
    BiometricUtils.clearBytes(stored);
  }

  @Override
  public final boolean hasKey(String alias) {
    return storage.exists(secondaryKey(alias));
  }

  private static byte[] encryptWithIv(Cipher cipher, byte[] plaintext) throws TokenException {
    try {
      byte[] ciphertext = cipher.doFinal(plaintext);
      // getIV is read after doFinal and placed first, giving the IV-then-ciphertext layout that
      // splitIvAndData reads back.
      return BiometricUtils.concatBytes(cipher.getIV(), ciphertext);
    } catch (Exception e) {
      throw new TokenException(-32);
    }
  }

}
