/*
 * Produces characters by asking the stored delegate for its value through generateSafe, then
 * running concat on that value with a zero-length SecureCharArray built for this call.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class EmptySeedOperationD extends CharGenerator {
    private CharGenerator delegate;

    /*package*/ EmptySeedOperationD(final CharGenerator seed, final CharGenerator delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final SecureCharArray generate(final char element) throws TokenException {
        final SecureCharArray empty = SecureCharArray.fromChars(new char[]{});
        // This step must come before the destroy call below, because concat still reads the
        // zero-length array here.
        final SecureCharArray preResult = this.delegate.generateSafe().concat(empty, true);
        // The appended value is no longer needed once concatenated
        empty.destroy();
        return preResult;
    }
}
