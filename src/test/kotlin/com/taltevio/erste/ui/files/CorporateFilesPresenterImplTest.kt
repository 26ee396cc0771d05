/*
 * Checks the corporate files presenter's grouping and paging, with both the view and the
 * interactor built as dynamic proxies. Every interactor call takes the next entry from pages and
 * answers success, or fail with an empty list when the entry is null. The view writes each group
 * list it receives as "name[ids of its files]" joined by spaces, followed by "more=" and the
 * second argument, and writes "error" on showError.
 */
package com.taltevio.erste.ui.files

import com.google.gson.Gson
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.mvp.views.CorporateFilesView
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The corporate files list groups each file's orders under it and pages on from the last page's bounds. */
@RunWith(RobolectricTestRunner::class)
class CorporateFilesPresenterImplTest {

    private val gson = Gson()
    /**
     * A null entry stands for a failed request. removeFirst throws if the presenter asks for more
     * pages than are queued.
     */
    private val pages = ArrayDeque<CorporateFilesListResponse?>()
    /**
     * Holds the four arguments after the listener from each getNextSet call.
     */
    private val requestedBounds = mutableListOf<List<Any?>>()
    private val shown = mutableListOf<String>()

    /**
     * Each file is parsed from JSON with year 2024 and a default value date of 2024-05-02.
     */
    private fun file(type: String, id: String, number: String, valueDate: String = "2024-05-02") = gson.fromJson(
        """{"fileGroupType":"$type","sepaIdentifier":"$id","year":"2024","number":"$number","valueDate":"$valueDate"}""",
        CorporateFile::class.java
    )

    /**
     * The page's first and last package bounds, its pagination status, and its files, which are
     * set after parsing.
     */
    private fun page(first: String, last: String, status: String, vararg files: CorporateFile) = gson.fromJson(
        """{"firstPackageNumber":"$first","firstPackageYear":"2024","lastPackageNumber":"$last","lastPackageYear":"2023",
           "paginationIndicator":"$status"}""", CorporateFilesListResponse::class.java
    ).apply { corporateFiles = arrayListOf(*files) }

    private val presenter = CorporateFilesPresenterImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CorporateFilesView::class.java)) { _, m, args ->
            @Suppress("UNCHECKED_CAST")
            when (m.name) {
                "onCorporateFilesReceived", "onCorporateFilesSetReceived" -> shown += (args[0] as List<CorporateSepaFileGroup>)
                    .joinToString(" ", postfix = " more=${args[1]}") { group -> group.name + group.files.map { it.sepaIdentifier } }
                "showError" -> shown += "error"
            }
            null
        } as CorporateFilesView,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CorporateFilesInteractor::class.java)) { _, m, args ->
            @Suppress("UNCHECKED_CAST")
            val listener = args[0] as ResponseListener<CorporateFilesListResponse>
            // Only getNextSet is recorded; the first load through another method is not.
            if (m.name == "getNextSet") requestedBounds += args.slice(1..4)
            // Any interactor method uses up one queued page.
            pages.removeFirst()?.let { listener.success(it) } ?: listener.fail(ArrayList())
            null
        } as CorporateFilesInteractor
    )

    @Test
    fun ordersJoinTheFirstMatchingWholeFileAndUndatedOrOrphanOrdersAreDropped() {
        // A has one dated order and one order dated 0000-00-00. X has an order but no whole file.
        // B has no orders. The status OLDER should give more=true.
        pages += page(
            "1", "50", "OLDER",
            file("WHOLE_FILE", "A", "1"), file("NATIONAL_INDIVIDUAL", "A", "1"), file("WHOLE_FILE", "B", "2"),
            file("NATIONAL_JOINT", "A", "1", valueDate = "0000-00-00"), file("NATIONAL_INDIVIDUAL", "X", "9")
        )
        // The second request fails.
        pages += null
        // The status NONE should give more=false.
        pages += page("51", "60", "NONE", file("WHOLE_FILE", "C", "51"))

        presenter.initialize(Client())
        presenter.loadMore(Client())
        presenter.loadMore(Client())

        // The first page shows only A's dated order and drops the undated and orphan orders. The
        // failure shows as "error", and the last page has no more.
        assertEquals(listOf("A[A] B[] more=true", "error", "C[] more=false"), shown)
        // A failed page is asked for again with the same bounds.
        assertEquals(List(2) { listOf("1", "2024", "50", "2023") }, requestedBounds)
    }
}
