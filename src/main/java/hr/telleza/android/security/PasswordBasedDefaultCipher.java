/*
 * Supplies fresh random secrets at each initialization: a Base64 password from 256 random bytes, a
 * 16-byte salt and a 16-byte IV. The output is therefore tied to the instance that produced it.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class PasswordBasedDefaultCipher extends PasswordBasedCipher {
    @Override
    public final char[] createPassword() throws TokenException {
        byte[] rb = new byte[256];
        try {
            random.nextBytes(rb);
            return Base64.encodeToString(rb, 0).toCharArray();
        } catch (Exception e) {
            return null;
        } finally {
            // The raw random bytes are zeroed whether or not encoding succeeds.
            ProtectedValue.wipe(rb, (byte) 0);
        }
    }

    @Override
    public final byte[] createSalt() {
        return random.generateSeed(16);
    }

    @Override
    public final byte[] createIv() {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    public PasswordBasedDefaultCipher() throws TokenException {
    }

}
