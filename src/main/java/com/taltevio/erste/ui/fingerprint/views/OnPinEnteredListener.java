package com.taltevio.erste.ui.fingerprint.views;

/**
 * A callback executed when user enters all the digits of the
 * keypad pin.
 */
public interface OnPinEnteredListener {
    /**
     * Triggered when the user enters all the digits.
     *
     * @param pin Entered pin instance.
     */
    void onPinEntered(String pin);
}
