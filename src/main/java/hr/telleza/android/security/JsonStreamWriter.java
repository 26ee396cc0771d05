/*
 * Writes JSON tokens straight to an OutputStream in call order, keeping the kind of the last token
 * in an int state to decide whether a comma must come before the next one. Callers build structure
 * with beginObject, writeString for a quoted key plus ": ", a value from writeValue, writeFragment
 * or writeRaw, and endObject; writeValue recurses into ArrayList elements. writeFragment quotes
 * text and escapes it through EscapingOutputStream, but also recognises two NUL-prefixed markers:
 * a content URI whose data is streamed as base64, and a BufferedCacheWriter cache file that is
 * copied as it is. When FeatureFlags.enabled is set, written bytes are also logged into a buffer
 * returned by getDebugLog.
 */
package hr.telleza.android.security;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import hr.telleza.android.biometricssdk.AuthAvailability;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class JsonStreamWriter {
    /**
     * Token bytes use the platform default charset.
     */
    private static final byte[] quoteBytes = "\"".getBytes();
    private static final byte[] objectOpenBytes = "{".getBytes();
    private static final byte[] objectCloseBytes = "}".getBytes();
    private static final byte[] arrayOpenBytes = "[".getBytes();
    private static final byte[] arrayCloseBytes = "]".getBytes();
    private static final byte[] separatorBytes = ",".getBytes();
    /**
     * The key separator includes a trailing space.
     */
    private static final byte[] colonBytes = ": ".getBytes();
    private static final byte[] nullBytes = "null".getBytes();
    /**
     * Read once per instance, so changing the flag later does not affect existing writers.
     */
    private boolean debug = FeatureFlags.enabled;
    private StringBuilder debugLog;
    /**
     * Calendar values are written in this pattern, e.g. "05-03-2021 14:07:09.123 +0100".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
    private Context context;
    /**
     * Wraps the same stream as output and is used only for plain fragment text; all other writes
     * bypass escaping.
     */
    private OutputStream escapedOutput;
    private int state = JsonStreamWriter.WriterState.START;
    private OutputStream output;

    public JsonStreamWriter(Context context,
               	   	   	    OutputStream outputStream) {
    	this(context, outputStream, null);
    }

    private void beginArray()
            throws StreamException {
        // No comma goes directly after an opening brace or bracket, after a key's ": ", after a
        // comma, or at the very start. Any other previous token needs one.
        if ((this.state != JsonStreamWriter.WriterState.OBJECT_START) && (this.state != JsonStreamWriter.WriterState.STRING_VALUE) && (this.state != JsonStreamWriter.WriterState.ARRAY_START) && (this.state != JsonStreamWriter.WriterState.START) && (this.state != JsonStreamWriter.WriterState.SEPARATOR)) {
            writeComma();
        }
        writeBytes(arrayOpenBytes, 0, arrayOpenBytes.length);
        this.state = JsonStreamWriter.WriterState.ARRAY_START;
    }

    private void endArray()
            throws StreamException {
        writeBytes(arrayCloseBytes, 0, arrayCloseBytes.length);
        this.state = JsonStreamWriter.WriterState.CONTAINER_END;
    }

    private void writeComma()
            throws StreamException {
        writeBytes(separatorBytes, 0, separatorBytes.length);
        this.state = JsonStreamWriter.WriterState.SEPARATOR;
    }

    public final Object writeValue(Object value) throws StreamException {
        Object localObject;
        // A null value writes the bare null literal.
        if (value == null) {
            localObject = nullBytes;
            writeBytes((byte[]) localObject, 0, ((byte[]) localObject).length);
            this.state = JsonStreamWriter.WriterState.NULL_VALUE;
            return value;
        }
        // Only ArrayList becomes a JSON array; any other collection reaches the final branch and
        // is written as its unquoted toString() text.
        if ((value instanceof ArrayList)) {
            value = (ArrayList) value;
            beginArray();
            int i = 0;
            while (i < ((ArrayList) value).size()) {
                localObject = ((ArrayList) value).get(i);
                // Commas go between elements by index; after writeComma the state is SEPARATOR, so
                // a nested array element adds no second comma.
                if (i != 0) {
                    writeComma();
                }
                writeValue(localObject);
                i += 1;
            }
            endArray();
        } else {
            if ((value instanceof Boolean)) {
                writeBoolean(value.toString());
            } else if (((value instanceof BigDecimal)) || ((value instanceof String)) || ((value instanceof Double)) || ((value instanceof Float)) || ((value instanceof Character))) {
                writeFragment(value.toString());
            } else if ((value instanceof Calendar)) {
                writeFragment(this.dateFormat.format(((Calendar) value).getTime()));
            } else if ((value instanceof Byte)) {
                // two-digit hex form of the byte
                localObject = Integer.toHexString(((Byte) value).byteValue());
                // Integer.toHexString sign-extends, so byte -1 gives "ffffffff" and is cut to
                // "ff"; byte 10 gives "a", which stays one character.
                if (((String) localObject).length() > 2) {
                    localObject = ((String) localObject).substring(((String) localObject).length() - 2);
                }
                writeFragment((String) localObject);
            } else {
                // Other types, such as Integer or Long, are written unquoted via toString, so 42
                // becomes 42.
                writeRaw(value.toString());
            }
        }
        return value;
    }

    /**
     * Writes text verbatim with no comma check, quoting or escaping; the caller must place
     * separators.
     */
    public final String writeRaw(String value) throws StreamException {
        byte[] rawBytes = value.getBytes();
        writeBytes(rawBytes, 0, rawBytes.length);
        this.state = JsonStreamWriter.WriterState.RAW_VALUE;
        return value;
    }

    /**
     * Writes an object key, not a value: a comma is added unless the previous token opened an
     * object or array, then the unescaped key, quotes and ": ". After a value, writeString("id")
     * emits ,"id": and sets STRING_VALUE so the value that follows adds no comma.
     */
    public final String writeString(String key) throws StreamException {
        if ((this.state != JsonStreamWriter.WriterState.OBJECT_START) && (this.state != JsonStreamWriter.WriterState.ARRAY_START)) {
            writeComma();
        }
        writeBytes(quoteBytes, 0, quoteBytes.length);
        byte[] bytes = key.getBytes();
        writeBytes(bytes, 0, bytes.length);
        writeBytes(quoteBytes, 0, quoteBytes.length);
        writeBytes(colonBytes, 0, colonBytes.length);
        this.state = JsonStreamWriter.WriterState.STRING_VALUE;
        return key;
    }

    /**
     * Returns an empty string when debugging is off.
     */
    public final String getDebugLog() {
        StringBuilder log = this.debugLog;
        if (log != null) {
            return log.toString();
        }
        return "";
    }
    
    private JsonStreamWriter(Context context,
    						 OutputStream outputStream,
    						 AuthAvailability cachedCredentialAuthAvailability) {
        this.output = outputStream;
        this.context = context;
        this.escapedOutput = new EscapingOutputStream(outputStream);
    	// The log buffer exists only in debug mode; every debug append relies on this.
    	if (this.debug) {
    		debugLog = new StringBuilder(8192);
    	}
    }
    
    private String writeBoolean(String value)
            throws StreamException {
        // Only the exact lowercase literals are accepted; anything else throws.
        if ((value.equals("true")) || (value.equals("false"))) {
            writeBytes(value.getBytes(), 0, value.length());
            this.state = WriterState.BOOLEAN_VALUE;
            return value;
        }
        throw new StreamException("Received an invalid bool value: " + value);
    }

    /**
     * Adds no comma itself, so inside an object it relies on a preceding writeString, and between
     * array elements on writeValue's comma.
     */
    public final String writeFragment(String value) throws StreamException {
        this.writeBytes(quoteBytes, 0, quoteBytes.length);
        
        if (value.startsWith("\0jsonrpc_fileasb64:") && (this.context != null)) {
            // the content behind the URI is streamed base64-encoded
            String uri = value.substring(19);
            InputStream fileInput = null;
            Base64OutputStream base64Output = null;
            try {
                fileInput = this.context.getContentResolver().openInputStream(Uri.parse(uri));
                // NO_CLOSE lets the encoder be closed to flush its final block without closing the
                // shared output; NO_WRAP keeps line breaks out of the JSON string.
                base64Output = new Base64OutputStream(this.output, Base64.NO_CLOSE | Base64.NO_WRAP);
                byte[] buffer = new byte[16384];
                while (true) {
                    int i;
                    i = fileInput.read(buffer);
                    if (i == -1) break;
                    base64Output.write(buffer, 0, i);
                }

                    if (this.debug) {
                        this.debugLog.append("[" + uri + "]");
                    }

            } catch (Exception e) {
                if (this.debug) {
                    Log.e("JSONStreamWriter", "Error while streaming file", e);
                }
                throw new StreamException("Error while streaming file", e);
            } finally {
                // Closing the encoder here writes the last base64 bytes before the closing quote;
                // it only runs once the encoder was created.
                if (base64Output != null) {
                    try {
                        fileInput.close();
                        base64Output.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        } else {
            if (value.startsWith("\0stringcache_")) {
            	// content spilled to a cache file is copied as it is
            	File file = new File(value.substring(13));
            	// Only files whose canonical path lies inside the app cache directory are copied;
            	// any other path throws.
            	if (!this.isInCacheDir(file)) {
            		throw new StreamException("Error while streaming file");
            	}
            	// The file content goes to the raw output, so it is not escaped.
            	this.streamFile(file);

            } else {
                byte[] valueBytes = value.getBytes();
                int i = valueBytes.length;
                try {
                    if (this.debug) {
                        this.debugLog.append(new String(valueBytes));
                    }
                    // Escaping happens byte by byte in EscapingOutputStream.
                    this.escapedOutput.write(valueBytes, 0, i);
                } catch (IOException e) {
                    throw new StreamException("Error while writing bytes.", e);
                }
            }
        }
        this.writeBytes(quoteBytes, 0, quoteBytes.length);
        this.state = JsonStreamWriter.WriterState.FRAGMENT_VALUE;
        return value;
    }

    public final void endObject() throws StreamException {
        writeBytes(objectCloseBytes, 0, 1);
        this.state = JsonStreamWriter.WriterState.CONTAINER_END;
    }

    /**
     * Closing the writer closes the underlying stream it was given.
     */
    public final void close() throws StreamException {
    	if (debug) {
    		debugLog.toString();
    	}
    	try {
            this.output.close();
    	} catch (IOException e) {
    		throw new StreamException("Error while closing output stream.", e);
    	}
    }

    public final void beginObject() throws StreamException {
        // A comma is added unless the previous token opened an object or array, was a key, or
        // nothing has been written yet.
        if ((this.state != JsonStreamWriter.WriterState.OBJECT_START) && (this.state != JsonStreamWriter.WriterState.ARRAY_START) && (this.state != JsonStreamWriter.WriterState.STRING_VALUE) && (this.state != JsonStreamWriter.WriterState.START)) {
            writeComma();
        }
        writeBytes(objectOpenBytes, 0, objectOpenBytes.length);
        this.state = JsonStreamWriter.WriterState.OBJECT_START;
    }

    private boolean isInCacheDir(File file) throws StreamException {
        if ((this.context == null) || (this.context.getCacheDir() == null)) {
            return false;
        }
        try {
            String base = this.context.getCacheDir().getCanonicalPath();
            String path = file.getCanonicalPath();
            // Canonical paths resolve ".." and symbolic links; the added separator stops a sibling
            // such as "/data/cache2" matching the base "/data/cache".
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            throw new StreamException("Error while streaming file", e);
        }
    }

    private void streamFile(File file) throws StreamException {
        if (this.debug) {
            file.getPath();
        }
        BufferedInputStream fileStream = null;
        try {
            fileStream = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[16384];
            while (true) {
                int i = fileStream.read(buffer);
                if (i == -1) {
                    break;
                }
                // Copied in 16 KB chunks straight to the output.
                this.output.write(buffer, 0, i);
            }
            if (this.debug) {
                this.debugLog.append("[" + file.getPath() + "]");
            }
        } catch (Exception e) {
            if (this.debug) {
                Log.e("JSONStreamWriter", "Error while streaming file", e);
            }
            throw new StreamException("Error while streaming file", e);
        } finally {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void writeBytes(byte[] bytes, int off, int len)
            throws StreamException
 {
        try {
            if (this.debug) {
                this.debugLog.append(new String(bytes));
            }
            // All token output passes through here, and I/O errors become StreamException.
            this.output.write(bytes, 0, len);
        } catch (IOException e) {
            throw new StreamException("Error while writing bytes.", e);
        }
    }

    /**
     * Integer codes for the kind of the last token written, compared by the comma rules.
     */
    final static class WriterState {
        public static final int START = 1;
        public static final int STRING_VALUE = 2;
        public static final int OBJECT_START = 3;
        public static final int CONTAINER_END = 4;
        public static final int ARRAY_START = 5;
        private static int KEY_STATE = 6;
        public static final int FRAGMENT_VALUE = 7;
        public static final int RAW_VALUE = 8;
        public static final int BOOLEAN_VALUE = 9;
        public static final int NULL_VALUE = 10;
        public static final int SEPARATOR = 11;
    }

    // escapes quotes and backslashes with a backslash, and control characters as hex escapes
    static final class EscapingOutputStream extends FilterOutputStream {
        EscapingOutputStream(OutputStream out) {
            super(out);
        }

        /**
         * FilterOutputStream routes array writes through this method one byte at a time, so every
         * fragment byte is checked.
         */
        @Override
        public final void write(int oneByte)
                throws IOException {
            if ((oneByte >= 0) && (oneByte < 32)) {
                super.write(92);
                super.write(117);
                super.write(48);
                super.write(48);
                super.write(Character.forDigit(oneByte >> 4, 16));
                super.write(Character.forDigit(oneByte & 15, 16));
                return;
            }
            // A double quote (34) or backslash (92) gets a backslash in front; bytes of multi-byte
            // characters pass through unchanged.
            if ((oneByte == 34) || (oneByte == 92)) {
                super.write(92);
            }
            super.write(oneByte);
        }
    }
}
