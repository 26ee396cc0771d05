/*
 * Hashes a byte array with one fixed MessageDigest algorithm, whose name is built once from a
 * character sequence when the class loads.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil {
    private static final SecureCharArray digestAlgorithm = CharGenerator
    .create().deriveVv().deriveT().deriveAp().deriveAs().deriveAn().deriveRr().deriveZ().generateSafe();
    
    public static byte[] digest(byte[] input) throws NoSuchAlgorithmException {
        // Each call takes a new MessageDigest, so calls share no digest state; an unknown name
        // surfaces as NoSuchAlgorithmException.
        MessageDigest digest = MessageDigest.getInstance(digestAlgorithm.toString());
        return digest.digest(input);
    }
}
