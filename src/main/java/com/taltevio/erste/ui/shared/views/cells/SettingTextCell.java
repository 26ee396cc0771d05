/*
 * Overrides TextCell's styling getters with fixed values. Both the horizontal and the vertical
 * padding use spacing_2x. The label is colored from erste_blue and the value from george_blue.
 * Text sizes are text_size_standard for the label and text_size_smaller for the value, with
 * separate line spacing extras.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevio.erste.R;

import androidx.core.content.ContextCompat;

public class SettingTextCell extends TextCell {

    public SettingTextCell(Context context) {
        super(context);
    }

    public SettingTextCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingTextCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHorizontalPadding() {
        return getResources().getDimensionPixelSize(R.dimen.spacing_2x);
    }

    @Override
    public int getLabelColor() {
        return ContextCompat.getColor(getContext(), R.color.erste_blue);
    }

    @Override
    public int getLabelLineSpacingExtra() {
        return getResources().getDimensionPixelSize(R.dimen.line_spacing_extra_1x);
    }

    @Override
    public int getLabelTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_size_standard);
    }

    /**
     * Zero places label and value with no extra gap between them.
     */
    @Override
    public int getPaddingBetweenViews() {
        return 0;
    }

    @Override
    public int getValueColor() {
        return ContextCompat.getColor(getContext(), R.color.george_blue);
    }

    @Override
    public int getValueLineSpacingExtra() {
        return getResources().getDimensionPixelSize(R.dimen.line_spacing_extra_0_75x);
    }

    @Override
    public int getValueTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_size_smaller);
    }

    @Override
    public int getVerticalPadding() {
        return getResources().getDimensionPixelSize(R.dimen.spacing_2x);
    }
}
