package com.taltevio.erste.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Success response class
 */
@Parcelize
data class SuccessResponse(
    @SerializedName("success") val success: Boolean
) : Parcelable
