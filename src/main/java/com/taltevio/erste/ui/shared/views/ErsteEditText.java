/*
 * An end-selection EditText that can pass pasted clipboard text to a listener instead of inserting
 * it.
 */
package com.taltevio.erste.ui.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevio.erste.data.utils.ClipboardUtils;

public class ErsteEditText extends EndSelectionEditText {
    private PasteListener listener;

    public ErsteEditText(Context context) {
        super(context);
    }

    public ErsteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErsteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // With a listener set, paste is fully consumed: the listener gets the text from
        // ClipboardUtils.getLastCopy and nothing is inserted. True is returned even when there is
        // no text. Without a listener, every item, paste included, takes the default path.
        if (listener != null && id == android.R.id.paste) {
            String pasteData = ClipboardUtils.getLastCopy(getContext());
            if (pasteData != null) {
                listener.onPaste(pasteData);
            }
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public void setPasteListener(PasteListener pasteListener) {
        this.listener = pasteListener;
    }

    public interface PasteListener {
        void onPaste(String content);
    }
}
