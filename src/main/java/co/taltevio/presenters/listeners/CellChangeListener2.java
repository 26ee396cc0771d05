package co.taltevio.presenters.listeners;

import android.view.View;

/**
 * Told each time a presenter cell's value changes, with the cell and its new value.
 */
public interface CellChangeListener2 {

    void onCellChanged(View cell, Object value);
}
