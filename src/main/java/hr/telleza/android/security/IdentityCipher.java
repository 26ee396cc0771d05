/*
 * Pass-through SymmetricCipher singleton: encrypt and decrypt both return a fresh copy of the
 * input, ignore the mask, and report block size 1.
 */
package hr.telleza.android.security;

import java.io.IOException;
import java.util.Arrays;

public final class IdentityCipher implements SymmetricCipher {
    private static final IdentityCipher instance = new IdentityCipher();

    private IdentityCipher() {
    }

    public static IdentityCipher getInstance() {
        return instance;
    }

    @Override
    public final int getBlockSize() {
        return 1;
    }

    @Override
    public final byte[] encrypt(byte[] clear, byte[] mask) {
        // The copy is a distinct array, so wiping the result leaves the caller's input intact.
        return Arrays.copyOf(clear, clear.length);
    }

    @Override
    public final byte[] decrypt(byte[] cipherText, byte[] mask) {
        return Arrays.copyOf(cipherText, cipherText.length);
    }

    @Override
    public final void close() throws IOException {
    }

}
