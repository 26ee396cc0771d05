/*
 * A tab strip driven by a ViewPager, with a horizontal row of titled tabs above an optional
 * underline. Call setupWithViewPager after construction: it builds one tab per adapter page title,
 * registers page-selected and page-scrolled listeners, and places the line under the first tab
 * once layout is done. While the pager scrolls, the line's left and right edges and the alpha of
 * the two neighbouring titles are interpolated by the scroll offset. On selection, bold moves to
 * the new title. A tab click only asks the pager to change page, so clicks and swipes reach the
 * same listener updates.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import com.taltevio.erste.R
import com.taltevio.erste.extensions.addOnPageScrolledListener
import com.taltevio.erste.extensions.addOnPageSelectedListener
import com.taltevio.erste.extensions.doOnLayout
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.inflate

class LineTabLayout : LinearLayout {

    private var line: LineView? = null
    /**
     * This flag only gates tab clicks. setEnabled below stores the value here and nothing else.
     */
    private var enabled = true
    private lateinit var tabContainer: LinearLayout
    private var selectedTitle: TextView? = null
    private var viewPager: ViewPager? = null

    @StyleRes
    private var tabTextAppearanceResId: Int = R.style.BlueTitle_16

    private var showLine: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The previous title is reset to NORMAL before the new one is bolded, so at most one title
     * tracked here is bold.
     */
    private fun adjustFontWeight(title: TextView) {
        selectedTitle?.typeface = Typeface.create(selectedTitle?.typeface, Typeface.NORMAL)
        selectedTitle = title
        selectedTitle?.typeface = Typeface.create(selectedTitle?.typeface, Typeface.BOLD)
    }

    /**
     * opacityIncrease is 0.5 times the offset. At offset 0 the first title gets 1.0 and the second
     * 0.5. At 0.5 both get 0.75. At 1 the first gets 0.5 and the second 1.0.
     */
    private fun adjustTabOpacity(firstTitle: TextView, secondTitle: TextView, positionOffset: Float) {
        val opacityIncrease = UNSELECTED_TAB_OPACITY * positionOffset
        firstTitle.alpha = UNSELECTED_TAB_OPACITY + (UNSELECTED_TAB_OPACITY - opacityIncrease)
        secondTitle.alpha = UNSELECTED_TAB_OPACITY + opacityIncrease
    }

    private fun addTab(title: CharSequence?) {
        val tabView = inflate(R.layout.view_line_tab_layout_tab)
        val tabTitle = tabView.findViewById<TextView>(R.id.title)

        TextViewCompat.setTextAppearance(tabTitle, tabTextAppearanceResId)
        tabTitle.text = title

        // The index is read before addView, so it equals this tab's position (the first tab gets
        // 0). The click listener captures it.
        val index = tabContainer.childCount

        tabView.setOnClickListener {
            if (enabled) {
                selectTab(index)
            }
        }
        tabContainer.addView(tabView)
    }

    private fun extractAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineTabLayout, 0, 0)
        // The text appearance is styleable index 1 and showLine is index 0. They fall back to
        // BlueTitle_16 and a visible line.
        tabTextAppearanceResId = typedArray.getResourceId(1, R.style.BlueTitle_16)
        showLine = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }

    private fun getTabTitleAt(container: LinearLayout, position: Int) = container.getChildAt(position).findViewById<TextView>(R.id.title)

    /**
     * Order matters here. The tab container is added first, so it sits above the line in this
     * vertical layout. Attributes are read before showLine is checked. The code-only constructor
     * passes null, so showLine keeps its default of true.
     */
    private fun init(attrs: AttributeSet? = null) {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        orientation = VERTICAL

        setPadding(paddingStart, paddingTop, paddingEnd, context.getDimensionPixelSize(R.dimen.spacing_1x))

        initTabContainer()
        attrs?.let { extractAttrs(it) }
        if (showLine) {
            initLine()
        }
    }

    private fun initLine() {
        line = LineView(context).also { lineView ->
            addView(lineView)
        }
    }

    /**
     * Positions before layout are not final, which is why setupWithViewPager defers this call
     * until after layout. The call does nothing if there are no tabs or no line.
     */
    private fun initLinePosition() {
        tabContainer.getChildAt(0)?.findViewById<TextView>(R.id.title)?.let { firstTab ->
            line?.x = firstTab.x
        }
    }

    private fun initTabContainer() {
        tabContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            orientation = HORIZONTAL
        }
        addView(tabContainer)
    }

    /**
     * A null adapter yields no tabs. The first title starts fully opaque and bold and is recorded
     * as selectedTitle, so adjustFontWeight can un-bold it on the first page change.
     */
    private fun initTabs(viewPager: ViewPager) {
        viewPager.adapter?.let { adapter ->
            val count = adapter.count
            (0 until count).forEach { position ->
                addTab(adapter.getPageTitle(position))
            }
        }

        tabContainer.getChildAt(0)?.findViewById<TextView>(R.id.title)?.let { firstTab ->
            firstTab.alpha = 1f
            firstTab.typeface = Typeface.create(firstTab.typeface, Typeface.BOLD)
            selectedTitle = firstTab
        }
    }

    private fun initViewPagerListener(viewPager: ViewPager) {
        viewPager.addOnPageSelectedListener { position ->
            adjustFontWeight(getTabTitleAt(tabContainer, position))
        }

        viewPager.addOnPageScrolledListener { position, positionOffset ->
            val adapter = viewPager.adapter
            // The last page has no tab to its right, so position + 1 would have no child. The
            // listener returns early in that case.
            if (adapter != null && position == adapter.count - 1) {
                return@addOnPageScrolledListener
            }

            val firstTab = getTabTitleAt(tabContainer, position)
            val secondTab = getTabTitleAt(tabContainer, position + 1)

            if (showLine) {
                translateLine(firstTab, secondTab, positionOffset)
            }
            adjustTabOpacity(firstTab, secondTab, positionOffset)
        }
    }

    private fun selectTab(index: Int) {
        // The page is changed only when the index differs from the current item. With no pager
        // attached, the safe call does nothing.
        if (viewPager == null || index != viewPager!!.currentItem) {
            viewPager?.setCurrentItem(index, true)
        }
    }

    private fun translateLine(firstTitle: TextView, secondTitle: TextView, positionOffset: Float) {
        // Screen coordinates are taken relative to the first title, so leftOffset is measured from
        // the first tab rather than from the screen edge.
        val firstTitlePos = IntArray(2)
        firstTitle.getLocationOnScreen(firstTitlePos)

        val secondTitlePos = IntArray(2)
        secondTitle.getLocationOnScreen(secondTitlePos)

        val originPos = IntArray(2)
        getTabTitleAt(tabContainer, 0).getLocationOnScreen(originPos)

        // Example: the first two titles on screen at 100 and 300, widths 80 and 120, offset 0.5.
        // Then leftOffset = 100 and right = 80 + 100 + 0.5 * 40 = 200.
        val leftOffset = (firstTitlePos[0] - originPos[0]) + (secondTitlePos[0] - firstTitlePos[0]) * positionOffset
        // The width blends from the first title's width to the second's as the offset goes from 0
        // to 1.
        val right = firstTitle.width + leftOffset + positionOffset * (secondTitle.width - firstTitle.width)

        line?.setPosition(leftOffset, right)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Each call appends another full set of tabs and registers another pair of listeners.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        initTabs(viewPager)
        initViewPagerListener(viewPager)
        if (showLine) {
            doOnLayout { initLinePosition() }
        }
    }

    private class LineView(context: Context) : View(context) {

        private var from: Float = 0f
        private var to: Float = 0f

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.getColorCompat(R.color.dark_blue)
        }

        /**
         * The line takes the full width it is offered and a fixed height from spacing_0_5x,
         * ignoring the height spec.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                context.getDimensionPixelSize(R.dimen.spacing_0_5x)
            )
        }

        /**
         * invalidate schedules onDraw, which redraws the bar with the new edges.
         */
        fun setPosition(from: Float, to: Float) {
            this.from = from
            this.to = to
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            // The bar spans horizontally from from to to and covers the full view height.
            canvas.drawRect(from, 0f, to, height.toFloat(), paint)
        }
    }

    companion object {
        private const val UNSELECTED_TAB_OPACITY = 0.5f
    }
}
