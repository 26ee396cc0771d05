/*
 * A page-change listener base that requires only onPageSelected; the scroll and scroll-state
 * callbacks are empty no-ops.
 */
package com.taltevio.erste.ui.listeners;

import androidx.viewpager.widget.ViewPager;

public abstract class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public abstract void onPageSelected(int position);

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
