package com.taltevio.android.common.view

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Configures window insets for the View, specifying which system bars should be considered for insets and which sides
 * of the View should be padded to accommodate them.
 *
 * @param insetsType The type of system window insets to handle (e.g., WindowInsetsCompat.Type.systemBars()).
 * @param insetsSide An object that specifies which sides of the View (left, top, right, bottom) should
 * be padded to accommodate the system window insets.
 * @param spacing Extra spacing to be added (or removed) on each side of the View in addition to the system window
 * insets. Positive values add space, negative values reduce it.
 * @param applyAfter A lambda function invoked with the total insets after [updateView].
 * @param updateView A lambda function that updates the View's layout with the total insets.
 */
private inline fun View.applyWindowInsets(
    insetsType: Int,
    insetsSide: InsetsSideConfig,
    spacing: PixelValue,
    crossinline applyAfter: View.(PixelValue) -> Unit,
    crossinline updateView: View.(PixelValue) -> Unit,
) = ViewCompat.setOnApplyWindowInsetsListener(
    this,
    object : OnApplyWindowInsetsListener {
        // Runs on every insets dispatch, not once, so the values below are recomputed from scratch
        // each time instead of accumulating.
        override fun onApplyWindowInsets(
            v: View,
            windowInsets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            // Only insets of insetsType are read, and other types in windowInsets leave the result
            // unchanged. In calculateTotalInsets, their left, top, right and bottom feed left, top,
            // right and bottom.
            val systemInsets = windowInsets.getInsets(insetsType)
            // A side outside insetsSide still receives its spacing. With only TOP, system left 24,
            // top 60 and spacing PixelValue(16), the total is left 16, top 76. A negative sum is
            // passed on as is.
            val totalInsets = calculateTotalInsets(
                insets = systemInsets,
                extra = spacing,
                insetsSide = insetsSide,
            )
            // The totals replace the view's current values rather than adding to them. Padding or
            // margins set in XML are lost unless repeated in spacing, and a side with no inset and
            // zero spacing becomes 0.
            v.updateView(totalInsets)
            // applyAfter runs after updateView, so it sees the new padding or margins already set.
            v.applyAfter(totalInsets)
            // The insets are returned as received, so nothing is consumed here and the same insets
            // stay available to other views.
            return windowInsets
        }
    },
)

/**
 * Sets an OnApplyWindowInsetsListener on the View and calculates the total insets from the provided window insets
 * and the extra [PixelValue].
 *
 * @param insetsType The type of system window insets to handle (e.g., WindowInsetsCompat.Type.systemBars()).
 * @param insetsSide The sides of the View that should consider the insets. Default is all sides.
 * @param update A lambda function to update the view with the calculated insets. The function takes two parameters:
 * the View and the PixelValue representing the total insets.
 */
@JvmOverloads
fun View.calculateInsets(
    insetsType: Int,
    insetsSide: InsetsSideConfig = InsetsSideConfig.ALL,
    update: (View, PixelValue) -> Unit = { _, _ -> },
) = applyWindowInsets(
    insetsType = insetsType,
    insetsSide = insetsSide,
    spacing = PixelValue.zero,
    applyAfter = {},
    updateView = { totalInsets -> update(this, totalInsets) },
)

/**
 * Configures margins for the View, specifying which system bars should be considered for insets and which sides of the
 * View should be padded to accommodate them.
 *
 * This method enhances the existing [applyWindowInsets] functionality by allowing you to specify additional margins
 * on each side of the View. It further provides flexibility by allowing dynamic adjustments to the View post the
 * application of the window insets.
 *
 * @param insetsType The type of system window insets to handle (e.g., WindowInsetsCompat.Type.systemBars()).
 * @param insetsSide An object that specifies which sides of the View (left, top, right, bottom) should be padded to
 * accommodate the system window insets.
 * @param extraMargin Additional margin to be added on each side of the View in addition to the system window insets.
 * Positive values add space, negative values reduce it.
 * @param applyAfter A lambda function that processes the View's layout after the application of window insets.
 * This can be used for any additional layout adjustments that might be necessary.
 *
 * Example usage:
 * ```
 * someView.updateMarginWithInsets(
 *     insetsType = WindowInsetsCompat.Type.systemBars(),
 *     insetsSide = InsetsSideConfig.ALL,
 *     extraMargin = PixelValue(16, 16, 16, 16),
 *     applyAfter = { view, insets ->
 *         println("Insets applied and layout adjusted.")
 *     }
 * )
 * ```
 */
@Suppress("detekt:LongParameterList")
@JvmOverloads
fun View.updateMarginWithInsets(
    insetsType: Int,
    insetsSide: InsetsSideConfig = InsetsSideConfig.ALL,
    extraMargin: PixelValue = PixelValue.zero,
    applyAfter: (View, PixelValue) -> Unit = { _, _ -> },
) = applyWindowInsets(
    insetsType = insetsType,
    insetsSide = insetsSide,
    spacing = extraMargin,
    updateView = { totalInsets ->
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Requires the view's layoutParams to be MarginLayoutParams, otherwise the cast above
            // fails. Reassigning layoutParams, instead of only mutating them, makes the view
            // request a new layout so the margins take effect.
            leftMargin = totalInsets.left
            topMargin = totalInsets.top
            rightMargin = totalInsets.right
            bottomMargin = totalInsets.bottom
        }
    },
    applyAfter = applyAfter,
)

/**
 * Applies padding to a View, considering the insets provided by the window manager, as well as specific sides of the
 * View and additional padding values. This method extends from [applyWindowInsets], providing an extra layer of
 * customization by allowing you to specify additional padding for the View on each side.
 *
 * This method is beneficial when you want to adjust the padding of a View while still respecting the space occupied by
 * system bars like the status bar and the navigation bar.
 *
 * @param insetsType The type of system window insets to handle (e.g., WindowInsetsCompat.Type.systemBars()).
 * @param insetsSide Specifies which sides of the View should be padded, if the View is part of a ViewGroup and needs
 * padding, else it should be set to [InsetsSideConfig.NONE].
 * @param extraPadding Additional padding that should be added on top of the window insets, applied to the specific
 * sides of the View as specified.
 * @param applyAfter Lambda function to be invoked after the padding has been applied. Useful for further
 * customizations or adjustments to the View.
 *
 * Example usage:
 * ```
 * view.updatePaddingWithInsets(
 *      insetsType = WindowInsetsCompat.Type.systemBars(),
 *      insetsSide = InsetsSideConfig.ALL,
 *      extraPadding = PixelValue(
 *          left = 16,
 *          top = 16,
 *          right = 16,
 *          bottom = 16
 *      )
 * ) { _, _ ->
 *      // Further customizations if needed
 * }
 * ```
 */
@Suppress("detekt:LongParameterList")
@JvmOverloads
fun View.updatePaddingWithInsets(
    insetsType: Int,
    insetsSide: InsetsSideConfig = InsetsSideConfig.ALL,
    extraPadding: PixelValue = PixelValue.zero,
    applyAfter: (View, PixelValue) -> Unit = { _, _ -> },
) = applyWindowInsets(
    insetsType = insetsType,
    insetsSide = insetsSide,
    spacing = extraPadding,
    updateView = { totalInsets ->
        setPadding(totalInsets.left, totalInsets.top, totalInsets.right, totalInsets.bottom)
    },
    applyAfter = applyAfter,
)

/**
 * Calculate total insets by summing the system insets and the extra pixel values.
 *
 * @param insets Represents the system insets, can be considered as obstacles like system bars.
 * @param extra Contains extra pixel values to be added (or subtracted in case of negative values) to the system insets.
 * @param insetsSide Specifies the sides of the View that should consider the insets.
 * @return Returns a new PixelValue representing the total insets.
 *
 * Example:
 * ```
 * systemInsets:  PixelValue(left = 10, top = 20, right = 30, bottom = 40)
 * extraPixelValue:  PixelValue(left = -5, top = 5, right = 5, bottom = -5)
 * totalPixelValue should be:  PixelValue(left = 5, top = 25, right = 35, bottom = 35)
 * ```
 */
private fun calculateTotalInsets(
    insets: Insets,
    extra: PixelValue,
    insetsSide: InsetsSideConfig,
) = PixelValue(
    left = (if (insetsSide.hasLeft) insets.left else 0) + extra.left,
    top = (if (insetsSide.hasTop) insets.top else 0) + extra.top,
    right = (if (insetsSide.hasRight) insets.right else 0) + extra.right,
    bottom = (if (insetsSide.hasBottom) insets.bottom else 0) + extra.bottom,
)
