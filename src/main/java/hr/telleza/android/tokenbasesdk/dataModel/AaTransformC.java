/*
 * Wraps another array source: each generate call returns the source's derived char array
 * concatenated with an empty array, whatever character is passed in.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class AaTransformC extends ObfuscatedCharArrayExt {

    private ObfuscatedCharArrayExt source;

    AaTransformC(ObfuscatedCharArrayExt deriveSource, ObfuscatedCharArrayExt source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public final SecureCharArray generate(char ignored) throws TokenException    {
        SecureCharArray empty = SecureCharArray.fromChars(new char[]{ });
        final SecureCharArray result = source.deriveCharArray().concat(empty, true);
        // The temporary empty array is destroyed only after concat has produced the result, so the
        // returned array never depends on it.
        empty.destroy();
        return result;
    }
}
