/*
 * Declares a writable byte channel extending a0_2 whose write methods mostly return f_2, so calls
 * can be chained; flush may throw IOException.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface f_2 extends a0_2, WritableByteChannel
{

    public abstract f_2 write(byte[] source);
    public abstract f_2 write(byte[] source, int offset, int byteCount);
    /**
     * Takes a c0_2 and returns a long rather than f_2, so chaining stops here.
     */
    public abstract long X(c0_2 source);
    public abstract f_2 m0(long value);
    public abstract f_2 writeInt(int value); 
    public abstract f_2 S(String string);
    public abstract f_2 W(String string, int beginIndex, int endIndex);
    public abstract f_2 writeByte(int value);
    public abstract f_2 H0(long value);
    public abstract f_2 writeShort(int value);
    public abstract f_2 M();
    public abstract f_2 x();
    @Override
    public abstract void flush() throws IOException;
    public abstract e_2 g();
    public abstract f_2 O0(h_2 value);
}
