/*
 * Wraps ViewPager page callbacks in lambdas. Each call adds a new listener that is never removed,
 * so repeated calls stack up.
 */
package com.taltevio.erste.extensions

import androidx.viewpager.widget.ViewPager

fun ViewPager.addOnPageSelectedListener(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            listener.invoke(position)
        }
    })
}

fun ViewPager.addOnPageScrolledListener(listener: (Int, Float) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The pixel offset is dropped; the lambda gets only the page index and the fractional
            // offset.
            listener.invoke(position, positionOffset)
        }
    })
}
