/*
 * Turns the current row of a MediaStore image cursor into a PhotoItem holding the image's content
 * Uri as a string, its MIME type and its orientation.
 */
package com.taltevio.erste.data.utils;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.taltevio.erste.ui.scan.gallery.PhotoItem;

public final class GalleryUtils {
    
    private GalleryUtils() {
        throw new AssertionError("Utility classes should not be instantiated.");
    }
    
    /**
     * The cursor must already be positioned on a row, and the id is appended to the external
     * images content Uri. Orientation defaults to 0 when the cursor lacks that column (index -1);
     * the id and MIME columns are read without such a check.
     */
    public static PhotoItem createGalleryItem(final Cursor cursor) {
        final int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        final int mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
        final int orientationColumn =
                cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

        final long id = cursor.getLong(idColumn);
        final Uri uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
        );

        final String mimeType = cursor.getString(mimeTypeColumn);
        int orientation = 0;
        if (orientationColumn >= 0) {
            orientation = cursor.getInt(orientationColumn);
        }


        return new PhotoItem(uri.toString(), mimeType, orientation);
    }
}
