/*
 * Lists the ways an annual fee report can be delivered, each with a numeric key and a title string
 * resource, and maps a stored key back to its constant.
 */
package com.taltevio.erste.data.models.contact

import com.taltevio.erste.R

enum class AnnualFeeReportMethod(val key: Int, val titleResId: Int) {
    /**
     * A title id of -1 marks the only constant without a display string; it is also the fallback
     * of fromKey.
     */
    NOT_SELECTED(0, -1),
    POST_PERMANENT_RESIDENCE(1, R.string.annual_report_on_permanent_address),
    POST_TEMPORARY_RESIDENCE(2, R.string.annual_report_on_temporary_address),
    POST_CONTACT_ADDRESS(3, R.string.annual_report_on_contact_address),
    EMAIL_ADDRESS(4, R.string.annual_report_on_email),
    AT_OFFICE(5, R.string.annual_report_at_office);

    companion object {

        @JvmStatic
        fun fromKey(key: Int): AnnualFeeReportMethod {
            for (method in values()) {
                if (method.key == key) {
                    return method
                }
            }

            // Keys outside 0..5, such as 9, yield NOT_SELECTED instead of throwing.
            return NOT_SELECTED
        }
    }
}
