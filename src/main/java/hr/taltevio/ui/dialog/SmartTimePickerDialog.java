/*
 * Time picker dialog built without a time-set listener that mirrors the picker's hour and minute
 * into fields, so callers read the selection through getSelectedHourOfDay and getSelectedMinute.
 */
package hr.taltevio.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.text.DateFormat;

public class SmartTimePickerDialog extends TimePickerDialog {
	protected int currentHourOfDay;
	protected int currentMinute;

	protected int maxHourOfDay;
	protected int maxMinute;
	
	protected int minHourOfDay;
	protected int minMinute;
	
	protected DateFormat titleDateFormat;
	
	public SmartTimePickerDialog(Context context, int hourOfDay, int minute, boolean is24HourView) {
		super(context, null, hourOfDay, minute, is24HourView);
		
		currentHourOfDay = hourOfDay;
		currentMinute = minute;
	}
	
	public int getSelectedHourOfDay() {
		return currentHourOfDay;
	}
	
	public int getSelectedMinute() {
		return currentMinute;
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// The superclass handler runs first, and then the fields record the new values; before any
		// change they hold the constructor's starting time.
		super.onTimeChanged(view, hourOfDay, minute);
		
		currentHourOfDay = hourOfDay;
		currentMinute = minute;
	}
	
	public void setMaxTime(int hour, int minute) {
		this.maxHourOfDay = hour;
		this.maxMinute = minute;
	}
	
	public void setMinTime(int hour, int minute) {
		this.minHourOfDay = hour;
		this.minMinute = minute;
	}
}
