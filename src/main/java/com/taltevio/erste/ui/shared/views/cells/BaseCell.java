/*
 * An abstract LinearLayoutCompat base for fixed-height cells. The constructor chain funnels into
 * the three-argument constructor, which first applies the shared sizing, padding, background and
 * label colors, then calls the subclass's initLayout, and only after that calls extractAttributes.
 * getCellHeight, getCellOrientation and getCellPadding are hooks that subclasses override to
 * change the geometry before any child view is inflated.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.taltevio.erste.R;

import androidx.core.content.res.ResourcesCompat;

public abstract class BaseCell extends LinearLayoutCompat {

    /**
     * Offered to subclasses as a sentinel value.
     */
    protected static final int INVALID_VALUE = -1;
    /**
     * Handed to setWeightSum by subclasses whose children share space by weight.
     */
    protected static final float WEIGHT_SUM_ONE = 1f;
    /**
     * Both label colors are resolved in init before initLayout runs, so subclasses may use them
     * while inflating.
     */
    protected int labelErrorColor;
    protected int labelNormalColor;

    public BaseCell(Context context) {
        this(context, null);
    }

    public BaseCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All overridable hooks run here inside the superclass constructor, before subclass field
     * initializers execute, so overrides must not depend on subclass fields, and a subclass field
     * with an explicit initializer would overwrite whatever initLayout assigned.
     */
    public BaseCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        extractAttributes(attrs);
    }

    private void init() {
        int cellHeight = getCellHeight();
        int cellPadding = getCellPadding();
        // The height comes from getCellHeight and is also the minimum height, so the cell stays at
        // least that tall even if replacement params are set.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
        setMinimumHeight(cellHeight);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(getCellOrientation());
        setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.cell_bg, null));
        labelNormalColor = ResourcesCompat.getColor(getResources(), R.color.bg_transaction_blue, null);
        labelErrorColor = ResourcesCompat.getColor(getResources(), R.color.cell_label_error_color, null);
        initLayout();
    }

    protected abstract void extractAttributes(AttributeSet attrs);

    protected int getCellHeight() {
        return getResources().getDimensionPixelSize(R.dimen.cell_height);
    }

    protected int getCellOrientation() {
        return HORIZONTAL;
    }

    protected int getCellPadding() {
        return getResources().getDimensionPixelSize(R.dimen.cell_padding);
    }

    protected abstract void initLayout();
}
