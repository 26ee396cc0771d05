/*
 * Date picker dialog that clamps the chosen date between optional min and max bounds and titles
 * itself with the current choice in full date style. It is created without a date-set listener, so
 * callers read the result from getSelectedDate, which onDateChanged keeps in step with the picker
 * and the title.
 */
package hr.taltevio.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

public class SmartDatePickerDialog extends DatePickerDialog {
	protected Calendar minDate = null;
	protected Calendar maxDate = null;
	/**
	 * Updated in place, and getSelectedDate returns this same object.
	 */
	protected Calendar currentDate;
	protected DateFormat titleDateFormat;
	
	public SmartDatePickerDialog(Context context, int year, int monthOfYear, int dayOfMonth) {
		super(context, null, year, monthOfYear, dayOfMonth);
		
		currentDate = Calendar.getInstance();
		currentDate.set(year, monthOfYear, dayOfMonth);
		
		titleDateFormat = DateFormat.getDateInstance(DateFormat.FULL);
		
		setTitle(titleDateFormat.format(currentDate.getTime()));
	}
	
	public Calendar getSelectedDate() {
		return currentDate;
	}
	
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar selectedDate = Calendar.getInstance();
		selectedDate.set(year, monthOfYear, dayOfMonth);
		
		// Out-of-range picks snap back to the nearer bound: with minDate 10 March, choosing 5
		// March resets the picker, the title and currentDate to 10 March.
		if(minDate != null && minDate.after(selectedDate)) {
			view.init(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH), this);
			setTitle(titleDateFormat.format(minDate.getTime()));
			
			currentDate.set(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
		} else if(maxDate != null && maxDate.before(selectedDate)) {
			view.init(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH), this);
			setTitle(titleDateFormat.format(maxDate.getTime()));
			
			currentDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
		} else {
			view.init(year, monthOfYear, dayOfMonth, this);
			setTitle(titleDateFormat.format(selectedDate.getTime()));
			
			currentDate.set(year, monthOfYear, dayOfMonth);
		}
	}

	public void setMaxDate(Calendar maxDate) {
		this.maxDate = maxDate;
	}

	public void setMinDate(Calendar minDate) {
		this.minDate = minDate;
	}
	
	/**
	 * Used from the next date change on, because the title set in the constructor keeps the
	 * default format.
	 */
	public void setTitleDateFormat(DateFormat dateFormat) {
		titleDateFormat = dateFormat;
	}
}
