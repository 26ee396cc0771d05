/*
 * A two-row variant of EditTextCell. It overrides the parent's hooks to use the cell_height_double
 * dimension and vertical orientation, and its own initLayout inflates cell_edit_text_two_row into
 * this view before calling the parent's bindInput.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.taltevio.erste.R;

public class EditTextDoubleCell extends EditTextCell {

    public EditTextDoubleCell(Context context) {
        this(context, null);
    }

    public EditTextDoubleCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextDoubleCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getCellHeight() {
        return getResources().getDimensionPixelSize(R.dimen.cell_height_double);
    }

    @Override
    public int getCellOrientation() {
        return VERTICAL;
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The third argument attaches the inflated rows directly to this cell, so bindInput can
        // find them among this view's children.
        inflater.inflate(R.layout.cell_edit_text_two_row, this, true);
        bindInput();
    }
}
