/*
 * Hosts a search field with a hint label that is shown while the field is empty and hidden once it
 * holds text. Every constructor calls init after super. init inflates search_layout into this
 * layout, looks up the label and the EditText by id, and attaches the watcher. The layout must
 * contain both ids, or findViewById returns null and init fails.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

public class SearchableFrameLayout extends FrameLayout {
    private TextView searchCompoundTxt;
    private EditText searchEditText;

    public SearchableFrameLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.search_layout, this, true);

        searchCompoundTxt = findViewById(R.id.txt_searchable_text_hint);
        searchEditText = findViewById(R.id.et_search);

        searchEditText.addTextChangedListener(new SearchableTextWatcher(searchEditText, searchCompoundTxt));
    }

    public SearchableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Holds its own references to the field and the label, so it works on exactly the views passed
     * in.
     */
    private class SearchableTextWatcher implements TextWatcher {
        private EditText searchEditText;
        private TextView textView;

        public SearchableTextWatcher(EditText searchEditText, TextView textView) {
            this.searchEditText = searchEditText;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // this method is left empty intentionally
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // this method is left empty intentionally
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (searchEditText.getText().toString().equals("")) {
                textView.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the label's space in the layout, so the field does not shift as
                // the label toggles.
                textView.setVisibility(INVISIBLE);
            }
        }
    }
}
