/*
 * Turns a password into key material with PBKDF2 over HMAC-SHA1, using a fresh random salt on
 * every call. Salt size, iteration count and output key length are kept as SecureCharArray
 * constants built by CharGenerator and are parsed to integers at each call. The salt is not
 * returned with the result, so the caller receives only the derived bytes.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Class performs PBKDF2 processing of a password.
 */
public final class Pbkdf2KeyDeriver implements TokenUnwrapper {

    /**
     * Salt length in bytes, parsed as a decimal string by unwrap to size the salt buffer.
     */
    private static final SecureCharArray saltLength = CharGenerator.create()
            .deriveAn()
            .deriveRr()
            .deriveZ()
            .generateSafe();

    /**
     * Iteration count, parsed by unwrap and passed to PBEKeySpec.
     */
    private static final SecureCharArray iterationCount = CharGenerator.create()
            .deriveH()
            .deriveD()
            .deriveD()
            .deriveD()
            .generateSafe();

    /**
     * Key length passed to PBEKeySpec, which counts it in bits rather than bytes.
     */
    private static final SecureCharArray keyLength = CharGenerator.create()
            .deriveAn()
            .deriveRr()
            .deriveZ()
            .generateSafe();

    private final SecureRandom random;


    /**
     * Constructs Pbkdf2KeyDeriver.
     */
    public Pbkdf2KeyDeriver() {
        this.random = new SecureRandom();
    }

    /**
     * Derives key from password and random salt. Key length and iteration count are determined by constants.
     * @param password password to process.
     * @return PBKDF2 processed password.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final ProtectedValue unwrap(SecureCharArray password) throws TokenException {
        // The salt buffer is sized from saltLength and filled from this instance's SecureRandom,
        // so each call uses a new salt.
        byte[] binarySalt = new byte[Integer.parseInt(saltLength.toString())];
        random.nextBytes(binarySalt);

        int iterationCountParsed = Integer.parseInt(iterationCount.toString());
        int keyLengthParsed = Integer.parseInt(keyLength.toString());

        PBEKeySpec keySpec = new PBEKeySpec(password.getChars(), binarySalt, iterationCountParsed, keyLengthParsed );
        SecretKeyFactory keyFactory;
        try {
            // A missing algorithm maps to TokenException -31, while failures inside generateSecret
            // map to -32, so callers can tell the two cases apart.
            keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch ( NoSuchAlgorithmException nsa ) {
            throw new TokenException(-31);
        }
        Key secretKey;
        try {
            secretKey = keyFactory.generateSecret(keySpec);
        } catch ( GeneralSecurityException nsa ) {
            throw new TokenException(-32);
        }
        // The encoded key bytes become the returned ProtectedValue; the salt is cleared afterwards
        // because nothing needs it once the key exists.
        ProtectedValue result = new ProtectedValue(secretKey.getEncoded());

        BiometricUtils.clearBytes(binarySalt);

        return result;
    }
}
