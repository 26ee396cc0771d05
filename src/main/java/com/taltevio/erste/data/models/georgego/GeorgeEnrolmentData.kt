/*
 * Holds the Gson-mapped enrolment and mobile-banking flags from the server, with a link for each
 * feature, so callers can tell whether each feature is active or mandatory.
 */
package com.taltevio.erste.data.models.georgego

import com.google.gson.annotations.SerializedName

/**
 * Only shouldShowEnrolment is nullable, so callers must handle null for it.
 */
data class GeorgeEnrolmentData(
    @SerializedName("enrolment_activated")
    val hasActivatedGeorge: Boolean,
    @SerializedName("enrolment_active")
    val shouldShowEnrolment: Boolean?,
    @SerializedName("enrolment_mandatory")
    val isEnrolmentMandatory: Boolean,
    @SerializedName("enrolment_link")
    val enrolmentUrl: String,
    @SerializedName("mb_active")
    val isMBankingActive: Boolean,
    @SerializedName("mb_active_mandatory")
    val isForbiddenToUseMBanking: Boolean,
    @SerializedName("mb_active_link")
    val mBankingActiveUrl: String,
)
