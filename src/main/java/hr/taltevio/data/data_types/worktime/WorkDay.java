/*
 * Holds one day's opening hours as a list of WorkInterval objects and reports the day open when
 * any interval is open. Equality and hash code depend on the list alone. Parcel support writes the
 * list as an array and reads it back as an ArrayList.
 */
package hr.taltevio.data.data_types.worktime;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.model.WorkInterval;

import java.util.ArrayList;

public class WorkDay implements Parcelable {
    /**
     * Starts empty, so isOpen on a new day returns false. The Parcel constructor replaces this
     * list with the one it reads.
     */
    private ArrayList<WorkInterval> intervals = new ArrayList<WorkInterval>();

    public void addInterval(String startTime, String endTime) {
        intervals.add(new WorkInterval(startTime, endTime));
    }

    public WorkDay(String startTime, String endTime) {
        this();
        addInterval(startTime, endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        WorkDay other = (WorkDay) obj;
        if (intervals == null) {
            if (other.intervals != null)
                return false;
        } else if (!intervals.equals(other.intervals))
            return false;
        return true;
    }

    public ArrayList<WorkInterval> getIntervals() {
        // Returns the live list, so changes made by callers alter this day and its equality.
        return intervals;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((intervals == null) ? 0 : intervals.hashCode());
        return result;
    }

    public boolean isOpen() {
        for (WorkInterval interval : intervals) {
            if (interval.isOpen()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read in the Parcel constructor, which restores the same elements using
        // WorkInterval's class loader.
        dest.writeArray(intervals.toArray());
    }

    public WorkDay() {
    }

    @SuppressWarnings("unchecked")
    protected WorkDay(Parcel in) {
        this();
        intervals = in.readArrayList(WorkInterval.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkDay> CREATOR = new Parcelable.Creator<WorkDay>() {
        public WorkDay createFromParcel(Parcel source) {
            return new WorkDay(source);
        }

        public WorkDay[] newArray(int size) {
            return new WorkDay[size];
        }
    };

    
}
