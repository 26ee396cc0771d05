package com.taltevio.erste.data.interactors.marketplace

import android.content.Context
import android.net.Uri
import com.taltevio.erste.ui.marketplace.details.PdfCache
import javax.inject.Inject

/**
 * Keeps marketplace PDFs that arrive as Base64 in the app's cache, through PdfCache.
 */
class PdfMarketplaceInteractor @Inject constructor(app: Context) {

    private val pdfCache = PdfCache(app)

    fun save(fileName: String, base64: String): Uri = pdfCache.saveToCache(fileName, base64)
}
