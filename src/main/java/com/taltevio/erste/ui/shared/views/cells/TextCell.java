/*
 * Builds a vertical, full-width cell with two stacked TextViews: a label above a value. Their
 * padding, gap, colors, sizes and line spacing come from abstract getters that subclasses supply.
 * Construction runs init, which creates both views and loads the subclass defaults. XML attributes
 * then override those defaults and set both texts, and the merged style is applied last. The value
 * view can be switched to an error color, and setting a new value clears it again.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.utils.TextViewUtils;

import androidx.core.content.ContextCompat;

public abstract class TextCell extends LinearLayout {

    protected TextView label;
    protected TextView value;
    /**
     * Style values as resolved at construction: the subclass default first, overwritten by any XML
     * attribute present. hideError restores the value color from here.
     */
    private int labelLineSpacingExtra;
    private int labelTextColor;
    private int labelTextSize;
    private int valueLineSpacingExtra;
    private int valueTextColor;
    private int valueTextSize;
    /**
     * True from showError until the next hideError or setValue.
     */
    private boolean showsError;

    public TextCell(Context context) {
        super(context);
        init(null);
    }

    public TextCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    //region styling methods

    public abstract int getPaddingBetweenViews();

    /**
     * Every one of these getters is called from the constructor, before subclass field
     * initializers have run, so implementations must not depend on subclass instance fields.
     */
    public abstract int getHorizontalPadding();

    public abstract int getVerticalPadding();

    public abstract int getLabelColor();

    public abstract int getLabelTextSize();

    public abstract int getLabelLineSpacingExtra();

    public abstract int getValueColor();

    public abstract int getValueTextSize();

    public abstract int getValueLineSpacingExtra();

    //endregion

    private void extractAttrs(AttributeSet attrs) {
        // Without an AttributeSet (code-only construction) the subclass defaults stay and neither
        // text is set.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextCell);

            initLabelStyle(a);
            initValueStyle(a);

            // styleable indices: 0 = label text, 4 = value text
            setLabel(a.getString(0));
            setValue(a.getString(4));

            a.recycle();
        }
    }

    private void extractDefaultValues() {
        labelTextColor = getLabelColor();
        labelTextSize = getLabelTextSize();
        labelLineSpacingExtra = getLabelLineSpacingExtra();

        valueTextColor = getValueColor();
        valueTextSize = getValueTextSize();
        valueLineSpacingExtra = getValueLineSpacingExtra();
    }

    private void init(AttributeSet attrs) {
        // Order matters: the views must exist before attributes set their text, defaults must be
        // loaded before attributes override them, and styles are applied only once both sources
        // are merged.
        initLayout();
        extractDefaultValues();
        extractAttrs(attrs);
        initStyles();
    }

    private void initLabel() {
        label = new TextView(getContext());
        label.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        label.setId(R.id.textCellLabel);
        addView(label);
    }

    private void initLabelStyle(TypedArray a) {
        // styleable indices: 2 = label color, 3 = label size, 1 = label line spacing
        if (a.hasValue(2)) {
            // Only attributes actually present override, so a cell can change one property and
            // keep the subclass defaults for the rest.
            labelTextColor = a.getColor(2, 0);
        }

        if (a.hasValue(3)) {
            labelTextSize = a.getDimensionPixelSize(3, 0);
        }

        if (a.hasValue(1)) {
            labelLineSpacingExtra = a.getDimensionPixelSize(1, 0);
        }
    }

    private void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.item_selector));

        int horizontalPadding = getHorizontalPadding();
        int verticalPadding = getVerticalPadding();
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        initLabel();
        initValueLabel();
    }

    private void initStyles() {
        TextViewUtils.setTextStyle(label, labelTextColor, labelTextSize, labelLineSpacingExtra);
        TextViewUtils.setTextStyle(value, valueTextColor, valueTextSize, valueLineSpacingExtra);
    }

    private void initValueLabel() {
        value = new TextView(getContext());
        value.setId(R.id.textCellValue);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        int paddingBetweenViews = getPaddingBetweenViews();
        // A zero or negative gap adds no margin, leaving the value directly under the label.
        if (paddingBetweenViews > 0) {
            params.setMargins(0, paddingBetweenViews, 0, 0);
        }

        value.setLayoutParams(params);
        addView(value);
    }

    private void initValueStyle(TypedArray a) {
        // styleable indices: 6 = value color, 7 = value size, 5 = value line spacing
        if (a.hasValue(6)) {
            valueTextColor = a.getColor(6, 0);
        }

        if (a.hasValue(7)) {
            valueTextSize = a.getDimensionPixelSize(7, 0);
        }

        if (a.hasValue(5)) {
            valueLineSpacingExtra = a.getDimensionPixelSize(5, 0);
        }
    }

    public TextView getLabelView() {
        return label;
    }

    public CharSequence getValue() {
        return value.getText();
    }

    public TextView getValueView() {
        return value;
    }

    /**
     * Reverts to the color resolved at construction, not to one set later through
     * setValueTextColor, because that setter does not update valueTextColor.
     */
    public void hideError() {
        showsError = false;
        setValueTextColor(valueTextColor);
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    public void setLabelTextColor(int color) {
        label.setTextColor(color);
    }

    public void setLabelTextSize(int size) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setText(int stringRes) {
        setValue(getContext().getString(stringRes));
    }

    public void setValue(CharSequence value) {
        // Any new value, even the same text, ends the error display before it is shown.
        if (showsError) {
            hideError();
        }

        this.value.setText(value);
    }

    public void setValueTextColor(int color) {
        value.setTextColor(color);
    }

    public void setValueTextSize(int size) {
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Only the value color changes; the label and the text stay as they are, and the flag lets the
     * next setValue undo it.
     */
    public void showError() {
        showsError = true;
        setValueTextColor(ContextCompat.getColor(getContext(), R.color.red));
    }
}
