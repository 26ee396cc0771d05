/*
 * Contract of key and token helpers over SecureCharArray: derive one key, mix two keys or many
 * with a salt, and XOR two. It also reads a device id, and an expiry, a usage count and
 * TokenDetails from a token. resetState acts on the implementation's own state.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.TokenDetails;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public interface TokenOperations {
  SecureCharArray deriveKey(SecureCharArray key) throws TokenException;

  SecureCharArray mixKeys(SecureCharArray key1, SecureCharArray key2) throws TokenException;

  SecureCharArray mixAllKeys(SecureCharArray[] keys, SecureCharArray salt) throws TokenException;

  String getDeviceId() throws TokenException;

  long getExpiry(SecureCharArray powToken) throws TokenException;

  SecureCharArray xorKeys(SecureCharArray key1, SecureCharArray key2) throws TokenException;

  void resetState();

  long getUsageCount(SecureCharArray token) throws TokenException;

  TokenDetails getDetails(SecureCharArray token) throws TokenException;
}
