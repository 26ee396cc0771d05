package hr.telleza.android.security;

import java.security.cert.Certificate;

/**
 * Pins nothing: every chain that the platform accepted is trusted.
 */
public final class NoPinningVerifier implements CertificateValidator {

    @Override
    public boolean isTrusted(Certificate[] certChain) {
        return true;
    }
}
