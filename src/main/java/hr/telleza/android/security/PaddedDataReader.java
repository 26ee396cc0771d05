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

    public PaddedDataReader(ByteArrayInputStream in1) {
        this.in = new DataInputStream(in1);
        try {
            // If SHA1PRNG is unavailable, secureRandom stays null and only reads with enough data
            // left can complete.
            secureRandom = SecureRandom.getInstance("SHA1PRNG");
        } catch (Exception ignored) {

        }
    }


    public final byte readByte() throws TokenException {
        try {
            // When the stream is exhausted, a random byte is returned instead of failing, so the
            // caller never sees end of stream.
            if (in.available() > 0) {
                return in.readByte();
            } else  {
                in.skipBytes(in.available());


                byte[] passXorHash = secureRandom.generateSeed(1);

                return passXorHash[0];
            }
        } catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        }
    }

    public final void readBytes(byte[] data1) throws TokenException {
        try {
            // The stream is array-backed, so read fills the whole array whenever enough bytes are
            // available.
            if (in.available() >= data1.length) {
                in.read(data1);
            } else {
                // On a short stream the remaining bytes are discarded and the whole array is
                // random. Real and random bytes are never mixed.
                in.skipBytes(in.available());

                byte[] passXorHash = secureRandom.generateSeed(data1.length);

                System.arraycopy(passXorHash, 0, data1, 0, data1.length);
                //wash the copied random bytes
                ProtectedValue.wipe(passXorHash, (byte)0);
            }
        } catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        }
    }


    /**
     * start is not used. Bytes always fill data1 from index 0 up to end.
     */
    public final void readBytesRange(byte[] data1, int start, int end) throws TokenException {
        try {
            if (in.available() >= end) {
                in.read(data1, 0, end);
            } else {
                in.skipBytes(in.available());
                byte[] passXorHash = secureRandom.generateSeed(end);
                System.arraycopy(passXorHash, 0, data1, 0, end);
                //wash the copied random bytes
                ProtectedValue.wipe(passXorHash, (byte)0);
            }
        } catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        }
    }
}
