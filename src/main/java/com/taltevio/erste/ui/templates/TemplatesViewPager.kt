/*
 * Lets a ViewPager's swipe paging be switched off at runtime: while the flag stored by
 * setPagingEnabled is false, both touch handlers return false before reaching ViewPager, so
 * touches are neither intercepted nor consumed.
 */
package com.taltevio.erste.ui.templates

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class TemplatesViewPager(context: Context, attributeSet: AttributeSet? = null) :
    ViewPager(context, attributeSet) {
  private var enabled: Boolean = true

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return if (this.enabled) {
      super.onInterceptTouchEvent(event)
    } else false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return if (this.enabled) {
      super.onTouchEvent(event)
    } else false
  }

  fun setPagingEnabled(enabled: Boolean) {
    this.enabled = enabled
  }
}
