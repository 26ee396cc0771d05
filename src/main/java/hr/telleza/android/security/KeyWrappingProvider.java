/*
 * Supplies password, salt and IV to the PasswordBasedCipher superclass, deriving the salt from a
 * second, wrapping secret. The password is chainedKey, formed by concat from the caller's key and
 * then the static primaryKey. The salt is the encoded output of PasswordBasedCipher.deriveKey, run
 * on the wrapping key's chars with the decoded secondaryKey as its salt. The IV is the decoded
 * tertiaryKey. Both instance fields are set before initialize() is called, and finalize destroys
 * only chainedKey.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class KeyWrappingProvider extends PasswordBasedCipher {
    /**
     * Static values are built once in the static block when the class is initialized and are
     * shared by all instances.
     */
    private static final SecureCharArray primaryKey;
    private static final SecureCharArray secondaryKey;
    private static final SecureCharArray tertiaryKey;
    /**
     * Per-instance password text; finalize destroys it and sets it to null.
     */
    private SecureCharArray chainedKey;
    /**
     * Holds the caller's object by reference and is read on each createSalt call; finalize leaves
     * it untouched.
     */
    private SecureCharArray wrappingKey;

    public KeyWrappingProvider(SecureCharArray wrappingKey, SecureCharArray key, boolean chained) throws TokenException {
        super(false, true);
        // Each concat returns a new object that replaces chainedKey; the caller's key goes in
        // before primaryKey, and that order fixes the password.
        chainedKey = new SecureCharArray();
        chainedKey = chainedKey.concat(key, true);
        chainedKey = chainedKey.concat(primaryKey, true);
        this.wrappingKey = wrappingKey;
        // Called only after both fields are set, because createPassword reads chainedKey and
        // createSalt reads wrappingKey.
        initialize();
    }

    @Override
    protected final void finalize() throws Throwable {
        // After the superclass finalizer, the password is destroyed and nulled so a second pass
        // does nothing.
        super.finalize();
        if (chainedKey != null) {
            chainedKey.destroy();
            chainedKey = null;
        }
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // The password varies with the caller's key, while primaryKey is the same for every
        // instance.
        return chainedKey.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        char[] k2chars = null;
        byte[] k2;
        try {
            k2chars = secondaryKey.getChars();
            k2 = Base64.decode(new String(k2chars), Base64.DEFAULT);
            // Two-stage salt. The decoded secondaryKey bytes serve as salt for deriveKey over the
            // wrapping key's chars, and their length is passed as the third argument, for instance
            // 16 if they decode to 16 bytes. The encoded form of the resulting key is returned as
            // this class's salt, so it changes whenever the wrapping key does.
            return PasswordBasedCipher.deriveKey(wrappingKey.getChars(), k2, k2.length).getEncoded();
        } catch (Exception e) {
            // Any exception in the block, checked or unchecked, is rethrown as TokenException -1
            // with the original kept as cause.
            throw new TokenException(-1, e);
        } finally {
            // Runs after the return value is computed or the exception is built, so the plain
            // chars are wiped in both cases.
            SecureCharArray.wipe(k2chars);
        }
    }

    @Override
    public final byte[] createIv() throws TokenException {
        char[] k3chars = null;
        byte[] k3;
        try {
            k3chars = tertiaryKey.getChars();
            // Unlike createSalt, nothing is caught here, so malformed Base64 escapes as
            // IllegalArgumentException rather than TokenException -1.
            k3 = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return k3;
    }

    static {
        // primaryKey is the fixed part appended after the caller's key; any change to this chain
        // changes every instance's password.
        primaryKey = CharGenerator.create()
                .deriveQq()
                .deriveEe()
                .deriveC()
                .deriveMm()
                .deriveQ()
                .deriveZ()
                .deriveMm()
                .deriveAg()
                .deriveE()
                .deriveAp()
                .deriveY()
                .deriveIi()
                .deriveT()
                .deriveAn()
                .deriveZ()
                .deriveGg()
                .deriveG()
                .deriveO()
                .derivePp()
                .deriveOo()
                .deriveM()
                .deriveQ()
                .deriveMm()
                .deriveAt()
                .deriveN()
                .deriveAq()
                .deriveZ()
                .deriveHh()
                .deriveOo()
                .deriveAq()
                .deriveAo()
                .deriveAg()
                .deriveV()
                .deriveRr()
                .deriveK()
                .deriveDd()
                .deriveAm()
                .deriveAg()
                .deriveN()
                .deriveDd()
                .deriveAm()
                .deriveAm()
                .deriveEe()
                .deriveFf()
                .deriveAb()
                .deriveAc()
                .derivePp()
                .deriveAg()
                .deriveXx()
                .deriveH()
                .deriveHh()
                .deriveZz()
                .deriveAj()
                .deriveAd()
                .deriveE()
                .deriveL()
                .deriveH()
                .deriveAe()
                .deriveAi()
                .deriveAq()
                .deriveAc()
                .deriveIi()
                .deriveZ()
                .deriveLl()
                .deriveAn()
                .deriveE()
                .deriveIi()
                .deriveAh()
                .deriveDd()
                .deriveA()
                .deriveAc()
                .deriveOo()
                .deriveMm()
                .deriveSs()
                .deriveAg()
                .deriveM()
                .deriveAj()
                .deriveVv()
                .deriveAa()
                .deriveAc()
                .deriveQq()
                .deriveLl()
                .deriveY()
                .deriveM()
                .deriveC()
                .deriveV().
                        deriveW().
                        deriveW().
                        generateSafe();

        // secondaryKey must decode as Base64, and its decoded length also sets the third argument
        // passed to deriveKey in createSalt.
        secondaryKey = CharGenerator.create()
                .deriveCc()
                .deriveAc()
                .deriveN()
                .deriveR()
                .deriveAi()
                .deriveAm()
                .deriveTt()
                .deriveAj()
                .deriveSs()
                .deriveAl()
                .deriveK()
                .deriveCc()
                .deriveCc()
                .deriveN()
                .deriveVv()
                .deriveD()
                .deriveAm()
                .deriveJ()
                .deriveQ()
                .deriveVv()
                .deriveR()
                .deriveGg().
                        deriveW().
                        deriveW().
                        generateSafe();

        // tertiaryKey is decoded in createIv to give the IV bytes.
        tertiaryKey = CharGenerator.create()
                .deriveAm()
                .deriveMm()
                .deriveEe()
                .deriveAp()
                .deriveIi()
                .deriveDd()
                .deriveG()
                .deriveKk()
                .deriveWw()
                .deriveAa()
                .deriveG()
                .deriveH()
                .deriveAq()
                .deriveU()
                .deriveL()
                .deriveS()
                .deriveUu()
                .deriveS()
                .deriveRr()
                .deriveM()
                .deriveB()
                .deriveAp().
                        deriveW().
                        deriveW().
                        generateSafe();
    }
}
