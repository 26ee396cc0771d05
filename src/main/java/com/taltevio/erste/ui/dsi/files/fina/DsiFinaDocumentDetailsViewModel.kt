/*
 * Downloads a contract draft PDF into a fixed file under a caller-given directory and publishes it
 * as view state. It also tracks button and read flags and turns save or email requests into
 * events. fetchFinaDocumentDetails must run first, since it sets pdfFile. The read flag is
 * persisted in Preferences, and writing to a chosen folder is handed to the write-files
 * interactor.
 */
package com.taltevio.erste.ui.dsi.files.fina

import android.content.ContentResolver
import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiContractDraftInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import androidx.documentfile.provider.DocumentFile
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import timber.log.Timber
import javax.inject.Inject

class DsiFinaDocumentDetailsViewModel @Inject constructor(
    private val writeFilesInteractor: DsiWriteFilesInteractor,
    private val fetchPkiContractDraftInteractor: DsiContractDraftInteractor,
    val sessionHandler: SessionHandler,
    private val preferences: Preferences,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiFinaDocumentDetailsState, DsiFinaDocumentDetailsEvent>() {

    /**
     * Set only by fetchFinaDocumentDetails; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfFile: File

    /**
     * Builds path/dsi/pdffiles/contract_dsi.pdf, making any missing folders and deleting an
     * earlier copy; for /data/files that is /data/files/dsi/pdffiles/contract_dsi.pdf. The file
     * itself is not created here.
     */
    private fun createFile(path: File): File {
        val storageDir = File("${path}/dsi/pdffiles")

        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        val existingFile = File("${storageDir}/$FILE_NAME")
        if (existingFile.exists()) {
            val success = existingFile.delete()
            if (success) {
                Timber.d("File deleted successfully")
            } else {
                Timber.d("Failed to delete the file")
                // If deletion fails the same path is still returned, and the later
                // FileOutputStream truncates the existing file.
                return existingFile
            }
        }
        return existingFile
    }

    fun fetchFinaDocumentDetails(path: File) {
        pdfFile = createFile(path)
        showLoading()
        // Loading is hidden on both success and failure; a failure only logs and leaves the view
        // state unchanged.
        fetchPkiContractDraftInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
            this,
            { response ->
                hideLoading()

                val inputStream = response.byteStream()
                saveInputStreamToFile(inputStream, pdfFile)

                // A new state replaces the old one, so isButtonEnabled and hasUserReadDocument go
                // back to false.
                composeViewState = DsiFinaDocumentDetailsState(pdfDocument = pdfFile)
            },
            {
                Timber.e("PDF file error: $it")
                hideLoading()
            }
        )
    }

    fun saveFile(file: File?) {
        emitEvent(DsiFinaDocumentDetailsEvent.SaveDocument(file))
    }

    fun saveInputStreamToFile(inputStream: InputStream, file: File) {
        val outputStream = FileOutputStream(file)
        val buffer = ByteArray(8192)
        var bytesRead: Int

        // Writes only the count read on each pass, so stale bytes left in the buffer never reach
        // the file; a 20000-byte body could be copied as 8192, 8192 and 3616 before read returns
        // -1.
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }

        outputStream.close()
    }

    fun sendEmail(file: File?) {
        emitEvent(DsiFinaDocumentDetailsEvent.SendDocumentByEmail(file))
    }

    fun setButtonEnabled(isButtonEnabled: Boolean) {
        // If no state exists yet, composeViewState is null and stays null, so the flag is dropped.
        val newState = composeViewState?.copy(isButtonEnabled = isButtonEnabled)
        composeViewState = newState
    }

    fun setUserReadDocument(hasReadDocument: Boolean) {
        preferences.setUserReadDocument(hasReadDocument)

        // The state takes the value read back from Preferences, so it shows what was actually
        // stored.
        val newState = composeViewState?.copy(hasUserReadDocument = preferences.hasUserReadDocument())
        composeViewState = newState
    }

    /**
     * All arguments are passed through unchanged, including nulls, so the interactor decides how
     * to handle them.
     */
    fun writeFile(fileName: String?, savedFile: File?, contentResolver: ContentResolver, directory: DocumentFile?): Completable =
        writeFilesInteractor.writeFile(fileName, savedFile, contentResolver, directory)
            // Logs the error before passing it on
            .doOnError {
                Timber.e(it, "Error writing file")
            }

    companion object {
        private const val FILE_NAME = "contract_dsi.pdf"
    }
}
