package hr.telleza.android.security;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.SecretKey;

/**
 * Lets AndroidKeyProvider check where a generated key is held, so tests can supply a replacement.
 */
public interface HardwareChecker {
    /**
     * Determines whether given secret key is kept inside secure hardware.
     * @param key Reference to key which should be checked
     * @return Returns false when key is created and held in software, otherwise true.
     * @throws NoSuchProviderException when the key provider is not available.
     * @throws NoSuchAlgorithmException when the key algorithm is not supported.
     */
    boolean isHardwareBacked(SecretKey key) throws NoSuchProviderException, NoSuchAlgorithmException;
}
