/*
 * Re-wraps another array's characters unchanged: generate derives the source's SecureCharArray and
 * concatenates an empty array onto it, so the result has the same characters in a new instance,
 * while the derived array and the empty one are both recycled.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class ConcatNone18 extends ObfuscatedCharArrayExt {
    private ObfuscatedCharArrayExt source;

    ConcatNone18(ObfuscatedCharArrayExt key, ObfuscatedCharArrayExt source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public SecureCharArray generate(char placeholder) throws TokenException {
        SecureCharArray extra = SecureCharArray.fromChars(new char[]{});
        SecureCharArray initial = source.deriveCharArray();
        SecureCharArray concatenated = initial.concat(extra, true);

        extra.destroy();
        return concatenated;
    }
}
