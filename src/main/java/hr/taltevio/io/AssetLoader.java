/*
 * Copies an asset stream through a 4096-byte buffer into memory and decodes it in one step. The
 * finally block closes the stream even when reading fails.
 */
package hr.taltevio.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file of the app's assets as UTF-8 text.
 */
public class AssetLoader {

    public static String getAsset(String path, Context context) throws IOException {
        InputStream in = context.getAssets().open(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after every byte is read keeps multibyte characters intact when a
            // buffer read splits them.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
