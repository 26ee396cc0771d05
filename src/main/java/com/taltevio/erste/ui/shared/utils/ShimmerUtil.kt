package com.taltevio.erste.ui.shared.utils

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.taltevio.erste.R
import com.taltevio.erste.extensions.doOnLayout
import com.taltevio.erste.extensions.inflate

@Suppress("UtilityClassWithPublicConstructor")
object ShimmerUtil {

    /**
     * @param container the container which will have rows added and filled
     * @param shimmerLayoutId the shimmer item to be injected in the rows
     * @param hasDividers if true, dividers will be added between rows (recommended)
     */
    @JvmStatic
    fun addShimmerRows(container: LinearLayout, @LayoutRes shimmerLayoutId: Int, hasDividers: Boolean = true) {
        // One row is inflated first so its measured height can be read once layout has run.
        container.inflate(shimmerLayoutId, attachToRoot = true)
        container.doOnLayout {
            if (container.childCount > 0) {
                // The last child is the row just inflated. A zero height skips filling, which
                // avoids dividing by zero.
                val shimmerHeight = container.children.last().height
                if (shimmerHeight > 0) {
                    // Example: a 600px container with 80px rows gives 7. The loop then runs 8
                    // times, so the rows reach past the visible area.
                    val itemCount = container.height / shimmerHeight
                    repeat(itemCount + 1) {
                        if (hasDividers) {
                            container.addView(getDivider(container.width, container.context))
                        }
                        container.inflate(shimmerLayoutId, attachToRoot = true)
                    }
                }
            }
        }
    }

    private fun getDivider(
        width: Int,
        context: Context
    ): View {
        return View(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.divider_list_item)
            // A 1px-high divider that spans the container width.
            layoutParams = LinearLayout.LayoutParams(width, 1)
        }
    }
}
