/*
 * Supplies the password, salt and IV that the PasswordBasedCipher superclass works with, mixing a
 * caller-supplied key with three values built into the class. The password is held per instance in
 * chainedKey, joined by concat from the caller's key and then primaryKey. The salt and IV are the
 * Base64-decoded forms of secondaryKey and tertiaryKey, so they are the same for every instance.
 * The constructor fills chainedKey before calling initialize(), and finalize destroys it; the
 * static values are shared and are not destroyed here.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class ChainedKeyProvider extends PasswordBasedCipher {
    /**
     * The three static values are built once in the static block when the class is initialized,
     * before any constructor can read primaryKey, and all instances share them.
     */
    private static final SecureCharArray primaryKey;
    private static final SecureCharArray secondaryKey;
    private static final SecureCharArray tertiaryKey;
    /**
     * Per-instance password text; it is null only after finalize has run.
     */
    private SecureCharArray chainedKey;

    public ChainedKeyProvider(SecureCharArray key) throws TokenException {
        this(key, true);
    }

    public ChainedKeyProvider(SecureCharArray key, boolean chained) throws TokenException {
        super(false, true);
        // Starts from an empty SecureCharArray. Each concat returns a new object that replaces the
        // field, so the caller's key comes first and primaryKey second; swapping the two calls
        // changes the password.
        chainedKey = new SecureCharArray();
        chainedKey = chainedKey.concat(key, true);
        chainedKey = chainedKey.concat(primaryKey, true);
        // Kept last: createPassword reads chainedKey, so the field must be filled before any call
        // that may reach the create methods.
        initialize();
    }

    @Override
    protected final void finalize() throws Throwable {
        // super.finalize runs first. The instance password is then destroyed and the field nulled,
        // so a repeated run finds nothing left to destroy.
        super.finalize();
        if (chainedKey != null) {
            chainedKey.destroy();
            chainedKey = null;
        }
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // The result depends on the caller's key, so two instances built with different keys give
        // different passwords while their salt and IV stay the same.
        return chainedKey.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        // Starts as null so the finally block has a defined value to pass even if getChars throws.
        char[] k2chars = null;
        byte[] k2;
        try {
            k2chars = secondaryKey.getChars();
            // Base64.DEFAULT decoding; malformed text makes android.util.Base64 throw
            // IllegalArgumentException, which is not caught here and reaches the caller as is.
            k2 = Base64.decode(new String(k2chars), Base64.DEFAULT);
        } finally {
            // The plain chars are wiped whether decoding succeeded or failed; only the decoded
            // bytes leave the method.
            SecureCharArray.wipe(k2chars);
        }
        return k2;
    }

    @Override
    public final byte[] createIv() throws TokenException {
        char[] k3chars = null;
        byte[] k3;
        try {
            k3chars = tertiaryKey.getChars();
            // Same steps as createSalt but on tertiaryKey, and the decoded bytes are returned as
            // the IV.
            k3 = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return k3;
    }

    static {
        // primaryKey is the fixed part concatenated after each caller's key; changing any step of
        // this chain changes the password of every instance.
        primaryKey = CharGenerator.create()
                .deriveM()
                .deriveHh()
                .deriveE()
                .deriveAd()
                .deriveG()
                .deriveOo()
                .deriveZz()
                .deriveF()
                .deriveQ()
                .deriveK()
                .deriveZz()
                .deriveAp()
                .deriveA()
                .deriveV()
                .deriveEe()
                .deriveAn()
                .deriveHh()
                .deriveCc()
                .deriveAp()
                .deriveAk()
                .deriveD()
                .deriveAj()
                .deriveGg()
                .deriveVv()
                .deriveIi()
                .deriveAb()
                .deriveLl()
                .deriveZz()
                .deriveH()
                .deriveAg()
                .deriveKk()
                .deriveDd()
                .deriveAc()
                .deriveAm()
                .deriveLl()
                .deriveCc()
                .deriveOo()
                .deriveZ()
                .deriveAe()
                .deriveY()
                .deriveNn()
                .deriveV()
                .deriveUu()
                .deriveAi()
                .deriveK()
                .deriveEe()
                .deriveXx()
                .deriveFf()
                .deriveL()
                .deriveL()
                .deriveL()
                .deriveR()
                .deriveAi()
                .deriveAp()
                .deriveAn()
                .deriveAo()
                .deriveJ()
                .deriveAd()
                .deriveYy()
                .deriveM()
                .deriveQq()
                .deriveHh()
                .deriveHh()
                .deriveFf()
                .deriveU()
                .deriveFf()
                .deriveEe()
                .deriveQq()
                .deriveH()
                .deriveJ()
                .deriveAq()
                .deriveSs()
                .deriveAb()
                .deriveVv()
                .deriveKk()
                .deriveAt()
                .deriveG()
                .deriveR()
                .deriveT()
                .deriveJj()
                .deriveE()
                .deriveAq()
                .deriveGg()
                .deriveV()
                .deriveKk()
                .deriveGg().
                        deriveW().
                        deriveW().
                        generateSafe();

        // secondaryKey must stay valid Base64 text, since createSalt decodes it on every call.
        secondaryKey = CharGenerator.create()
                .deriveZ()
                .deriveV()
                .deriveH()
                .deriveAg()
                .deriveGg()
                .deriveAh()
                .deriveA()
                .deriveB()
                .deriveAi()
                .deriveAo()
                .deriveWw()
                .deriveI()
                .deriveRr()
                .deriveAd().
                        deriveL().
                        deriveDd().
                        deriveAc().
                        deriveIi().
                        deriveAa().
                        deriveXx().
                        deriveC().
                        deriveAp().
                        deriveW().
                        deriveW().generateSafe();

        // tertiaryKey must likewise stay valid Base64, since createIv decodes it to give the IV
        // bytes.
        tertiaryKey = CharGenerator.create()
                .deriveGg()
                .deriveV()
                .deriveAq()
                .derivePp()
                .deriveOo()
                .deriveVv()
                .deriveAi()
                .deriveL()
                .deriveI()
                .deriveH()
                .deriveAl()
                .deriveH()
                .deriveAc()
                .deriveG()
                .deriveAa()
                .deriveZ()
                .deriveR()
                .deriveAa()
                .deriveLl()
                .deriveK()
                .deriveVv().
                        deriveV().
                        deriveW().
                        deriveW().
                        generateSafe();
    }
}
