/*
 * Supplies the spacing, colours and text sizes that TextCell asks for, giving loan forms double
 * padding on every side, warm_grey labels, black values and the standard text size for both.
 */
package com.taltevio.erste.ui.pre_approved_loans;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.TextCell;

import androidx.core.content.ContextCompat;

public class LoanFormTextCell extends TextCell {

    public LoanFormTextCell(Context context) {
        super(context);
    }

    public LoanFormTextCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanFormTextCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHorizontalPadding() {
       // Horizontal and vertical padding read the same dimension, so the cell is padded evenly on
       // all sides.
       return getResources().getDimensionPixelSize(R.dimen.spacing_2x);
    }

    @Override
    public int getVerticalPadding() {
        return getResources().getDimensionPixelSize(R.dimen.spacing_2x);
    }

    @Override
    public int getPaddingBetweenViews() {
        // Unlike the other getters this uses getDimensionPixelOffset, which truncates to an int,
        // whereas getDimensionPixelSize rounds and keeps any non-zero size at least one pixel.
        return getResources().getDimensionPixelOffset(R.dimen.spacing_1x);
    }

    @Override
    public int getLabelColor() {
        return ContextCompat.getColor(getContext(), R.color.warm_grey);
    }

    @Override
    public int getLabelTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_size_standard);
    }

    @Override
    public int getLabelLineSpacingExtra() {
        return getResources().getDimensionPixelSize(R.dimen.line_spacing_extra_0_75x);
    }

    @Override
    public int getValueColor() {
        return ContextCompat.getColor(getContext(), R.color.black);
    }

    @Override
    public int getValueTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_size_standard);
    }

    @Override
    public int getValueLineSpacingExtra() {
        return getResources().getDimensionPixelSize(R.dimen.line_spacing_extra_0_75x);
    }
}
