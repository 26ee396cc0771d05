/*
 * A clickable horizontal row that inflates its own layout and shows one label, taken either from
 * an XML attribute or from setLabel. Every constructor runs the same setup. Layout, padding and
 * background come first and the attribute is read after, because setting the label needs the
 * inflated binding.
 */
package com.taltevio.erste.ui.pre_approved_loans;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ViewDocumentBinding;

import androidx.core.content.ContextCompat;

public class DocumentView extends LinearLayoutCompat {

    private ViewDocumentBinding binding;

    public DocumentView(Context context) {
        super(context);
        init(null);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DocumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Order matters: extractAttrs calls setLabel, which uses the binding created in initUi.
     */
    private void init(AttributeSet attrs) {
        initUi();
        extractAttrs(attrs);
    }

    private void initUi() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.item_selector));
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);

        int spacing2x = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        int spacing1x = getResources().getDimensionPixelSize(R.dimen.spacing_1x);
        // Left, top and bottom get the double spacing and the right side gets the single one.
        setPadding(spacing2x, spacing2x, spacing1x, spacing2x);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with this view as parent attaches the layout's contents directly to this row.
        binding = ViewDocumentBinding.inflate(layoutInflater,
                this);
    }

    private void extractAttrs(AttributeSet attrs) {
        // Views built from code have no attributes, so their label stays unset until setLabel is
        // called.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DocumentView);
            // Index 0 is the first attribute of the DocumentView styleable; getString returns null
            // when it is not set.
            String label = array.getString(0);

            setLabel(label);

            // The TypedArray is handed back for reuse once the label has been read.
            array.recycle();
        }

    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }

    /**
     * Takes a string resource id and resolves it through the context before setting the text.
     */
    public void setLabel(int label) {
        setLabel(getContext().getString(label));
    }
}
