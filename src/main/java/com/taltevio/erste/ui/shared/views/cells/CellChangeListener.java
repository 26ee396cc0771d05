/*
 * Callback that receives a cell's new value of type T.
 */
package com.taltevio.erste.ui.shared.views.cells;

public interface CellChangeListener<T> {

    void onCellChange(T value);
}
