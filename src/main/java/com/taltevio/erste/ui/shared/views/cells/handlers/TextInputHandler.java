/*
 * Operations a cell uses to drive an editable text field: its text, input type, styling and change
 * listeners.
 */
package com.taltevio.erste.ui.shared.views.cells.handlers;

import android.text.TextWatcher;

public interface TextInputHandler {

    void addTextChangedListener(TextWatcher textWatcher);

    void enableEndSelection();

    String getText();

    void removeTextChangedListener(TextWatcher textWatcher);

    void setInputType(int inputType);

    void setText(int stringId);

    void setText(CharSequence s);

    void setTextColor(int color);

    void setTextSize(float size);
}
