/*
 * Pins a certificate chain by fingerprint: the leaf's encoded form is hashed and hex-encoded, and
 * the chain is trusted only if that string matches one of the pinned values.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CertificatePinValidator implements CertificateValidator {
    private final List<SecureCharArray> pinnedHashes;

    public CertificatePinValidator(List<SecureCharArray> expectedFpList) {
        // Copies the list but not its elements, so later changes to the caller's list leave the
        // pins unchanged.
        pinnedHashes = new ArrayList<>(expectedFpList);
    }

    @Override
    public boolean isTrusted(Certificate[] certChain) {
        try {
            SecureCharArray hash = SecureCharArray.fromString(
                HexCodec.toHexString(DigestUtil.digest(certChain[0].getEncoded()))
            );
            // Only element 0 is checked, and an empty array throws instead of returning false.
            return pinnedHashes.contains(hash);
        }
        catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            return false;
        }
    }
}
