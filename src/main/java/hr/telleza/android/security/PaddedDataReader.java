/*
 * Wraps a byte array stream so that fixed-size reads always fill the caller's buffer. When the
 * stream still holds enough bytes, they are read. Otherwise whatever remains is skipped and the
 * buffer is filled with fresh random bytes instead. A short read therefore consumes the rest of
 * the stream, so later reads of one or more bytes on the same instance also come back random. IO
 * failures surface as TokenException code -1.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.SecureRandom;

/**
 * Reads data from a stream, returning random bytes when not enough data is available.
 **/
public final class PaddedDataReader {
    private SecureRandom secureRandom;
    private DataInputStream in;

    public PaddedDataReader(ByteArrayInputStream in) {
        this.in = new DataInputStream(in);
        try {
            // The random source is used only on the fallback paths, when the stream cannot satisfy
            // a read.
            secureRandom = SecureRandom.getInstance("SHA1PRNG");
        } catch (Exception ignored) {

        }
    }


    public final byte readByte() throws TokenException {
        try {
            // A byte comes from the stream while any remain; on an empty stream a single random
            // byte is returned in its place.
            if (in.available() > 0) {
                return in.readByte();
            } else  {
                in.skipBytes(in.available());


                byte[] randomBytes = secureRandom.generateSeed(1);

                return randomBytes[0];
            }
        } catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        }
    }

    public final void readBytes(byte[] data) throws TokenException {
        try {
            // All-or-nothing: the buffer is filled from the stream only if every requested byte is
            // available. For example, asking for 16 bytes with 10 left discards those 10 and
            // returns 16 random bytes.
            if (in.available() >= data.length) {
                in.read(data);
            } else {
                in.skipBytes(in.available());

                byte[] randomBytes = secureRandom.generateSeed(data.length);

                // The temporary random array is zeroed right after copying, so those bytes remain
                // only in the caller's buffer.
                System.arraycopy(randomBytes, 0, data, 0, data.length);
                //wash the copied random bytes
                ProtectedValue.wipe(randomBytes, (byte)0);
            }
        } catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        }
    }


    /**
     * start is not used. Bytes always fill data from index 0 up to end.
     */
    public final void readBytesRange(byte[] data, int start, int end) throws TokenException {
        try {
            // Same rule as readBytes, applied to the first end bytes of data, with end acting as a
            // length. With end 8 and 5 bytes left, data[0..7] become random and data[8..] stay
            // untouched.
            if (in.available() >= end) {
                in.read(data, 0, end);
            } else {
                in.skipBytes(in.available());
                byte[] randomBytes = secureRandom.generateSeed(end);
                System.arraycopy(randomBytes, 0, data, 0, end);
                //wash the copied random bytes
                ProtectedValue.wipe(randomBytes, (byte)0);
            }
        } catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        }
    }
}
