/*
 * Lets a cell take a change listener for its value, or null.
 */
package com.taltevio.erste.ui.shared.views.cells

interface CellChangeable<T> {

  fun setCellChangeListener(cellChangeListener: CellChangeListener<T>?)
}
