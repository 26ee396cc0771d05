/*
 * Produces a SecureCharArray by taking the delegate's generateSafe() output and concatenating an
 * empty seed onto it, so the delegate is the only source of characters.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class DerivedWrapperAf extends CharGenerator {
    private CharGenerator delegate;

    DerivedWrapperAf(CharGenerator outer, CharGenerator delegate) {
        super((byte) 0);
        this.delegate=delegate;
    }

    @Override public final SecureCharArray generate(char c) throws TokenException {
        char[] input=new char[]{};
        SecureCharArray seed=SecureCharArray.fromChars(input);
        SecureCharArray result=this.delegate.generateSafe().concat(seed, true);
        // The seed is destroyed only after concat has read it; if generateSafe or concat throws,
        // the TokenException propagates first.
        seed.destroy();
        return result;
    }
}
