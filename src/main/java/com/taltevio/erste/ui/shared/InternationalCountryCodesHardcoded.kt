/*
 * Builds dialing-code models, one per ISO country code, filling only the Croatian country name.
 * The names are computed once, when the object is first used.
 */
package com.taltevio.erste.ui.shared

import com.taltevio.erste.data.models.contact.InternationalDialingCode
import java.util.Locale

object InternationalCountryCodesHardcoded {

    /**
     * Country names in Croatian, one per ISO 3166 country code.
     */
    private val countries: List<String> =
        Locale.getISOCountries().map { Locale("", it).getDisplayCountry(Locale("hr", "HR")) }

    /**
     * Each call returns a new ArrayList, so a caller can change it without affecting other
     * callers.
     */
    fun getCountryNames(): MutableList<InternationalDialingCode> {
        val codesOfCountries = ArrayList<InternationalDialingCode>().also {
            for (country in countries)
                it.add(InternationalDialingCode().also { code ->
                    code.nameCroatian = country
                })
        }
        return codesOfCountries
    }
}
