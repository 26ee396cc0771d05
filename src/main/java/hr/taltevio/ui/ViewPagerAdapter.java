/*
 * Feeds a ViewPager from an ordered list of ready-made views, each with a page title, so page
 * positions follow the order in which tabs were added.
 */
package hr.taltevio.ui;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private final ArrayList<Tab> tabs = new ArrayList<Tab>();

    public static class Tab {
        public View tabView;
        public String title;
    }

    /**
     * Tabs are appended, and their order sets the page positions.
     */
    public void addTab(String title, View view) {
        final Tab tab = new Tab();
        tab.title = title;
        tab.tabView = view;
        tabs.add(tab);
    }

    public void removeAllTabs() {
        tabs.clear();
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public View getTab(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return tabs.get(position).tabView;
    }

    @Override
    public Object instantiateItem(View collection, int position) {

        ((ViewPager) collection).addView(tabs.get(position).tabView);

        // The view itself serves as the page key, which is why isViewFromObject compares it to the
        // view by equality and destroyItem casts the key back to a View to remove it.
        return tabs.get(position).tabView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public String getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
