/*
 * A BaseCell showing a label next to a checkable view, both from CellCheckableBinding. BaseCell's
 * constructor inflates the binding through initLayout and then calls extractAttributes, so the
 * label and the initial checked state from XML land in views that already exist. isChecked and
 * setChecked read and write the checkable view directly.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.CellCheckableBinding;

public class CheckableCell extends BaseCell {

    /**
     * Assigned inside BaseCell's constructor via initLayout; it must keep no initializer or that
     * assignment would be overwritten.
     */
    private CellCheckableBinding binding;

    public CheckableCell(Context context) {
        this(context, null);
    }

    public CheckableCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void extractAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Styleable index 1 is read as the label and index 0 as the checked flag, which
            // defaults to false.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckableCell);
            try {
                String label = typedArray.getString(1);
                boolean checked = typedArray.getBoolean(0, false);
                setLabel(label);
                setChecked(checked);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void initLayout() {
        // A weight sum of 1 lets the inflated children split the row by fractional layout weights.
        setWeightSum(WEIGHT_SUM_ONE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = CellCheckableBinding.inflate(inflater, this);
    }

    public boolean isChecked() {
        return binding.value.isChecked();
    }

    public void setChecked(boolean checked) {
        binding.value.setChecked(checked);
    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }
}
