/*
 * Adds one listener slot, typed by the cell's value type, to BaseCell so subclasses can report
 * value changes through CellChangeListener.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ChangeableBaseCell<T> extends BaseCell {

    /**
     * Holds a single listener; setting a new one replaces the old, and null is stored as given.
     */
    protected CellChangeListener<T> cellChangeListener;

    public ChangeableBaseCell(Context context) {
        this(context, null);
    }

    public ChangeableBaseCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeableBaseCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CellChangeListener<T> getCellChangeListener() {
        return cellChangeListener;
    }

    public void setCellChangeListener(CellChangeListener<T> cellChangeListener) {
        this.cellChangeListener = cellChangeListener;
    }
}
