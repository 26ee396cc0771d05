/*
 * Keeps each user's PIN encrypted under an AES/CBC/PKCS7 key in the Android keystore that requires
 * user authentication, while the ciphertext and IV go to the storage manager. The constructor
 * obtains the keystore, the key generator and an initial cipher. initializeEncryption or
 * initializeDecryption then replaces the shared cipher with one bound to the user's key, and
 * storePin or fetchPin use it through getCryptoObject. Key invalidation or a failed decryption
 * wipes every token's data and is reported through the listener or FingerprintSetChangedException.
 */
package com.taltevio.erste.data.managers.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.smartbanking.mtoken.TokenNamingHelper;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import timber.log.Timber;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

@SuppressLint("RestrictedApi")
public class ErsteFingerprintManagerImpl implements ErsteFingerprintManager {

  private static final String UTF_8 = "UTF-8";

  private final FingerprintStorageManager storageManager;

  private final FingerprintManagerCompat manager;

  private KeyStore keyStore;
  private KeyGenerator keyGenerator;
  /**
   * Shared by storePin and fetchPin. Whichever initialize method ran last decides its mode, key
   * and IV.
   */
  private Cipher cipher;

  @Inject
  ErsteFingerprintManagerImpl(@ActivityContext Context context,
      FingerprintStorageManager storageManager) {
    this.storageManager = storageManager;
    manager = FingerprintManagerCompat.from(context);
    initialize();
  }

  /**
   * Builds a spec for an AES key that can encrypt and decrypt, limited to CBC with PKCS7 padding
   * and usable only after user authentication, then generates the key in the keystore. Returns
   * null on failure, which initializeEncryption reports as an initialization error.
   */
  private SecretKey createKey(String userId) {

    SecretKey key = null;

    try {
      KeyGenParameterSpec builder =
          new KeyGenParameterSpec.Builder(String.format(KEY_NAME_FORMAT, userId),
              KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
              .setUserAuthenticationRequired(true)
              .build();

      keyStore.load(null);

      keyGenerator.init(builder);
      key = keyGenerator.generateKey();

    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
      Timber.i(e, e.getMessage());
    }

    return key;
  }

  /**
   * Fills "%s/%s/%s" to get the transformation AES/CBC/PKCS7Padding and returns a new,
   * uninitialized cipher each call, or null if none is available.
   */
  private Cipher getCipher() {
    try {
      return Cipher.getInstance(
          String.format(CIPHER_PLACEHOLDER, KeyProperties.KEY_ALGORITHM_AES,
              KeyProperties.BLOCK_MODE_CBC, KeyProperties.ENCRYPTION_PADDING_PKCS7));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      Timber.i(e, e.getMessage());
    }
    return null;
  }

  /**
   * Sets the cipher only when both keystore lookups succeeded; otherwise it stays null.
   */
  private void initialize() {
    if (setupKeyStore()) {
      cipher = getCipher();
    }
  }

  private void removePin(String userId) {
    storageManager.removePin(userId);
  }

  /**
   * Returns false if either lookup throws. keyStore may then be set while keyGenerator stays null.
   */
  private boolean setupKeyStore() {
    try {
      keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);

      keyGenerator =
          KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);

      return true;
    } catch (NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException e) {
      Timber.i(e, e.getMessage());
    }

    return false;
  }

  @Override
  public boolean containsPin(String userId) {
    return storageManager.containsPin(userId);
  }

  @Override
  public void delete(String id) {

    // The PIN is removed only if present, but the activation flag, IV and keystore entry are
    // removed regardless.
    if (containsPin(id)) {
      removePin(id);
    }

    storageManager.clearFingerprintActivationFlag(id);
    storageManager.removeIv(id);

    // Failures here are only logged, so the stored entries above are already gone even if the key
    // entry stays.
    try {
      keyStore.load(null);
      keyStore.deleteEntry(String.format(KEY_NAME_FORMAT, id));
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Override
  public void deleteAll() {
    // Only ids in the helper's token list are cleared.
    for (String tokenId : TokenNamingHelper.getTokenIdList()) {
      delete(tokenId);
    }
  }

  @Override
  public boolean didAskForFingerprintActivation(String userId) {
    return storageManager.didAskForFingerprintActivation(userId);
  }

  @Override
  public String fetchPin(String userId) throws FingerprintSetChangedException {
    // Decrypts the stored ciphertext with the current cipher, which must come from
    // initializeDecryption for the same user. On a block size, padding or encoding failure, all
    // tokens' data is wiped and FingerprintSetChangedException is thrown.
    try {
      byte[] pinData = storageManager.fetchPin(userId);
      byte[] bytes = getCryptoObject().getCipher().doFinal(pinData);
      return new String(bytes, UTF_8);
    } catch (IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
      Timber.i(e, e.getMessage());
      deleteAll();
      throw new FingerprintSetChangedException();
    }
  }

  @Override
  public FingerprintManagerCompat.CryptoObject getCryptoObject() {
    return new FingerprintManagerCompat.CryptoObject(cipher);
  }

  @Override
  public FingerprintManagerCompat getManager() {
    return manager;
  }

  @Override
  public boolean hasFingerprints() {
    return manager.hasEnrolledFingerprints();
  }

  @Override
  public void initializeDecryption(String userId, FingerprintInitializationListener initListener) {

    try {
      keyStore.load(null);

      // Keys are loaded without a password. A missing alias yields null and is reported as an
      // initialization error before the cipher field changes.
      final SecretKey key = (SecretKey) keyStore.getKey(String.format(KEY_NAME_FORMAT, userId), null);

      if (key == null) {
        initListener.onFingerprintInitializationError();
        return;
      }

      final Cipher cipher = getCipher();
      this.cipher = cipher;
      // Uses the IV saved by initializeEncryption for this user, because CBC decryption needs the
      // same IV the encryption used.
      final IvParameterSpec ivParameterSpec = new IvParameterSpec(storageManager.fetchIv(userId));
      cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);

      initListener.onFingerprintInitialized();
    } catch (IOException | NoSuchAlgorithmException | CertificateException |
        InvalidAlgorithmParameterException | UnrecoverableKeyException | KeyStoreException e) {
      Timber.i(e, e.getMessage());
      initListener.onFingerprintInitializationError();
    } catch (InvalidKeyException e) {
      // The key is no longer usable, so all stored fingerprint data is dropped
      Timber.e(e);
      deleteAll();
      initListener.onFingerprintsChanged();
    }
  }

  @Override
  public void initializeEncryption(String userId, FingerprintInitializationListener initListener) {
    try {
      keyStore.load(null);

      SecretKey key = createKey(userId);

      if (key == null) {
        initListener.onFingerprintInitializationError();
        return;
      }

      final Cipher cipher = getCipher();

      if (cipher != null) {
        // No IV is passed, so the cipher picks one. It is read back and stored, and
        // initializeDecryption later needs it.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        storageManager.storeIv(userId,
            cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV());
        this.cipher = cipher;
        initListener.onFingerprintInitialized();
      }

    } catch (IOException | NoSuchAlgorithmException | CertificateException |
        InvalidParameterSpecException e) {
      Timber.i(e, e.getMessage());
      initListener.onFingerprintInitializationError();
    } catch (InvalidKeyException e) {
      Timber.e(e);
      deleteAll();
      initListener.onFingerprintsChanged();
    }
  }

  @Override
  public boolean isAvailable() {
    return manager.isHardwareDetected();
  }

  @Override
  public void setAskedForFingerprintActivation(String id) {
    storageManager.setAskedForFingerprintActivation(id);
  }

  @Override
  public boolean storePin(String userId, String pin) {
    try {
      // Needs the last initialize call to have been initializeEncryption for this same user. On a
      // block size, padding or encoding failure it returns false and stores nothing.
      byte[] bytes = getCryptoObject().getCipher().doFinal(pin.getBytes(UTF_8));
      storageManager.storePin(userId, bytes);
      return true;
    } catch (IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
      Timber.i(e, e.getMessage());
    }

    return false;
  }
}
