/*
 * Draws a bar chart from views: evenly spaced guide lines built once when the view is constructed,
 * and a row of bars whose heights are scaled against the largest value. Construction sets
 * full-size layout params, reads sizes from XML attributes and then adds the lines, so the
 * attributes are read before anything is drawn. setBars rebuilds the whole bar row on each call
 * and can grow every bar from zero height together.
 */
package com.taltevio.erste.ui.shared.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewBarChartBinding
import com.taltevio.erste.extensions.doOnLayout
import com.taltevio.erste.extensions.getDrawableCompat
import com.taltevio.erste.ui.shared.utils.AnimationUtil
import kotlin.math.roundToInt

private const val BAR_ANIMATION_DURATION_MS = 1000L
private const val NUMBER_OF_LINES = 5

class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as the parent puts barsContainer and linesContainer inside this
     * layout.
     */
    private val binding = ViewBarChartBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These sizes are set in parseAttrs and stay zero until then, so views must only be built
     * after it runs.
     */
    private var numberOfLines: Int = 0
    private var lineHeight: Int = 0
    private var barWidth: Int = 0
    private var barDividerWidth: Int = 0

    init {
        initLayout()
        parseAttrs(attrs)
        drawLines()
    }

    /**
     * Puts a weighted space between each pair of lines so the gaps are equal. For example, 5 lines
     * give 4 equal gaps, and zero lines add nothing.
     */
    private fun drawLines() {
        repeat(numberOfLines) { i ->
            binding.linesContainer.addView(generateLine())

            if (i < numberOfLines - 1) {
                binding.linesContainer.addView(generateWeightedSpace())
            }
        }
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        // Each dimension falls back to the app's dimen resource when the attribute is absent.
        context.obtainStyledAttributes(attrs, R.styleable.BarChartView, 0, 0).apply {
            numberOfLines = getInteger(R.styleable.BarChartView_numberOfLines, NUMBER_OF_LINES)
            lineHeight = getDimensionPixelSize(R.styleable.BarChartView_barGraphLineHeight,
                this@BarChartView.resources.getDimensionPixelSize(R.dimen.barGraphLineHeight)
            )
            barWidth = getDimensionPixelSize(R.styleable.BarChartView_barGraphBarWidth,
                this@BarChartView.resources.getDimensionPixelSize(R.dimen.barGraphBarWidth)
            )
            barDividerWidth = getDimensionPixelSize(R.styleable.BarChartView_barGraphBarDividerWidth,
                this@BarChartView.resources.getDimensionPixelSize(R.dimen.barGraphBarDividerWidth)
            )
            recycle()
        }
    }

    private fun initLayout() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Bar width is fixed. Height is either the final height or 0 when the bar will be animated
     * upward.
     */
    private fun generateBar(@DrawableRes drawableRes: Int, animatedHeight: Int): View =
        View(context).apply {
            background = context.getDrawableCompat(drawableRes)
            layoutParams = LayoutParams(barWidth, animatedHeight)
        }

    private fun generateLine(): View =
        View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                lineHeight
            )
            background = context.getDrawableCompat(R.drawable.gradient_graph_line)
        }

    /**
     * Fixed-width gap between bars. Its height is 0 because it only separates bars side by side.
     */
    private fun generateSpace(widthPx: Int) =
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(widthPx, 0)
        }

    /**
     * Zero-size space with weight 1 that takes an equal share of the leftover room.
     */
    private fun generateWeightedSpace() =
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, 0, 1F)
        }

    /**
     * Replaces any bars already shown. Each bar's height is its value divided by the largest
     * value, times the container height.
     */
    fun setBars(bars: List<BarModel>, animate: Boolean = true) {
        // Bar heights depend on the container height, so wait until the view is laid out
        if (height == 0) {
            doOnLayout {
                setBars(bars, animate)
            }
            return
        }

        if (binding.barsContainer.childCount > 0) binding.barsContainer.removeAllViews()

        // An empty list yields 0, which the check below turns into zero heights.
        val maxValue = bars.map { it.value }.maxOrNull()?.toFloat() ?: 0F

        val animatedList: MutableList<ValueAnimator> = mutableListOf()

        // Weighted spaces at both ends split the leftover width equally, so the bars sit centred.
        binding.barsContainer.addView(generateWeightedSpace())
        bars.forEachIndexed { i, barModel ->
            val heightPercentage = if (maxValue == 0F) 0F else barModel.value / maxValue
            val barHeightPx = (binding.barsContainer.height * heightPercentage).roundToInt()

            val bar = generateBar(
                barModel.backgroundDrawable,
                if (animate) 0 else barHeightPx
            )
            binding.barsContainer.addView(bar)

            if (animate) {
                animatedList.add(createBarHeightAnimator(bar, barHeightPx))
            }

            // Dividers go only between bars, so n bars get n - 1 gaps.
            if (i < bars.size - 1) {
                binding.barsContainer.addView(generateSpace(barDividerWidth))
            }
        }
        binding.barsContainer.addView(generateWeightedSpace())

        // All bar animators are handed over as one group with a shared duration.
        if (animate) AnimationUtil.playTogether(animatedList.toTypedArray(), duration = BAR_ANIMATION_DURATION_MS)
    }

    private fun createBarHeightAnimator(view: View, height: Int): ValueAnimator {
        // On each frame the animated value is written into the bar's height, and a new layout is
        // requested so the change shows.
        return ValueAnimator.ofInt(0, height).apply {
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
        }
    }
}
