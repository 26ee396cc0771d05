/*
 * Forwards each TextInputHandler call to an ErsteEditText. It also keeps its own list of the
 * watchers it registered, so subclasses can detach and re-attach them.
 */
package com.taltevio.erste.ui.shared.views.cells.handlers;

import android.text.TextWatcher;
import android.util.TypedValue;

import com.taltevio.erste.ui.shared.views.ErsteEditText;

import java.util.ArrayList;
import java.util.List;

public class TextInputHandlerDelegate implements TextInputHandler {

    /**
     * Mirrors the watchers added through this class; watchers added directly on input are not
     * listed.
     */
    protected List<TextWatcher> textWatchers = new ArrayList<>();
    protected ErsteEditText input;

    public TextInputHandlerDelegate(ErsteEditText input) {
        this.input = input;
    }

    @Override
    public void addTextChangedListener(TextWatcher textWatcher) {
        // A watcher already in the list is not attached a second time.
        if (!textWatchers.contains(textWatcher)) {
            input.addTextChangedListener(textWatcher);
            textWatchers.add(textWatcher);
        }
    }

    @Override
    public void enableEndSelection() {
        input.enableEndSelection();
    }

    @Override
    public String getText() {
        // Null when the field has no text object.
        return input.getText() != null ? input.getText().toString() : null;
    }

    @Override
    public void removeTextChangedListener(TextWatcher textWatcher) {
        input.removeTextChangedListener(textWatcher);
        textWatchers.remove(textWatcher);
    }

    @Override
    public void setInputType(int inputType) {
        input.setInputType(inputType);
    }

    @Override
    public void setText(CharSequence s) {
        input.setText(s);
    }

    @Override
    public void setTextColor(int color) {
        input.setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        // size is in pixels.
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setText(int stringId) {
        input.setText(stringId);
    }
}
