/*
 * Copies all bytes from one stream to another in 2048-byte chunks through buffered wrappers.
 */
package com.taltevio.erste.data.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class IOUtils {

    private static final int BUFFER_SIZE = 2048;

    private IOUtils() {

    }

    static void copyStream(InputStream in, OutputStream out) throws IOException {
        final byte[] b = new byte[BUFFER_SIZE];

        // Closing the buffered wrappers also closes in and out, whether the copy succeeds or
        // throws, so callers get both streams back closed.
        try (final BufferedInputStream bis = new BufferedInputStream(in, BUFFER_SIZE); final BufferedOutputStream bos = new BufferedOutputStream(out, BUFFER_SIZE);) {
            int readCount;

            while ((readCount = bis.read(b, 0, BUFFER_SIZE)) != -1) {
                bos.write(b, 0, readCount);
            }

            bos.flush();
        }
    }
}
