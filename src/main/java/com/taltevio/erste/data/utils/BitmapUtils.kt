package com.taltevio.erste.data.utils

import android.graphics.Bitmap
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stateless helpers, so all functions can be called without an instance.
 */
object BitmapUtils {

    /**
     * Convert a bitmap to a byteArrayOutputStream object. Output StreamObject holds the image data in bytes.
     *
     * @param bitmap image that is being converted
     *
     * @return image that is converted
     */
    fun bitmapToStream(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG) =
        ByteArrayOutputStream().apply { compress(bitmap, this, format) }

    /**
     * Compress a bitmap into an output stream.
     *
     * @param bitmap image that needs to be compressed
     * @param stream stream object in which compressed image is written
     */
    fun compress(
        bitmap: Bitmap,
        stream: ByteArrayOutputStream,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    ) {
        // PNG is lossless and ignores the quality value; for lossy formats such as JPEG, 100 asks
        // for the highest quality.
        bitmap.compress(format, 100, stream)
    }

    /**
     * Creates file on external storage public directory DCIM with name fileName
     *
     * @param byteArray image that needs to be saved on external public directory
     * @param fileName name under which image file will be saved
     *
     * @return file on external storage path DCIM
     */
    @Suppress("TooGenericExceptionCaught")
    @Deprecated("Use StorageManager if you don't need external directory")
    fun createFile(byteArray: ByteArray, fileName: String): File {
        val location = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
        // The file name is appended to the DCIM path as given, so it must be a plain name with its
        // extension.
        val file = File(location + File.separator + fileName)

        // An IOException is only logged. The same File is returned anyway, so it may be missing or
        // hold partial data.
        try {
            FileOutputStream(file).apply {
                write(byteArray)
                flush()
                close()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return file
        }
    }

    /**
     * Scales a picture to specified height and width.
     *
     * @param bitmap image that needs to be scaled down
     * @param width width that image should be scaled to
     * @param height height that image should be scaled to
     *
     * @return scaled image
     */
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)
}
