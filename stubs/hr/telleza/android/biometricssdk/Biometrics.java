// Stand-in: the token SDK's entry to the device's biometrics (vendor SDK, not in the tree), written
// from its callers. The device's own prompt does the authenticating.
package hr.telleza.android.biometricssdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import hr.telleza.android.security.AuthListener;
import hr.telleza.android.security.Authenticator2;
import hr.telleza.android.security.TokenSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;

/**
 * Biometric availability and authentication for one context. Authentication blocks the calling
 * (worker) thread until the prompt (or, without prompt texts, the fingerprint reader) reports;
 * the result code is 0 on success, -100 (the SDK's code for any other biometric failure) when
 * cancelled or refused.
 */
public final class Biometrics {
    private final Context context;

    private Biometrics(Context context) {
        this.context = context;
    }

    public static Biometrics from(Context context) {
        return new Biometrics(context);
    }

    public AuthAvailability availability() {
        return availabilityFor(true);
    }

    public AuthAvailability availabilityFor(boolean useBiometricPrompt) {
        return new BiometricChecker(context.getSystemService(BiometricManager.class),
                permission -> context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    public Authenticator2 authenticator(final boolean useBiometricPrompt) {
        return new Authenticator2() {
            @Override
            public int authenticate(CancellationSignal signal, AuthListener listener, boolean confirmationRequired,
                                    TokenSet texts) throws TokenException {
                return run(signal, listener, confirmationRequired, texts, null, useBiometricPrompt).code;
            }

            @Override
            public AuthResult authenticateWithCipher(CancellationSignal signal, AuthListener listener,
                                                     boolean confirmationRequired, TokenSet texts, Cipher cipher)
                    throws TokenException {
                return run(signal, listener, confirmationRequired, texts, cipher, useBiometricPrompt);
            }
        };
    }

    private Authenticator2.AuthResult run(CancellationSignal signal, final AuthListener listener,
                                          boolean confirmationRequired, TokenSet texts, Cipher cipher,
                                          boolean useBiometricPrompt) {
        final CountDownLatch done = new CountDownLatch(1);
        final Cipher[] result = new Cipher[1];
        final int[] code = {-100};
        final Handler handler = new Handler(Looper.getMainLooper());
        final CancellationSignal cancel = signal != null ? signal : new CancellationSignal();
        if (useBiometricPrompt && texts != null) {
            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                    .setTitle(texts.getFirst().toString())
                    .setConfirmationRequired(confirmationRequired)
                    .setNegativeButton(texts.getFourth().toString(), handler::post, (dialog, which) -> done.countDown());
            if (!texts.getSecond().toString().isEmpty()) {
                builder.setSubtitle(texts.getSecond().toString());
            }
            if (!texts.getThird().toString().isEmpty()) {
                builder.setDescription(texts.getThird().toString());
            }
            BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
                    code[0] = 0;
                    result[0] = authResult.getCryptoObject() != null ? authResult.getCryptoObject().getCipher() : null;
                    done.countDown();
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFailure();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence message) {
                    done.countDown();
                }
            };
            if (cipher != null) {
                builder.build().authenticate(new BiometricPrompt.CryptoObject(cipher), cancel, handler::post, callback);
            } else {
                builder.build().authenticate(cancel, handler::post, callback);
            }
        } else {
            FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authResult) {
                    code[0] = 0;
                    result[0] = authResult.getCryptoObject() != null ? authResult.getCryptoObject().getCipher() : null;
                    done.countDown();
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFailure();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence message) {
                    done.countDown();
                }
            };
            context.getSystemService(FingerprintManager.class).authenticate(
                    cipher != null ? new FingerprintManager.CryptoObject(cipher) : null, cancel, 0, callback, handler);
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            cancel.cancel();
            Thread.currentThread().interrupt();
        }
        return new Authenticator2.AuthResult(code[0], result[0]);
    }
}
