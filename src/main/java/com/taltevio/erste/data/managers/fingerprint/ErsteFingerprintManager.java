/*
 * Contract for fingerprint-gated PIN storage per user. Callers first initialize encryption or
 * decryption for a user, then store or fetch that user's PIN through the prepared cipher. They can
 * also delete one user's data or all of it.
 */
package com.taltevio.erste.data.managers.fingerprint;

import android.annotation.SuppressLint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface ErsteFingerprintManager {

  String ANDROID_KEYSTORE = "AndroidKeyStore";
  String CIPHER_PLACEHOLDER = "%s/%s/%s";
  /**
   * Formatted with a user id to name that user's keystore key. For example, user id "42" gives an
   * alias ending in FINGERPRINT-42, so each user gets a separate key.
   */
  String KEY_NAME_FORMAT = "co.taltevio.erste.FINGERPRINT-%s";

  void initializeEncryption(String userId, FingerprintInitializationListener initListener);

  void initializeDecryption(String userId, FingerprintInitializationListener initializationListener);

  boolean isAvailable();

  boolean hasFingerprints();

  @SuppressLint("RestrictedApi")
  FingerprintManagerCompat getManager();

  @SuppressLint("RestrictedApi")
  FingerprintManagerCompat.CryptoObject getCryptoObject();

  boolean storePin(String userId, String pin);

  String fetchPin(String userId) throws FingerprintSetChangedException;

  boolean containsPin(String userId);

  void delete(String id);

  void deleteAll();

  void setAskedForFingerprintActivation(String id);

  boolean didAskForFingerprintActivation(String userId);
}
