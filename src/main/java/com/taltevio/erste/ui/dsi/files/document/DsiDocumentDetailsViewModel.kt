/*
 * Downloads a PDF through one of two interactors, writes its bytes to a fixed file under a given
 * directory, and publishes that file in the compose view state. Both fetch methods first prepare
 * the target file, subscribe on the IO scheduler and handle results on the callback scheduler.
 * There the stream is copied to disk, the state is replaced and the callback runs, in that order.
 * Saving and emailing only emit events for the screen to handle, and writeFile delegates copying
 * to a chosen directory. The button and read flags are copied into the existing state, so they
 * have no effect until a state exists.
 */
package com.taltevio.erste.ui.dsi.files.document

import android.content.ContentResolver
import android.net.Uri

import com.taltevio.erste.data.interactors.dsi.DsiFileDetailsInteractor
import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractor
import com.taltevio.erste.data.interactors.dsi.finadocuments.DsiFinaInfoDocumentDetailsInteractor
import com.taltevio.erste.data.models.dsi.request.DsiFileDetailsRequest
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
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import timber.log.Timber
import javax.inject.Inject

class DsiDocumentDetailsViewModel @Inject constructor(
    private val interactor: DsiFileDetailsInteractor,
    private val writeFilesInteractor: DsiWriteFilesInteractor,
    private val fetchFinaInfoDocumentDetailsInteractor: DsiFinaInfoDocumentDetailsInteractor,
    val sessionHandler: SessionHandler,
    private val preferences: Preferences,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<DsiDocumentDetailsState, DsiDocumentDetailsEvent>() {
    /**
     * Both fetch methods reassign this file, and both point at the same fixed path, so a later
     * fetch overwrites what an earlier one wrote.
     */
    private lateinit var pdfFile: File

    /**
     * Builds <path>/dsi/pdffiles/contract_dsi.pdf, creating the folders when missing and deleting
     * any earlier copy. For example, /data/files gives /data/files/dsi/pdffiles/contract_dsi.pdf.
     * The file itself is created later, when FileOutputStream opens it.
     */
    private fun createFile(path: File): File {
        val path = "${path}/dsi/pdffiles"
        val fileDir = File(path)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        val filePath = "$path/$FILE_NAME"
        val file = File(filePath)

        if (file.exists()) {
            val deleted = file.delete()
            if (deleted) {
                Timber.d("File deleted successfully")
            } else {
                Timber.d("Failed to delete the file")
            }
        }

        return file
    }

    fun fetchDocumentFile(
        signingId: Int,
        url: String,
        path: File,
        onFetched: (File) -> Unit = {},
    ) {
        pdfFile = createFile(path)

        // The last URL path segment becomes the document id, so .../docs/abc123 gives abc123; a
        // URL with no path segments yields an empty string.
        val uri = Uri.parse(url)
        val fileName = uri.lastPathSegment ?: ""

        showLoading()

        val request =
            DsiFileDetailsRequest(
                signingId = signingId,
                documentId = fileName,
            )

        val flow =
            interactor
                .execute(request)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)

        flow.subscribe(
            this,
            {
                hideLoading()

                val inputStream = it.byteStream()
                saveInputStreamToFile(inputStream, pdfFile)

                // Replacing the whole state resets the button and read flags to false each time a
                // document arrives.
                composeViewState = DsiDocumentDetailsState(pdfDocument = pdfFile)
                onFetched(pdfFile)
            },
            {
                Timber.e("PDF file error: $it")
                hideLoading()
            },
        )
    }

    fun fetchFinaInfoDocumentDetails(
        url: String,
        path: File,
        onFetched: (File) -> Unit = {},
    ) {
        showNonBlockingLoading()

        pdfFile = createFile(path)

        val uri = Uri.parse(url)
        val fileName = uri.lastPathSegment ?: ""

        showLoading()

        // Unlike fetchDocumentFile, this interactor receives only the file name and no signing id.
        val flow =
            fetchFinaInfoDocumentDetailsInteractor
                .execute(fileName)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)

        flow.subscribe(
            this,
            {
                hideLoading()

                val inputStream = it.byteStream()
                saveInputStreamToFile(inputStream, pdfFile)

                composeViewState = DsiDocumentDetailsState(pdfDocument = pdfFile)
                onFetched(pdfFile)
            },
            {
                Timber.e("PDF file error: $it")
                hideLoading()
            },
        )
    }

    /**
     * This method and sendEmail only emit events, and the screen carries out the actual save or
     * send.
     */
    fun saveFile(savedFile: File?) {
        emitEvent(DsiDocumentDetailsEvent.SaveDocument(savedFile))
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1, replacing any existing contents of
     * the file.
     */
    @Throws(IOException::class)
    fun saveInputStreamToFile(
        inputStream: InputStream,
        file: File,
    ) {
        val output: OutputStream = FileOutputStream(file)
        val buffer = ByteArray(8 * 1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
        output.close()
    }

    fun sendEmail(file: File?) {
        emitEvent(DsiDocumentDetailsEvent.SendDocumentByEmail(file))
    }

    fun setButtonEnabled(isButtonEnabled: Boolean) {
        // The copy keeps the document and the read flag, and a null state stays null.
        composeViewState = composeViewState?.copy(isButtonEnabled = isButtonEnabled)
    }

    fun setUserReadDocument(hasReadDocument: Boolean) {
        // The state takes the value read back from preferences, not the argument, so it mirrors
        // what is stored.
        preferences.setUserReadDocument(hasReadDocument)
        composeViewState = composeViewState?.copy(hasUserReadDocument = preferences.hasUserReadDocument())
    }

    fun writeFile(
        fileName: String?,
        savedFile: File?,
        contentResolver: ContentResolver,
        directory: DocumentFile?,
    ): Completable {
        val writeFileUseCase =
            writeFilesInteractor
                .writeFile(
                    fileName,
                    savedFile,
                    contentResolver,
                    directory,
                )

        // Errors are logged and still passed on to whoever subscribes to the returned Completable.
        return writeFileUseCase.doOnError { e ->
            Timber.e(e, "Error writing file")
        }
    }

    companion object {
        private const val FILE_NAME = "contract_dsi.pdf"
    }
}
