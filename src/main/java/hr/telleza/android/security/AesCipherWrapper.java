/*
 * Decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a key passed in as hex text
 * and an IV that is the same for every instance. The constructor turns both hex texts into bytes
 * and sets up one Cipher in decrypt mode, which the instance keeps. decrypt runs doFinal on that
 * Cipher, which returns it to its initialized state, so each call starts again from the same IV.
 * Setup and decryption failures are reported as TokenException with code -32.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Decrypt-only AES/CBC cipher using a fixed IV and a hex-encoded key.
 */
public final class AesCipherWrapper implements SymmetricCipher {
    /**
     * IV text built once at class load by a CharGenerator chain; the constructor parses it with
     * HexCodec.fromHexString, so every instance decrypts with this same IV.
     */
    private static final SecureCharArray ivSource = CharGenerator.create().deriveDd()
            .deriveRr()
            .deriveIi()
            .deriveDd()
            .deriveD()
            .deriveAm()
            .deriveHh()
            .deriveN()
            .deriveAt()
            .deriveHh()
            .deriveIi()
            .deriveRr()
            .deriveA()
            .deriveCc()
            .deriveDd()
            .deriveY()
            .deriveCc()
            .deriveAp()
            .deriveDd()
            .deriveAm()
            .deriveDd()
            .deriveAp()
            .deriveZ()
            .deriveD()
            .deriveDd()
            .deriveD()
            .deriveOo()
            .deriveD()
            .deriveIi()
            .deriveRr()
            .deriveA()
            .deriveHh()
            .generateSafe();
    private Cipher cipher;

    /**
     * The key goes through toString and hex parsing just like the IV. An AES key must come to 16,
     * 24 or 32 bytes and a CBC IV to 16 bytes, or init throws; any GeneralSecurityException from
     * lookup or init is turned into TokenException -32.
     */
    public AesCipherWrapper(SecureCharArray key) throws TokenException {
        try {
            byte[] ivdata = HexCodec.fromHexString(ivSource.toString());
            IvParameterSpec iv = new IvParameterSpec(ivdata);
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keydata = HexCodec.fromHexString(key.toString());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keydata, 0, keydata.length, "AES"), iv);
        } catch (GeneralSecurityException e) {
            throw new TokenException(-32);
        }
    }

    @Override
    public final int getBlockSize() {
        return 0;
    }

    @Override
    public final byte[] encrypt(byte[] what, byte[] iv) throws TokenException {
        // Always throws, so instances of this class can only decrypt.
        throw new TokenException(-32);
    }

    @Override
    public final byte[] decrypt(byte[] what, byte[] iv) throws TokenException {
        try {
            // The whole input is decrypted in one doFinal call. Input whose length is not a
            // multiple of the 16-byte AES block raises IllegalBlockSizeException, and a wrong key
            // or damaged data usually ends in BadPaddingException. Both print their stack trace
            // and become TokenException -32.
            return cipher.doFinal(what);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            throw new TokenException(-32);
        } catch (BadPaddingException e) {
            e.printStackTrace();
            throw new TokenException(-32);
        }
    }

    @Override
    public final void close() throws IOException {
    }
}
