/*
 * Returns the wrapped generator's generateSafe output concatenated with an empty SecureCharArray;
 * the sign argument is never read.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class EmptyPrefixDelegateB extends CharGenerator {

    private CharGenerator delegate;

    EmptyPrefixDelegateB(CharGenerator outer, CharGenerator delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public SecureCharArray generate(char sign) throws TokenException {

        SecureCharArray prefix = SecureCharArray.fromChars(new char[]{});
        SecureCharArray result = delegate.generateSafe().concat(prefix, true);
        // The empty temporary is destroyed right after concat, so only result leaves the method.
        prefix.destroy();

        return result;
    }
}
