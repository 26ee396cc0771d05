package com.microblink.photopay.uisettings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

/**
 * Helper class for starting scanning activity.
 */
public abstract class ActivityRunner {

    /**
     * Intent extra key for the scan exception.
     */
    public static final String EXTRA_SCAN_EXCEPTION = "com.microblink.photopay.scanexception";

    /**
     * Starts activity according to the passed UISettings object. The result is delivered to your {@link Activity#onActivityResult(int, int, Intent)} method.
     * @param activity Activity from which you want to start the scan activity.
     * @param intentId ID of the activity result which you can use to identify the scanning result in the onActivityResult method.
     * @param uiSettings UISettings to start the activity with.
     */
    public static void startActivityForResult(final Activity activity, final int intentId, final UISettings uiSettings) {
        // The target class comes from the settings object, so each UISettings subclass decides
        // which activity this opens.
        final Intent intent = new Intent(activity, uiSettings.getTargetActivity());
        // The settings reach the scan activity only through the intent, so they are written before
        // the start call.
        uiSettings.saveToIntent(intent);
        // The result comes back to this activity with intentId as the request code.
        activity.startActivityForResult(intent, intentId);
    }

    /**
     * Starts activity according to the passed UISettings object. The result is delivered to your {@link Fragment#onActivityResult(int, int, Intent)} method.
     * @param fragment Fragment from which you want to start the scan activity.
     * @param intentId ID of the activity result which you can use to identify the scanning result in the onActivityResult method.
     * @param uiSettings UISettings to start the activity with.
     */
    public static void startActivityForResult(final Fragment fragment, final int intentId, final UISettings uiSettings) {
        // Call only while the fragment is attached: getActivity() returns null otherwise and the
        // Intent cannot be built.
        final Intent intent = new Intent(fragment.getActivity(), uiSettings.getTargetActivity());
        uiSettings.saveToIntent(intent);
        // Starting through the fragment rather than its activity routes the result to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, intentId);
    }

    /**
     * Starts activity according to the passed UISettings object. The result is delivered to your {@link androidx.fragment.app.Fragment#onActivityResult(int, int, Intent)} method.
     * @param fragment Fragment from which you want to start the scan activity.
     * @param intentId ID of the activity result which you can use to identify the scanning result in the onActivityResult method.
     * @param uiSettings UISettings to start the activity with.
     */
    public static void startActivityForResult(final androidx.fragment.app.Fragment fragment, final int intentId, final UISettings uiSettings) {
        // Same attachment rule as above; a detached fragment has no activity to build the Intent
        // from.
        final Intent intent = new Intent(fragment.getActivity(), uiSettings.getTargetActivity());
        uiSettings.saveToIntent(intent);
        // Starting through the fragment routes the result to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, intentId);
    }
}
