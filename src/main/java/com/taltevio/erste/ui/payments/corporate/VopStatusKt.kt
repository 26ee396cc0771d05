/*
 * Turns a VopStatus into the message text and drawable resource shown for it, reading strings
 * through the given Context. The JvmName annotation fixes the Java class name under which these
 * top-level functions are reached. Each when is an exhaustive expression, so a new VopStatus entry
 * stops this file compiling until every function handles it.
 */
@file:JvmName("VopStatusKt")

package com.taltevio.erste.ui.payments.corporate

import android.content.Context

import com.taltevio.erste.R

/**
 * UNAVAILABLE and ERROR resolve to the same string here.
 */
fun vopStatusMessage(context: Context, status: VopStatus):String =
    when(status) {
        VopStatus.MATCH -> context.getString(R.string.ebc_vop_info_match)
        VopStatus.CLOSE_MATCH -> context.getString(R.string.ebc_vop_close_match_text)
        VopStatus.NO_MATCH -> context.getString(R.string.ebc_vop_no_match_text)
        VopStatus.UNAVAILABLE -> context.getString(R.string.ebc_vop_verification_not_possible)
        VopStatus.ERROR -> context.getString(R.string.ebc_vop_verification_not_possible)
    }

fun vopFilesStatusMessage(context: Context, status: VopStatus):String {
    return when (status) {
        // A full match gives an empty string, so the files view gets no message text for it.
        VopStatus.MATCH -> ""
        VopStatus.CLOSE_MATCH -> context.getString(R.string.ebc_vop_files_close_match_info_andr)
        VopStatus.NO_MATCH -> context.getString(R.string.ebc_vop_files_no_match_info_andr)
        VopStatus.UNAVAILABLE -> context.getString(R.string.ebc_vop_verification_not_possible)
        VopStatus.ERROR -> context.getString(R.string.ebc_vop_verification_not_possible)
    }
}

/**
 * Returns a drawable resource id rather than a color value. UNAVAILABLE and ERROR reuse the
 * no-match drawable.
 */
fun vopStatusColor(status: VopStatus):Int=
    when(status) {
        VopStatus.MATCH -> R.drawable.vop_status_match_color
        VopStatus.CLOSE_MATCH -> R.drawable.vop_status_close_match_color
        VopStatus.NO_MATCH -> R.drawable.vop_status_no_match_color
        VopStatus.UNAVAILABLE -> R.drawable.vop_status_no_match_color
        VopStatus.ERROR -> R.drawable.vop_status_no_match_color
    }
