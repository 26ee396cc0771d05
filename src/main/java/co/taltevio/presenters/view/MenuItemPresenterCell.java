/*
 * Non-editable menu row that shows a label from XML with an optional leading image. readAttributes
 * collects the label, image, image padding and theme error color. initViews then inflates
 * presenter_menu_item and records the label's default color. setValidationError switches the label
 * between these two single colors, and the value and label setters leave the display unchanged.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

import co.taltevio.presenters.utils.AttributeResolver;

public class MenuItemPresenterCell extends LinearLayout {
	
	private String label;
	private TextView labelView;
	private int defaultColor;
	private int errorColor;
	/**
	 * Zero means the layout's own compound drawable padding is kept.
	 */
	private int imagePadding;
	private Drawable image;

	public MenuItemPresenterCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		initViews();
	} 

	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MenuItemPresenterCell);
		final int N = a.getIndexCount();
		
		for(int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			if (attr == R.styleable.MenuItemPresenterCell_pv3label) {
	            label = a.getString(attr);
			} else if (attr == R.styleable.MenuItemPresenterCell_image) {
	            // The drawable is placed at the start (left) of the label text in initViews.
	            image = a.getDrawable(attr);
            } else if (attr == R.styleable.MenuItemPresenterCell_image_padding) {
	            imagePadding = a.getDimensionPixelSize(attr, 0);
            }
            
        }
		
		a.recycle();
		// The color comes from the theme attribute, not from this view's XML attributes.
		errorColor = AttributeResolver.resolveColor(getContext(), R.attr.pv3validationErrorColor);
	}
	
	private void initViews() {		
		setOrientation(VERTICAL);
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.presenter_menu_item, this, true);
		labelView = (TextView)view.findViewById(R.id.tv_label);
		labelView.setText(label);
		// Only the default color of the state list is kept, so clearing an error sets one color
		// for every state.
		defaultColor = labelView.getTextColors().getDefaultColor();
        if (image != null) {
            // Intrinsic bounds size the image from the drawable itself, so no explicit bounds are
            // needed.
            labelView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
            if (imagePadding != 0)
                labelView.setCompoundDrawablePadding(imagePadding);
        }
	}

	public String getValue() {
		return null;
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
	}

	public void setValue(Object value) {
		// A non-String argument fails the cast with ClassCastException.
		setValue((String)value);
	}


	public Object getObjectValue() {
		return getValue();
	}
	
	public void setLabel(String value) {
	}
	
	@TargetApi(11)
	public MenuItemPresenterCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
		// Same initialization order as the two-argument constructor.
		initViews();
	}
	
	

}
