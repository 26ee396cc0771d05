/*
 * Tests how the gallery presenter reads photo rows from a cursor and hands them to the view. The
 * interactor fake serves cursors from a queue, counting loads and loader teardowns, while the view
 * proxy logs clear and add calls with their batch sizes and keeps the items it receives. Each
 * MatrixCursor row has an id and a MIME type column, and the asserted URIs show that an item's URI
 * is the external images content URI followed by the row id. Trampoline schedulers run each check
 * to completion before the next one starts.
 */
package com.taltevio.erste.ui.scan.gallery

import android.database.Cursor
import android.database.MatrixCursor
import android.provider.MediaStore
import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractor
import com.taltevio.erste.ui.BaseMvp
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryPresenterTest {

    private val events = mutableListOf<String>()
    private val photos = mutableListOf<PhotoItem>()
    /**
     * Each load takes the next queued cursor, and removeFirst throws if a test loads more often
     * than it queued cursors.
     */
    private val cursors = ArrayDeque<Cursor>()
    private var loads = 0
    /**
     * Both tests expect exactly one destroyLoader call, which matches their single successful
     * read.
     */
    private var loaderDestroyed = 0

    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GalleryMvp.View::class.java)) { _, method, args ->
        if (method.name == "clearPhotos") events.add("clear")
        if (method.name == "addPhotos") {
            @Suppress("UNCHECKED_CAST") val items = args[0] as List<PhotoItem>
            events.add("add ${items.size}")
            photos.addAll(items)
        }
        null
    } as GalleryMvp.View

    private val errorListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseMvp.ErrorListener::class.java)) { _, _, _ -> null } as BaseMvp.ErrorListener

    private val presenter = GalleryPresenter(
        view, errorListener, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
        object : FetchGalleryPhotosInteractor {
            override fun loadGalleryCursor(): Single<Cursor> {
                loads++
                return Single.just(cursors.removeFirst())
            }

            override fun destroyLoader() {
                loaderDestroyed++
            }
        }
    )

    /**
     * Rows are numbered 1 to count and all are image/jpeg, so the ids line up with the URIs
     * asserted below.
     */
    private fun images(count: Int) = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE)).apply {
        (1..count).forEach { addRow(arrayOf<Any>(it.toLong(), "image/jpeg")) }
    }

    @Test
    fun photosArriveInBatchesOfFiftyAndTheGalleryIsReadOnce() {
        cursors.add(images(120))

        presenter.checkForPhotos()
        // A second check after a successful read must not load again: loads stays at 1 and no new
        // events appear.
        presenter.checkForPhotos()

        // 120 rows arrive as 50, 50 and 20, after a single clear.
        assertEquals(listOf("clear", "add 50", "add 50", "add 20"), events)
        assertEquals(1, loads)
        assertEquals(1, loaderDestroyed)
        // First and last items keep row order, with ids 1 and 120 appended to the content URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1", photos.first().uri)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/120", photos.last().uri)
    }

    @Test
    fun aFailedReadIsTriedAgainWithoutShowingPhotosTwice() {
        // Without the mime-type column the rows cannot be read.
        cursors.add(MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { addRow(arrayOf<Any>(1L)) })
        cursors.add(images(3))

        // The first check clears the view and then fails on the unreadable cursor, so the second
        // check loads again and gets the next queued cursor.
        presenter.checkForPhotos()
        presenter.checkForPhotos()

        assertEquals(2, loads)
        // Each attempt clears first and only the successful one adds, so the three photos are not
        // shown twice.
        assertEquals(listOf("clear", "clear", "add 3"), events)
        assertEquals(3, photos.size)
        assertEquals(1, loaderDestroyed)
    }
}
