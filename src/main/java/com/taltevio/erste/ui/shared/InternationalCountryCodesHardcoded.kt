package com.taltevio.erste.ui.shared

import com.taltevio.erste.data.models.contact.InternationalDialingCode

object InternationalCountryCodesHardcoded {

    /**
     * Returns a new list on each call: one entry per item in `countries`, in order, with only
     * nameCroatian set.
     */
    fun getCountryNames(): List<InternationalDialingCode> {
        val codesOfCountries = ArrayList<InternationalDialingCode>().also {
            for (country in countries)
                it.add(InternationalDialingCode().also { code ->
                    code.nameCroatian = country
                })
        }
        return codesOfCountries
    }
}
