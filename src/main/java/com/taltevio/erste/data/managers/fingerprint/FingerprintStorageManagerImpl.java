/*
 * Implements that storage on top of Preferences. Byte arrays are stored as Base64 strings without
 * line breaks and decoded on read, and the activation flag is a boolean entry.
 */
package com.taltevio.erste.data.managers.fingerprint;

import android.util.Base64;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import javax.inject.Inject;

public class FingerprintStorageManagerImpl implements FingerprintStorageManager {

  private Preferences preferences;

  @Inject
  FingerprintStorageManagerImpl(Preferences preferences) {
    this.preferences = preferences;
  }

  private byte[] decode(String data) {
    return Base64.decode(data, Base64.NO_WRAP);
  }

  private String encodeToString(byte[] data) {
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  /**
   * For example, TOKEN_KEY_FORMAT with user id "42" gives
   * co.taltevio.erste.ErsteFingerprint-Token-42.
   */
  private String getKey(String format, String userId) {
    return String.format(format, userId);
  }

  @Override
  public void clearFingerprintActivationFlag(String userId) {
    // Once the entry is removed, didAskForFingerprintActivation returns whatever Preferences gives
    // for a missing boolean.
    preferences.remove(getKey(ACTIVATION_KEY_FORMAT, userId));
  }

  @Override
  public boolean containsPin(String userId) {
    // A PIN counts as present only if its stored Base64 string is non-empty.
    return StringUtils.isNotEmpty(preferences.fetchString(getKey(TOKEN_KEY_FORMAT, userId)));
  }

  @Override
  public boolean didAskForFingerprintActivation(String userId) {
    return preferences.fetchBoolean(getKey(ACTIVATION_KEY_FORMAT, userId));
  }

  @Override
  public byte[] fetchIv(String userId) {
    // Expects storeIv to have run for this user; nothing is checked before decoding.
    return decode(preferences.fetchString(getKey(IV_KEY_FORMAT, userId)));
  }

  @Override
  public byte[] fetchPin(String userId) {
    // Returns the ciphertext bytes as storePin received them, restored from Base64.
    return decode(preferences.fetchString(getKey(TOKEN_KEY_FORMAT, userId)));
  }

  @Override
  public void removeIv(String userId) {
    preferences.remove(getKey(IV_KEY_FORMAT, userId));
  }

  @Override
  public void removePin(String userId) {
    preferences.remove(getKey(TOKEN_KEY_FORMAT, userId));
  }

  @Override
  public void setAskedForFingerprintActivation(String userId) {
    preferences.storeBoolean(getKey(ACTIVATION_KEY_FORMAT, userId), true);
  }

  @Override
  public void storeIv(String userId, byte[] iv) {
    // The IV is kept per user so that decryption can rebuild the same CBC parameters.
    preferences.storeString(getKey(IV_KEY_FORMAT, userId), encodeToString(iv));
  }

  @Override
  public void storePin(String userId, byte[] pinData) {
    preferences.storeString(getKey(TOKEN_KEY_FORMAT, userId), encodeToString(pinData));
  }
}
