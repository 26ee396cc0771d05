/*
 * Adjusts the support action bar of a BaseActivity, setting the title, the home-as-up button and
 * its icon, and plays a shake animation on any view. The int overloads resolve string resources
 * and hand the text to the String overloads, which end in the three-argument setupHomeButton. Each
 * action-bar call first checks getSupportActionBar for null, so activities without an action bar
 * are left untouched.
 */
package com.taltevio.erste.ui.shared.utils;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.BaseActivity;

public class ActivityUtils {
    /**
     * Throwing here stops instantiation even through reflection.
     */
    private ActivityUtils() {
        throw new AssertionError("Utility class should not be instantiated.");
    }

    public static void disableHomeButton(BaseActivity activity) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setHomeButtonEnabled(false);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Loads the shake animation with the view's own context and starts it at once on that view.
     */
    public static void doTheHarlemShake(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.shake));
    }

    public static void setToolbarTitle(BaseActivity activity, int resId) {
        setToolbarTitle(activity, activity.getString(resId));
    }

    public static final void setupHomeButton(BaseActivity activity, int labelResId) {
        String label = null;
        // A resource id of 0 means no label, so the title is left unchanged rather than looking up
        // a nonexistent resource.
        if (labelResId != 0) {
            label = activity.getString(labelResId);
        }
        setupHomeButton(activity, label);
    }

    public static void setToolbarTitle(BaseActivity activity, String text) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(text);
        }
    }

    public static final void setupHomeButton(BaseActivity activity, String label) {
        setupHomeButton(activity, label, 0);
    }

    public static final void setupHomeButton(BaseActivity activity, int labelResId, int iconId) {
        String label = null;
        if (labelResId != 0) {
            label = activity.getString(labelResId);
        }
        setupHomeButton(activity, label, iconId);
    }

    public static final void setupHomeButton(BaseActivity activity, final String label, int iconId) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setHomeButtonEnabled(true);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A null or empty label keeps the current title.
            if (StringUtils.isNotEmpty(label)) {
                activity.getSupportActionBar().setTitle(label);
            }
            // An icon id of 0 keeps the default up indicator.
            if (iconId != 0) {
                activity.getSupportActionBar().setHomeAsUpIndicator(iconId);
            }
        }
    }
}
