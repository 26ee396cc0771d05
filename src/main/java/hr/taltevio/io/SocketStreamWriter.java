/*
 * Writes text messages over an underlying stream as CRLF-terminated lines, flushing after each
 * one.
 */
package hr.taltevio.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class SocketStreamWriter extends OutputStreamWriter {
    
    public SocketStreamWriter(OutputStream _os) {
        super(_os);
    }
    
    /**
     * Flushing here pushes each line out at once instead of leaving it in the writer's buffer.
     */
    public void writeMessage(String _message) throws IOException {
        write(_message.toCharArray());
        write("\r\n".toCharArray());
        flush();
    }
    
    
}
