/*
 * Converts between AIS flow type strings and enum constants.
 */
package com.taltevio.erste.data.models.token

enum class AisFlowType(val type: String) {
    DETAILED(type = "detailed"), BANK_OFFERED(type = "bankOffered");

    companion object {
        @JvmStatic
        fun fromType(type: String): AisFlowType? {
            // Matching is exact and case-sensitive, so "Detailed" returns null rather than a
            // constant.
            return when (type) {
                DETAILED.type -> DETAILED
                BANK_OFFERED.type -> BANK_OFFERED
                else -> null
            }
        }
    }

}
