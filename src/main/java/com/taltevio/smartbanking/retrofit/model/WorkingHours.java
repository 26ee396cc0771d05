/*
 * Holds a named weekly schedule as seven WorkDay slots, indexed Monday first by the WorkDay
 * constants. isOpen maps today's Calendar day to a slot and delegates to that WorkDay, treating an
 * empty slot as closed. Only the day slots are parceled.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class WorkingHours implements Parcelable {
	public static final Creator<WorkingHours> CREATOR = new Creator<WorkingHours>() {
		@Override
		public WorkingHours createFromParcel(Parcel in) {
			return new WorkingHours(in);
		}

		@Override
		public WorkingHours[] newArray(int size) {
			return new WorkingHours[size];
		}
	};

	public static final int DAYS_IN_WEEK = 7;
	public static final String CONSLUTING = "consulting";
	public static final String OPENING = "opening";

	/**
	 * Fixed length of seven; slots stay null until setWorkDay fills them.
	 */
	private WorkDay[] workDays = new WorkDay[DAYS_IN_WEEK];

	private String name;

	public WorkingHours() {
	}

	/**
	 * Converts Calendar's Sunday-first numbering to Monday-first slots: Calendar.SUNDAY (1) gives
	 * 6 and Calendar.MONDAY (2) gives 0. Any other value gives -1.
	 */
	private int dayOfWeekToIndex(int day) {
		switch (day) {
			case Calendar.MONDAY:
				return WorkDay.MONDAY;
			case Calendar.TUESDAY:
				return WorkDay.TUESDAY;
			case Calendar.WEDNESDAY:
				return WorkDay.WEDNESDAY;
			case Calendar.THURSDAY:
				return WorkDay.THURSDAY;
			case Calendar.FRIDAY:
				return WorkDay.FRIDAY;
			case Calendar.SATURDAY:
				return WorkDay.SATURDAY;
			case Calendar.SUNDAY:
				return WorkDay.SUNDAY;
		}
		return -1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Index must be 0 to 6, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public WorkDay getWorkDay(int index) {
		return workDays[index];
	}

	/**
	 * Uses the default time zone and locale calendar to find today.
	 */
	public boolean isOpen() {
		Calendar calendar = Calendar.getInstance();
		int index = dayOfWeekToIndex(calendar.get(Calendar.DAY_OF_WEEK));
		if (index >= 0) {
			WorkDay day = getWorkDay(index);
			return day == null ? false : day.isOpen();
		}
		return false;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWorkDay(int index, WorkDay day) {
		workDays[index] = day;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedArray accepts null slots; the name is not written, so a parceled copy has a
		// null name.
		dest.writeTypedArray(workDays, 0);
	}

	public WorkingHours(Parcel in) {
		// readTypedArray fills the existing array and needs the written length to match; both
		// sides use DAYS_IN_WEEK slots.
		in.readTypedArray(workDays, WorkDay.CREATOR);
	}
}
