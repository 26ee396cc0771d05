/*
 * Supplies a fixed password, salt and IV to the PasswordBasedCipher superclass, with no input from
 * the caller. All three come from static values built once when the class is initialized.
 * createPassword returns k1's chars, while createSalt and createIv Base64-decode k2 and k3 and
 * wipe the temporary char arrays. Every instance therefore yields the same material.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class StaticKeyProvider extends PasswordBasedCipher {
    private static final SecureCharArray k1;
    private static final SecureCharArray k2;
    private static final SecureCharArray k3;

    public StaticKeyProvider() throws TokenException {
        // Uses the superclass's no-argument constructor; there is no instance state to set up.
        super();
    }

    @Override
    protected final void finalize() throws Throwable {
        // No per-instance secret to clear; the static values are shared and outlive any instance.
        super.finalize();
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // Same password for every instance, taken from the static k1.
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
            // Same steps as createSalt, applied to k3.
            iv = Base64.decode(new String(k3chars), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(k3chars);
        }
        return iv;
    }

    static {
        // k1 is the password text returned as chars by createPassword; any change to this chain
        // changes the password.
        k1 = CharGenerator.create()
                .deriveGg().deriveQq().deriveAj().derivePp()
                .deriveD().deriveYy().deriveAn().deriveHh()
                .deriveMm().deriveOo().deriveFf().deriveV()
                .deriveQq().deriveYy().deriveAo().deriveH().
                        deriveRr().deriveB().derivePp().deriveM()
                .deriveAn().deriveH().deriveTt().deriveAn()
                .deriveUu().deriveAi().deriveA().deriveAa()
                .deriveAe().deriveA().deriveYy().deriveD()
                .deriveAc().deriveNn().deriveQ().deriveLl().
                        deriveRr().deriveH().deriveA().deriveS().
                        deriveAb().deriveL().deriveIi().deriveU().deriveY().deriveAn().deriveAg().deriveDd().deriveU().deriveZ()
                .deriveB().deriveAh().derivePp().deriveAm().
                        deriveC().deriveG().deriveIi().deriveL().deriveAq().deriveA().deriveD().deriveC()
                .deriveLl().deriveAd().deriveWw().deriveIi().deriveL().deriveYy().deriveAn().deriveH()
                .deriveDd().deriveZz().deriveAl().deriveF().deriveA().deriveWw().deriveAj().deriveVv().
                        deriveH().deriveYy().deriveAn().deriveQ()
                .deriveO().deriveAk().deriveB().deriveTt().
                        deriveW().deriveW().generateSafe();

        // k2 must decode as Base64 in createSalt.
        k2 = CharGenerator.create()
                .deriveAa().deriveAb().deriveD().deriveC().
                        deriveJj().deriveYy().deriveWw().deriveYy().deriveTt().deriveA().deriveAn()
                .deriveAd().deriveAb().deriveRr().deriveF().deriveZz().deriveB().deriveYy().deriveA().deriveH().
                        deriveB().deriveMm().deriveW().deriveW().generateSafe();

        // k3 must decode as Base64 in createIv.
        k3 = CharGenerator.create()
                .deriveEe().
                        deriveE().deriveAj().deriveN().deriveD().
                        deriveAn().deriveT().deriveRr().deriveR().deriveV().deriveC().deriveAp().deriveIi().deriveA().deriveH().deriveZz().deriveAc().deriveYy().deriveAb().deriveB()
                .deriveTt().deriveUu().deriveW().deriveW().generateSafe();
    }
}
