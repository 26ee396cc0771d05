/*
 * Applies a text color, a pixel text size and extra line spacing to a TextView, either from raw
 * values or from color and dimension resources. The resource variant resolves everything to pixels
 * and then delegates to setTextStyle, so both paths set the same three properties.
 */
package com.taltevio.erste.ui.shared.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

@Suppress("UtilityClassWithPublicConstructor")
object TextViewUtils {

    @JvmStatic
    fun setLineSpacingExtraFromResources(textView: TextView, @DimenRes lineSpacingExtraResId: Int) {
        val res = textView.context.resources
        // getDimensionPixelSize rounds the dimension to whole pixels, and applyDimension with
        // COMPLEX_UNIT_PX then returns that value unchanged.
        val lineSpacingExtraPx = res.getDimensionPixelSize(lineSpacingExtraResId)
        val dimen = lineSpacingExtraPx.toFloat()
        textView.setLineSpacing(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dimen, res.displayMetrics),
            1f /* default: 1.0f */
        )
    }

    /**
     * textSize and lineSpacingExtra are already in pixels. The spacing multiplier stays 1, so each
     * line's height is the font's default plus the extra.
     */
    @JvmStatic
    fun setTextStyle(
        textView: TextView,
        @ColorInt color: Int,
        textSize: Int,
        lineSpacingExtra: Int
    ) {
        val res = textView.context.resources

        textView.setTextColor(color)

        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )

        val dimen = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            lineSpacingExtra.toFloat(),
            res.displayMetrics
        )
        textView.setLineSpacing(dimen, 1f /* default: 1.0f */)
    }

    @JvmStatic
    fun setTextStyleFromResources(
        textView: TextView,
        @ColorRes colorResId: Int,
        @DimenRes textSizeResId: Int,
        @DimenRes lineSpacingExtraResId: Int
    ) {
        val context: Context = textView.context
        val res: Resources = context.resources
        // Colors are resolved through the view's own context, so colors that depend on the theme
        // follow that context.
        setTextStyle(
            textView,
            ContextCompat.getColor(context, colorResId),
            res.getDimensionPixelSize(textSizeResId),
            res.getDimensionPixelSize(lineSpacingExtraResId)
        )
    }
}
