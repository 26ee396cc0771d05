/*
 * Lets Simple XML read and write PaymentDirection as its integer key in text; null, empty or
 * non-numeric input reads as ALL.
 */
package com.taltevio.smartbanking.retrofit.converter.transform

import com.taltevio.erste.data.models.PaymentDirection
import com.taltevio.erste.extensions.isNotNullOrEmpty
import org.simpleframework.xml.transform.Transform
import timber.log.Timber

class PaymentDirectionTransform : Transform<PaymentDirection> {

    override fun read(value: String?): PaymentDirection {
        // The null check lets value be used as a non-null String below. Non-numeric text is logged
        // before falling back to ALL.
        return if(value != null && value.isNotNullOrEmpty()) {
            try {
                PaymentDirection.fromKey(value.toInt())
            } catch (e: NumberFormatException) {
                Timber.e(e, "Failed to read PaymentDirection")
                PaymentDirection.ALL
            }
        } else {
            PaymentDirection.ALL
        }
    }

    override fun write(value: PaymentDirection): String {
        return value.key.toString()
    }
}
