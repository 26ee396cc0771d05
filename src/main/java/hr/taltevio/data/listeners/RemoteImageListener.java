package hr.taltevio.data.listeners;

import android.graphics.Bitmap;

/**
 * Told on the UI thread when a RemoteImage has loaded or failed.
 */
public interface RemoteImageListener {

    void imageLoaded(Bitmap bitmap);

    void error();
}
