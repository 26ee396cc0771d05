/*
 * Represents one time range within a day as start and end hour and minute. It can be built from
 * numbers, from two "HH:mm" strings or from a Parcel. Missing, malformed or out-of-range string
 * input sets all four fields to NOT_WORKING (-1), and isWorking detects this. isOpen compares the
 * current local minute of the day with the range; equals and hashCode use all four fields.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;

public class WorkInterval implements Parcelable {
	public static final Creator<WorkInterval> CREATOR = new Creator<WorkInterval>() {
		@Override
		public WorkInterval createFromParcel(Parcel in) {
			return new WorkInterval(in);
		}

		@Override
		public WorkInterval[] newArray(int size) {
			return new WorkInterval[size];
		}
	};

	/**
	 * Sentinel stored in all four fields by setNotWorking.
	 */
	public static final int NOT_WORKING = -1;

	public int startHour;
	public int startMinute;
	public int endHour;
	public int endMinute;

    /**
     * Values are stored without the range check that the string constructor applies.
     */
    public WorkInterval(int startHour, int startMinute, int endHour,
            int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

  /**
   * Expects "HH:mm" text such as "08:30"; split on ":" needs at least two parts, and extra parts
   * are ignored, so "08:30:00" gives 8 and 30.
   */
  public WorkInterval(String start, String end) {
		if(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
			String[] startParts = start.split(":");
			String[] endParts = end.split(":");

			if (startParts.length >= 2 && endParts.length >= 2) {
				try {
					startHour = Integer.parseInt(startParts[0].trim());
					startMinute = Integer.parseInt(startParts[1].trim());
					endHour = Integer.parseInt(endParts[0].trim());
					endMinute = Integer.parseInt(endParts[1].trim());
				} catch (NumberFormatException e) {
					e.printStackTrace();
					setNotWorking();
				}

				// Range check after parsing: "24:00" fails because the hour exceeds 23, so the
				// interval becomes not working.
				try {
					checkTime(startHour, startMinute);
					checkTime(endHour, endMinute);
				} catch (RuntimeException e) {
					setNotWorking();
				}
			} else {
				setNotWorking();
			}
		} else {
			setNotWorking();
		}
	}

	/**
	 * Valid values are hours 0 to 23 and minutes 0 to 59; anything else throws, and the caller
	 * turns that into the sentinel.
	 */
	private void checkTime(int hour, int minute) {
		if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
			throw new RuntimeException("Start hour " + hour + ":" + minute + " not valid.");
		}
	}

	private void setNotWorking() {
		startHour = NOT_WORKING;
		startMinute = NOT_WORKING;
		endHour = NOT_WORKING;
		endMinute = NOT_WORKING;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		WorkInterval other = (WorkInterval) o;
		if (endHour != other.endHour) {
			return false;
		}
		if (endMinute != other.endMinute) {
			return false;
		}
		if (startHour != other.startHour) {
			return false;
		}
		if (startMinute != other.startMinute) {
			return false;
		}
		return true;
	}

	/**
	 * For example, 16:30 gives 990; a not-working interval gives -61.
	 */
	public int getEndMinuteInDay() {
		return endHour * 60 + endMinute;
	}

	public int getStartMinuteInDay() {
		return startHour * 60 + startMinute;
	}

	/**
	 * Hashes the same four fields that equals compares, so equal intervals hash equally.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + endHour;
		result = prime * result + endMinute;
		result = prime * result + startHour;
		result = prime * result + startMinute;
		return result;
	}

	/**
	 * Both bounds are exclusive: for 08:00 to 16:00, 08:00 (480) is closed and 08:01 is open. A
	 * range whose end is not after its start, including the -61 sentinel range, is never open. The
	 * time is read from Date in the default time zone.
	 */
	public boolean isOpen() {
		Date date = new Date();
		int currentMinute = date.getHours() * 60 + date.getMinutes();
		return currentMinute > getStartMinuteInDay() && currentMinute < getEndMinuteInDay();
	}

	public boolean isWorking() {
		return startHour != NOT_WORKING && startMinute != NOT_WORKING && endHour != NOT_WORKING && endMinute != NOT_WORKING;
	}

	@Override
	public String toString() {
		return toString("-");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(startHour);
		dest.writeInt(startMinute);
		dest.writeInt(endHour);
		dest.writeInt(endMinute);
	}

	/**
	 * Each part is padded to two digits: 8, 0, 16, 30 with "-" gives "08:00-16:30", and the
	 * sentinel gives "-1:-1--1:-1".
	 */
	public String toString(String separator) {
        return String.format("%02d", startHour) + ":" + String.format("%02d", startMinute) + separator
                + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute);
	}

	/**
	 * Reads the four ints in the order writeToParcel writes them.
	 */
	public WorkInterval(Parcel in) {
		startHour = in.readInt();
		startMinute = in.readInt();
		endHour = in.readInt();
		endMinute = in.readInt();
	}
}
