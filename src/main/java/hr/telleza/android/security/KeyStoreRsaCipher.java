/*
 * Wraps data with an RSA key pair kept in a platform key store under an alias built from a prefix
 * and a code. Encrypting creates the pair on first use, then encrypts with the certificate's
 * public key. Decrypting loads the private key under the same alias, so encrypt must have run once
 * before decrypt can succeed. The mask argument is ignored, and any failure becomes a
 * TokenException.
 */
package hr.telleza.android.security;

import android.security.keystore.KeyGenParameterSpec;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public final class KeyStoreRsaCipher implements SymmetricCipher {
    private final String alias;
    private final int validitySeconds;
    private final boolean userAuthRequired;

    @Override
    public final int getBlockSize() {
        // Reports 0 rather than an RSA block length.
        return 0;
    }

    public KeyStoreRsaCipher(String namePrefix, SecureCharArray code) throws TokenException {
        this(namePrefix, code, false, 0);
    }

    /**
     * When user authentication is required, the validity window must be positive, or construction
     * fails with code -126. The two-argument constructor passes false and 0, which passes this
     * check.
     */
    public KeyStoreRsaCipher(String namePrefix, SecureCharArray code, boolean userAuthRequired, int validitySeconds) throws TokenException {
        this.alias = namePrefix + code.toString();
        this.userAuthRequired = userAuthRequired;
        this.validitySeconds = validitySeconds;
        if (userAuthRequired && validitySeconds <= 0) {
            throw new TokenException(-126);
        }
    }

    private byte[] encryptWithKeyStore(String alias, KeyStore.LoadStoreParameter mbp, byte[] data) throws TokenException {
        try {
            SecureCharArray provider = TokenConfigs.fallbackConfig;
            // The string from TokenConfigs.fallbackConfig serves both as the key store type and as
            // the provider name for key generation.
            KeyStore keyStore = KeyStore.getInstance(provider.toString());
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", provider.toString());
                // Purpose 2 is KeyProperties.PURPOSE_DECRYPT, and PKCS#1 padding matches the
                // cipher transformation used below.
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 2).setEncryptionPaddings(new String[]{"PKCS1Padding"});
                if (this.userAuthRequired) {
                    builder.setUserAuthenticationRequired(true).setUserAuthenticationValidityDurationSeconds(this.validitySeconds);
                }
                kpg.initialize(builder.build());
                kpg.generateKeyPair();
            }
            PublicKey key = keyStore.getCertificate(alias).getPublicKey();
            Cipher asymmetricCipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            asymmetricCipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 padding the input must be at least 11 bytes shorter than the key
            // modulus, or doFinal fails and surfaces as -35.
            return asymmetricCipher.doFinal(data);
        } catch (Exception e) {
            KeyStoreHelper.getInstance();
            throw new TokenException(-35);
        }
    }

    private static byte[] decryptWithKeyStore(String alias, byte[] data) throws TokenException {
        try {
            KeyStore keyStore = KeyStore.getInstance(TokenConfigs.fallbackConfig.toString());
            keyStore.load(null);
            PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
            Cipher asymmetricCipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            asymmetricCipher.init(Cipher.DECRYPT_MODE, key);
            return asymmetricCipher.doFinal(data);
        } catch (Exception e) {
            KeyStoreHelper.getInstance();
            throw new TokenException(-36);
        }
    }

    @Override
    public final byte[] encrypt(byte[] clear, byte[] mask) throws TokenException {
        return encryptWithKeyStore(this.alias, null, clear);
    }

    @Override
    public final byte[] decrypt(byte[] cipherText, byte[] mask) throws TokenException {
        return decryptWithKeyStore(this.alias, cipherText);
    }

    @Override
    public final void close() throws IOException {
    }

}
