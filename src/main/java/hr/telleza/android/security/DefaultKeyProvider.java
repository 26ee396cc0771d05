/*
 * Supplies PasswordBasedCipher with a fixed password, salt and IV, each built from a
 * SecureCharArray chain. The salt and IV chains hold Base64 text that is decoded on every request,
 * while the password chars are returned as they are. The constructor passes two flags to the
 * parent and then calls the inherited initialize. StoredTokenManager uses one instance of this
 * class as the cipher for every token record, so stored records are read back with these same
 * values.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Default key provider used by StoredTokenManager.
 *
 * */
public final class DefaultKeyProvider extends PasswordBasedCipher {
    /**
     * Used raw as password characters, unlike the two chains below, which are decoded from Base64.
     */
    private static final SecureCharArray primaryKeyChars = CharGenerator.create().deriveQq().deriveO().deriveVv().deriveNn().deriveAe().deriveAi().deriveV().deriveA().derivePp().deriveOo().deriveAn().deriveAh().deriveY().derivePp().deriveAt().deriveWw().deriveD().deriveAa().deriveYy().deriveR().deriveEe().deriveA().deriveN().deriveSs().deriveAl().deriveAj().deriveG().deriveXx().deriveF().deriveAg().deriveIi().deriveGg().deriveAn().deriveAe().deriveM().deriveAm().deriveMm().deriveJj().deriveVv().deriveTt().deriveAp().deriveG().derivePp().deriveC().deriveAg().deriveAb().deriveSs().deriveHh().deriveY().deriveH().deriveEe().deriveWw().deriveIi().deriveK().deriveSs().deriveI().deriveUu().deriveG().deriveYy().deriveK().deriveK().deriveQq().deriveAp().deriveEe().deriveZz().deriveY().deriveD().deriveUu().deriveJ().deriveHh().deriveAg().deriveVv().deriveAa().deriveVv().deriveQq().deriveSs().deriveYy().deriveG().deriveC().deriveFf().deriveT().deriveSs().deriveAl().deriveWw().deriveM().deriveV().deriveW().deriveW().generateSafe();
    private static final SecureCharArray secondaryKeyChars = CharGenerator.create().deriveH().deriveQ().deriveT().deriveM().deriveFf().deriveA().deriveNn().deriveB().deriveHh().deriveVv().deriveYy().deriveTt().deriveU().deriveCc().deriveAk().deriveT().deriveAo().deriveN().deriveZz().deriveAm().deriveAt().deriveGg().deriveW().deriveW().generateSafe();
    private static final SecureCharArray tertiaryKeyChars = CharGenerator.create().deriveFf().deriveT().deriveSs().deriveVv().deriveUu().deriveLl().deriveRr().deriveIi().deriveSs().deriveU().deriveL().deriveAn().deriveAc().deriveAk().deriveAh().deriveO().deriveAj().deriveSs().deriveE().deriveYy().deriveAo().deriveGg().deriveW().deriveW().generateSafe();

    public DefaultKeyProvider() throws TokenException {
        super(false, true);
        initialize();
    }

    @Override
    public final char[] createPassword() throws TokenException {
        // Unlike createSalt and createIv, nothing is wiped here; the array goes to the caller as
        // getChars returns it.
        return primaryKeyChars.getChars();
    }

    @Override
    public final byte[] createSalt() throws TokenException {
        // Starting at null keeps buffy defined in the finally block if getChars throws.
        char[] buffy = null;
        try {
            buffy = secondaryKeyChars.getChars();
            // Only the decoded bytes leave the method. The char buffer holding the Base64 text is
            // wiped in finally, whether decoding succeeds or throws.
            return Base64.decode(new String(buffy), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(buffy);
        }
    }

    @Override
    public final byte[] createIv() throws TokenException {
        char[] buffy = null;
        try {
            // Same pattern as createSalt, but tertiaryKeyChars supplies the IV text.
            buffy = tertiaryKeyChars.getChars();
            return Base64.decode(new String(buffy), Base64.DEFAULT);
        } finally {
            SecureCharArray.wipe(buffy);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
