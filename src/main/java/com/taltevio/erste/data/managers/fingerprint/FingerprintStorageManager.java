/*
 * Per-user storage for the encrypted PIN, its IV and the activation-prompt flag. Each is kept
 * under its own key, built by formatting a user id into one of the formats below.
 */
package com.taltevio.erste.data.managers.fingerprint;

public interface FingerprintStorageManager {

  String IV_KEY_FORMAT = "co.taltevio.erste.Fingerprint-Initialization-Vector-%s";
  String TOKEN_KEY_FORMAT = "co.taltevio.erste.ErsteFingerprint-Token-%s";
  String ACTIVATION_KEY_FORMAT = "co.taltevio.erste.ErsteFingerprint-Activation-%s";

  void clearFingerprintActivationFlag(String userId);

  boolean containsPin(String userId);

  boolean didAskForFingerprintActivation(String userId);

  byte[] fetchIv(String userId);

  byte[] fetchPin(String userId);

  void removeIv(String userId);

  void removePin(String userId);

  void setAskedForFingerprintActivation(String userId);

  void storeIv(String userId, byte[] iv);

  void storePin(String userId, byte[] pinData);
}
