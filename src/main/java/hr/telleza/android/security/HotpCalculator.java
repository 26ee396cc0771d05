package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedNumber;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Computes HOTP values from HMAC-SHA1 over the counter's stored bytes, optionally followed by a
 * Luhn check digit.
 */
public final class HotpCalculator {
  /**
   * Entry d is the digit sum of 2*d. For example, 7 gives 14, which gives 5.
   */
  private static final int luhnDigitAddition[] = { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };
  private static final int powersOfTen[] = { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000 };

  /**
  * Generates HOTP.
  * @param secret HOTP secret in binary form.
  * @param counter HOTP counter.
  * @param validLength Valid HOTP length.
  * @param checkDigit Indicates whether to append a check digit.
  * @param offset Truncation offset; used when it lies within the HMAC output.
  * @return Protected characters containing HOTP.
  * @throws RuntimeException
  * @throws TokenException
  */
  public static SecureCharArray generateHotp(byte[] secret, ProtectedValue counter, ProtectedValue validLength,
    ProtectedValue checkDigit, ProtectedValue offset) throws RuntimeException, TokenException
  {
    boolean hasCheckDigit = checkDigit.asBoolean();
    int hotpDigits, validLengthInt = validLength.asInt();
    boolean checkDigitBool = checkDigit.asBoolean();
    if (checkDigitBool) hotpDigits = validLength.asInt() + 1;
    else hotpDigits = validLength.asInt();

    // Do HMAC function
    byte[] hmacBytes = OcraCalculator.hmacDigest("HmacSHA1", secret, counter.decrypt(IdentityCipher.getInstance(),null));
    int fixed_offset = hmacBytes[hmacBytes.length-1] & 0xf;
    int user_offset = offset.asInt();
    int used_offset = fixed_offset;
    // A user offset is used only if four bytes fit after it. Otherwise the offset comes from the
    // low nibble of the last byte.
    if ((user_offset >= 0) && (user_offset < (hmacBytes.length - 4)))
        used_offset = user_offset;
    int used_code = (hmacBytes[used_offset + 3] & 0xff)
                   | (hmacBytes[used_offset + 2] & 0xff) << 8
                   | (hmacBytes[used_offset + 1] & 0xff) << 16
                   | (hmacBytes[used_offset]  & 0x7f) << 24;

    // Truncate and reduce
    int hotp_before_checkdigit = used_code % powersOfTen[validLength.asInt()];
    // Check digit
    int hotp;
    if (checkDigit.asBoolean()) {
      int calculateTrailingDigit = hotp_before_checkdigit * 10;
      long checkDigitCalc = hotp_before_checkdigit;
      boolean doLuhn = true;
      int luhnSum = 0;
      // Doubling starts at the rightmost digit. Example: 1234 sums to 8+3+4+1 = 16, so the check
      // digit is 4 and the result is 12344.
      for(int j = validLength.asInt(); j > 0; j--) {
          int digit = (int)(checkDigitCalc % 10);
          checkDigitCalc = checkDigitCalc / 10;
          if (doLuhn) digit = luhnDigitAddition[digit];
          doLuhn = !doLuhn;
          luhnSum += digit;
      }
      luhnSum %= 10;
      if (luhnSum > 0) luhnSum = 10 - luhnSum;
      hotp = calculateTrailingDigit + luhnSum;
    }
    else hotp = hotp_before_checkdigit;
    ProtectedNumber hotpPadded = ProtectedNumber.fromInt(hotp);
    // With a check digit, the width is validLength + 1.
    if (hotpPadded.length() < hotpDigits)
        hotpPadded = hotpPadded.padded('0', hotpDigits - hotpPadded.length());
    return hotpPadded.getBuffer();
  }
}
