/*
 * Lets window content draw behind the status bar and then offsets views by the system insets.
 * setFlagsAndStatusBar makes the status bar transparent and sets layout-fullscreen flags.
 * setFullscreen calls it and then installs an insets listener on the root view. On every inset
 * dispatch, that listener stretches and pads an optional header by the top inset and sets the
 * root's bottom margin. setTopPaddingForStatusBar instead adds the top of the visible display
 * frame to a header's padding, either at once or after the next layout.
 */
package com.taltevio.erste.ui.shared.utils

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.core.view.ViewCompat

object FullscreenWindowUtil {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setFlagsAndStatusBar(window: Window) {
        // Content is laid out under both the transparent status bar and the stable system bars, so
        // the callers below must supply the insets themselves.
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        val uiOptions: Int =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Defines a baseline padding for allowing layout content to stay inside the fully visible area
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setFullscreen(
        window: Window,
        rootView: View,
        headerView: View?,
        panBottom: Boolean = true
    ) {
        // Captured on the first callback only, so later inset dispatches add to the original
        // height instead of growing it again. A height of 0 is captured like any other height.
        var initialHeight = 0
        var heightCaptured = false
        setFlagsAndStatusBar(window)
        // The request only schedules a dispatch, so the listener registered on the next line still
        // receives it.
        ViewCompat.requestApplyInsets(rootView)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            headerView?.apply {
                if (!heightCaptured) {
                    initialHeight = layoutParams.height
                    heightCaptured = true
                }
                // A header sized in pixels grows by the top inset: with a 56 px height and a 24 px
                // inset it becomes 80 px. A WRAP_CONTENT header keeps its height and grows through
                // the padding below.
                if (layoutParams.height != WRAP_CONTENT) {
                    layoutParams.height = initialHeight + insets.systemWindowInsetTop
                }
                // The top padding is replaced, not added to, so repeated dispatches set it to the
                // current inset without stacking.
                setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)
            }
            if (panBottom) {
                // The root's layout params must be MarginLayoutParams, or this cast throws.
                val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.systemWindowInsetBottom
                rootView.layoutParams = params
            }
            // Children receive no top inset, and their bottom inset is the system inset minus the
            // stable inset. For example, 300 and 48 leave 252.
            insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft,
                0, // top inset (and top padding) already handled via initial padding an header
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom - insets.stableInsetBottom
            )
        }
    }

    @JvmStatic
    fun setTopPaddingForStatusBar(window: Window, headerView: View) {
        val decorView = window.decorView
        // The visible display frame is read only once the decor view has been laid out. Otherwise
        // the work is deferred to the next layout pass.
        if (decorView.isLaidOut && !decorView.isLayoutRequested) {
            val rect = Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }
            headerView.setPadding(
                headerView.paddingLeft,
                rect.top + headerView.paddingTop,
                headerView.paddingRight,
                headerView.paddingBottom
            )
        } else {
            decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the padding is added only once.
                    v.removeOnLayoutChangeListener(this)
                    val rect = Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }
                    headerView.setPadding(
                        headerView.paddingLeft,
                        rect.top + headerView.paddingTop,
                        headerView.paddingRight,
                        headerView.paddingBottom
                    )
                }
            })
        }
    }
}
