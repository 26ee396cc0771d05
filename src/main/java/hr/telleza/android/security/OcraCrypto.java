/*
 * Recovers a numeric challenge from an encoded digit string by masking a 27-bit value with key
 * material. The input splits into an offset (the quotient by modulus) and a 27-bit remainder. A
 * 4-byte key value is chosen near the supplied key, AES-encrypted under a key derived from the
 * nonce, cut to its low 27 bits and XORed with the remainder to give an 8-character result.
 * verifyChallenge and decodeChallenge share this path through encryptSingleByte, aesEncrypt,
 * maskTopBits and xorBytes, and differ in how they choose the key value. When an exception is
 * caught, the result falls back to hashToDigits of the input, and intermediate arrays are cleared
 * once used.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

final public class OcraCrypto {

    /**
     * Row index is the offset taken from the encoded value; column 0 gives serverX (prepended to
     * the value) and column 1 gives serverY (used in the mod-30 key search).
     */
    private static int[][] offsetTable = new int[][]{
            {0, 0},
            {0, 1},
            {0, 2},
            {1, 0},
            {1, 1},
            {1, 2}
    };
    /**
     * Equals 2^27, matching the 27 bits maskTopBits keeps, so value / modulus gives the offset and
     * value - offset * modulus gives the masked 27-bit part.
     */
    private static long modulus = 134217728L;

    /**
     * Returns the 8-character challenge paired with the key bytes actually used; on a caught
     * exception it pairs the hashed fallback digits with an untouched copy of keyArg.
     */
    public static Pair2<SecureCharArray, byte[]> verifyChallenge(String encoded, byte[] keyArg, byte[] nonceArg, byte challengeType) throws TokenException {
        byte[] key = keyArg.clone();
        try {
            // Subtracting 48 ('0') turns the final character into its digit, e.g. "1342177289"
            // gives ocraDigit 9 and trimmed "134217728".
            int ocraDigit = encoded.charAt(encoded.length() - 1) - 48;      // Extracted last digit
            String trimmed = encoded.substring(0, encoded.length() - 1);    // Receive string before last digit
            long trimmedLong = Long.parseLong(trimmed);                    // Takes substring and converts to long

            // For trimmed 134217728 the offset is 1 and the remainder 0, so ocraValue is
            // "00000000", serverX is 0 and serverY is 1.
            int offset = (int) (trimmedLong / modulus); // counterOffset
            if (offset < 0 || offset > offsetTable.length) throw new Exception("Integrity of the message violated!");
            String ocraValue = padZeros(String.valueOf(Long.parseLong(trimmed) - modulus * offset), 8); // Takes substring and padds it as a 8 digit string.
            int serverY = offsetTable[offset][1];
            int serverX = offsetTable[offset][0];

            // With a digit 0..9 and serverY 0..2, calc falls in 0..29, the range of remainders mod
            // 30.
            int calc = serverY * 10 + ocraDigit;

            byte[] keyVector = keyArg.clone();
            // Tries the 30 consecutive values from key-20 to key+9, which cover every remainder
            // mod 30 once for nonnegative candidates; the match replaces keyVector with its 4 low
            // bytes, otherwise keyVector stays the full key copy.
            for (int buffer = -20; buffer < 10; buffer++) {
                long candidate = BiometricUtils.bytesToLong(keyVector) + buffer;
                if (candidate % 30 == calc) {
                    BiometricUtils.clearBytes(keyVector);
                    keyVector = longToBytes(candidate, 4);
                    break;
                }
            }

            byte[] baseKeyBytes = keyArg.clone();
            byte[] keyBytes = keyVector;
            // A shorter result is right-aligned with leading zeros, e.g. a 16-byte key becomes 12
            // zero bytes then the 4 chosen bytes; otherwise the first key-length bytes are copied.
            if (keyBytes.length < baseKeyBytes.length) {
                int k = 0;
                for (int l = 0; l < baseKeyBytes.length; l++) {
                    if (l < baseKeyBytes.length - keyBytes.length) {
                        baseKeyBytes[l] = 0x00;
                    } else {
                        baseKeyBytes[l] = keyBytes[k];
                        k += 1;
                    }
                }
            } else {
                System.arraycopy(keyBytes, 0, baseKeyBytes, 0, baseKeyBytes.length);
            }
            BiometricUtils.clearBytes(keyVector);
            // Concatenates as text, e.g. serverX 1 and "00001234" parse to 100001234.
            long yLong = Long.parseLong(serverX + ocraValue); // serverX prepended to the padded value

            byte[] xBytes = longToBytes(yLong, 4); // Low 4 bytes of the value
            // The nonce is the AES key here, so it must have a valid AES key length or the call
            // throws and the fallback is used.
            byte[] aesKey = encryptSingleByte((byte) 1, nonceArg); // The aesKey is generated
            // AES/ECB/NoPadding needs input of a whole block, hence the 16-byte key value.
            byte[] keyBytes16 = baseKeyBytes.length == 16 ? baseKeyBytes.clone() : BiometricUtils.padTo16Bytes(baseKeyBytes, 16); // A 16 byte large array

            byte[] encrypted = aesEncrypt(aesKey, keyBytes16);
            BiometricUtils.clearBytes(aesKey);
            BiometricUtils.clearBytes(keyBytes16);

            byte[] masked = maskTopBits(encrypted);
            BiometricUtils.clearBytes(encrypted);

            byte[] xored = xorBytes(xBytes, masked);
            BiometricUtils.clearBytes(xBytes);
            BiometricUtils.clearBytes(masked);

            char[] asciiChallenge = CharCodec.longToChars(BiometricUtils.bytesToLong(xored));
            SecureCharArray response = SecureCharArray.fromChars(asciiChallenge);
            BiometricUtils.clearChars(asciiChallenge);
            BiometricUtils.clearBytes(xored);

            // More than 8 characters throws into the catch below, giving the hashed fallback;
            // fewer are filled with '0' up to 8.
            if (response.length() > 8) {
                throw new Exception("Invalid encrypted challenge");
            } else if (response.length() < 8) {
                response.padTo('0', 8 - response.length());
            }
            return new Pair2<SecureCharArray, byte[]>(response, baseKeyBytes);
        } catch (Exception ignored) {
        }
        return new Pair2<SecureCharArray, byte[]>(SecureCharArray.fromChars(hashToDigits(encoded.toCharArray())), key);
    }

    /**
     * Like verifyChallenge, but the key value is chosen by its remainder mod 64 matching the
     * offset and the result is only the challenge; null is returned when no candidate matches.
     */
    public static SecureCharArray decodeChallenge(String countered, byte[] keyBytes, byte[] nonceBytes, byte flags) throws TokenException {
        try {
            long encryptedChallenge = Long.parseLong(countered);
            int counterOffset = (int) (encryptedChallenge / modulus);
            byte[] yBytes = null;
            long yLong = 0;
            // Scans the 64 values from key-30 to key+33, one window over every remainder mod 64
            // for nonnegative candidates.
            for (int i = -30; i < 34; i++) {
                yLong = BiometricUtils.bytesToLong(keyBytes) + i;
                if (yLong % 64 == counterOffset) {
                    yBytes = longToBytes(yLong, 4);
                    break;
                }
            }
            if (yLong % 64 != counterOffset) return null;
            byte[] aesKey = encryptSingleByte((byte) 1, nonceBytes);
            byte[] encryptionKey = BiometricUtils.padTo16Bytes(yBytes, 16);
            byte[] secret = aesEncrypt(aesKey, encryptionKey);
            BiometricUtils.clearBytes(yBytes);
            BiometricUtils.clearBytes(aesKey);
            BiometricUtils.clearBytes(encryptionKey);

            byte[] topBits = maskTopBits(secret);
            BiometricUtils.clearBytes(secret);

            // Strips the offset so only the 27-bit masked part remains, e.g. 134217828 with offset
            // 1 leaves 100.
            long xUnencrypted = encryptedChallenge - (counterOffset * modulus);

            byte[] xBytes = longToBytes(xUnencrypted, 4);
            byte[] decoded = xorBytes(xBytes, topBits);
            BiometricUtils.clearBytes(xBytes);
            BiometricUtils.clearBytes(topBits);

            char[] asciiDecoded = CharCodec.longToChars(BiometricUtils.bytesToLong(decoded));

            SecureCharArray newResponse = SecureCharArray.fromChars(asciiDecoded);
            BiometricUtils.clearChars(asciiDecoded);
            BiometricUtils.clearBytes(decoded);

            if (newResponse.length() > 8) {
                throw new Exception("Invalid encrypted challenge");
            } else if (newResponse.length() < 8) {
                newResponse.padTo('0', 8 - newResponse.length());
            }
            return newResponse;
        } catch (Exception e) {
            // Any failure in parsing, cipher setup or length check yields the hashed digits of the
            // input instead of an exception.
            return SecureCharArray.fromChars(hashToDigits(countered.toCharArray()));
        }
    }

    /**
     * Always yields exactly 8 characters: shorter input is left-filled with '0' ("1234" becomes
     * "00001234") and longer input keeps its last 8 characters.
     */
    private static String padZeros(String s, int j) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i ++) {
            if (i < 8 - s.length()) {
                sb.append("0");
            } else {
                sb.append(s.charAt(i - 8 + s.length()));
            }
        }
        return sb.toString();
    }

    // Encrypt given bytes with AES/ECB/NoPadding
    private static byte[] aesEncrypt(byte[] aesKey, byte[] bytesToEncrypt) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        return cipher.doFinal(bytesToEncrypt);
    }

    /**
     * Derives a 16-byte AES key by encrypting the single byte, padded to one block, under
     * nonceBytes.
     */
    private static byte[] encryptSingleByte(byte primaryByte, byte[] nonceBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] primaryByteArray = new byte[]{primaryByte};
        byte[] tempPadded = BiometricUtils.padTo16Bytes(primaryByteArray, 16);
        BiometricUtils.clearBytes(primaryByteArray);

        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        SecretKeySpec key = new SecretKeySpec(nonceBytes, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, key); // ECB, no padding
        byte[] returnValue = cipher.doFinal(tempPadded);
        BiometricUtils.clearBytes(tempPadded);
        return returnValue;
    }

    /**
     * Always returns 4 bytes, the last four of the eight from BiometricUtils.longToBytes.
     */
    private static byte[] longToBytes(long number, int bytesLength) {
        byte[] longBytes = BiometricUtils.longToBytes(number);
        byte[] bytes = new byte[4];  // Truncated array of bytes.
        int j = 3;
        for (int i = 7; i >= 0; i--) {
            if (j >= 0) {
                bytes[j] = longBytes[i];
                j --;
            }
        }
        BiometricUtils.clearBytes(longBytes);
        return bytes;
    }

    private static byte[] maskTopBits(byte[] fullBytes) {
        // Keep only the low 27 bits. 00000111 -> (00000)111 -> 7
        return new byte[]{(byte) (fullBytes[0] & 7), fullBytes[1], fullBytes[2], fullBytes[3]};
    }

    /**
     * Only the first 4 bytes of each array are used, so both must hold at least 4.
     */
    private static byte[] xorBytes(byte[] xBytes, byte[] maskedBytes) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i ++) {
            bytes[i] = (byte) (xBytes[i] ^ maskedBytes[i]);
        }
        return bytes;
    }

    /**
     * Produces 9 digits: the last 8 bytes of the SHA-1 digest, as an absolute long, written out
     * and padded or cut to 9 characters.
     */
    private static char[] hashToDigits(char[] message) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(CharCodec.toUtf8Bytes(message));
            byte[] digest = messageDigest.digest();

            byte[] truncated;
            // SHA-1 digests are 20 bytes, so the copy branch below is the one normally taken.
            if (Objects.requireNonNull(digest, "array == null").length < 8) {
                throw new IllegalArgumentException("Specified requiredLength was bigger than current array size." + " Array size was " + digest.length + ", and required length is " + 8);
            } else if (digest.length == 8) {
                truncated = digest;
            } else {
                truncated = new byte[8];
                System.arraycopy(/*src*/digest, /*srcPos*/digest.length - 8,
                        /*dst*/truncated, /*dstPos*/0,
                        8);
            }
            long lv = Math.abs(BiometricUtils.bytesToLong(truncated));
            BiometricUtils.clearBytes(digest);

            char[] chars = CharCodec.longToChars(lv);
            char[] padded;
            if (chars.length < 9) {
                padded = BiometricUtils.padWithZeros(chars, '0', 9);
            } else if (chars.length > 9) {
                padded = new char[9];
                System.arraycopy(chars, 0, padded, 0, 9);
            } else return chars;
            BiometricUtils.clearChars(chars);
            return padded;

        } catch (NoSuchAlgorithmException ignored) {
        }
        // Only reached when SHA-1 is unavailable; returns a random number from 100000000 to
        // 999999998, always nine digits.
        return CharCodec.longToChars(new SecureRandom().nextInt(899999999) + 100000000L);
    }
}
