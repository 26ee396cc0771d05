/*
 * Enumerates PKI service types; its single constant carries the string name InvestmentFunds.
 */
package com.taltevio.erste.data.models.pki

enum class PkiServiceType(val typeName: String) {
    INVESTMENT_FUNDS("InvestmentFunds")
}
