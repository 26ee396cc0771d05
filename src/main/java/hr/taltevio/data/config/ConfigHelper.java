package hr.taltevio.data.config;

import android.view.View;

/**
 * Provides helping functionality for using config with Android application-specific components.
 *
 */

public class ConfigHelper {

    /**
     * Shows the view when the key's boolean is true, otherwise GONE so it takes no layout space; a
     * missing key throws.
     */
    public static void setVisibility (View view, String valueKey) {

        if (Config.getBoolean(valueKey)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
