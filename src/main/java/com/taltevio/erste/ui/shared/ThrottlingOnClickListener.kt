/*
 * Click listener that calls onClick() only when more than 500 ms have passed since the previous
 * tap.
 */
package com.taltevio.erste.ui.shared

import android.view.View

private const val THROTTLING_DURATION = 500

abstract class ThrottlingOnClickListener : View.OnClickListener {

    private var lastClickedTime = 0L

    abstract fun onClick()

    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()

        if(clickTime - lastClickedTime > THROTTLING_DURATION) {
            onClick()
        }
        // Updated on suppressed taps too, so taps at 0, 400 and 800 ms run only the first.
        lastClickedTime = clickTime
    }
}
