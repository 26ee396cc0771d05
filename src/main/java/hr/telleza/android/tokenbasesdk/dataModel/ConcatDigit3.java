/*
 * Appends the single character '3' to another array's characters. generate derives the source's
 * SecureCharArray, concatenates a one-character array onto it with cleanUp set so the derived
 * array is recycled, recycles the one-character array, and returns only the new concatenation.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class ConcatDigit3 extends ObfuscatedCharArrayExt {
    private ObfuscatedCharArrayExt source;

    ConcatDigit3(ObfuscatedCharArrayExt key, ObfuscatedCharArrayExt source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public SecureCharArray generate(char placeholder) throws TokenException {
        SecureCharArray extra = SecureCharArray.fromChars(new char[]{'3'});
        SecureCharArray initial = source.deriveCharArray();
        SecureCharArray concatenated = initial.concat(extra, true);

        extra.destroy();
        return concatenated;
    }
}
