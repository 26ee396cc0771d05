/*
 * Header row that shows one text line, read from the pv3label attribute and inflated from
 * presenter_simple_header. setValue writes straight into that label view, while setLabel and
 * setValidationError leave it unchanged. getValue gives null.
 */
package co.taltevio.presenters.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

public class SimpleHeaderPresenterCell extends LinearLayout {
	
	private String label;
	private TextView labelView;
	private ImageView dividerView;
	
	public SimpleHeaderPresenterCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		initViews();
	} 


	/**
	 * Only pv3label is read, and it is stored for initViews to display.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleHeaderPresenterCell);
		final int N = a.getIndexCount();
		
		for(int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			if (attr == R.styleable.SimpleHeaderPresenterCell_pv3label) {
	            label = a.getString(attr);
			} 
            
        }
		
		// The TypedArray is returned to the pool once the label is read.
		a.recycle();
	}
	
	public String getValue() {
		return null;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		throw new RuntimeException("setEnabled(...) Not implemented yet!");
	}
	
	public void setValidationError(boolean error) { }

	public void setValue(String value) {	
		// The header text itself is replaced, so the value and the displayed label are the same
		// thing here.
		labelView.setText(value);
	}

	public void setValue(Object value) {
		// A non-String argument fails the cast with ClassCastException.
		setValue((String)value);
	}


	public Object getObjectValue() {
		return getValue();
	}
	
	public void setLabel(String value) { }
	

	/**
	 * Needs the label from readAttributes; the constructor calls the two in that order.
	 */
	private void initViews() {		
		setOrientation(VERTICAL);
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.presenter_simple_header, this, true);
		labelView = (TextView)view.findViewById(R.id.tv_label);
		dividerView = (ImageView)view.findViewById(R.id.iv_divider);
		labelView.setText(label);
	}

}
