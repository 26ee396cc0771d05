/*
 * Checks two mapping extensions. Places become picker labels of the form "zip - name" with the
 * name trimmed, and places with a blank name or no zip are dropped. Countries become a map from
 * trimmed name to trimmed id, and entries with an empty id are left out.
 */
package com.taltevio.erste.ui.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponseItem
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponseItem
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountContactMapperTest {

    @Test
    fun placesPickerShowsZipThenNameAndDropsIncompletePlaces() {
        val places = AccountContactDataPlacesResponse().apply {
            add(AccountContactDataPlacesResponseItem(1, " Zagreb ", 10000))
            // A blank name must drop the place even though its zip is set.
            add(AccountContactDataPlacesResponseItem(2, " ", 21000))
            // A null zip must drop the place even though its name is set.
            add(AccountContactDataPlacesResponseItem(3, "Osijek", null))
        }

        // The padded name " Zagreb " becomes "10000 - Zagreb".
        assertEquals(listOf("10000 - Zagreb"), places.asPlacesPickerNames())
    }

    @Test
    fun countryIdsAreFoundByTrimmedName() {
        val countries = AccountContactDataCountriesResponse().apply {
            // Both id and name are padded, and the map must hold them trimmed.
            add(country(" 191 ", "Republika Hrvatska "))
            // An empty id must leave Austrija out of the map.
            add(country("", "Austrija"))
        }

        assertEquals(mapOf("Republika Hrvatska" to "191"), countries.asNameToIdMap())
    }

    /**
     * Fills only the id and name (fourth and fifth arguments) and leaves every other field null.
     */
    private fun country(id: String, name: String) =
        AccountContactDataCountriesResponseItem(null, null, null, id, name, null, null, null, null)
}
