/*
 * Contract for combining two SecureCharArray keys into one, with a reset for the implementation.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public interface KeyCombiner {
  SecureCharArray combineKeys(SecureCharArray key1, SecureCharArray key2) throws TokenException;

  void reset();
}
