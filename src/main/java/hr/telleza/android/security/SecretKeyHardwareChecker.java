package hr.telleza.android.security;

import android.security.keystore.KeyInfo;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public final class SecretKeyHardwareChecker implements HardwareChecker {

    /**
     * @param key Reference to key which should be checked
     * @return Returns false when key is created and held in software, otherwise true.
     * @throws NoSuchProviderException when the key provider is not available.
     * @throws NoSuchAlgorithmException when the key algorithm is not supported.
     */
    @Override
    public final boolean isHardwareBacked(SecretKey key)
            throws NoSuchProviderException, NoSuchAlgorithmException {
        // The factory comes from the provider named by the configuration, so KeyInfo is only
        // available for keys that provider created.
        SecretKeyFactory factory = SecretKeyFactory.getInstance(
                key.getAlgorithm(),
                TokenConfigs.fallbackConfig.toString());
        try {
            // A key spec that cannot be read makes the key count as software held. An unknown
            // location is never reported as hardware.
            KeyInfo keyInfo = KeyInfo.class.cast(
                    factory.getKeySpec(key, KeyInfo.class)); // Attempt to obtain KeyInfo about the key
            if (keyInfo != null) {
                return keyInfo.isInsideSecureHardware();
            }
        } catch (InvalidKeySpecException ex) {
            return false;
        }

        return false;
    }
}
