package hr.taltevio.io;

import java.io.IOException;

/**
 * Base64 text to bytes and back; input that is not Base64 fails with an IOException.
 */
public class Base64 {

    public static byte[] encodeBytesToBytes(byte[] source) {
        return java.util.Base64.getEncoder().encode(source);
    }

    public static byte[] decode(byte[] source) throws IOException {
        try {
            return java.util.Base64.getMimeDecoder().decode(source);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }

    public static byte[] decode(String source) throws IOException {
        return decode(source.getBytes("US-ASCII"));
    }
}
