/*
 * Implements WindowDelegate for a ComponentActivity: it turns on edge-to-edge drawing, then sets
 * fitsSystemWindows on the activity's root view.
 */
package com.taltevio.android.common.view

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

class ActivityWindowDelegate(private val activity: ComponentActivity) : WindowDelegate {
  override fun configureWindow(fitsSystemWindows: Boolean) {
    enableEdgeToEdge(activity)
    activity.rootView.fitsSystemWindows = fitsSystemWindows
  }

  private fun enableEdgeToEdge(activity: ComponentActivity) {
    activity.enableEdgeToEdge()
  }
}
