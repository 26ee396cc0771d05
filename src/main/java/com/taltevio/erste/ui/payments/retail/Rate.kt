/*
 * Result of getConversionRateFromString: the process-day marker or a parsed number.
 */
package com.taltevio.erste.ui.payments.retail

internal sealed class Rate {
    class OnProcessDay : Rate()

    class Value(val value: Double) : Rate()
}
