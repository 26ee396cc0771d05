/*
 * Sets fitsSystemWindows on the fragment's view only when the host activity's root view does not
 * already fit system windows.
 */
package com.taltevio.android.common.view

import androidx.fragment.app.Fragment

class FragmentWindowDelegate(private val fragment: Fragment) : WindowDelegate {
  override fun configureWindow(fitsSystemWindows: Boolean) {
    if (fragment.activity?.rootView?.fitsSystemWindows != true) {
      fragment.view?.fitsSystemWindows = fitsSystemWindows
    }
  }
}
