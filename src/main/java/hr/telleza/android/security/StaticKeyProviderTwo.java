/*
 * Gives the PasswordBasedCipher superclass a password, salt and IV that are fixed for the class,
 * with no caller input. k1 is returned as the password; k2 and k3 are Base64-decoded into the salt
 * and IV, and the temporary char arrays are wiped afterwards. All three are built once, when the
 * class is initialized, so every instance returns the same values.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class StaticKeyProviderTwo extends PasswordBasedCipher {
    private static final SecureCharArray k1;
    private static final SecureCharArray k2;
    private static final SecureCharArray k3;

    public StaticKeyProviderTwo() throws TokenException {
        // The superclass's no-argument constructor is the only setup.
        super();
    }

    @Override
    protected final void finalize() throws Throwable {
        // Nothing per-instance to release; the static values remain in use by other instances.
        super.finalize();
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // The static k1 makes this password identical for every instance.
        return k1.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        char[] k2chars = null;
        byte[] salt;
        try {
            k2chars = k2.getChars();
            // Malformed Base64 raises IllegalArgumentException from android.util.Base64, which is
            // not caught; the finally block still wipes the chars.
            salt = Base64.decode(new String(k2chars), Base64.DEFAULT);
        } finally {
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
            // Same decode-and-wipe steps as createSalt, applied to k3.
            iv = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return iv;
    }

    static {
        // k1 is the password text; changing this chain changes the password.
        k1 = CharGenerator.create()
                .deriveMm().deriveAt().deriveOo().deriveU()
                .deriveDd().deriveOo().deriveIi().deriveQq()
                .deriveTt().deriveGg().deriveQq().deriveJj()
                .deriveVv().deriveD().deriveUu().deriveM()
                .deriveAn().deriveYy().deriveC().deriveF()
                .deriveJj().deriveNn().deriveD().deriveAm()
                .deriveL().deriveA().deriveH().deriveAj()
                .deriveZ().derivePp().deriveAd().deriveAc()
                .deriveD().deriveAm().deriveUu().deriveZ()
                .deriveR().deriveVv().deriveAn().deriveQ()
                .deriveYy().deriveD().deriveZz().deriveAc()
                .deriveAt().deriveAl().deriveHh().deriveS()
                .deriveAo().deriveAq().deriveIi().deriveJ()
                .deriveAg().deriveRr().deriveH().deriveL()
                .deriveTt().deriveAk().deriveTt().deriveYy()
                .deriveAc().deriveYy().deriveT().deriveV()
                .derivePp().deriveYy().deriveAh().deriveZ()
                .deriveN().deriveTt().deriveKk().deriveB()
                .deriveOo().deriveHh().deriveUu().deriveNn()
                .deriveZz().deriveAi().deriveYy().deriveH()
                .deriveD().deriveC().deriveFf().deriveYy()
                .deriveAn().deriveMm().
                        deriveW().deriveW().generateSafe();

        // k2 must decode as Base64 in createSalt.
        k2 = CharGenerator.create()
                .deriveMm().deriveKk().deriveTt().deriveH()
                .deriveCc().deriveFf().deriveIi().deriveH()
                .deriveAn().deriveR().deriveAb().deriveHh()
                .deriveWw().deriveAo().deriveUu().deriveOo()
                .deriveYy().deriveTt().deriveE().deriveNn()
                .derivePp().deriveAm().deriveW().deriveW().generateSafe();

        // k3 must decode as Base64 in createIv.
        k3 = CharGenerator.create()
                .deriveHh().deriveAj().deriveAd().deriveAg()
                .deriveJj().deriveAt().deriveAj().deriveZz()
                .deriveTt().deriveUu().deriveYy().deriveH()
                .deriveYy().deriveQq().deriveTt().deriveAd()
                .deriveD().deriveAn().deriveLl().deriveAp()
                .derivePp().deriveAp().deriveW().deriveW().generateSafe();
    }
}
