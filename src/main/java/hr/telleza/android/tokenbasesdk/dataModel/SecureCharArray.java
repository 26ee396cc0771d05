/*
 * Keeps a character sequence as UTF-8 bytes inside a ProtectedValue and decrypts it with
 * IdentityCipher for every operation instead of holding plain chars. All reads go through
 * decryptChars, which hands back a private char copy; the readers overwrite that copy with '0' in
 * a finally block, except getChars, which gives it to the caller. New values are built by
 * fromChars, so toLowerCase, substring and concat return fresh instances. padTo is the only method
 * that swaps this instance's secret, while destroy, padTo and concat with cleanUp recycle it.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.IdentityCipher;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class SecureCharArray {
    private ProtectedValue secret;

    public SecureCharArray() throws TokenException {
        this(new ProtectedValue());
    }

    public SecureCharArray(ProtectedValue secret) throws TokenException {
        this.secret = secret;
    }

    /**
     * Obtained from IdentityCipher.getInstance when the instance is built and passed to every
     * decrypt, always with a null second argument.
     */
    private final IdentityCipher provider = IdentityCipher.getInstance();

    /**
     * The copy is needed because the decoded array and the decrypted bytes are overwritten in the
     * finally block before returning; the caller owns the returned copy and is expected to
     * overwrite it.
     */
    private char[] decryptChars() throws TokenException {
        byte[] octets = secret.decrypt(provider, null);
        char[] chars = BiometricUtils.utf8ToChars(octets);

        try {
            int length = chars.length;
            char[] copy = new char[length];

            System.arraycopy(chars, 0, copy, 0, length);
            return copy;
        } finally {
            ProtectedValue.wipe(octets, (byte) 0);
            fill(chars, (char)0x30);
        }
    }

    /**
     * Lowercases both sides and searches a lowercased copy whose secret is recycled even if the
     * search throws; since indexOf(char) scans from the end, this gives the last match, e.g. "AbA"
     * with 'A' lowercases to "aba" and returns 2.
     */
    public final int indexOfIgnoreCase(char ch) throws TokenException {
        SecureCharArray copy = toLowerCase();

        try {
            return copy.indexOf(Character.toLowerCase(ch));
        } finally {
            copy.secret.recycle();
        }
    }

    /**
     * Unlike the one-argument form this finds the first match at or after fromIndex, on a
     * lowercased copy that is recycled afterwards; a fromIndex past the length throws
     * TokenException(14) from indexOf.
     */
    public final int indexOfIgnoreCase(char ch, int fromIndex) throws TokenException {
        SecureCharArray copy = toLowerCase();

        try {
            return copy.indexOf(Character.toLowerCase(ch), fromIndex);
        } finally {
            copy.secret.recycle();
        }
    }

    /**
     * Tests the recycled state, not the length: a live instance holding zero characters is not
     * empty here, while a destroyed one is.
     */
    public final boolean isEmpty() {
        return secret.isRecycled();
    }

    /**
     * Each call performs a full decrypt and UTF-8 decode just to count the characters.
     */
    public final int length() throws TokenException {
        char[] chars = decryptChars();

        try {
            return chars.length;
        } finally {
            fill(chars, (char)0x30);
        }
    }

    /**
     * Compares the underlying ProtectedValue objects, so an instance can equal another
     * SecureCharArray or a bare ProtectedValue; any other argument falls back to Object's identity
     * comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        ProtectedValue lhs;
        ProtectedValue rhs;

        if (obj instanceof SecureCharArray) {
            SecureCharArray other = (SecureCharArray) obj;

            lhs = secret;
            rhs = other.secret;
        } else if (obj instanceof ProtectedValue) {
            lhs = secret;
            rhs = (ProtectedValue) obj;
        } else {
            return super.equals(obj);
        }
        return lhs.equals(rhs);
    }

    /**
     * Each char is lowercased on its own with Character.toLowerCase, so the length never changes;
     * this instance is left intact and both temporary arrays are overwritten.
     */
    public final SecureCharArray toLowerCase() throws TokenException {
        char[] chars = decryptChars();
        char[] copy = new char[chars.length];

        try {
            for (int i = 0; i < copy.length; ++i) {
                copy[i] = Character.toLowerCase(chars[i]);
            }

            return fromChars(copy);
        } finally {
            fill(chars, (char)0x30);
            fill(copy, (char)0x30);
        }
    }

    /**
     * Returns the plaintext as a String; if decryption throws TokenException the exception is
     * swallowed and Object.toString's identity form is returned instead.
     */
    @Override
    public final String toString() {
        try {
            char[] chars = decryptChars();

            try {
                return new String(chars);
            } finally {
                wipe(chars);
            }
        } catch (TokenException e) {}
        return super.toString();
    }

    // searches from the end, so the last occurrence is returned
    public final int indexOf(char ch) throws TokenException {
        // Returns -1 when the character is absent, which includes every call on a zero-length
        // value.
        char[] chars = decryptChars();

        try {
            for (int i = chars.length - 1; i >= 0; --i) {
                if (Character.compare(chars[i], ch) == 0) {
                    return i;
                }
            }
        } finally {
            fill(chars, (char)0x30);
        }
        return -1;
    }

    /**
     * fromIndex equal to the length is accepted and returns -1, e.g. length 3 with fromIndex 3
     * skips the loop; only values beyond the length throw TokenException(14).
     */
    public final int indexOf(char ch, int fromIndex) throws TokenException {
        char[] chars = decryptChars();

        try {
            if (fromIndex > chars.length) {
                throw new TokenException(14);
            }
            for (int i = fromIndex; i < chars.length; ++i) {
                if (Character.compare(chars[i], ch) == 0) {
                    return i;
                }
            }
        } finally {
            fill(chars, (char)0x30);
        }
        return -1;
    }

    /**
     * An out-of-range pos surfaces as ArrayIndexOutOfBoundsException rather than TokenException,
     * and the decrypted copy is still overwritten by the finally block.
     */
    public final char charAt(int pos) throws TokenException {
        char[] chars = decryptChars();

        try {
            return chars[pos];
        } finally {
            fill(chars, (char)0x30);
        }
    }

    public final void destroy() {
        secret.recycle();
    }

    public static void wipe(char[] chars) {
        // overwrite the characters with '0'
        if (chars != null) {
            Arrays.fill(chars, (char) 0x30);
        }
    }

    /**
     * Returns the live ProtectedValue itself, so recycling it through this reference affects this
     * instance too.
     */
    public final ProtectedValue getSecret() {
        return secret;
    }

    // prepends the given number of '0' characters
    public final SecureCharArray padTo(char ch, int length) throws TokenException {
        // Acts only on a live value: builds length '0' chars, concatenates this after them,
        // recycles the old secret and swaps in the new one, mutating and returning this instance;
        // e.g. "42" with length 3 becomes "00042".
        if (!secret.isRecycled()){
            char[] chars = new char[length];

            Arrays.fill(chars, (char)0x30);

            ProtectedValue value = fromChars(chars).concat(this, true).secret;

            secret.recycle();
            secret = value;
        }
        return this;
    }

    /**
     * The decrypted copy is returned as is and nothing here overwrites it, so the caller must
     * clear it, for example with wipe.
     */
    public final char[] getChars() throws TokenException {
        return decryptChars();
    }

    /**
     * Uses a half-open range, e.g. "token" with 1 and 3 gives "ok"; a negative begin or begin
     * after end fails with TokenException(13) before any decryption.
     */
    public final SecureCharArray substring(int beginIndex, int endIndex) throws TokenException {
        if (beginIndex < 0 || beginIndex > endIndex) {
            throw new TokenException(13);
        }

        char[] chars = decryptChars();
        char[] copy = null;

        // The end bound needs the decrypted length, so it can only be checked after decrypting,
        // with the same error code 13.
        if (endIndex > chars.length) {
            throw new TokenException(13);
        }
        try {
            copy = Arrays.copyOfRange(chars, beginIndex, endIndex);
            return fromChars(copy);
        } finally {
            fill(chars, (char)0x30);
            fill(copy, (char)0x30);
        }
    }

    /**
     * Builds this followed by other in a new instance; cleanUp recycles only this instance's
     * secret, never other's, and does so in finally, so "12".concat("3", true) returns "123" and
     * leaves the "12" instance recycled.
     */
    public final SecureCharArray concat(SecureCharArray other, boolean cleanUp) throws TokenException {
        char[] lhs = decryptChars();
        char[] rhs = other.decryptChars();
        char[] concatenation = new char[lhs.length + rhs.length];

        try {
            System.arraycopy(lhs, 0, concatenation, 0, lhs.length);
            System.arraycopy(rhs, 0, concatenation, lhs.length, rhs.length);
            return fromChars(concatenation);
        } finally {
            fill(lhs, (char)0x30);
            fill(rhs, (char)0x30);
            fill(concatenation, (char)0x30);

            if (cleanUp) {
                secret.recycle();
            }
        }
    }

    /**
     * Null input and an encoding failure both yield null, so callers must null-check rather than
     * catch TokenException.
     */
    public static SecureCharArray fromString(String input) {
        if (input == null) {
            return null;
        } else {
            try {
                return fromChars(input.toCharArray());
            } catch (TokenException e) {
                return null;
            }
        }
    }

    /**
     * CharBuffer.wrap shares the caller's array, so the input chars are zeroed here; the encoded
     * bytes are copied from position to limit because the encoder's backing array can be longer
     * than the encoded content.
     */
    public static SecureCharArray fromChars(char[] chars) throws TokenException {
        byte[] octets = null;

        try {
            CharBuffer cb = CharBuffer.wrap(chars);
            ByteBuffer buffer = Charset.forName("UTF-8").encode(cb);

            octets = Arrays.copyOfRange(buffer.array(),
                    buffer.position(),
                    buffer.limit());

            Arrays.fill(cb.array(), (char)0);
            Arrays.fill(buffer.array(), (byte)0);

            // The ProtectedValue is built from octets before the finally block zeroes them, so
            // this order must be kept.
            return new SecureCharArray(new ProtectedValue(octets));
        } finally {
            if (octets != null) {
                Arrays.fill(octets, (byte) 0);
            }
        }
    }

    /**
     * Null-tolerant overwrite; the readers pass '0' (0x30), while fromChars clears its own buffers
     * with zero.
     */
    public static void fill(char[] chars, char value) {
        if (chars != null) {
            for (int i = 0; i < chars.length; ++i) {
                chars[i] = value;
            }
        }
    }

    public final boolean startsWith(SecureCharArray prefix) throws TokenException {
        // The length check runs first and short-circuits, so substring never throws
        // TokenException(13) for a longer prefix; each length call decrypts again, and the match
        // is decided by equals on the ProtectedValues of a fresh substring and the prefix.
        return prefix.length() <= length() && substring(0, prefix.length()).equals(prefix);
    }

    public final boolean contentEquals(SecureCharArray other) throws TokenException {
        return secret.contains(other.secret);
    }

}
