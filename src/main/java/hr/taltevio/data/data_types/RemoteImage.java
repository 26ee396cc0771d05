package hr.taltevio.data.data_types;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.core.DataType;
import hr.taltevio.data.core.RequestQueue;
import hr.taltevio.data.listeners.RemoteImageListener;
import hr.taltevio.io.RestClient;

import java.io.IOException;
import java.io.Serializable;

/**
 * Holds an image URL and, once downloaded, its Bitmap.
 */
public class RemoteImage extends DataType {
    private String url;
    private Bitmap bitmap;
    private RemoteImageListener listener;

    /**
     * Constructor
     * @param url url
     */
    public RemoteImage(String url) {
        super();
        this.url = url;
    }

    /**
     * is valid
     * @return is valid data
     */
    @Override
    public boolean isValid() {
        // Null and empty URLs are both invalid.
        return (url != null && !url.equals(""));
    }

    /**
     * describe contents
     * @return describe contents value
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * download method
     * @param context context
     * @throws IOException if error while downloading
     */
    public void download(Context context) throws IOException {
        // Blocks the calling thread for the whole request. The result replaces any bitmap already
        // held.
        RestClient client = new RestClient(url, null, null);
        client.request();
        bitmap = client.getImage();
    }

    /**
     * download async - call listener in UI thread
     * @param context context
     * @param listener remote image listener
     */
    public void downloadAsync(final Context context, final RemoteImageListener listener) {
        this.listener = listener;
        // Each call starts its own thread. A bitmap that is already held is reused without a new
        // request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bitmap == null) {
                        download(context);
                    }
                    // imageLoaded
                    runOnUIThread(context, new Runnable() {
                        @Override
                        public void run() {
                            listener.imageLoaded(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // Only IOException is reported through listener.error(). Any other exception
                    // ends the job without a callback.
                    runOnUIThread(context, new Runnable() {
                        @Override
                        public void run() {
                            listener.error();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * download async - call listener in UI thread
     * @param context context
     * @param listener remote image listener
     */
    public void downloadAsync(final Context context, final RemoteImageListener listener, final RequestQueue requestQueue) {
        this.listener = listener;
        
        // Same job as the other overload, but run by requestQueue instead of a dedicated thread.
        requestQueue.add(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bitmap == null) {
                        download(context);
                    }
                    // imageLoaded
                    runOnUIThread(context, new Runnable() {
                        @Override
                        public void run() {
                            listener.imageLoaded(bitmap);
                        }
                    });
                } catch (IOException e) {
                    runOnUIThread(context, new Runnable() {
                        @Override
                        public void run() {
                            listener.error();
                        }
                    });
                }
            }
        }, 1);
    }

    /**
     * The context must be an Activity. Any other Context throws ClassCastException here.
     */
    private void runOnUIThread(Context context, Runnable job) {
        ((Activity) context).runOnUiThread(job);
    }

    /**
     * get current bitmap, could be null if not downloaded
     * @return current bitmap
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * get remote image url
     * @return get remote image url
     */
    public String getUrl() {
        return url;
    }

    /**
     * set remote image url
     * @param url remote image url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * is downloaded
     * @return is downloaded
     */
    public boolean isDownloaded() {
        // True only after a successful download or after a bitmap was restored from a Parcel.
        return (bitmap != null);
    }

    /**
     * write to parcel
     * @param dst parcel
     * @param flags parcel flags, unused
     */
    @Override
    public void writeToParcel(Parcel dst, int flags) {
        // The bitmap and listener go through writeValue; a listener that Parcel cannot write is
        // written as null. The order must match the Parcel constructor.
        dst.writeString(url);
        dst.writeValue(bitmap);
        dst.writeValue((listener instanceof Parcelable || listener instanceof Serializable) ? listener : null);
    }

    /**
     * parcelable contructor
     * @param in in parcelable
     */
    public RemoteImage(Parcel in) {
        url = in.readString();
        bitmap = (Bitmap) in.readValue(Bitmap.class.getClassLoader());
        listener = (RemoteImageListener) in.readValue(RemoteImageListener.class.getClassLoader());
    }

    /**
     * parcelable creator
     */
    public static final Parcelable.Creator<RemoteImage> CREATOR = new Parcelable.Creator<RemoteImage>() {
        @Override
        public RemoteImage createFromParcel(Parcel in) {
            return new RemoteImage(in);
        }

        @Override
        public RemoteImage[] newArray(int size) {
            return new RemoteImage[size];
        }
    };
}
