/*
 * Contract for saving, loading, checking and removing a byte secret per package name through an
 * Android Context. It also verifies a stored secret against a hex hash and generates a password as
 * chars.
 */
package hr.telleza.android.security;

import android.content.Context;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public interface SecretStore {
  void saveSecret(byte[] secret, String packageName, Context context) throws TokenException;

  boolean verifySecret(String packageName, String hexHash, Context context);

  byte[] loadSecret(String packageName, Context context) throws TokenException;

  boolean removeSecret(String packageName, Context context) throws TokenException;

  boolean hasSecret(String packageName, Context context);

  char[] generatePassword() throws TokenException;
}
