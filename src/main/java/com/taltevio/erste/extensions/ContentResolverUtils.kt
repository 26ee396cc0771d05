/*
 * Decodes a bitmap straight from a content URI's read-only file descriptor and closes the
 * descriptor after decoding; null means no descriptor or undecodable data, while
 * FileNotFoundException from opening propagates.
 */
@file:JvmName("ContentResolverUtils")

package com.taltevio.erste.extensions

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException

private const val READ_ONLY_MODE = "r"

@Throws(FileNotFoundException::class)
fun ContentResolver.loadBitmap(uri: Uri): Bitmap? = openFileDescriptor(uri, READ_ONLY_MODE)?.use {
    it.fileDescriptor?.let { fileDescriptor -> BitmapFactory.decodeFileDescriptor(fileDescriptor) }
}
