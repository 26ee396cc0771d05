/*
 * Extends the Material TabLayout into a switcher of at most two tabs, each showing an inflated
 * custom title view. addTab inflates the title and gives it its text and text appearance by
 * position, and the selection listener swaps the selected and unselected backgrounds as tabs
 * change. disableTab marks one position whose selection is undone by reselecting the previous tab
 * and then firing a callback.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import androidx.core.content.res.ResourcesCompat

class TabLayoutView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

  /**
   * Written whenever a tab loses selection, so it holds the tab to go back to when the disabled
   * tab is picked.
   */
  private var previousSelectedTabPosition: Int = 0

  private var tabOneTextAppearance: Int = 0
  private var tabTwoTextAppearance: Int = 0
  private var tabOneText: String = ""
  private var tabTwoText: String = ""
  /**
   * -1 means no tab is disabled; only one position can be disabled at a time.
   */
  private var disabledTab: Int = -1
  private var onDisabledTabClick: () -> Unit = { }

  init {
    initAttrs(attrs = attrs)
    initListeners()
  }

  private fun getTextView(tab: Tab): TextView? {
    // Null until addTab has set the custom view on the tab.
    return tab.customView?.findViewById(com.taltevio.erste.R.id.title)
  }

  private fun initAttrs(attrs: AttributeSet?) {
    context.obtainStyledAttributes(attrs, com.taltevio.erste.R.styleable.TabLayoutView, 0, 0).apply {
      // Styleable indices: 0 and 2 are the first and second titles, 1 and 3 their text
      // appearances; an appearance of 0 means none was set.
      tabOneTextAppearance = getResourceId(1, 0)
      tabTwoTextAppearance = getResourceId(3, 0)
      tabOneText = getString(0) ?: ""
      tabTwoText = getString(2) ?: ""

      recycle()
    }
  }

  private fun initListeners() {
    addOnTabSelectedListener(object : OnTabSelectedListener {
      override fun onTabSelected(tab: Tab) {
        // A disabled tab cannot be selected: go back to the previous tab and notify the caller
        if (tab.position == disabledTab) {
          selectTab(getTabAt(previousSelectedTabPosition))
          onDisabledTabClick()
          return
        }

        getTextView(tab)?.setSelected()
      }

      override fun onTabUnselected(tab: Tab) {
        previousSelectedTabPosition = tab.position
        getTextView(tab)?.setUnselected()
      }

      override fun onTabReselected(tab: Tab) {
      }
    })
  }

  private fun TextView.setSelected() {
    background = ResourcesCompat.getDrawable(resources, com.taltevio.erste.R.drawable.tab_selected, null)

    when {
      // Whichever appearance is set gets applied, the first tab's taking precedence; setUnselected
      // checks them in the reverse order.
      tabOneTextAppearance != 0 -> TextViewCompat.setTextAppearance(this, tabOneTextAppearance)
      tabTwoTextAppearance != 0 -> TextViewCompat.setTextAppearance(this, tabTwoTextAppearance)
    }
  }

  private fun TextView.setUnselected() {
    background = ResourcesCompat.getDrawable(resources, com.taltevio.erste.R.drawable.tab_unselected, null)

    when {
      tabTwoTextAppearance != 0 -> TextViewCompat.setTextAppearance(this, tabTwoTextAppearance)
      tabOneTextAppearance != 0 -> TextViewCompat.setTextAppearance(this, tabOneTextAppearance)
    }
  }

  override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
    // Once two tabs exist, or when position is 2 or more, the tab is dropped without error.
    if (tabCount >= MAX_TAB_COUNT || position >= MAX_TAB_COUNT) {
      return
    }

    super.addTab(tab, position, setSelected)

    // Inflates the title layout into the tab; before this line getTextView returns null for it.
    tab.setCustomView(com.taltevio.erste.R.layout.view_tab_layout)
    getTextView(tab)?.apply {
      if (setSelected) setSelected() else setUnselected()
    }

    getTextView(tab)?.apply {
      // Position 0 gets the first title and appearance, and any other position gets the second;
      // this appearance replaces the one applied just above.
      if (position == 0) {
        text = tabOneText
        TextViewCompat.setTextAppearance(getTextView(tab)!!, tabOneTextAppearance)
      } else {
        text = tabTwoText
        TextViewCompat.setTextAppearance(getTextView(tab)!!, tabTwoTextAppearance)
      }
    }
  }

  fun disableTab(position: Int, onDisabledTabClick: () -> Unit) {
    // The selected tab cannot be disabled, and such a call leaves any earlier disabled tab as it
    // was. Otherwise a call replaces both the position and the callback.
    if (position == selectedTabPosition) {
      return
    }

    disabledTab = position
    this.onDisabledTabClick = onDisabledTabClick
  }

  companion object {

    private const val MAX_TAB_COUNT = 2
  }
}
