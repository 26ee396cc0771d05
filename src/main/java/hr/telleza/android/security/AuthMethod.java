/*
 * Lists the authentication modes, each with a fixed byte code used for comparison and printing.
 * Matching compares codes alone, so any AuthMode implementation with the same code counts as a
 * match.
 */
package hr.telleza.android.security;

public enum AuthMethod implements AuthMode {
    skip((byte) 0),
    none((byte) 1),
    withPinWithoutDeviceFingerPrint((byte) 2),
    withPinWithDeviceFingerPrint((byte) 3),
    /**
     * Code 10 is declared out of numeric order, so ordinal() and values() order differ from code
     * order here.
     */
    withPinWithApplicationId((byte) 10),
    withLocalPasswordWithoutDeviceFingerPrint((byte) 4),
    withLocalPasswordWithDeviceFingerPrint((byte) 5),
    rsaPublicDecryption((byte) 6),
    lengthWithLocalPasswordWithoutDeviceFingerprint((byte) 7),
    humanReadableDataWithLocalPasswordWithoutDeviceFingerprint((byte) 8),
    tokenSNWithLocalPasswordWithoutDeviceFingerprint((byte) 9);

    private byte code;

    private AuthMethod(byte code) {
        this.code = code;
    }

    @Override
    public final byte getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        // Prints the numeric code, e.g. withPinWithDeviceFingerPrint gives "3".
        return "" + this.code;
    }

    @Override
    public final boolean matches(AuthMode input) {
        if (input == null) {
            return false;
        }
        if (input.getCode() == this.code) {
            return true;
        }
        return false;
    }

    public static AuthMethod[] copyValues() {
        return values().clone();
    }
}
