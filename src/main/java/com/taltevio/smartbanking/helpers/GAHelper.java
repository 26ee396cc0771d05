/*
 * Provides a static send method that takes a context and a screen name, with an empty body.
 */
package com.taltevio.smartbanking.helpers;

import android.content.Context;

public class GAHelper {

    public static void send(Context context, String screen) {
    }

}
