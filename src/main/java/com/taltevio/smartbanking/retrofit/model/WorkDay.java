/*
 * Holds the opening intervals of a single day and reports whether any of them contains the current
 * time. The public constants give the Monday-first slot indexes that WorkingHours uses for its
 * seven-day array. Parceling writes and reads the interval list through WorkInterval's CREATOR.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WorkDay implements Parcelable {
	public static final Creator<WorkDay> CREATOR = new Creator<WorkDay>() {
		@Override
		public WorkDay createFromParcel(Parcel in) {
			return new WorkDay(in);
		}

		@Override
		public WorkDay[] newArray(int size) {
			return new WorkDay[size];
		}
	};

	/**
	 * Slot indexes 0 to 6, Monday first, independent of java.util.Calendar numbering.
	 */
	public static final int MONDAY = 0;
	public static final int TUESDAY = 1;
	public static final int WEDNESDAY = 2;
	public static final int THURSDAY = 3;
	public static final int FRIDAY = 4;
	public static final int SATURDAY = 5;
	public static final int SUNDAY = 6;

	private ArrayList<WorkInterval> workIntervals;

	public WorkDay() {
		workIntervals = new ArrayList<>();
	}

	public WorkDay(WorkInterval workInterval) {
		workIntervals = new ArrayList<>();
		workIntervals.add(workInterval);
	}

	public void addWorkInterval(WorkInterval workInterval) {
		workIntervals.add(workInterval);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Throws IndexOutOfBoundsException for a bad index, for example get(0) on a day made with the
	 * no-argument constructor.
	 */
	public WorkInterval get(int index) {
		return workIntervals.get(index);
	}

	/**
	 * An empty day is never open; one open interval is enough.
	 */
	public boolean isOpen() {
		for(WorkInterval interval: workIntervals) {
			if(interval.isOpen()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(workIntervals);
	}

	/**
	 * Reads into a fresh list so that readTypedList has a non-null target.
	 */
	public WorkDay(Parcel in) {
		workIntervals = new ArrayList<>();
		in.readTypedList(workIntervals, WorkInterval.CREATOR);
	}
}
