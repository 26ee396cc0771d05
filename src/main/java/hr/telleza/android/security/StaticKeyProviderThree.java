/*
 * Hands the PasswordBasedCipher superclass a fixed password, salt and IV, none of which depend on
 * a caller. The three source values k1, k2 and k3 are made once by CharGenerator chains when the
 * class is initialized. createPassword returns k1's chars as they are. createSalt and createIv
 * each fetch a value as chars, decode it from Base64 and wipe the char array before returning the
 * bytes. As a result every instance yields the same password, salt and IV, and the class keeps no
 * per-instance data.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class StaticKeyProviderThree extends PasswordBasedCipher {
    /**
     * Each static value is assigned once in the static block and shared by all instances.
     */
    private static final SecureCharArray k1;
    private static final SecureCharArray k2;
    private static final SecureCharArray k3;

    public StaticKeyProviderThree() throws TokenException {
        // Uses the superclass's no-argument constructor; there are no fields to fill first.
        super();
    }

    @Override
    protected final void finalize() throws Throwable {
        // The superclass finalizer is the only cleanup; the static values stay for other
        // instances.
        super.finalize();
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // Every instance gets the same password, since it is read from the static k1.
        return k1.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        // Stays null if getChars throws, and that null is what the finally block passes on.
        char[] k2chars = null;
        byte[] salt;
        try {
            k2chars = k2.getChars();
            // Decoded with Base64.DEFAULT; bad input makes android.util.Base64 throw
            // IllegalArgumentException, which is not caught here.
            salt = Base64.decode(new String(k2chars), Base64.DEFAULT);
        } finally {
            // The temporary chars are wiped on both success and failure, so only the decoded bytes
            // leave the method.
            SecureCharArray.wipe(k2chars);
        }
        return salt;
    }

    @Override
    public final byte[] createIv() throws TokenException {
        char[] k3chars = null;
        byte[] iv;
        try {
            k3chars = k3.getChars();
            // Mirrors createSalt for k3; the decoded bytes are returned as the IV.
            iv = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return iv;
    }

    static {
        // k1 supplies the password text; altering any step of this chain alters the password for
        // every instance.
        k1 = CharGenerator.create()
                .deriveAh()
                .deriveAn()
                .deriveRr()
                .deriveH()
                .deriveW()
                .deriveAo()
                .deriveDd()
                .deriveRr()
                .deriveNn()
                .deriveU()
                .deriveAg()
                .deriveTt()
                .deriveH()
                .deriveO()
                .deriveYy()
                .deriveYy()
                .deriveIi()
                .deriveUu()
                .deriveAo()
                .deriveCc()
                .deriveW()
                .deriveHh()
                .deriveC()
                .deriveMm()
                .deriveAj()
                .deriveWw()
                .deriveF()
                .deriveTt()
                .deriveHh()
                .deriveD()
                .deriveN()
                .deriveMm()
                .deriveB()
                .deriveAn()
                .deriveH()
                .deriveJj()
                .deriveEe()
                .deriveTt()
                .deriveAe()
                .deriveM()
                .deriveAl()
                .deriveD()
                .deriveGg()
                .deriveVv()
                .deriveHh()
                .deriveH()
                .deriveAj()
                .deriveR()
                .deriveYy()
                .deriveWw()
                .deriveI()
                .deriveAb()
                .deriveK()
                .deriveA()
                .deriveH()
                .deriveLl()
                .deriveYy()
                .deriveH()
                .deriveYy()
                .deriveYy()
                .deriveY()
                .deriveJ()
                .deriveOo()
                .deriveAn()
                .deriveAo()
                .deriveFf()
                .deriveMm()
                .deriveTt()
                .deriveSs()
                .deriveYy()
                .deriveC()
                .deriveI()
                .deriveR()
                .deriveAq()
                .deriveR()
                .deriveHh()
                .deriveRr()
                .deriveHh()
                .deriveFf()
                .deriveAt()
                .deriveAn()
                .deriveR()
                .deriveYy()
                .deriveH()
                .deriveC()
                .deriveMm()
                .deriveW()
                .deriveW()
                .generateSafe();

        // k2 has to stay valid Base64 text, because createSalt decodes it on each call.
        k2 = CharGenerator.create()
                .deriveR()
                .deriveAn()
                .deriveYy()
                .deriveH()
                .deriveA()
                .deriveT()
                .deriveJ()
                .deriveRr()
                .deriveY()
                .deriveMm()
                .deriveJ()
                .deriveZ()
                .deriveYy()
                .deriveK()
                .deriveY()
                .deriveJ()
                .deriveCc()
                .deriveZ()
                .deriveIi()
                .deriveB()
                .deriveJ()
                .deriveG()
                .deriveW()
                .deriveW()
                .generateSafe();

        // k3 has to stay valid Base64 text, because createIv decodes it on each call.
        k3 = CharGenerator.create()
                .deriveOo()
                .deriveT()
                .deriveR()
                .deriveRr()
                .deriveY()
                .deriveV()
                .deriveYy()
                .deriveJ()
                .deriveH()
                .deriveZ()
                .deriveJ()
                .deriveWw()
                .deriveAo()
                .deriveH()
                .deriveAd()
                .deriveZ()
                .deriveN()
                .deriveJ()
                .deriveYy()
                .deriveZ()
                .deriveH()
                .deriveI()
                .deriveW()
                .deriveW()
                .generateSafe();
    }
}
