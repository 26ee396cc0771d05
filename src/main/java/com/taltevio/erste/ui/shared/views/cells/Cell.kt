/*
 * Contract for a form cell with a label, a validation error flag and a typed value.
 */
package com.taltevio.erste.ui.shared.views.cells

interface Cell<T> {

  fun isEmpty(): Boolean

  fun setLabel(label: String?)

  fun setValidationError(isValidationError: Boolean)

  fun getValue(): T?

  fun setValue(value: T)
}
