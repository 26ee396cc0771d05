/*
 * Manages one AES key that requires user authentication, kept in a key store. The constructor
 * loads the store, hasKey looks up the key's alias, createKey generates the key, and createCipher
 * returns a cipher initialised for encryption with it. createKey must have succeeded before
 * createCipher can work, and every failure becomes TokenException -123.
 */
package hr.telleza.android.biometricssdk;

import android.security.keystore.KeyGenParameterSpec;

import hr.telleza.android.security.TokenConfigs;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

final class KeyStoreManager {
    /**
     * Same alias object as the TokenConfigs.sessionConfig that createKey and createCipher use
     * directly, so all three must keep referring to one alias.
     */
    private static final SecureCharArray KEY_ALIAS = TokenConfigs.sessionConfig;
    private final KeyStore keyStore;

    KeyStoreManager(KeyStore keyStore) throws TokenException {
        this.keyStore = keyStore;
        try {
            // A KeyStore must be loaded before containsAlias or getKey can be called; the null
            // argument loads it without a load parameter.
            keyStore.load(null);
        } catch (Exception e) {
            throw new TokenException(-123);
        }
    }

    final boolean hasKey() throws TokenException {
        try {
            return this.keyStore.containsAlias(KEY_ALIAS.toString());
        } catch (KeyStoreException e) {
            throw new TokenException(-123);
        }
    }

    final void createKey() throws TokenException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", TokenConfigs.fallbackConfig.toString());
            // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT (1) plus PURPOSE_DECRYPT (2).
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(TokenConfigs.sessionConfig.toString(), 3);
            // CBC with PKCS7 padding must match the transformation requested in createCipher.
            keyGenerator.init(builder.setBlockModes(new String[]{"CBC"}).setUserAuthenticationRequired(true).setEncryptionPaddings(new String[]{"PKCS7Padding"}).build());
            keyGenerator.generateKey();
            return;
        } catch (Exception e) {
            throw new TokenException(-123);
        }
    }

    final Cipher createCipher() throws TokenException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // If the key is absent, getKey returns null, init throws, and the result is -123.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey)this.keyStore.getKey(TokenConfigs.sessionConfig.toString(), null));
            return cipher;
        } catch (Exception e) {
            throw new TokenException(-123);
        }
    }
}
