package com.taltevio.erste.ui.shared.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
        //Utility classes should not be instantiated!
        throw new AssertionError("Utility classes should not be instantiated!");
    }

    /**
     * A helper method to resolve a measure spec
     *
     * @param widthSpec          width spec
     * @param heightSpec         height spec
     * @param viewPreferredWidth view preferred width
     * @param viewPreferredHeigh view preferred height
     * @param measuredDimension  receives the resolved width and height
     */
    public static void resolveMeasureSpec(int widthSpec, int heightSpec,
                                          int viewPreferredWidth, int viewPreferredHeigh, int[] measuredDimension) {
        // measuredDimension must have at least two slots, or writing index 1 throws.
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width;
        int height;

        //Measure Width
        if (View.MeasureSpec.EXACTLY == widthMode) {
            //Must be this size
            width = widthSize;
        } else if (View.MeasureSpec.AT_MOST == widthMode) {
            //Can't be bigger than...
            width = Math.min(viewPreferredWidth, widthSize);
        } else {
            //Be whatever you want
            width = viewPreferredWidth;
        }

        //Measure Height
        if (heightMode == View.MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(viewPreferredHeigh, heightSize);
        } else {
            //Be whatever you want
            height = viewPreferredHeigh;
        }

        // For example, AT_MOST 300 with a preferred 500 gives 300, while UNSPECIFIED ignores the
        // spec size and gives 500.
        measuredDimension[0] = width;
        measuredDimension[1] = height;
    }

    /**
     * Recurses into nested groups. viewGroup itself keeps its enabled state; only its descendants
     * change.
     */
    public static void setEnabledForViewGroup(ViewGroup viewGroup, boolean enabled) {
        for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
            View childView = viewGroup.getChildAt(childIndex);
            childView.setEnabled(enabled);

            if (childView instanceof ViewGroup) setEnabledForViewGroup((ViewGroup) childView, enabled);
        }
    }
}
