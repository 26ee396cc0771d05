/*
 * Turns chars into UTF-8 bytes, and a long into decimal chars, without a String, wiping the
 * buffers it used.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

public final class CharCodec {
  private static final char[] minLongText = "-9223372036854775808".toCharArray();

  public static byte[] toUtf8Bytes(char[] chars) {
    Objects.requireNonNull(chars, "chars == null");
    CharBuffer charBuffer = CharBuffer.wrap(chars);
    ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(charBuffer);
    // The encoder's array may run past the encoded data, so only the range from position to limit
    // is copied.
    byte[] result = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
    // CharBuffer.wrap shares the caller's array, so the input chars themselves are handed to
    // clearChars.
    BiometricUtils.clearChars(charBuffer.array());
    BiometricUtils.clearBytes(byteBuffer.array());
    return result;
  }

  public static char[] longToChars(long value) {
    // Math.abs of Long.MIN_VALUE stays negative, so this value takes the fixed text; the clone
    // keeps the shared array unchanged.
    if (value == Long.MIN_VALUE) {
      return minLongText.clone();
    }
    int size = (value < 0) ? 1 : 0;
    if (value == 0) {
      size = 1;
    } else {
      long absValue = Math.abs(value);
      // For -305, log10(305) is about 2.48, which gives 3 digits plus the sign, so size is 4; the
      // loop writes 5, 0 and 3 from the right, then '-' replaces index 0.
      size += (int)(Math.log10(absValue) + 1);
    }
    char[] chars = new char[size];
    long absValue = Math.abs(value);
    for (int i = size - 1; i >= 0 ; i--) {
      chars[i] = (char)('0' + (absValue % 10));
      absValue /= 10;
    }
    if (value < 0) {
      chars[0] = '-';
    }
    return chars;
  }
}
