/*
 * Contract for storing bytes under a file name and returning the written File.
 */
package com.taltevio.erste.data.managers

import java.io.File

interface StorageManager {

    fun save(data: ByteArray, fileName: String): File

}
