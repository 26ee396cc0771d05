/*
 * Turns the PDF screen's save and email actions into events emitted through the base class, and
 * writes the document by delegating to the file-writing interactor.
 */
package com.taltevio.erste.ui.marketplace.pdf

import android.content.ContentResolver
import android.net.Uri
import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractor
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import androidx.documentfile.provider.DocumentFile
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class MarketplacePdfViewModel @Inject constructor(
    val sessionHandler: SessionHandler,
    private val writeFilesInteractor: DsiWriteFilesInteractor
) : BaseViewModel<MarketplacePdfState, MarketplacePdfEvent>() {

    /**
     * A null Uri is forwarded unchanged, so whatever receives the event must handle it.
     */
    fun saveUri(uri: Uri?) {
        emitEvent(MarketplacePdfEvent.SavePdf(uri))
    }

    fun sendEmail(uri: Uri?) {
        emitEvent(MarketplacePdfEvent.SendPdfByEmail(uri))
    }

    /**
     * All arguments are passed through unchanged. The lambda given to doOnError logs the throwable with
     * Timber.
     */
    fun writeUri(
        title: String?,
        uri: Uri?,
        contentResolver: ContentResolver,
        directory: DocumentFile?
    ): Completable = writeFilesInteractor.writeUri(
        title,
        uri,
        contentResolver,
        directory
    ).doOnError {
        // doOnError only observes: after logging, the error still reaches whoever subscribes to
        // the returned Completable.
        Timber.e(it, "Error writing file")
    }

}
