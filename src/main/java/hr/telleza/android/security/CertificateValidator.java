package hr.telleza.android.security;

import java.security.cert.Certificate;

/**
 * Decides whether a server's certificate chain is trusted.
 */
public interface CertificateValidator {

    boolean isTrusted(Certificate[] certChain);
}
