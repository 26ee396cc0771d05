/*
 * Joins the literal "HR", a model, a separator and a reference number into one string.
 */
package com.taltevio.erste.ui.shared.utils

fun toModelAndReferenceNumber(model: String, referenceNumber: String, separator: String): String {
    return "HR" + model + separator + referenceNumber
}
