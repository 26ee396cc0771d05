/*
 * A horizontal row, built from CellSwitchBinding, with a label and a switch that the whole row
 * toggles. The switch itself is made unclickable, and the row's click listener flips it. Every
 * checked change, whether from a tap or from setChecked, goes through the switch's own listener,
 * which forwards it to this cell's OnCheckedChangeListener when one is set. Each constructor sets
 * up the layout and behavior first, then applies the label and checked state from XML or from its
 * arguments.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.CellSwitchBinding;

import androidx.core.content.ContextCompat;

public class SwitchCell extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean isChecked);
    }

    private CellSwitchBinding binding;
    /**
     * May be null; it is checked on every change, so it can be set or replaced at any time.
     */
    private OnCheckedChangeListener listener;

    public SwitchCell(Context context) {
        super(context);
        init();
    }

    public SwitchCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Runs after init so the binding exists and the switch listener is installed; no cell
        // listener is set yet, so the initial checked value triggers no callback.
        extractAttrs(attrs);
    }

    public SwitchCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        extractAttrs(attrs);
    }

    public SwitchCell(Context context, String label, boolean checked, OnCheckedChangeListener listener) {
        super(context);
        init();
        setLabel(label);
        setChecked(checked);
        // The listener is set after setChecked, so the initial checked state is not reported to
        // it.
        setOnCheckedChangeListener(listener);
    }

    private void extractAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchCell);
            try {
                // Styleable index 1 is read as the label and index 0 as the checked flag, which
                // defaults to false.
                String label = typedArray.getString(1);
                boolean checked = typedArray.getBoolean(0, false);
                setLabel(label);
                setChecked(checked);
            } finally {
                typedArray.recycle();
            }
        }
    }

    private void init() {
        initLayout();
        initSwitchBehavior();
    }

    private void initLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = CellSwitchBinding.inflate(inflater, this);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.item_selector));
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        setPadding(padding, padding, padding, padding);
    }

    private void initSwitchBehavior() {
        // Making the switch unclickable lets taps fall through to the row, so each tap toggles the
        // switch once rather than twice.
        binding.value.setClickable(false);
        setOnClickListener(v -> binding.value.setChecked(!binding.value.isChecked()));
        // Setting the switch to its current value does not fire this callback, so the listener
        // sees only actual changes.
        binding.value.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChange(isChecked);
            }
        });
    }

    public void setChecked(boolean checked) {
        binding.value.setChecked(checked);
    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
