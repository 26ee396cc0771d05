/*
 * Text pickable cell whose enabled state both applies to its view group and gates its click
 * listener: setEnabled stores the flag, and every listener passed to setOnClickListener is wrapped
 * to check it at tap time.
 */
package com.taltevio.erste.ui.shared.views.cells.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import co.taltevio.presenters.view.TextPickablePresenterCell;

import com.taltevio.erste.ui.shared.utils.ViewUtils;

public class LegacyTextPickablePresenterCell extends TextPickablePresenterCell {

    /**
     * Read on each tap rather than when the listener is wrapped, so disabling after a listener is
     * set still blocks it; starts true.
     */
    private boolean enabled = true;

    public LegacyTextPickablePresenterCell(Context context) {
        super(context);
    }

    public LegacyTextPickablePresenterCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LegacyTextPickablePresenterCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ViewUtils.setEnabledForViewGroup(this, enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // A wrapper is installed even for a null listener, so the cell stays clickable but the tap
        // does nothing.
        super.setOnClickListener(v -> {
            if (onClickListener != null && enabled) {
                onClickListener.onClick(v);
            }
        });
    }
}
