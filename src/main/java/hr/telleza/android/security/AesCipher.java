/*
 * Encrypts and decrypts with AES in CBC mode and PKCS7 padding, using the key held in a
 * ProtectedValue. The constructor prepares one encrypting and one decrypting Cipher, and every
 * later call reuses them. Both ciphers take the same IV, decoded from the Base64 text in
 * sharedSecret. The IV is not written into the output, so data can only be decrypted here with the
 * same key and IV.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generic AES/CBC implementation
 * */
public final class AesCipher implements SymmetricCipher {

    /**
     * The chain yields Base64 text, not raw IV bytes; getIv decodes it each time it is called.
     */
    private static final SecureCharArray sharedSecret = CharGenerator.create()
            .deriveOo().deriveT().deriveR().deriveRr().deriveY()
            .deriveV().deriveYy().deriveJ().deriveH().deriveZ()
            .deriveJ().deriveWw().deriveAo().deriveH().deriveAd()
            .deriveZ().deriveN().deriveJ().deriveYy().deriveZ()
            .deriveH().deriveI().deriveW().deriveW().generateSafe();

    private final ProtectedValue key;
    private Cipher encryptor;
    private Cipher decryptor;
    private boolean initialized;

    public AesCipher(ProtectedValue key) throws TokenException {
        this.key = key;
        try {
            encryptor = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // The raw key bytes come from opening the ProtectedValue with IdentityCipher, and this
            // is repeated for each of the two ciphers.
            encryptor.init(Cipher.ENCRYPT_MODE,
                           new SecretKeySpec(key.decrypt(IdentityCipher.getInstance(), null), "AES"),
                           new IvParameterSpec(getIv()));
            decryptor = Cipher.getInstance("AES/CBC/PKCS7Padding");
            decryptor.init(Cipher.DECRYPT_MODE,
                           new SecretKeySpec(key.decrypt(IdentityCipher.getInstance(), null), "AES"),
                           new IvParameterSpec(getIv()));

            // The flag is set only when both ciphers are ready. A GeneralSecurityException becomes
            // TokenException -32. Any other exception is printed and leaves the flag false, so
            // encrypt and decrypt then throw TokenException 18.
            initialized = true;


        } catch (GeneralSecurityException gse) {
            throw new TokenException(-32);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static byte[] getIv() throws TokenException {
        return Base64.decode(new String(sharedSecret.getChars()).getBytes(), Base64.DEFAULT);
    }

    @Override
    public int getBlockSize() {
        // Reads the encryptor, so it cannot be called after close has cleared it.
        return encryptor.getBlockSize();
    }

    @Override
    public void close() throws IOException {
        // initialized stays true, so after close a call to encrypt or decrypt hits a null cipher
        // inside its try block and is reported as -100.
        encryptor = null;
        decryptor = null;
    }

    @Override
    public byte[] encrypt(byte[] input, byte[] param) throws TokenException {
        if(!initialized) {
            throw new TokenException(18);
        }

        try {
            // doFinal returns the cipher to its initialized state with the same IV, so each call
            // encrypts an independent message.
            return encryptor.doFinal(input);
        } catch(Exception e) {
            throw new TokenException(-100);
        }
    }

    @Override
    public byte[] decrypt(byte[] input, byte[] param) throws TokenException {
        if(!initialized) {
            throw new TokenException(18);
        }

        try {
            // Any failure, such as a wrong key or bad padding, is reported only as -100.
            return decryptor.doFinal(input);
        } catch(Exception e) {
            throw new TokenException(-100);
        }
    }
}
