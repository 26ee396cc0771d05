/*
 * Contract for keeping SlotSet keys per package name. Keys are stored and loaded under a
 * SecureCharArray password. Other methods check whether a token exists or is complete, commit,
 * restore or delete it, and read a counter from a raw token.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Stores password-protected SlotSet keys per package name. The WithType variants also take a
 * ProtectedValue type. deleteToken declares no TokenException, unlike the
 * other token checks.
 */
public interface KeyRepository {
  boolean deleteToken(String packageName);
  boolean delete(String packageName) throws TokenException;

  boolean commitToken(String packageName) throws TokenException;

  boolean restoreToken(String packageName) throws TokenException;

  boolean hasToken(String packageName) throws TokenException;

  boolean hasCompleteToken(String packageName) throws TokenException;

  void storeKey(String packageName, SlotSet keys, SecureCharArray password) throws TokenException;

  void storeKeyWithType(String packageName, SlotSet keys, SecureCharArray password, ProtectedValue type) throws TokenException;

  SlotSet loadKey(String packageName, SecureCharArray password) throws TokenException;

  SlotSet loadKeyWithType(String packageName, SecureCharArray password, ProtectedValue type) throws TokenException;

  /**
   * The counter comes from the raw token passed in, and unlike every other method here no package
   * name is involved.
   */
  int getCounter(SecureCharArray rawToken) throws TokenException;
}
