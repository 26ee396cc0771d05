/*
 * Checks that setting a second, smaller menu on a GridMenuLayout rebuilds its pager instead of
 * adding to it. menu builds one section on a three-by-three grid with the given number of named
 * items, and the main looper is idled after each setMenu so that queued main-thread work runs
 * before the next step.
 */
package hr.taltevio.components.menu

import android.app.Activity
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import hr.taltevio.data.core.Store
import hr.taltevio.ui.ViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridMenuLayoutTest {

    private fun menu(itemCount: Int) = Menu().apply {
        rowCount = 3
        columnCount = 3
        val items = Store<MenuItem>()
        repeat(itemCount) { index -> items.add(MenuItem().apply { setName("item$index") }) }
        setSections(Store<MenuSection>().apply { add(MenuSection().apply { setItems(items) }) })
    }

    @Test
    fun aSecondMenuReplacesThePagesOfTheFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = GridMenuLayout(activity)
        activity.setContentView(layout)
        layout.setMenu(menu(10))
        shadowOf(Looper.getMainLooper()).idle()
        layout.setMenu(menu(2))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, layout.childCount)
        val pager = layout.getChildAt(0) as ViewPager
        val adapter = pager.adapter as ViewPagerAdapter
        // Two items on a three-by-three grid are expected to fill one page. The pager's children
        // must be exactly that page's tab, so no page from the ten-item menu stays attached.
        assertEquals(1, adapter.count)
        assertEquals(listOf(adapter.getTab(0)), (0 until pager.childCount).map { pager.getChildAt(it) })
    }
}
