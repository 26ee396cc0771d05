/*
 * Checks the recipient adapter's trailing progress row and when it asks for the next page,
 * counting calls of its load callback in loads. bind creates and binds a holder the way
 * RecyclerView would, with a real list as parent.
 */
package com.taltevio.erste.ui.whitelist.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.whitelist.WhitelistEntry
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhitelistedRecipientsAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    private var loads = 0
    private val adapter = WhitelistedRecipientsAdapter(AnalyticsLogger(context), { loads++ }, {})

    /**
     * Entries with ids 1 to count.
     */
    private fun entries(count: Int) = (1..count).map { WhitelistEntry("$it", "Recipient $it", "HR1210010051863000160", "01.02.2024.") }

    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private fun bind(position: Int) {
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
    }

    @Test
    fun progressRowFollowsTheEntriesOnlyWhileMorePagesExist() {
        adapter.setItems(entries(2), hasMoreItems = true)
        // Two entries plus one progress row, whose view type differs.
        assertEquals(3, adapter.itemCount)
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))

        adapter.setItems(entries(3), hasMoreItems = false)
        assertEquals(3, adapter.itemCount)
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
    }

    @Test
    fun nextPageIsAskedOnceNearTheEndAndAgainOnlyAfterItArrives() {
        adapter.setItems(entries(20), hasMoreItems = true)
        // With 20 entries, position 13 asks nothing and 14 asks once: six short of the entry
        // count.
        bind(13)
        assertEquals(0, loads)
        bind(14)
        // Binding 20 while that page is pending asks no more.
        bind(20)
        assertEquals(1, loads)

        adapter.setItems(entries(40), hasMoreItems = true)
        bind(34)
        // With 40 entries, 34 is likewise six short and asks again.
        assertEquals(2, loads)

        adapter.setItems(entries(45), hasMoreItems = false)
        bind(44)
        // Without more pages the last entry asks nothing.
        assertEquals(2, loads)
    }
}
