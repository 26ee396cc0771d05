/*
 * Converts between bytes and uppercase hexadecimal text, two characters per byte, and returns null
 * for null input.
 */
package hr.telleza.android.security;

public final class HexCodec {
  private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

  public static String toHexString(byte[] plain) {
    if (plain == null) return null;
    return new String(toHexChars(plain));
  }

  public static char[] toHexChars(byte[] plain) {
    if (plain == null) return null;
    char[] result = new char[plain.length * 2];
    for (int i = 0; i < plain.length; i++) {
      // Masking before the shift keeps sign extension out, so byte 0xA7 gives hexDigits[10] 'A'
      // and then hexDigits[7] '7'.
      result[2 * i] = hexDigits[(plain[i] & 0xF0) >>> 4];
      result[2 * i + 1] = hexDigits[plain[i] & 0x0F];
    }
    return result;
  }

  public static byte[] fromHexString(String hex) {
    if (hex == null) return null;
    byte[] result = new byte[hex.length() / 2];
    for (int i = 0; i < hex.length(); i += 2) {
      // Each pair becomes the high nibble shifted by 4 plus the low nibble, so "7F" gives (7 << 4)
      // + 15 = 127.
      result[i / 2] = (byte)((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
    }
    return result;
  }
}
