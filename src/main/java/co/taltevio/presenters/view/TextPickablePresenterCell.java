/*
 * String-valued BaseTextPickablePresenterCell that keeps its value in the inherited value text
 * view and reports clicks on the inherited btn to a picker listener as clicks on the cell.
 */
package co.taltevio.presenters.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextPickablePresenterCell extends BaseTextPickablePresenterCell<String> {

	public TextPickablePresenterCell(Context context) {
		super(context);
	} 

	@Override
	public String getValue() {
		// The value is read back from the view's text, so it reflects whatever that view currently
		// shows.
		return value.getText().toString();
	}
	
	@Override
	public void setValue(String value) {
		// The base class handles the value first, then the text view is updated to show it.
		super.setValue(value);
		this.value.setText(value);
	}

	public TextPickablePresenterCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextPickablePresenterCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void showDivider(boolean show) {

	}

	@Override
	public void setPickerListener(final OnClickListener listener) {
		if (listener != null) {
			// The wrapper passes this cell, not the button, to the listener; passing null removes
			// the click handler.
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(TextPickablePresenterCell.this);
				}
			});
		} else {
			btn.setOnClickListener(null);
		}

	}
}
