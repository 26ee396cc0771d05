package hr.taltevio.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reader that takes CRLF-terminated text lines from a socket stream, the counterpart of
 * SocketStreamWriter.
 */
public class SocketStreamReader extends BufferedReader {

    public SocketStreamReader(InputStream _is) {
        super(new InputStreamReader(_is));
    }

    /**
     * Returns the next line without its terminator, or "" when the stream has ended.
     */
    public String readMessage() throws IOException {
        String line = readLine();
        return line != null ? line : "";
    }
}
