package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.security.IdentityCipher;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * A character array wrapper that can be disposed of explicitly via {@link #recycle()}.
 */
public class CharArrayExt {
    private SecureCharArray buffer;

    /**
     * Wraps the given value without copying it.
     */
    public static CharArrayExt valueOf(final SecureCharArray value) {
        CharArrayExt result = null;
        if (value != null) {
            result = new CharArrayExt();
            result.buffer = value;
        }

        return result;
    }

    /**
     * Returns the wrapped value.
     */
    public final SecureCharArray getBuffer() {
        return this.buffer;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true; // equal by reference
        if (obj == null || this.getClass() != obj.getClass())
            return false;
        final CharArrayExt that = (CharArrayExt) obj;
        if (this.buffer != null) {
            return this.buffer.equals(that.buffer);
        } else {
            return that.buffer == null;
        }
    }

    /**
     * Returns a bytes representation of this value, or <b>null</b> if it is recycled or cannot be decoded.
     */
    public byte[] getBytes() {

        if (isRecycled()) {
            return null;
        } else {
            try {
                return buffer.getSecret().decrypt(IdentityCipher.getInstance(), null);
            } catch (TokenException e) {
                return null;
            }
        }
    }

    /**
     * Returns a char array representation of this value, or <b>null</b> if it is recycled or cannot be decoded.
     */
    public char[] getChars() {

        if (isRecycled()) {
            return null;
        } else {
            try {
                return buffer.getChars();
            } catch (TokenException e) {
                return null;
            }
        }
    }

    /**
     * Returns a hash code of the contained data set.
     */
    @Override
    public int hashCode() {
        if (this.buffer != null) {
            return this.buffer.hashCode();
        } else {
            return 0;
        }
    }

    /**
     * Checks the recycled state of this instance by observing the data reference.<p />
     *
     * @return <b>True</b> if the internal data representation is absent, <b>false</b> otherwise.
     */
    public boolean isRecycled() {
        return this.buffer == null
                || this.buffer.isEmpty();
    }

    /**
     * Returns the length of this value.
     */
    public int length() {
        if (isRecycled()) {
            return 0;
        } else {
            try {
                return this.buffer.length();
            } catch (TokenException e) {
                return 0;
            }
        }
    }

    /**
     * Disposes of the wrapped value.
     */
    public void recycle() {
        if (this.buffer != null) {
            this.buffer.destroy();
            this.buffer = null;
        }
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        if (this.buffer != null) {
            return this.buffer.toString();
        } else {
            return null;
        }
    }

    /**
     * Returns a CharArrayExt wrapped around the given string as a protected value.
     */
    public static CharArrayExt valueOf(final String value) {
        CharArrayExt result = null;
        if (value != null) {
            result = new CharArrayExt();
            result.buffer = SecureCharArray.fromString(value);
        }

        return result;
    }

    /**
     * Returns a CharArrayExt wrapped around the given bytes as a protected value.<p />
     * Note: An exception thrown during this process will be propagated as <b>null</b> result.
     */
    public static CharArrayExt valueOf(final byte[] value) {
        CharArrayExt result = null;
        if (value != null) {
            try {
                result = new CharArrayExt();
                result.buffer = new SecureCharArray(new ProtectedValue(value));
            } catch (TokenException e) {
                result = null;
            }
        }

        return result;
    }
}
