/*
 * Contract for an authentication that reports to an AuthListener, can be cancelled through a
 * CancellationSignal and may throw TokenException.
 */
package hr.telleza.android.security;

import android.os.CancellationSignal;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Cipher;

public interface Authenticator2 {
  int authenticate(CancellationSignal cancellationSignal, AuthListener listener,
                   boolean flag, TokenSet tokenSet) throws TokenException;

  AuthResult authenticateWithCipher(CancellationSignal cancellationSignal, AuthListener listener, boolean flag, TokenSet tokenSet, Cipher cipher) throws TokenException;

  /**
   * Pairs the int result code with the Cipher returned by authenticateWithCipher; the
   * constructor's type argument becomes code.
   */
  final class AuthResult {
    public final int code;

    public final Cipher cipher;

    public AuthResult(int type, Cipher cipher) {
      this.code = type;
      this.cipher = cipher;
    }
  }
}
