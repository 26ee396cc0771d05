/*
 * Saves the request's bitmap as a PNG in the app cache directory and emits a FileProvider content
 * Uri for it; nothing runs until the Single is subscribed.
 */
package com.taltevio.erste.data.interactors.barcode

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.taltevio.erste.data.models.barcode.BitmapSaveRequest
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Implementation of [SaveBarcodeInteractor]
 *
 * @property context Current android [Context]
 */
class SaveBarcodeInteractorImpl @Inject constructor(
    private val context: Context
) : SaveBarcodeInteractor {

    companion object {
        /**
         * PNG is lossless, so Android ignores this quality value.
         */
        private const val BITMAP_COMPRESS_QUALITY_HINT = 100
    }

    override fun execute(request: BitmapSaveRequest): Single<Uri> {
        return Single.fromCallable {
            // A file with the same name in cacheDir is overwritten.
            val file = File(context.cacheDir, request.fileName)

            file.outputStream().use {
                request.bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_COMPRESS_QUALITY_HINT, it)
            }
            // If the provider does not cover this authority or path, getUriForFile throws and the
            // Single emits that error.
            return@fromCallable FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        }
    }
}
