package hr.telleza.android.biometricssdk;

import android.os.Parcel;

import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Byte, char, parcel and XML helpers shared by the SDK.
 */
public final class BiometricUtils {

    private BiometricUtils() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * An RSA (PKCS#1 v1.5) encryption cipher for the public key given by its hex modulus and
     * exponent, or null when the key cannot be built.
     */
    public static Cipher createRsaCipher(SecureCharArray modulus, SecureCharArray exponent) {
        try {
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus.toString(), 16),
                    new BigInteger(exponent.toString(), 16));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec));
            return cipher;
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearBytes(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static void clearChars(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, (char) 0);
        }
    }

    /** The IV followed by the data, as one array. */
    public static byte[] concatBytes(byte[] iv, byte[] data) {
        byte[] joined = Arrays.copyOf(iv, iv.length + data.length);
        System.arraycopy(data, 0, joined, iv.length, data.length);
        return joined;
    }

    /** Splits what concatBytes joined: the 16-byte AES IV, then the data. */
    public static Pair2<byte[], byte[]> splitIvAndData(byte[] joined) {
        return new Pair2<>(Arrays.copyOf(joined, 16), Arrays.copyOfRange(joined, 16, joined.length));
    }

    /** Big-endian value of up to the last 8 bytes. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (int i = Math.max(0, bytes.length - 8); i < bytes.length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** The 8 big-endian bytes of a long. */
    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /** Copies bytes into an array of the given length, filling the rest with zeros. */
    public static byte[] padTo16Bytes(byte[] bytes, int length) {
        return Arrays.copyOf(bytes, length);
    }

    /** Left-pads chars with the pad character up to the given length. */
    public static char[] padWithZeros(char[] chars, char pad, int length) {
        if (chars.length >= length) {
            return chars.clone();
        }
        char[] padded = new char[length];
        int offset = length - chars.length;
        Arrays.fill(padded, 0, offset, pad);
        System.arraycopy(chars, 0, padded, offset, chars.length);
        return padded;
    }

    public static char[] utf8ToChars(byte[] bytes) {
        CharBuffer buffer = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
        char[] chars = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        clearChars(buffer.array());
        return chars;
    }

    public static Object readParcelValue(Parcel in) {
        return in.readValue(BiometricUtils.class.getClassLoader());
    }

    public static void writeParcelValue(Parcel dest, Object value) {
        dest.writeValue(value);
    }

    /** Reads the text of the element named tag at which the parser stands. */
    public static String parseXmlText(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, tag);
        return parser.nextText();
    }

    /** Reads the text of the whole element at which the parser stands, stopping at its end tag. */
    public static String parseXmlValue(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document", parser, null);
            }
        }
        return text.toString();
    }
}
