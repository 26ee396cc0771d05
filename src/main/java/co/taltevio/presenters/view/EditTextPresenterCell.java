/*
 * Labeled single-line text input that is configured from XML attributes and built from the
 * presenter_edittext layout. Each constructor reads the attributes before inflating, because
 * initViews and setupInput use label, hint, inputType and maxLength. After each edit, a text
 * watcher shows the hint only while the field is empty and clears the label's error color once
 * text is present. It then passes the full text to the CellChangeListener2, if one is set.
 * Validation errors swap the label color between a theme-resolved error color and the label's
 * original color state list.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;
import hr.taltevio.data.presenters.v2.views.EndSelectionEditText;

import co.taltevio.presenters.listeners.CellChangeListener2;
import co.taltevio.presenters.utils.AttributeResolver;

public class EditTextPresenterCell extends LinearLayout {
	
	/**
	 * Codes compared against the pv3ValueInputType attribute; any other value matches no case in
	 * setupInput, so the layout's own input type stays in place.
	 */
	private static final int TYPE_STRING = 0;
	private static final int TYPE_PHONE = 1;
	
	private String label;
	private int inputType;
	/**
	 * The value -1 means no length filter is installed.
	 */
	private int maxLength = -1;
	private String hint;
	private TextView labelView;
	private EndSelectionEditText valueView;
	private TextView hintView;
	private ImageView dividerView;
	
	private int errorColor;
	private ColorStateList defaultTextColors;

	private CellChangeListener2 changeListener;
	
	public EditTextPresenterCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		initViews();
	} 


	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextPresenterCell);
		// Defaults are reset before the loop, so attributes that are absent leave the field as
		// plain text with no length limit.
		inputType = TYPE_STRING;
		maxLength = -1;
		final int N = a.getIndexCount();
		
		// Only attributes actually present in the XML are visited, through getIndexCount and
		// getIndex.
		for(int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			if (attr == R.styleable.EditTextPresenterCell_pv3label) {
	            label = a.getString(attr);
			} else if (attr == R.styleable.EditTextPresenterCell_pv3hint) {
            	hint = a.getString(attr);
            } else if (attr == R.styleable.EditTextPresenterCell_pv3ValueInputType) {
            	inputType = a.getInt(attr, TYPE_STRING);
            } else if (attr == R.styleable.EditTextPresenterCell_pv3ValueMaxSize) {
            	maxLength = a.getInt(attr, -1);
            } 
        }
		
		// The TypedArray is returned to the pool; no value may be read from it afterwards.
		a.recycle();
	}
	
	/**
	 * Requires valueView to exist already, so it runs at the end of initViews.
	 */
	private void setupInput() {
		
        valueView.addTextChangedListener(new TextWatcher() {           
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) {
            	
            	// The hint lives in a separate view and shows only when the text is empty;
            	// deleting the last character, for example, brings the hint back.
            	if (s != null && s.toString().length() == 0) {
            		hintView.setText(EditTextPresenterCell.this.hint);
            	} else {
            		hintView.setText("");
            		// Any non-empty text counts as a correction, so the label returns to its
            		// normal color.
            		setValidationError(false);
            	}
            	
            	if (changeListener != null) {
            		// The listener receives this cell and the whole current text, not the changed
            		// range.
            		changeListener.onCellChanged(EditTextPresenterCell.this, s.toString());
            	}
            }
        });
        
        // switch input settings according to the field type
        switch (inputType) {
            case TYPE_STRING:
                valueView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // Plain text keeps normal cursor placement.
                valueView.setUsingEndSelection(false);
                break;
            case TYPE_PHONE:
                valueView.setInputType(InputType.TYPE_CLASS_PHONE);
                // Phone numbers use end selection on the EndSelectionEditText.
                valueView.setUsingEndSelection(true);
                break;
        }

        // For example, a pv3ValueMaxSize of 5 installs LengthFilter(5), which truncates input past
        // five characters; setFilters replaces the view's whole filter array.
        if (maxLength != -1) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            valueView.setFilters(filters);
        }
    }
	
	private void initViews() {		
		setOrientation(VERTICAL);
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.presenter_edittext, this, true);
		labelView = (TextView)view.findViewById(R.id.tv_label);
		valueView = (EndSelectionEditText)view.findViewById(R.id.et_value);
		hintView = (TextView)view.findViewById(R.id.tv_hint);
		dividerView = (ImageView)view.findViewById(R.id.iv_divider);
		
		labelView.setText(label);
		hintView.setText(hint);
		// End selection starts off; setupInput switches it on only for the phone type.
		valueView.setUsingEndSelection(false);
		
		// Captured before any error coloring so setValidationError(false) can restore every state
		// color, not just one.
		defaultTextColors = labelView.getTextColors();
		errorColor = AttributeResolver.resolveColor(getContext(), R.attr.pv3validationErrorColor);
		setupInput();
	}

	
	public String getTextValue() {
		return valueView.getText().toString();
	}


	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		labelView.setEnabled(enabled);
		valueView.setEnabled(enabled);
	}

	@Override
	public void setOnFocusChangeListener(final android.view.View.OnFocusChangeListener listener) {
		// The listener is attached to the inner edit field but is told this cell has focus;
		// calling this again replaces the previous wrapper.
		valueView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (listener != null) {
					listener.onFocusChange(EditTextPresenterCell.this, hasFocus);
				}
			}
		});
	}
	
	public void setValidationError(boolean error) {
		if (error) {
			labelView.setTextColor(errorColor);
		} else {
			labelView.setTextColor(defaultTextColors);
		}
	}

	public void setValue(String value) {
		valueView.setText(value);
		// setText runs the text watcher, so the hint, error color and change listener all update;
		// the cursor then moves to the start.
		valueView.setSelection(0);
	}

	public void setValue(Object value) {
		// A non-String argument fails the cast with ClassCastException.
		setValue((String)value);
	}


	public Object getValue() {
		return getTextValue();
	}
	
	public void setLabel(String value) {
		throw new RuntimeException("Not implemented yet");
	}

	public void setFilters(InputFilter[] filters) {
		// Replaces the entire filter array, including any length filter installed from
		// pv3ValueMaxSize.
		this.valueView.setFilters(filters);		
	}
	
	public void setSelection(int position) {
		this.valueView.setSelection(position);
	}


	public void setCellChangeListener(CellChangeListener2 changeListener) {
		this.changeListener = changeListener;
	}
	
	/**
	 * Same initialization order as the two-argument constructor.
	 */
	@TargetApi(11)
	public EditTextPresenterCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
		initViews();
	}
	
	

}
