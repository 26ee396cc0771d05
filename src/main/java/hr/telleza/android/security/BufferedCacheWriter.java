/*
 * Collects text in memory and, once it reaches 2048 characters and a Context is present, moves it
 * into a new file in the app's cache directory; every later append goes straight to that file.
 * toString closes the file stream and returns either the in-memory text or the marker
 * "\0stringcache_" followed by the file path. JsonStreamWriter.writeFragment recognises that
 * marker and copies the file into its output. All appends should come before toString, because
 * toString ends the spooled state.
 */
package hr.telleza.android.security;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedCacheWriter {
    /**
     * Character count at which the in-memory text is moved to a cache file.
     */
    private int threshold = 2048;
    private StringBuilder buffer;
    private OutputStream spoolStream;
    private File cacheFile;
    private Context context;

    public BufferedCacheWriter(Context context, int cacheLength) {
        this.context = context;
        // The cacheLength argument has no effect here; the spill point is 2048 characters.
        this.threshold = 2048;
        this.buffer = new StringBuilder(2048);
    }

    public final BufferedCacheWriter appendChar(char chr) {
        if (this.spoolStream != null) {
            try {
                // Once spilled, each character is encoded with the platform default charset and
                // written directly to the file; write errors are ignored.
                this.spoolStream.write(String.valueOf(chr).getBytes());
            } catch (IOException ignored) {
            }
            return this;
        }
        this.buffer.append(chr);
        // Spilling needs the Context for the cache directory, so without one the buffer just keeps
        // growing.
        if ((this.buffer.length() >= this.threshold) && (this.context != null)) {
            spillToFile();
        }
        return this;
    }

    public final String toString() {
        if (this.spoolStream != null) {
            try {
                this.spoolStream.close();
                this.spoolStream = null;
            } catch (Exception ignored) {
            }
        }
        StringBuilder result;
        if (this.cacheFile != null) {
            // The NUL-prefixed marker distinguishes a spilled result from ordinary text when it
            // reaches JsonStreamWriter.
            result = new StringBuilder("\0stringcache_");
            result.append(this.cacheFile.getPath());
        } else {
            result = this.buffer;
        }
        return result.toString();
    }

    public final BufferedCacheWriter appendString(String value) {
        if (this.spoolStream != null) {
            try {
                this.spoolStream.write(value.getBytes());
            } catch (IOException ignored) {
            }
            return this;
        }
        this.buffer.append(value);
        if ((this.buffer.length() >= this.threshold) && (this.context != null)) {
            spillToFile();
        }
        return this;
    }

    // moves the buffered text to a new file in the cache directory
    private void spillToFile() {
        // The name starts from the current time in milliseconds; while that file exists, an
        // underscore is appended, e.g. "123" then "123_" then "123__".
        String fileName = String.valueOf(System.currentTimeMillis());
        File file = new File(this.context.getCacheDir(), fileName);
        while (true) {
            this.cacheFile = file;
            if (!file.exists()) {
                break;
            }
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(fileName);
            nameBuilder.append("_");
            fileName = nameBuilder.toString();
            file = new File(this.context.getCacheDir(), fileName);
        }

        try {
            this.spoolStream = new BufferedOutputStream(new FileOutputStream(this.cacheFile));
            this.spoolStream.write(this.buffer.toString().getBytes());
            // Dropping the buffer after copying it leaves spoolStream as the only destination, so
            // later appends take the file branch.
            this.buffer = null;
        } catch (Exception ignored) {
        }
    }
}
