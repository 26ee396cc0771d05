package hr.taltevio.data.data_types.worktime;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.io.Loggy;

import com.taltevio.smartbanking.retrofit.model.WorkInterval;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A week of WorkDay entries, addressed by Calendar.DAY_OF_WEEK numbers.
 */
public class WorkTime implements Parcelable {
    public static final int DAYS_IN_WEEK = 7;
    /**
     * Slot i holds Calendar day i + 1: SUNDAY (1) is slot 0 and SATURDAY (7) is slot 6. A null
     * slot means no data for that day.
     */
    private WorkDay[] data = new WorkDay[DAYS_IN_WEEK];

    /**
     * Logs a key built from the intervals of every day that has data.
     */
    public void aggregatedForm() {
        for (int day = 0; day < data.length; day++) {
            if (data[day] != null) {
                // The key is the toString of each interval joined in list order. A day with no
                // intervals logs "key ".
                String dayKey = "";
                for (WorkInterval interval : data[day].getIntervals()) {
                    dayKey += interval.toString();
                }
                Loggy.log("key " + dayKey);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the working day for the specified day of week
     * @return a WorkDay or null (if the array holds no data on the specified day).
     * Note: null does not mean at all that it is closed! The data may be missing.
     */
    public WorkDay getWorkingDay(int dayOfWeek) {
        // dayOfWeek must be 1 to 7. Any other value throws ArrayIndexOutOfBoundsException.
        return data[dayOfWeek - 1];
    }

    public ArrayList<WorkDay> getWorkingDays() {
        // Null slots are skipped, so list positions do not match day numbers.
        ArrayList<WorkDay> workingDays = new ArrayList<WorkDay>();

        for (int i = 0; i < data.length; i++) {
            if (data[i] != null) {
                workingDays.add(data[i]);
            }
        }

        return workingDays;
    }

    /**
     * Returns the opening status for the current day.
     */
    public boolean isOpen() {
        Calendar calendar = Calendar.getInstance();
        WorkDay todaysInterval = getWorkingDay(calendar.get(Calendar.DAY_OF_WEEK));
        // Missing data for today is reported as closed.
        if (todaysInterval == null) {
            return false;
        } else {
            return todaysInterval.isOpen();
        }
    }

    public void setWorkingDay(int dayOfWeek, WorkDay workDay) {
        data[dayOfWeek - 1] = workDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always writes seven values, nulls included, so the Parcel constructor can read them back
        // slot by slot in the same order.
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            dest.writeValue(data[i]);
        }
    }

    public WorkTime() {
    }

    protected WorkTime(Parcel in) {
        this();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            this.data[i] = (WorkDay) in.readValue(WorkDay.class.getClassLoader());
        }
    }

    public static final Parcelable.Creator<WorkTime> CREATOR = new Parcelable.Creator<WorkTime>() {
        public WorkTime createFromParcel(Parcel source) {
            return new WorkTime(source);
        }

        public WorkTime[] newArray(int size) {
            return new WorkTime[size];
        }
    };
}
