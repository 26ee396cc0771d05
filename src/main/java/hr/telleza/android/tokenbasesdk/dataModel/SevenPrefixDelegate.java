/*
 * Calls generateSafe on the wrapped generator, passes a one-character SecureCharArray to concat
 * with the flag true, and ignores the sign argument.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * CharGenerator decorator that concatenates the prefix '7' with the base generator's output.
 */
final class SevenPrefixDelegate extends CharGenerator {

    private CharGenerator delegate;

    SevenPrefixDelegate(CharGenerator outer, CharGenerator delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public SecureCharArray generate(char sign) throws TokenException {

        SecureCharArray prefix = SecureCharArray.fromChars(new char[]{'7'});
        SecureCharArray result = delegate.generateSafe().concat(prefix, true);
        // The temporary prefix array is destroyed right after concat, before the result is
        // returned.
        prefix.destroy();

        return result;
    }
}
