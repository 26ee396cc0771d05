/*
 * Holds the first legal representative with its PIO flag, plus an optional second pair that
 * defaults to null; Serializable allows Bundle storage.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative

import com.taltevio.erste.data.models.funds.FundLegalRepresentative

import java.io.Serializable

class FundLegalRepresentativeData(
    val firstRepresentative: FundLegalRepresentative,
    val isFirstRepresentativePio: Boolean,
    val secondRepresentative: FundLegalRepresentative? = null,
    val isSecondRepresentativePio: Boolean? = null
) : Serializable
