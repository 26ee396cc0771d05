/*
 * Supplies password, salt and IV to the PasswordBasedCipher superclass from two caller secrets
 * plus three built-in values. The password is chainedKey, joined by concat from the caller's key
 * and then primaryKey. The salt is the encoded key that PasswordBasedCipher.deriveKey makes from
 * the wrapping key's chars, with the decoded secondaryKey as its salt. The IV is the decoded
 * tertiaryKey. The public constructor delegates to a private one that fills both fields before
 * initialize(), and finalize destroys only chainedKey.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class WrappedChainedKeyProvider extends PasswordBasedCipher {
    /**
     * Static values shared by all instances, assigned once each in the static block through the
     * reused local temp.
     */
    private static final SecureCharArray primaryKey;
    private static final SecureCharArray secondaryKey;
    private static final SecureCharArray tertiaryKey;
    /**
     * Per-instance password text, set to null by finalize after it is destroyed.
     */
    private SecureCharArray chainedKey;

    /**
     * The caller's object held by reference and read on each createSalt call; finalize does not
     * destroy it.
     */
    private SecureCharArray wrappingKey;

    public WrappedChainedKeyProvider(SecureCharArray wrappingKey, SecureCharArray key) throws TokenException {
        // The only public way in; it forwards both secrets to the private constructor.
        this(wrappingKey, key, true);
    }

    private WrappedChainedKeyProvider(SecureCharArray wrappingKey, SecureCharArray key, boolean chained) throws TokenException {
        super(false, true);
        // Starts from an empty SecureCharArray, and each concat result replaces the field. The
        // caller's key is joined first and primaryKey second; reversing them changes the password.
        chainedKey = new SecureCharArray();
        chainedKey = chainedKey.concat(key, true);
        chainedKey = chainedKey.concat(primaryKey, true);
        this.wrappingKey = wrappingKey;
        // Runs last, because createPassword and createSalt read chainedKey and wrappingKey, which
        // must be set before any call that may reach them.
        initialize();
    }

    @Override
    protected final void finalize() throws Throwable {
        // After the superclass finalizer, the password is destroyed and nulled so a repeat finds
        // nothing to destroy.
        super.finalize();
        if (chainedKey != null) {
            chainedKey.destroy();
            chainedKey = null;
        }
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // Varies with the caller's key, while salt and IV depend only on the wrapping key and the
        // static values.
        return chainedKey.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        char[] k2chars = null;
        byte[] k2;
        try {
            k2chars = secondaryKey.getChars();
            k2 = Base64.decode(new String(k2chars), Base64.DEFAULT);
            // The decoded secondaryKey bytes act as salt for deriveKey over the wrapping key's
            // chars, and their length is the third argument, for instance 16 if they decode to 16
            // bytes. The derived key's encoded bytes are returned as the salt.
            return PasswordBasedCipher.deriveKey(wrappingKey.getChars(), k2, k2.length).getEncoded();
        } catch (Exception e) {
            // Any exception from decoding or derivation is rethrown as TokenException -1 with the
            // cause attached.
            throw new TokenException(-1, e);
        } finally {
            // Runs whether the method returns or throws, so the plain chars are always wiped.
            SecureCharArray.wipe(k2chars);
        }
    }

    @Override
    public final byte[] createIv() throws TokenException {
        char[] k3chars = null;
        byte[] k3;
        try {
            k3chars = tertiaryKey.getChars();
            // Not wrapped in a catch, so malformed Base64 escapes as IllegalArgumentException
            // rather than TokenException -1.
            k3 = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return k3;
    }

    static {
        // The chain result goes into temp and then into primaryKey; this value is joined after
        // each caller's key to form the password.
        SecureCharArray temp = CharGenerator.create()
                .deriveAn()
                .deriveEe()
                .deriveAb()
                .deriveD()
                .deriveD()
                .deriveFf()
                .deriveB()
                .deriveH()
                .deriveM()
                .deriveAe()
                .deriveAe()
                .deriveAl()
                .deriveY()
                .deriveRr()
                .deriveH()
                .deriveY()
                .deriveAg()
                .deriveLl()
                .deriveXx()
                .deriveF()
                .deriveLl()
                .deriveZ()
                .deriveZz()
                .deriveEe()
                .deriveGg()
                .deriveAj()
                .deriveAm()
                .deriveOo()
                .deriveZ()
                .deriveL()
                .deriveAo()
                .deriveY()
                .deriveAg()
                .deriveI()
                .deriveG()
                .deriveAt()
                .deriveU()
                .deriveE()
                .deriveOo()
                .deriveAm()
                .deriveM()
                .deriveH()
                .deriveV()
                .deriveO()
                .deriveIi()
                .deriveV()
                .deriveXx()
                .deriveC()
                .deriveG()
                .deriveJ()
                .deriveVv()
                .derivePp()
                .deriveH()
                .deriveAp()
                .deriveAq()
                .deriveG()
                .deriveOo()
                .deriveSs()
                .deriveAp()
                .deriveJ()
                .deriveGg()
                .deriveL()
                .deriveGg()
                .deriveAi()
                .deriveNn()
                .deriveZ()
                .deriveH()
                .deriveUu()
                .deriveR()
                .deriveZz()
                .deriveIi()
                .deriveAn()
                .deriveB()
                .deriveI()
                .deriveZz()
                .deriveEe()
                .deriveSs()
                .deriveRr()
                .deriveH()
                .deriveNn()
                .deriveAj()
                .deriveQq()
                .deriveAo()
                .deriveDd()
                .deriveE()
                .deriveIi().
                        deriveW().
                        deriveW().
                        generateSafe();
        primaryKey = temp;

        // temp is reused for the next value; secondaryKey must decode as Base64 in createSalt.
        temp = CharGenerator.create()
                .deriveNn()
                .deriveR()
                .deriveAb()
                .deriveAm()
                .deriveH()
                .deriveXx()
                .deriveZ()
                .deriveWw()
                .deriveUu()
                .deriveKk()
                .deriveH()
                .deriveAm()
                .deriveAd()
                .deriveFf()
                .deriveAn()
                .deriveWw()
                .deriveOo()
                .deriveWw()
                .deriveF()
                .deriveA()
                .deriveG()
                .deriveF().
                        deriveW().
                        deriveW().
                        generateSafe();
        secondaryKey = temp;

        // tertiaryKey must decode as Base64 in createIv.
        temp = CharGenerator.create()
                .deriveAh()
                .deriveR()
                .deriveH()
                .deriveZz()
                .deriveKk()
                .deriveE()
                .deriveAn()
                .deriveD()
                .deriveTt()
                .deriveGg()
                .deriveH()
                .deriveS()
                .deriveY()
                .deriveAo()
                .deriveAj()
                .deriveF()
                .deriveY()
                .deriveF()
                .derivePp()
                .deriveAq()
                .deriveD()
                .deriveVv().
                        deriveW().
                        deriveW().
                        generateSafe();
        tertiaryKey = temp;
    }
}
