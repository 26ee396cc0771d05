package com.taltevio.erste.ui.payments.retail

/**
 * Magic value which API uses to flag that results are on process day
 */
internal const val RATE_ON_PROCESS_DAY_API_FLAG = "99.999.999,999999"
