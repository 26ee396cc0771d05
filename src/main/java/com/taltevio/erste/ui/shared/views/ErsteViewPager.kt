/*
 * Lets a ViewPager stop responding to swipes: while disabled, both touch handlers return false, so
 * the pager neither intercepts nor scrolls.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that can be enabled or disabled.
 */
class ErsteViewPager : ViewPager {
    private var isEnabled = true

    //region Construction
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isEnabled) super.onInterceptTouchEvent(
            event
        ) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isEnabled) super.onTouchEvent(event) else false
    }

    /**
     * Only the private flag changes; View.setEnabled is not called, so the view's own enabled
     * state is left as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

}
