/*
 * Callbacks for the outcome of preparing the fingerprint cipher for a user.
 */
package com.taltevio.erste.data.managers.fingerprint;

public interface FingerprintInitializationListener {

  void onFingerprintInitialized();

  void onFingerprintInitializationError();

  void onFingerprintsChanged();
}
