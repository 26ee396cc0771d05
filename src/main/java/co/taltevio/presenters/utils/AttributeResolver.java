package co.taltevio.presenters.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads theme attributes of the cells' context.
 */
public class AttributeResolver {

    /**
     * Colour the context's theme gives the attribute, or 0 when the theme does not set it.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }
}
