/*
 * Gives the PasswordBasedCipher superclass a password, salt and IV that do not depend on any
 * caller input. k1, k2 and k3 are built once by CharGenerator chains in the static block, when the
 * class is initialized. createPassword hands back k1's chars directly. createSalt and createIv
 * each copy a value to a temporary char array, Base64-decode it and wipe the array in a finally
 * block. Every instance therefore produces identical results, and none holds per-instance state
 * that needs clearing.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class StaticKeyProviderFour extends PasswordBasedCipher {
    /**
     * Static values shared by all instances; each is assigned exactly once in the static block, as
     * Java requires for static finals.
     */
    private static final SecureCharArray k1;
    private static final SecureCharArray k2;
    private static final SecureCharArray k3;

    public StaticKeyProviderFour() throws TokenException {
        // Relies on the superclass's no-argument constructor; nothing is stored per instance.
        super();
    }

    @Override
    protected final void finalize() throws Throwable {
        // Nothing per-instance to destroy; the static values are not touched, because other
        // instances still use them.
        super.finalize();
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // Returns the same password for every instance because it comes from the static k1.
        return k1.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        // Null until getChars succeeds, so the finally block has a defined value even if getChars
        // throws.
        char[] k2chars = null;
        byte[] salt;
        try {
            k2chars = k2.getChars();
            // android.util.Base64 with DEFAULT flags; malformed input raises
            // IllegalArgumentException, which is not caught and leaves the method after the
            // finally block runs.
            salt = Base64.decode(new String(k2chars), Base64.DEFAULT);
        } finally {
            // Wipes the plain chars on both the success path and the failure path; only the
            // decoded bytes are returned.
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
            // Same pattern as createSalt, applied to k3; the decoded bytes are the IV.
            iv = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return iv;
    }

    static {
        // k1 is the password text; any change to this chain changes what createPassword returns
        // for every instance.
        k1 = CharGenerator.create()
                .deriveD()
                .deriveEe()
                .deriveY()
                .deriveAc()
                .deriveS()
                .deriveOo()
                .deriveAp()
                .deriveAg()
                .deriveTt()
                .deriveAm()
                .deriveEe()
                .deriveAj()
                .deriveLl()
                .deriveAd()
                .deriveAg()
                .deriveOo()
                .deriveTt()
                .deriveAn()
                .deriveAi()
                .deriveVv()
                .deriveAt()
                .deriveQ()
                .deriveAi()
                .deriveAm()
                .deriveM()
                .deriveD()
                .deriveNn()
                .deriveU()
                .deriveGg()
                .deriveS()
                .deriveRr()
                .deriveAd()
                .deriveAc()
                .deriveAb()
                .deriveAo()
                .deriveG()
                .deriveAa()
                .deriveQ()
                .deriveNn()
                .deriveQ()
                .deriveAh()
                .deriveAm()
                .deriveV()
                .deriveWw()
                .deriveU()
                .deriveE()
                .deriveU()
                .deriveS()
                .deriveLl()
                .deriveAn()
                .deriveZ()
                .deriveAt()
                .deriveN()
                .deriveCc()
                .deriveFf()
                .deriveAg()
                .deriveEe()
                .deriveWw()
                .deriveM()
                .deriveAn()
                .deriveAj()
                .deriveNn()
                .deriveM()
                .deriveT()
                .deriveXx()
                .deriveYy()
                .deriveYy()
                .deriveUu()
                .deriveT()
                .deriveAp()
                .deriveAm()
                .deriveO()
                .deriveMm()
                .deriveXx()
                .deriveN()
                .deriveLl()
                .deriveAi()
                .deriveAj()
                .deriveH()
                .deriveM()
                .deriveEe()
                .deriveWw()
                .deriveHh()
                .deriveAk()
                .deriveSs()
                .deriveUu()
                .deriveW()
                .deriveW()
                .generateSafe();

        // k2 must remain valid Base64, because createSalt decodes it on each call.
        k2 = CharGenerator.create()
                .deriveI()
                .deriveI()
                .deriveKk()
                .deriveHh()
                .deriveZz()
                .deriveO()
                .deriveH()
                .deriveCc()
                .deriveD()
                .deriveU()
                .deriveY()
                .deriveGg()
                .deriveAb()
                .deriveJ()
                .deriveAg()
                .deriveL()
                .deriveN()
                .deriveC()
                .deriveVv()
                .deriveQq()
                .deriveA()
                .deriveGg()
                .deriveW()
                .deriveW()
                .generateSafe();

        // k3 must remain valid Base64, because createIv decodes it on each call.
        k3 = CharGenerator.create()
                .deriveU()
                .deriveM()
                .deriveG()
                .deriveXx()
                .deriveN()
                .deriveR()
                .deriveMm()
                .deriveZz()
                .derivePp()
                .deriveJj()
                .deriveNn()
                .deriveQq()
                .deriveYy()
                .deriveJj()
                .deriveFf()
                .deriveE()
                .deriveN()
                .deriveAn()
                .deriveVv()
                .deriveAg()
                .deriveWw()
                .deriveAp()
                .deriveW()
                .deriveW()
                .generateSafe();
    }
}
