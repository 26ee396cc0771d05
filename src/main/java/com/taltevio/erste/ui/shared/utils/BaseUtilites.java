/*
 * Small helpers: a telephony check that shows an error dialog, a day count between calendars
 * across years, and a store of picker items for an integer range.
 */
package com.taltevio.erste.ui.shared.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.taltevio.erste.R;
import com.taltevio.smartbanking.models.PickerItem;

import hr.taltevio.data.core.Store;

import java.util.Calendar;

public class BaseUtilites {
    public static boolean checkIfHasTelephonyAndShowError(Activity activity) {
        // Shows an error alert and returns false when the device lacks FEATURE_TELEPHONY, so
        // callers can stop before a phone action.
        boolean supportsTelephony = ((activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));
        if (!supportsTelephony) {
            DialogUtils.alert(activity, activity.getString(R.string.operation_not_uspported), DialogType.ERROR);
        }
        return supportsTelephony;
    }

    /**
     * Counts days year by year. For each year before endYear it adds the days left after
     * startDayOfYear, then it adds endCalendar's day of year. Example: day 360 of 2023 to day 5 of
     * 2024 gives 365 - 360 = 5, then 5 - 0 = 5, for a total of 10. Inputs in the same year give
     * the plain day-of-year difference, which is negative when end comes before start.
     */
    public static long daysBetween(Calendar startCalendar, Calendar endCalendar) {
        int daysBetween = 0;
        int startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR);
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        for (int i = startYear; i < endYear; i++) {
            // startCalendar is set to each year so that getActualMaximum gives that year's length,
            // 365 or 366. The year is restored afterwards, but the caller's calendar is changed in
            // between.
            startCalendar.set(Calendar.YEAR, i);
            daysBetween += startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) - startDayOfYear;
            // Later years are counted from day 0, so their whole length is added.
            startDayOfYear = 0;
        }
        daysBetween += (endCalendar.get(Calendar.DAY_OF_YEAR) - startDayOfYear);

        //Revert back calendar
        startCalendar.set(Calendar.YEAR, startYear);

        return daysBetween;
    }

    /**
     * Inclusive at both ends; a start greater than end gives an empty store. Each item uses the
     * decimal string for both of its first two fields.
     */
    public static Store<PickerItem> getIntStore(int start, int end) {
        Store<PickerItem> list = new Store<>();
        for (int i = start; i <= end; ++i) {
            list.add(new PickerItem(i + "", i + "", ""));
        }
        return list;
    }
}
