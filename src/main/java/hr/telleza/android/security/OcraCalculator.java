package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedNumber;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes OCRA one-time passwords from a suite string with colon-separated parts. It holds no
 * state, and every method is static.
 */
public final class OcraCalculator {
  private static final SecureCharArray ocraAlgorithm = CharGenerator.create().deriveAc().derivePp().deriveKk().deriveMm().deriveAs().deriveHh().generateSafe();
  private static final SecureCharArray hmacSha1Suite = CharGenerator.create().deriveLl().deriveI().deriveMm().deriveHh().generateSafe();
  private static final SecureCharArray hmacSha256Suite = CharGenerator.create().deriveLl().deriveI().deriveMm().deriveAn().deriveRr().deriveZ().generateSafe();
  private static final SecureCharArray hmacSha512Suite = CharGenerator.create().deriveLl().deriveI().deriveMm().deriveRr().deriveHh().deriveAn().generateSafe();
  private static final SecureCharArray alphanumericQuestion = CharGenerator.create().deriveAp().deriveF().deriveFf().deriveI().deriveMm().deriveG().deriveK().deriveAi().deriveAg().deriveKk().deriveAl().derivePp().generateSafe();
  private static final SecureCharArray numericQuestion = CharGenerator.create().deriveXx().deriveK().deriveAi().deriveAg().deriveKk().deriveAl().derivePp().generateSafe();
  private static final SecureCharArray hexQuestion = CharGenerator.create().deriveT().deriveAg().deriveL().deriveMm().deriveAh().deriveAg().derivePp().deriveAl().deriveAi().deriveMm().deriveF().generateSafe();
  /**
   * The index is the number of output digits. Only 0 to 8 are valid, so a longer output length
   * throws ArrayIndexOutOfBoundsException.
   */
  private static final int powersOfTen[] = { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000 };

  /**
   * Picks the question-format constant from the character that follows 'q' in the text after the
   * first ':'. The suite is lowercased first, so 'Q' matches too.
   */
  public static SecureCharArray selectQuestionSuite(SecureCharArray ocraSuite) throws TokenException {
    SecureCharArray suite = ocraSuite.toLowerCase();
    SecureCharArray dataInput = suite.substring(suite.indexOf((char)0x3a) + 1, suite.length());
    int i = dataInput.indexOf('q', 0) + 1;
    // Only 'a', 'h' and 'n' are accepted. Any other character throws a RuntimeException.
    switch(dataInput.charAt(i)) {
        case 0x61: return alphanumericQuestion;
        case 0x68: return hexQuestion;
        case 0x6e: return numericQuestion;
        default: throw new RuntimeException("Invalid question format in OCRA suite");
    }
  }

 /**
  * Generates OCRA password.
  * @param ocraSuite - OCRA suite.
  * @param secret - HMAC secret in binary form.
  * @param counter - counter if "C" component exists in OCRA suite.
  * @param challenge - challenge if "Q" component exists in OCRA suite.
  * @param sessionBytes - not used.
  * @param password - not used.
  * @param currentTimestamp - current timestamp for time based operations.
  * @param fixLength - not used; the password is always zero-padded to the suite's length.
  * @return OCRA password digits.
  * @throws RuntimeException
  * @throws TokenException
  */
  public static SecureCharArray generateOcra(SecureCharArray ocraSuite, byte[] secret, ProtectedValue counter, SecureCharArray challenge,
    byte[] sessionBytes, String password, Long currentTimestamp, boolean fixLength) throws RuntimeException, TokenException
  {
    // The lowercased copy is used only for parsing. The bytes hashed into the payload come from
    // ocraSuite unchanged, so their case matters.
    SecureCharArray suite = ocraSuite.toLowerCase();
    int suiteLength = ocraSuite.length();
    // Split OCRA suite into separate components
    SecureCharArray ocraAlgo = suite.substring(0, suite.indexOfIgnoreCase((char)0x3a, 0));
    SecureCharArray ocraHmac = suite.substring(ocraAlgo.length() + 1, suite.indexOfIgnoreCase((char)0x3a, ocraAlgo.length() + 1));
    SecureCharArray dataInput = suite.substring(ocraAlgo.length() + ocraHmac.length() + 2, suite.length());
    // Only the single algorithm name held in ocraAlgorithm is accepted, compared against the
    // lowercased text.
    if (!ocraAlgo.contentEquals(ocraAlgorithm))
        throw new RuntimeException("OCRA algorithm not supported");
    // Determine hash function
    String hashAlgorithm;
    // The names given to Mac must be standard JCA algorithm names, or hmacDigest fails.
    if (ocraHmac.contentEquals(hmacSha1Suite)) hashAlgorithm = "HmacSHA1";
    else if (ocraHmac.contentEquals(hmacSha256Suite)) hashAlgorithm = "HmacSHA256";
    else if (ocraHmac.contentEquals(hmacSha512Suite)) hashAlgorithm = "HmacSHA512";
    else throw new RuntimeException("HMAC function in OCRA suite not supported");
    // Determine output length
    int outLength = new ProtectedNumber(ocraHmac.substring(ocraHmac.indexOfIgnoreCase(('-')) + 1, ocraHmac.length())).parseInt();
    // Determine components present in suite
    int counterLength = 0;
    // Each component letter found in dataInput reserves its fixed field width: C 8, Q 128, P 20, S 64,
    // T 8.
    if (dataInput.indexOfIgnoreCase((char)0x63, 0) != -1) counterLength = 8;
    int questionLength = 0;
    if (dataInput.indexOfIgnoreCase((char)0x71, 0) != -1) {
        // A null or empty challenge throws here, before anything is hashed, so the copy below
        // never sees null.
        validateChallenge(dataInput, challenge);
        questionLength = 128;
    }
    int passwordLength = 0;
    if (dataInput.indexOfIgnoreCase((char)0x70, 0) != -1) passwordLength = 20;
    int sessionLength = 0;
    if (dataInput.indexOfIgnoreCase((char)0x73, 0) != -1) sessionLength = 64;
    int timeLength = 0;
    if (dataInput.indexOfIgnoreCase((char)0x74, 0) != -1) timeLength = 8;
    // Apply all components in the order they are listed
    int messageLength = suiteLength + counterLength + questionLength + passwordLength + sessionLength + timeLength + 1;
    byte[] hmacPayload = new byte[messageLength];
    int appendIndex = 0;
    byte[] ocraSuiteBytes = ocraSuite.getSecret().decrypt(IdentityCipher.getInstance(),null);
    System.arraycopy(ocraSuiteBytes, 0, hmacPayload, appendIndex, ocraSuiteBytes.length);
    appendIndex += (suiteLength + 1); // OCRA suite length is suiteLength + 1 delimiter byte
    // Counter: "C"
    if ((counterLength > 0) && (counter != null) && (counter.length() > 0)) {
        // The counter goes in as packed decimal digits, not as a binary number. For example, 1234
        // gives the bytes 00 00 00 00 00 00 12 34. A null or empty counter leaves the field zero.
        byte[] counterBytes = packDecimalDigits(counter);
        for(int i = 0; (i < counterLength) && (i < 8); i++) {
            hmacPayload[i + appendIndex] = counterBytes[i];
        }
    }
    appendIndex += (counterLength);
    // Challenge question: "Q"
    if (questionLength > 0) {
        // The challenge is copied as stored, up to 128 bytes, and the rest of the field stays
        // zero.
        byte[] questionBytes = challenge.getSecret().decrypt(IdentityCipher.getInstance(), null);
        for(int i = 0; ((i < questionLength) && (i < questionBytes.length)); i++) {
            hmacPayload[i + appendIndex] = questionBytes[i];
        }
    }
    appendIndex += (questionLength);
    // Password: "P"
    // skip
    appendIndex += (passwordLength);
    // Session: "S"
    // Skip
    appendIndex += (sessionLength);
    // Timestamp: "T"
    if ((timeLength > 0) && (currentTimestamp != null)) {
        // The timestamp is written big-endian, so 258 gives 00 00 00 00 00 00 01 02. The unsigned
        // shift emits all 8 bytes of a negative value as well. A null timestamp leaves zeros.
        long tempLong = currentTimestamp.longValue();
        byte[] timeBytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            timeBytes[i] = (byte) tempLong;
            tempLong = tempLong >>> 8;
        }
        for(int i = 0; (i < timeLength) && (i < 8); i++) {
            hmacPayload[i + appendIndex] = timeBytes[i];
        }
    }
    // Do HMAC function
    byte[] hmacBytes = hmacDigest(hashAlgorithm, secret, hmacPayload);
    // The low 4 bits of the last byte pick an offset of 0 to 15. Four bytes are read from there
    // with the top bit cleared, so bin_code is never negative.
    int offset = hmacBytes[hmacBytes.length-1] & 0xf;
    int bin_code = (hmacBytes[offset+3] & 0xff)
                   | (hmacBytes[offset+2] & 0xff) << 8
                   | (hmacBytes[offset+1] & 0xff) << 16
                   | (hmacBytes[offset]  & 0x7f) << 24;
    // Truncate and reduce
    int shortencedOTP = bin_code % powersOfTen[outLength];
    ProtectedNumber otp = ProtectedNumber.fromInt(shortencedOTP);
    // Padding with '0' up to outLength keeps the fixed width when the value is short, as with 42
    // at 6 digits.
    if (otp.length() < outLength) {
        otp = otp.padded('0', outLength - otp.length());
    }
    return otp.getBuffer();
  }

  /**
   * The question spec after 'q' is a format letter and then two length digits. The length must be
   * 4 to 64. Only the challenge's characters are checked against the format.
   */
  private static void validateChallenge(SecureCharArray suite, SecureCharArray challenge)
    throws RuntimeException, TokenException
  {
    if ((challenge == null) || (challenge.length() == 0)) throw new RuntimeException("Invalid challenge");
    SecureCharArray lowercaseSuite = suite.toLowerCase();
    int qLength, qIndex;
    // Challenge format
    qIndex = lowercaseSuite.indexOfIgnoreCase('q', 0);
    if (qIndex != -1) {
        // Challenge length
        qLength = new ProtectedNumber(lowercaseSuite.substring(qIndex + 2, qIndex + 4)).parseInt();
        // Range check
        if ((qLength < 4) || (qLength > 64)) throw new RuntimeException("Invalid question length in OCRA suite");
        // Format (a: Alfanumeric, n: Numeric, h: Hex)
        switch(lowercaseSuite.charAt(qIndex + 1)) {
        case 0x61:
            // The character is lowercased first, so uppercase letters pass as alphanumeric.
            for(int i = 0; i < challenge.length(); i++) {
                char challengeChar = Character.toLowerCase(challenge.charAt(i));
                if (!((challengeChar >= 0x30) && (challengeChar <= 0x39) || (challengeChar >= 0x61) && (challengeChar <= 0x7a)))
                    throw new RuntimeException("Invalid challenge format (alphanumeric expected)");
            }
            break;
        case 0x6e:
            // Only the ASCII digits 0 to 9 are accepted.
            for(int i = 0; i < challenge.length(); i++) {
                char challengeChar = challenge.charAt(i);
                if (!((challengeChar >= 0x30) && (challengeChar <= 0x39)))
                    throw new RuntimeException("Invalid challenge format (numeric expected)");
            }
            break;
        case 0x68:
            // Hex digits are accepted in either case.
            for(int i = 0; i < challenge.length(); i++) {
                char challengeChar = Character.toLowerCase(challenge.charAt(i));
                if (!((challengeChar >= 0x30) && (challengeChar <= 0x39) || (challengeChar >= 0x61) && (challengeChar <= 0x66)))
                    throw new RuntimeException("Invalid challenge format (hexadecimal expected)");
            }
            break;
        default: throw new RuntimeException("Invalid question format in OCRA suite");
        }
    }
  }

  /**
  * Packs the 16 low decimal digits of the counter into 8 bytes, two digits per byte.
  */
  private static byte[] packDecimalDigits(ProtectedValue counter) throws TokenException {
    long input = counter.asLong();
    byte[] result = new byte[8];
    for(int i = 15; i >= 0; i--) {
        byte current = (byte)(input % 10);
        if ((i % 2) == 0) current = (byte)(current << 4);
        result[i / 2] += current;
        input = input / 10;
    }
    return result;
  }

  /**
  * Performs HMAC digest using a specific HMAC algorithm.
  * @param hmacAlgorithm HMAC algorithm, for example, HmacSHA256.
  * @param key HMAC algorithm key
  * @param message Input message.
  * @return Output digest byte array.
  */
  public static byte[] hmacDigest(String hmacAlgorithm, byte[] key, byte[] message) throws RuntimeException {
    // Every failure, such as an unknown algorithm or a null or empty key, is rethrown as an
    // unchecked RuntimeException.
    try {
        Mac mac = Mac.getInstance(hmacAlgorithm);
        SecretKeySpec secretKey = new SecretKeySpec(key, "RAW");
        mac.init(secretKey);
        return mac.doFinal(message);
    }
    catch (Exception e) { throw new RuntimeException(e); }
  }
}
