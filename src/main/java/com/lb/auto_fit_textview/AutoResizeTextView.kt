/*
 * Fits the text to the view's content area by choosing a pixel size between minTextSize and
 * targetTextSize. Size, text, caps, typeface and line-limit changes call resizeText, which records
 * the available width and height, recopies the paint and runs searchBestSize with sizeTester. The
 * result goes to super.setTextSize in pixels. The setTextSize overrides only move the upper bound,
 * so the size shown can be smaller than the one requested. Nothing runs until init sets
 * initialized and the view has a positive content width.
 */
package com.lb.auto_fit_textview

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that auto adjusts text size to fit within the view.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * The space the text must fit: left and top stay 0, and resizeText sets right to the content
     * width and bottom to the content height.
     */
    private val textBounds = RectF()

    private var initialized = false
    /**
     * sizeTester changes this copy's size, so trial sizes never reach the drawn paint; resizeText
     * recopies it to pick up typeface and other paint changes.
     */
    private var textPaint: TextPaint = TextPaint(paint)
    /**
     * Upper bound of the search in pixels, replaced by each setTextSize call.
     */
    private var targetTextSize: Float = textSize
    /**
     * Lower bound of the search in pixels; setMinTextSize stores its argument as pixels with no
     * conversion.
     */
    private var minTextSize: Float = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            resources.displayMetrics
        )
    /**
     * Starts as the limit the superclass constructor applied, Integer.MAX_VALUE when none was set.
     * -1 means no line limit and 1 means single line, measured by width only. 0 is replaced by -1
     * in init.
     */
    private var lineLimit: Int = super.getMaxLines()
        set(value) {
            field = value
        }

    /**
     * Reports lineLimit, so an unlimited view returns -1 or Integer.MAX_VALUE.
     */
    override fun getMaxLines(): Int = lineLimit

    private var lineSpacingMultiplier = 1.0f
    private var spacingAdd = 0.0f
    private var availableWidth: Int = 0

    /**
     * Answers -1 when the text fits availableSpace at the trial size and 1 otherwise, never 0.
     */
    private val sizeTester = object : SizeTester {
        private val textBounds = RectF()

        @Suppress("ComplexCondition")
        override fun testSize(textSize: Int, availableSpace: RectF): Int {
            textPaint.textSize = textSize.toFloat()
            // Measures the text after its transformation method, such as all caps, since that is
            // what is drawn.
            val text =
                transformationMethod?.getTransformation(text, this@AutoResizeTextView)?.toString()
                    ?: text.toString()

            // Single line: there is no wrapping, so the height is one line of font spacing and the
            // width is that of the whole text.
            if (lineLimit == 1) {
                textBounds.bottom = textPaint.fontSpacing
                textBounds.right = textPaint.measureText(text)
            } else {
                val staticLayout = StaticLayout.Builder
                    .obtain(
                        text,
                        0,
                        text.length,
                        textPaint,
                        availableWidth
                    )
                    .setLineSpacing(spacingAdd, lineSpacingMultiplier)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(true)
                    .build()

                // With -1 the count is not checked, and Integer.MAX_VALUE can never be exceeded.
                if (lineLimit != -1 && staticLayout.lineCount > lineLimit) {
                    return 1
                }

                textBounds.bottom = staticLayout.height.toFloat()

                val lineCount = staticLayout.lineCount
                var currentMaxLineWidth = -1

                for (i in 0 until lineCount) {
                    val endLineIndex = staticLayout.getLineEnd(i)

                    // A line other than the last that does not end in a space, hyphen or newline was broken
                    // mid-word, so this size is rejected. endLineIndex > 0 keeps text[endLineIndex
                    // - 1] in range.
                    if (i < lineCount - 1 && endLineIndex > 0 && !isLineBreakChar(text[endLineIndex - 1]) && text[endLineIndex - 1] != '\n') {
                        return 1
                    }

                    // Widths are truncated to whole pixels, e.g. a line from 3.6 to 150.9 counts
                    // as 147.
                    if (currentMaxLineWidth < staticLayout.getLineRight(i) - staticLayout.getLineLeft(
                            i
                        )
                    ) {
                        currentMaxLineWidth =
                            staticLayout.getLineRight(i).toInt() - staticLayout.getLineLeft(i).toInt()
                    }
                }

                textBounds.right = currentMaxLineWidth.toFloat()
            }

            // At the origin, contains compares only sizes with the 0-based space. It also fails
            // when that space is empty, e.g. a content height of 0, so then no size fits.
            textBounds.offsetTo(0f, 0f)
            return if (availableSpace.contains(textBounds)) {
                -1
            } else {
                1
            }
        }
    }

    init {
        // Any layout has at least one line, so a limit of 0 would reject every size; -1 means no
        // limit.
        if (lineLimit == 0) {
            lineLimit = -1
        }
        // Set last, so resizeText calls made while the superclass constructor runs return before
        // these fields are assigned.
        initialized = true
    }

    private fun resizeText() {
        if (!initialized) {
            return
        }
        // Both bounds are truncated to whole pixels, e.g. 12sp at density 2.625 is 31.5, which
        // becomes 31.
        val startSize = minTextSize.toInt()
        val height = measuredHeight - compoundPaddingBottom - compoundPaddingTop
        availableWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (availableWidth <= 0) {
            return
        }

        textPaint = TextPaint(paint)

        textBounds.right = availableWidth.toFloat()
        textBounds.bottom = height.toFloat()

        applyTextSize(startSize)
    }

    /**
     * Binary search over start to end - 1. Example with start 12, end 20 and sizes up to 17
     * fitting: 15 fits, so low is 16; 17 fits, so low is 18; 18 fails, so high and result are 17;
     * the loop ends and 17 is returned. If end is not above start, start is returned.
     */
    private fun searchBestSize(start: Int, end: Int, tester: SizeTester, space: RectF): Int {
        var low = start
        var high = end - 1
        var middle: Int
        var result = start

        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows.
            middle = low + high ushr 1

            val testResult = tester.testSize(middle, space)
            when {
                testResult < 0 -> {
                    result = low
                    low = middle + 1
                }
                testResult > 0 -> {
                    high = middle - 1
                    result = high
                }
                else -> return middle
            }
        }

        return result
    }

    /**
     * Calling super bypasses the overrides below, which would replace targetTextSize.
     */
    private fun applyTextSize(startSize: Int) {
        super.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            searchBestSize(startSize, targetTextSize.toInt(), sizeTester, textBounds).toFloat()
        )
    }

    fun isLineBreakChar(c: Char) = c == SPACE_CHARACTER || c == HYPHEN_CHARACTER

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            resizeText()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        resizeText()
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        resizeText()
    }

    /**
     * Stores the spacing for the next resize but does not resize by itself.
     */
    override fun setLineSpacing(add: Float, multi: Float) {
        super.setLineSpacing(add, multi)
        lineSpacingMultiplier = multi
        spacingAdd = add
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        lineLimit = lines
        resizeText()
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        lineLimit = maxLines
        resizeText()
    }

    fun setMinTextSize(minSize: Float) {
        minTextSize = minSize
        resizeText()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        lineLimit = 1
        resizeText()
    }

    override fun setTextSize(size: Float) {
        // The value is in scaled pixels, converted to pixels, and becomes the search's upper
        // bound.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Converts any unit to pixels with the display metrics, falling back to system metrics when
     * there is no context.
     */
    override fun setTextSize(unit: Int, size: Float) {
        val viewContext = context
        val resources: Resources = if (viewContext == null) Resources.getSystem() else viewContext.resources
        targetTextSize = TypedValue.applyDimension(
            unit,
            size,
            resources.displayMetrics
        )
        resizeText()
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        resizeText()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        // Turning single line off means no limit, not the limit that was in force before.
        lineLimit = if (singleLine) {
            1
        } else {
            -1
        }
        resizeText()
    }

    private interface SizeTester {
        /**
         * @param suggestedSize Size of text to be tested
         * @param availableSpace available space in which text must fit
         * @return an integer < 0 if after applying {@code suggestedSize} to
         * text, it takes less space than {@code availableSpace}, > 0
         * otherwise
         */
        fun testSize(suggestedSize: Int, availableSpace: RectF): Int
    }

    companion object {
        private const val SPACE_CHARACTER = ' '
        private const val HYPHEN_CHARACTER = '-'
    }
}
