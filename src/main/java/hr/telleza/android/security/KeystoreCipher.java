/*
 * Runs AES/CBC/PKCS7 with a key kept in an Android KeyStore under the given alias plus
 * TokenConfigs.hashConfig. One constructor loads an existing key entry. The other generates a new
 * 128-bit key that can only be used within a set number of seconds after the user authenticates.
 * Encrypt lets the cipher choose a fresh IV and puts it in front of the ciphertext, and decrypt
 * splits it off again with BiometricUtils.splitIvAndData, so both sides depend on that layout.
 */
package hr.telleza.android.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class KeystoreCipher implements SymmetricCipher {
    private final SecretKey key;
    private final String alias;

    public KeystoreCipher(String alias) throws TokenException, UnrecoverableKeyException {
        // Both constructors append the same suffix, so a key generated under an alias is found
        // again when that alias is loaded.
        this.alias = alias + TokenConfigs.hashConfig;
        try {
            // The KeyStore type name comes from TokenConfigs.fallbackConfig; load(null) opens it
            // without an input stream or password.
            KeyStore ks = KeyStore.getInstance(String.valueOf(TokenConfigs.fallbackConfig));
            ks.load(null);
            // If no entry exists for the alias, getEntry returns null and getSecretKey throws
            // NullPointerException, which leaves as TokenException -32; an entry of another type
            // fails the cast and also ends as -32.
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry)ks.
                    getEntry(this.alias, null);
            key = secretKeyEntry.getSecretKey();
        } catch (UnrecoverableKeyException e) {
            // Rethrown unchanged, so callers can tell a key that cannot be recovered apart from
            // the other failures, which all become -32.
            throw e;
        } catch (Exception e) {
            throw new TokenException(-32);
        }
    }

    public KeystoreCipher(String alias, boolean useDefaultConfig,int timeoutInSeconds) throws TokenException {
        this.alias = alias + TokenConfigs.hashConfig;
        // A timeout of zero or less is rejected with -126 before any key is generated.
        if(timeoutInSeconds <= 0) {
            throw new TokenException(-126);
        }

        try {
                // The block mode and padding bound to the key must match the transformation used
                // in encrypt and decrypt; the keystore refuses a cipher that uses other settings.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(this.alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(128)
                        .setBlockModes("CBC")
                        .setEncryptionPaddings("PKCS7Padding")
                        .setUserAuthenticationRequired(true)
                        .setUserAuthenticationValidityDurationSeconds(timeoutInSeconds)
                        .build();

                final KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                                                                        String.valueOf(TokenConfigs.fallbackConfig));
                generator.init(spec);
                key = generator.generateKey();

        } catch (Exception e) {
            throw new TokenException(-32);
        }

    }

    @Override
    public int getBlockSize() {
        return 0;
    }

    @Override
    public byte[] encrypt(byte[] input, byte[] param) throws TokenException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the cipher generates one; getIV reads it back after doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(input);
            byte[] iv=cipher.getIV();
            // The output is the IV followed by the ciphertext, and both intermediate arrays are
            // cleared once joined.
            byte[] payload=BiometricUtils.concatBytes(iv, encrypted);
            BiometricUtils.clearBytes(encrypted);
            BiometricUtils.clearBytes(iv);
            return payload;
        } catch(Exception e) {
            throw new TokenException(-100);
        }
    }

    @Override
    public byte[] decrypt(byte[] input, byte[] param) throws TokenException {
        try {
            // Reverses the IV-then-data layout that encrypt produces.
            Pair2<byte[], byte[]> parts = BiometricUtils.splitIvAndData(input);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(parts.getFirst()));
            byte[] payload=cipher.doFinal(parts.getSecond());
            // Both parts are cleared after decryption. Any failure, including a malformed payload
            // or missing user authentication, is reported as -100.
            BiometricUtils.clearBytes(parts.getFirst());
            BiometricUtils.clearBytes(parts.getSecond());
            return payload;
        } catch(Exception e) {
            throw new TokenException(-100);
        }
    }

    @Override
    public void close() throws IOException {

    }
}
