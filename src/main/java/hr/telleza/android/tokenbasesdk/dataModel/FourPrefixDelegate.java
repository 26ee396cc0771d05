/*
 * Calls generateSafe on the wrapped generator, passes a one-character SecureCharArray to concat
 * with the flag true, and never reads the sign argument.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * CharGenerator decorator that concatenates the prefix '4' with the base generator's output.
 */
final class FourPrefixDelegate extends CharGenerator {

    private CharGenerator delegate;

    FourPrefixDelegate(CharGenerator outer, CharGenerator delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public SecureCharArray generate(char sign) throws TokenException {

        SecureCharArray prefix = SecureCharArray.fromChars(new char[]{'4'});
        SecureCharArray result = delegate.generateSafe().concat(prefix, true);
        // Only result leaves the method, so the temporary prefix array is destroyed once concat
        // returns.
        prefix.destroy();

        return result;
    }
}
