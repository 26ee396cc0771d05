/*
 * Like the other wrapping generators, takes the delegate's generateSafe output and runs concat on
 * it, but the argument here is a one-character SecureCharArray holding '0'.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class ZeroSeedOperationB extends CharGenerator {
    private CharGenerator delegate;

    /*package*/ ZeroSeedOperationB(final CharGenerator seed, final CharGenerator delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final SecureCharArray generate(final char element) throws TokenException {
        // Built fresh for each call with the single character '0', and destroyed right after
        // concat has read it.
        final SecureCharArray zero = SecureCharArray.fromChars(new char[]{'0'});
        final SecureCharArray preResult = this.delegate.generateSafe().concat(zero, true);
        // The appended value is no longer needed once concatenated
        zero.destroy();
        return preResult;
    }
}
