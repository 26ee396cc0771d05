/*
 * Declares a readable byte channel extending c0_2 with methods that read bytes, numbers and
 * strings; several declare EOFException for when input ends before the requested amount.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface g_2 extends c0_2, ReadableByteChannel
{

    public abstract e_2 r();
    public abstract e_2 g();
    public abstract byte readByte();
    public abstract void k0(long byteCount);
    public abstract InputStream U0();
    /**
     * Returns the same interface type g_2, unlike r and g, which return e_2.
     */
    public abstract g_2 peek();
    public abstract int V0(s_2 options);
    public abstract byte[] e0(long byteCount);
    public abstract byte[] v0();
    public abstract void readFully(byte destination[]) throws EOFException;
    public abstract String d0() throws EOFException;
    public abstract void skip(long byteCount) throws EOFException;
    public abstract boolean x0();
    public abstract boolean b(long byteCount);
    public abstract boolean T(long offset, h_2 bytes);
    public abstract short readShort() throws EOFException;
    public abstract int readInt();
    public abstract String G0(Charset charset);
    public abstract h_2 I0() throws EOFException;
    public abstract h_2 o0(long byteCount) throws EOFException;
    public abstract String O(long byteCount) throws EOFException;
    public abstract long G(h_2 bytes);
    public abstract long L(h_2 bytes);
    /**
     * Accepts an a0_2, the type that f_2 extends, and returns a long.
     */
    public abstract long R0(a0_2 sink);
    public abstract long readLong() throws EOFException;
    public abstract long A0() throws EOFException;
    public abstract long T0() throws EOFException;
    /**
     * Takes an e_2, the type that r and g return, plus a byte count, and declares EOFException.
     */
    public abstract void K(e_2 sink, long byteCount) throws EOFException;
}
