/*
 * Tests ContractMapper in two ways. First, contracts dated relative to the current day are grouped
 * under today, yesterday or a formatted date. Second, a raw contract with null fields is mapped to
 * the UI model, where the asserted nulls become empty strings.
 */
package com.taltevio.erste.ui.dsi.mapper

import com.taltevio.erste.data.models.dsi.Contract
import com.taltevio.erste.data.models.dsi.Document
import com.taltevio.erste.data.models.dsi.Signature
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asDsiContractUI
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ContractMapperTest {

    /**
     * Builds a UI contract named "c" plus its id, created `daysAgo` days before the current day;
     * the other fields are fixed.
     */
    private fun contract(id: Int, daysAgo: Int): DsiContractUI {
        // Counts back from the current moment, so the test depends on the device clock and time
        // zone.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        // Local noon, written with the local offset, stays on the same calendar day when read back.
        val created = SimpleDateFormat("yyyy-MM-dd'T'12:00:00Z", Locale.ROOT).format(day.time)
        return DsiContractUI(id, "", "c$id", "", "", 2, created, "", null, emptyList(), emptyList())
    }

    @Test
    fun contractsAreGroupedUnderTodayYesterdayOrTheirDateInArrivalOrder() {
        val older = contract(3, 5)
        // Contract 4 is from today but comes after the older contract in the list.
        val items = listOf(contract(1, 0), contract(2, 1), older, contract(4, 0))

        // The two labels are passed in, so the expected keys can use them directly.
        val groups = ContractMapper.sortAndGroupItems("Today", "Yesterday", items)

        // Builds the key for the older group the same way, as dd.MM.yyyy in the default locale,
        // from five days back.
        val olderKey = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -5) }.time)
        // Three groups in this order; the two same-day contracts share one group.
        assertEquals(listOf("Today", "Yesterday", olderKey), groups.keys.toList())
        // Within a group, contracts keep their input order: 1 before 4.
        assertEquals(listOf(1, 4), groups.getValue("Today").map { it.id })
        // The older group holds only that contract, equal to the input.
        assertEquals(listOf(older), groups.getValue(olderKey))
    }

    @Test
    fun contractMapsItsDocumentsAndSignersWithEmptyDefaults() {
        // Only the first name and the signed flag are set.
        val signature = Signature(null, "ANA", null, true, null, false)
        val document = Document("d1", null, null, "https://x/doc.pdf", null, true, false, listOf(signature))
        // The contract has only an id, a name, a number and one document.
        val source = Contract(9, null, "Ugovor", null, null, 4, null, null, null, listOf(document), emptyList())

        val ui = source.asDsiContractUI()

        assertEquals("Ugovor", ui.contractName)
        // The null signing process id becomes an empty string.
        assertEquals("", ui.signingProcessId)
        val mapped = ui.documents.single()
        assertEquals("https://x/doc.pdf", mapped.documentDownloadUrl)
        // The document's null title becomes an empty string, while its URL is kept.
        assertEquals("", mapped.title)
        val signer = mapped.signatures.single()
        // The signer's null fiscal number becomes an empty string.
        assertEquals("", signer.fiscalNumber)
        assertEquals("ANA", signer.firstName)
        assertEquals(true, signer.hasSigned)
    }
}
