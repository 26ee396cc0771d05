/*
 * Pairs George enrolment data with a nullable consent list as one dashboard initial-data value.
 */
package com.taltevio.erste.ui.dashboard

import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.models.georgego.GeorgeEnrolmentData

data class InitialDataWrapper(
    val georgeEnrollementData: GeorgeEnrolmentData,
    val consents: List<ConsentResource>?
)
