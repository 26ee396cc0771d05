/*
 * Enumerates the two sign-in methods, each pairing a numeric key with a label string resource, and
 * fromKey maps stored keys back to a method.
 */
package com.taltevio.smartbanking.handlers.login;

import com.taltevio.erste.R;

public enum LoginMethod {

    DISPLAY_CARD(3, R.string.display_card_signin),
    MOBILE_TOKEN(4, R.string.mobile_token_signin_2);

    private int key;
    private int textResId;

    LoginMethod(int key, int textResId) {
        this.key = key;
        this.textResId = textResId;
    }

    public static LoginMethod fromKey(int key) {
        LoginMethod[] allMethods = values();
        for (LoginMethod method : allMethods) {
            if (method.getKey() == key) {
                return method;
            }
        }
        // Unknown keys fall back to DISPLAY_CARD, so fromKey(7) gives DISPLAY_CARD while
        // fromKey(4) gives MOBILE_TOKEN.
        return DISPLAY_CARD;
    }

    public int getKey() {
        return key;
    }

    public int getTextResId() {
        return textResId;
    }
}
