/*
 * Lists the three stages of the credentials screen, each holding the string resource the presenter
 * passes to the view as its prompt label.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import com.taltevio.erste.R;

public enum SetTokenCredentialsStep {
    ENTER_PIN(R.string.mtoken_enter_pin),
    CONFIRM_PIN(R.string.mtoken_confirm_pin),
    ENTER_NAME(R.string.mtoken_name);

    private final int labelRes;

    SetTokenCredentialsStep(int labelRes) {
        this.labelRes = labelRes;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
