/*
 * Three PIN entry steps in entry order, each carrying the string resource id the view shows as its
 * label.
 */
package com.taltevio.erste.ui.token.pin.change;

import com.taltevio.erste.R;

public enum TokenPinChangeStep {

    CURRENT (R.string.enter_current_pin),
    NEW (R.string.enter_new_pin),
    NEW_CONFIRMATION (R.string.confirm_your_mpin);

    private final int labelRes;

    TokenPinChangeStep(int labelRes) {
        this.labelRes = labelRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

}
