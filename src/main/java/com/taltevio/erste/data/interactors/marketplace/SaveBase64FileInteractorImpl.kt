package com.taltevio.erste.data.interactors.marketplace

import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject

class SaveBase64FileInteractorImpl @Inject constructor(
    private val repo: PdfMarketplaceInteractor
) {

    /**
     * Decodes and writes when subscribed; malformed Base64 or a bad name arrive as the error.
     */
    fun execute(fileName: String, base64: String): Single<Uri> = Single.fromCallable { repo.save(fileName, base64) }
}
