/*
 * Supplies password, salt and IV to the PasswordBasedCipher superclass, where only the salt
 * depends on a caller secret. The password is the static primaryKey, so it is the same for every
 * instance. The salt is the encoded key that PasswordBasedCipher.deriveKey makes from the wrapping
 * key's chars, with the decoded secondaryKey as salt. The IV is the decoded tertiaryKey. The
 * constructor stores the wrapping key before calling initialize(), and the class holds no
 * per-instance secret of its own to destroy.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class WrappedKeyProvider extends PasswordBasedCipher {
    /**
     * Static values built once in the static block via the reused local temp, and shared by all
     * instances.
     */
    private static final SecureCharArray primaryKey;
    private static final SecureCharArray secondaryKey;
    private static final SecureCharArray tertiaryKey;
    /**
     * Holds the caller's object by reference and reads it on each createSalt call; finalize leaves
     * it untouched.
     */
    private SecureCharArray wrappingKey;

    public WrappedKeyProvider(SecureCharArray wrappingKey) throws TokenException {
        // Passes a single argument to the superclass, unlike the chained providers' two-argument
        // call.
        super(false);
        this.wrappingKey = wrappingKey;
        // Called after wrappingKey is set, because createSalt reads that field.
        initialize();
    }

    @Override
    protected final void finalize() throws Throwable {
        // The superclass finalizer is the only cleanup; there is no chainedKey here.
        super.finalize();
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // The password comes from the static primaryKey alone, with no caller key mixed in.
        return primaryKey.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        char[] k2chars = null;
        byte[] k2;
        try {
            k2chars = secondaryKey.getChars();
            k2 = Base64.decode(new String(k2chars), Base64.DEFAULT);
            // The decoded secondaryKey bytes salt the deriveKey call on the wrapping key's chars,
            // and their length is the third argument, for instance 16 for 16 decoded bytes. The
            // derived key's encoded form becomes the salt.
            return PasswordBasedCipher.deriveKey(wrappingKey.getChars(), k2, k2.length).getEncoded();
        } catch (Exception e) {
            // Any exception, checked or not, becomes TokenException -1 with the cause kept.
            throw new TokenException(-1, e);
        } finally {
            // The plain chars are wiped on both the return path and the exception path.
            SecureCharArray.wipe(k2chars);
        }
    }

    @Override
    public final byte[] createIv() throws TokenException {
        char[] k3chars = null;
        byte[] k3;
        try {
            k3chars = tertiaryKey.getChars();
            // Decoding errors here are not caught and reach the caller as
            // IllegalArgumentException.
            k3 = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return k3;
    }

    static {
        // primaryKey is the whole password here, so changing this chain changes the password of
        // every instance.
        SecureCharArray temp = CharGenerator.create()
                .deriveIi()
                .deriveAg()
                .deriveO()
                .deriveU()
                .deriveJ()
                .deriveD()
                .deriveG()
                .deriveAl()
                .deriveZz()
                .deriveS()
                .deriveJj()
                .deriveYy()
                .deriveZ()
                .deriveAd()
                .deriveKk()
                .deriveK()
                .deriveB()
                .deriveAb()
                .deriveL()
                .deriveZ()
                .deriveAi()
                .deriveWw()
                .deriveAn()
                .deriveMm()
                .deriveAj()
                .deriveWw()
                .deriveS()
                .deriveZ()
                .deriveAj()
                .deriveAp()
                .deriveAn()
                .deriveAb()
                .deriveAo()
                .deriveAg()
                .deriveA()
                .deriveEe()
                .deriveM()
                .deriveM()
                .deriveL()
                .deriveAq()
                .deriveJj()
                .deriveAi()
                .deriveLl()
                .deriveO()
                .deriveC()
                .deriveF()
                .deriveQq()
                .deriveVv()
                .deriveAa()
                .deriveXx()
                .deriveD()
                .deriveK()
                .deriveA()
                .deriveDd()
                .deriveY()
                .deriveY()
                .deriveGg()
                .deriveB()
                .deriveF()
                .deriveIi()
                .deriveQq()
                .deriveSs()
                .deriveVv()
                .deriveYy()
                .deriveGg()
                .deriveAe().
                        deriveAe().
                        deriveAi().
                        deriveI().
                        deriveAc().
                        derivePp().
                        deriveH().
                        deriveC().
                        deriveL().
                        deriveUu().
                        deriveCc().
                        deriveQ().
                        deriveMm().
                        deriveSs().
                        deriveAl().
                        deriveAh().
                        deriveFf().
                        deriveVv().
                        deriveNn().
                        deriveQq().
                        deriveUu().
                        deriveW().
                        deriveW().
                        generateSafe();
        primaryKey = temp;

        // secondaryKey must decode as Base64, and its decoded length becomes the third deriveKey
        // argument in createSalt.
        temp = CharGenerator.create()
                .deriveOo()
                .deriveI()
                .deriveAb()
                .deriveLl()
                .deriveCc()
                .deriveDd()
                .deriveRr()
                .deriveAe()
                .deriveAl()
                .deriveDd()
                .deriveNn()
                .deriveVv()
                .deriveAo()
                .deriveMm()
                .deriveAj()
                .deriveQ()
                .deriveA()
                .deriveOo()
                .deriveS()
                .deriveAt()
                .deriveZ()
                .deriveUu()
                .deriveW().
                        deriveW().
                        generateSafe();
        secondaryKey = temp;

        // tertiaryKey is decoded in createIv to give the IV bytes.
        temp = CharGenerator.create()
                .deriveY()
                .deriveAl()
                .deriveL()
                .deriveRr()
                .deriveA()
                .deriveAo()
                .deriveCc()
                .deriveKk()
                .deriveOo()
                .deriveQq()
                .deriveGg()
                .deriveAq()
                .deriveXx()
                .deriveAi()
                .deriveU()
                .deriveAk()
                .deriveC()
                .deriveJ()
                .deriveAc()
                .deriveJ()
                .deriveA()
                .deriveAp().
                        deriveW().
                        deriveW().
                        generateSafe();
        tertiaryKey = temp;
    }
}
