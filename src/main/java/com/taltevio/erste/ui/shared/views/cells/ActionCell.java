/*
 * A horizontal row that inflates CellActionBinding into itself and shows two texts, a label and an
 * action label. Each constructor runs init, which builds the layout first and then applies the XML
 * attributes, because the attribute setters write into the binding's views. The getters and
 * setters read and write those two TextViews directly. A validation error is shown by recoloring
 * only the label with a color resolved once during layout setup.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.CellActionBinding;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public class ActionCell extends LinearLayoutCompat {

    /**
     * Created by initLayout during construction; every accessor below depends on it being
     * non-null.
     */
    private CellActionBinding binding;
    /**
     * Resolved once in initLayout and reused by setValidationError.
     */
    private int labelErrorColor;

    public ActionCell(Context context) {
        super(context);
        // No AttributeSet is available here, so extractAttrs skips all attribute reading.
        init(null);
    }

    public ActionCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActionCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * A null set is skipped entirely. Styleable index 1 is read as the label and index 0 as the
     * action label; a missing attribute yields null, which clears that text.
     */
    private void extractAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ActionCell);
            setLabel(ta.getString(1));
            setActionLabel(ta.getString(0));
            // Recycling returns the TypedArray to the framework's pool, so no reads may follow
            // this call.
            ta.recycle();
        }
    }

    private void init(AttributeSet attrs) {
        // The layout must exist before the attributes are applied, since setLabel and
        // setActionLabel dereference the binding.
        initLayout();
        extractAttrs(attrs);
    }

    private void initLayout() {
        // These are defaults for code-created instances; a parent that adds this view with its own
        // params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.material_window_background));
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        setPadding(padding, padding, padding, padding);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = CellActionBinding.inflate(inflater, this);
        labelErrorColor = ResourcesCompat.getColor(getResources(), R.color.cell_label_error_color, null);
    }

    public String getActionLabel() {
        return binding.actionLabel.getText().toString();
    }

    public String getLabel() {
        return binding.label.getText().toString();
    }

    public void setActionLabel(String actionLabel) {
        binding.actionLabel.setText(actionLabel);
    }

    public void setActionLabelColor(int color) {
        binding.actionLabel.setTextColor(color);
    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }

    /**
     * Only true changes anything: the label takes the error color. False leaves the label's
     * current color as it is.
     */
    public void setValidationError(boolean hasError) {
        if (hasError) {
            binding.label.setTextColor(labelErrorColor);
        }
    }
}
