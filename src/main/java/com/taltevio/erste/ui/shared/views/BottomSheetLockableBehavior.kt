/*
 * While locked is set, the three touch entry points return false before reaching
 * BottomSheetBehavior. The sheet then neither intercepts nor handles drags and ignores nested
 * scrolling from its children.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour that the user cannot drag while locked; code can still change its state.
 */
class BottomSheetLockableBehavior<V : View> : BottomSheetBehavior<V> {

    private var locked = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * When unlocked, the result is exactly the parent's. While locked, && skips the parent call
     * entirely.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    /**
     * Refusing the start of a nested scroll means the behaviour gets no further nested scroll
     * callbacks for that gesture.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
