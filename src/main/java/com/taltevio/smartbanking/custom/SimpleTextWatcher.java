/*
 * afterTextChanged is left abstract, so every subclass must implement it, while the other two
 * callbacks do nothing.
 */
package com.taltevio.smartbanking.custom;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {}
}
