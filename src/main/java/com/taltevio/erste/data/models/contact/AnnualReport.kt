/*
 * Lists annual report delivery choices with numeric keys and title string resources, and resolves
 * a stored key back to its constant.
 */
package com.taltevio.erste.data.models.contact

import com.taltevio.erste.R

enum class AnnualReport(val key: Int, val titleResId: Int) {
    NOT_SELECTED(0, -1),
    POST_PERMANENT_RESIDENCE(1, R.string.annual_report_on_permanent_address),
    POST_TEMPORARY_RESIDENCE(2, R.string.annual_report_on_temporary_address),
    POST_CONTACT_ADDRESS(3, R.string.annual_report_on_contact_address),
    EMAIL_ADDRESS(4, R.string.annual_report_on_email),
    /**
     * NONE is an explicit choice with its own title, unlike NOT_SELECTED, which has no title.
     */
    NONE(5, R.string.no_annual_report);

    companion object {

        @JvmStatic
        fun fromKey(key: Int): AnnualReport {
            for (method in values()) {
                if (method.key == key) {
                    return method
                }
            }

            // An unknown key, such as -3, falls back to NOT_SELECTED.
            return NOT_SELECTED
        }
    }
}
