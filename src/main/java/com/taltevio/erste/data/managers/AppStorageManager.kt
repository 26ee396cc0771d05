/*
 * Writes a byte array to a named file in the app's private files directory and returns that file;
 * the output stream opened here replaces any existing file with the same name.
 */
package com.taltevio.erste.data.managers

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class AppStorageManager @Inject constructor(
    private val context: Context
) : StorageManager {

    override fun save(data: ByteArray, fileName: String): File {

        val file = File(context.filesDir, fileName)
        writeToStorage(file, data)

        return file
    }

    private fun writeToStorage(file: File, data: ByteArray) {
        val stream = FileOutputStream(file)
        stream.write(data)
        stream.close()
    }
}
