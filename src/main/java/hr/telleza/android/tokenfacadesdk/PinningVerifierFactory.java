package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.security.CertificatePinValidator;
import hr.telleza.android.security.CertificateValidator;
import hr.telleza.android.security.NoPinningVerifier;
import hr.telleza.android.security.PublicKeyPinValidator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

import java.util.List;

/*
 * PinningVerifierFactory
 *
 * Factory class that uses PinningType to create an instance of the appropriate class for certificate validation.
 */
public class PinningVerifierFactory {

    /**
     * Creates a certificate validator for the given pinning type.
     *
     * @param pinningType           type of pinning to use
     * @param pinnedSSLCertificates pinned certificates or public keys
     * 
     * @return validator for the given pinning type
     */
    static CertificateValidator create(PinningType pinningType, List<SecureCharArray> pinnedSSLCertificates) {
        // A null pinningType throws NullPointerException from the switch itself.
        switch (pinningType) {
            case PUBLIC_KEY:
                return new PublicKeyPinValidator(pinnedSSLCertificates);
            case CERTIFICATE:
                return new CertificatePinValidator(pinnedSSLCertificates);
            // NONE, and any constant not listed above, falls through to a verifier that does no
            // pinning; the certificate list is ignored then.
            default:
                return new NoPinningVerifier();
        }
    }
}
