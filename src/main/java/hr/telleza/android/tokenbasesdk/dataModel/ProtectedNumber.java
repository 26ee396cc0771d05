/*
 * Keeps a decimal number as characters inside a SecureCharArray, converting to and from int and
 * left-padding with zeros. parseInt and prefixWith overwrite their temporary char arrays with '0'
 * in finally blocks. Padding destroys the current buffer, so an instance is spent once padded
 * returns.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.security.IdentityCipher;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public final class ProtectedNumber {
    private SecureCharArray buffer;

    public ProtectedNumber() throws TokenException {
        this(new SecureCharArray());
    }

    public final SecureCharArray getBuffer()
    {
        return this.buffer;
    }

    public final int length() throws TokenException
    {
        return this.buffer.length();
    }

    public final int parseInt() throws TokenException
    {
        char[] digits = this.buffer.getChars();
        try {
            int result = 0;
            int index = 0;
            int count = digits.length;
            while (index < count)
            {
                int digit = digits[(index++)];
                // Any char that fails Character.isDigit, such as '-', ends parsing with
                // TokenException; an empty buffer parses as 0.
                if (!Character.isDigit((char) digit)) {
                    throw new TokenException(12);
                }
                digit -= 48;

                // Accumulates left to right: "307" gives 3, then 30, then 307. Values beyond
                // Integer.MAX_VALUE wrap around as int arithmetic does.
                result = result * 10 + digit;
            }

            return result;
        } finally {
            SecureCharArray.fill(digits, '0');
        }
    }

    @Override
    public final String toString()
    {
        return this.buffer.toString();
    }

    public ProtectedNumber(SecureCharArray buffer)
    {
        IdentityCipher.getInstance();

        this.buffer = buffer;
    }

    // The given padding character is not used; the number is always padded with '0'.
    public final ProtectedNumber padded(char padChar, int length) throws TokenException
    {
        // Prepends exactly length zeros whatever the current size, so "42" padded with 3 becomes
        // "00042", not a total width of 3.
        return prefixWith('0', length, true);
    }

    private ProtectedNumber prefixWith(char padChar, int length, boolean unused)
        throws TokenException
    {
        char[] prefix = new char[length];
        try {
            SecureCharArray.fill(prefix, padChar);
            SecureCharArray prefixArray = SecureCharArray.fromChars(prefix);
            return new ProtectedNumber(prefixArray.concat(this.buffer, true));
        } finally {
            SecureCharArray.fill(prefix, '0');
            // Runs even when concat succeeds, so this instance must not be read afterwards; only
            // the returned ProtectedNumber holds the joined digits.
            this.buffer.destroy();
        }
    }

    public static ProtectedNumber fromInt(int value)
        throws TokenException
    {
        // A negative value keeps its '-' sign here, which parseInt later rejects.
        return new ProtectedNumber(SecureCharArray.fromChars(Integer.toString(value).toCharArray()));
    }
}
