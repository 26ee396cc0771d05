package com.taltevio.erste.ui.scan.help;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Creates a new AltaLinHelpPageView for each position. The list is kept by reference, so its size
 * must not change after setAdapter without notifyDataSetChanged.
 */
public class AltaLinHelpAdapter extends PagerAdapter {

    private final List<AltaLinHelpPage> pages;

    public AltaLinHelpAdapter(List<AltaLinHelpPage> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key that instantiateItem returns is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AltaLinHelpPageView view = new AltaLinHelpPageView(container.getContext());
        view.setPage(pages.get(position));
        container.addView(view);
        return view;
    }
}
