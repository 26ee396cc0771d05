/*
 * Strips control characters from possibly null scanned text, keeping carriage returns, newlines
 * and tabs.
 */
@file:JvmName("BarcodeUtilsKt")

package com.taltevio.erste.ui.shared.utils

fun String?.cleanScannedText(): String? =
    this?.replace("\u0007", "")
        ?.replace("\u0000", "")
        ?.replace(Regex("[\\p{Cntrl}&&[^\r\n\t]]"), "")
