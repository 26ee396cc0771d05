package com.taltevio.android.common.view

import android.app.Activity
import android.view.View

/**
 * An interface for managing window display and layout properties in an Activity.
 */
fun interface WindowDelegate {
    /**
     * Configures the window layout properties.
     *
     * @param fitsSystemWindows Whether the window content should fit within the system windows.
     */
    fun configureWindow(fitsSystemWindows: Boolean)
}

/**
 * Returns the root view of this Activity's content hierarchy from the content view.
 */
internal val Activity.rootView: View
    get() = findViewById<View>(android.R.id.content)!!
