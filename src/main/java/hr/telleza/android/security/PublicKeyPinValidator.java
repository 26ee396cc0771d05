package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Pins the public key rather than the whole certificate, so a certificate reissued with the same
 * key still matches.
 */
public final class PublicKeyPinValidator implements CertificateValidator {

    private final List<SecureCharArray> pinnedKeyHashes;

    /**
     * Creates a validator with the provided public key hashes (SPKI fingerprints).
     *
     * @param expectedKeyHashes List of expected hashes of the public key (in hex format).
     */
    public PublicKeyPinValidator(List<SecureCharArray> expectedKeyHashes) {
        this.pinnedKeyHashes = new ArrayList<>(expectedKeyHashes);
    }

    @Override
    public boolean isTrusted(Certificate[] certChain) {
        try {
            // For X.509 certificates, the key encoding is the DER SubjectPublicKeyInfo.
            SecureCharArray hash = SecureCharArray.fromString(
                HexCodec.toHexString(
                    DigestUtil.digest(
                        certChain[0].getPublicKey().getEncoded()
                    )
                )
            );
            
            return pinnedKeyHashes.contains(hash);
        } catch (NoSuchAlgorithmException e) {
            // An unavailable digest algorithm means the chain is not trusted.
            return false;
        }
    }
}
