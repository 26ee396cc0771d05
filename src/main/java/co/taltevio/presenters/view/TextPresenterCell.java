/*
 * Read-only row showing a label above a value, with protected fields for subclasses. The XML
 * constructors read pv3label and pv3value before inflating presenter_text. The single-context
 * constructor skips attributes, so the label starts empty. At run time the value comes only from
 * setValue, and pv3value appears only in the layout editor preview. Validation errors recolor the
 * label, and setting a value clears the error.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

import co.taltevio.presenters.filters.CellFilter;
import co.taltevio.presenters.utils.AttributeResolver;

public class TextPresenterCell extends LinearLayout {
	
	
	protected String label;
	protected String value;
	protected TextView labelView;
	protected TextView valueView;
	protected ImageView dividerView;
	protected int defaultColor;
	protected int errorColor;
	protected float labelTextSize = 16;
	protected float valueTextSize = 16;
	
	public TextPresenterCell(Context context) {
		super(context);
		initViews();
	} 


	private void readAttributes(AttributeSet attrs) {
		// Reads pv3label and pv3value only; other attributes are ignored.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextPresenterCell);
		final int N = a.getIndexCount();
		
		for(int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			if (attr == R.styleable.TextPresenterCell_pv3label) {
	            label = a.getString(attr);
			} else if (attr == R.styleable.TextPresenterCell_pv3value) {
	            value = a.getString(attr);
			} 
            
        }
		
		a.recycle();
	}
	
	// no filtering by default; subclasses may override
	protected void setFilter(CellFilter filter) {
		
	}
	
	protected void initViews() {		
		setOrientation(VERTICAL);
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.presenter_text, this, true);
		labelView = (TextView)view.findViewById(R.id.tv_label);
		valueView = (TextView)view.findViewById(R.id.tv_value);
		dividerView = (ImageView)view.findViewById(R.id.iv_divider);
		labelView.setText(label);
		
		// Outside the layout editor the pv3value attribute is not displayed.
		if (isInEditMode()) {
			valueView.setText(value);
		}
		
		// Only the default color of the label's state list is kept for clearing errors.
		defaultColor = labelView.getTextColors().getDefaultColor();
		errorColor = AttributeResolver.resolveColor(getContext(), R.attr.pv3validationErrorColor);
	}

	public String getTextValue() {
		return valueView.getText().toString();
	}

	@Override
	public void setEnabled(boolean enabled) {
		throw new RuntimeException("setEnabled(...) Not implemented yet!");
	}
	
	public void setValidationError(boolean error) {
		if (error) {
			labelView.setTextColor(errorColor);
		} else {
			labelView.setTextColor(defaultColor);
		}
	}

	public void setValue(String value) {	
		valueView.setText(value);
		// A new value counts as a correction, so the label returns to its normal color.
		setValidationError(false);
	}

	public void setValue(Object value) {
		// A non-String argument fails the cast with ClassCastException.
		setValue((String)value);
	}


	public Object getValue() {
		return getTextValue();
	}
	
	public void setLabel(String value) {
		labelView.setText(value);
		// Keeps the label field in step with what the view shows.
		label = value;
	}
	
	public TextPresenterCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		initViews();
	}
	
	@TargetApi(11)
	public TextPresenterCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Same initialization order as the two-argument constructor.
		readAttributes(attrs);
		initViews();
	}
	
	

}
