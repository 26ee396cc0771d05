/*
 * A compound password field. It inflates the presenter_password layout into itself and wires the
 * TextInputLayout's end icon to switch the EditText between no transformation and a dot
 * transformation. The instance is also the EditText's TextWatcher, so each edit recolours the icon
 * and shows a separate hint TextView only while the field is empty. Its public methods pass text,
 * hint, length limit and input type through to the inner views.
 */
package com.taltevio.smartbanking.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.taltevio.erste.R;

import androidx.core.content.ContextCompat;

public class PasswordPresenterField extends LinearLayout implements TextWatcher {
    private Context context;
    /**
     * Starts false, so the first tap on the icon applies the dot transformation.
     */
    private boolean isPasswordVisible = false;
    private TextInputLayout textInputLayout;
    private TextView hintTextView;
    private EditText valueEditText;

    public PasswordPresenterField(Context context) {
        super(context);
        initLayout();
    }

    public PasswordPresenterField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public PasswordPresenterField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        context = getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // With attachToRoot true, the layout's views become children of this LinearLayout, and the
        // returned root is this view.
        View rootView = layoutInflater.inflate(R.layout.presenter_password, this, true);
        textInputLayout = rootView.findViewById(R.id.textInputLayout);
        hintTextView = rootView.findViewById(R.id.hintTextView);
        valueEditText = rootView.findViewById(R.id.valueEditText);
        valueEditText.addTextChangedListener(this);

        // A tap anywhere on the layout moves focus to the inner field.
        this.setOnClickListener(v -> {
            valueEditText.requestFocus();
        });

        // Read once, during setup; every toggle then restores the cursor to this position.
        int selectionEnd = valueEditText.getSelectionEnd();
        textInputLayout.setEndIconOnClickListener(v -> {
            if (isPasswordVisible) {
                isPasswordVisible = false;
                valueEditText.setTransformationMethod(null);
            }
            else {
                isPasswordVisible = true;
                valueEditText.setTransformationMethod(new EditTextDotTransformationMethod());
            }
            valueEditText.setSelection(selectionEnd);
        });

    }

    /**
     * Tints the icon with presenter_label_validation_ok while the text is empty and with dark_blue
     * otherwise.
     */
    private void setToggleIconColor(CharSequence passwordValue) {
        int pinkColor = ContextCompat.getColor(context, R.color.dark_blue);
        int greenColor = ContextCompat.getColor(context, R.color.presenter_label_validation_ok);
        if (passwordValue.length() == 0) {
            textInputLayout.setEndIconTintList(ColorStateList.valueOf(greenColor));
        }
        else {
            textInputLayout.setEndIconTintList(ColorStateList.valueOf(pinkColor));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        setToggleIconColor(s);
        // The separate hint view is visible only while the field is empty.
        if (!TextUtils.isEmpty(valueEditText.getText())) {
            hintTextView.setVisibility(GONE);
        }
        else {
            hintTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Sees the text as it was before the edit; the later callbacks set the final colour.
        setToggleIconColor(s);
    }

    public EditText getEditText() {
        return valueEditText;
    }

    public String getText() {
        return valueEditText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setToggleIconColor(s);
    }

    public void requestEditTextFocus() {
        valueEditText.requestFocus();
    }

    public void setHint(int resId) {
        hintTextView.setText(resId);
    }

    /**
     * Replaces any existing filters on the field with a single length limit.
     */
    public void setLimit(int limit) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(limit);
        valueEditText.setFilters(filterArray);
    }

    public void setNumeric(boolean numeric) {
        if (numeric) {
            // Numeric input uses the phone keypad class; otherwise text with the password
            // variation is used.
            valueEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        else {
            valueEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setText(int value) {
        valueEditText.setText(value);
    }

    public void setHint(String value) {
        hintTextView.setText(value);
    }

    public void setText(String value) {
        valueEditText.setText(value);
    }

}
