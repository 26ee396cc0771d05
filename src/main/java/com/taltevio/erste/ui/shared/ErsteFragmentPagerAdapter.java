/*
 * Backs a pager with a list of pages, each pairing a fragment with an int id and a string-resource
 * title. Pages are kept in addItem order, so a page's position is its index in that list, and
 * lookups by position, by id and for titles all read the same list. getItemId returns the page id,
 * which FragmentPagerAdapter uses to tag and reuse fragments it has already attached.
 */
package com.taltevio.erste.ui.shared;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ErsteFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final List<Page> pageList = new ArrayList<>();

    public ErsteFragmentPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
        this.context = context;
    }

    /**
     * notifyDataSetChanged is not called here, so a page added after the adapter is attached to a
     * pager stays unseen until that call is made.
     */
    public void addItem(int id, Fragment fragment, int titleResId) {
        pageList.add(new Page(id, fragment, titleResId));
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1; any other value throws
        // IndexOutOfBoundsException.
        return pageList.get(position).fragment;
    }

    /**
     * This is a linear scan. With duplicate ids the page added first wins, and an unknown id
     * returns null.
     */
    public Fragment getItemById(int id) {
        for (Page page : pageList)
            if (page.id == id)
                return page.fragment;
        return null;
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public long getItemId(int position) {
        return pageList.get(position).id;
    }

    public Page getPage(int position) {
        return pageList.get(position);
    }

    public int getPageTitleResId(int position) {
        return pageList.get(position).titleResId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved from resources on every call; an invalid resource id throws
        // Resources.NotFoundException.
        return context.getString(getPageTitleResId(position));
    }

    public static class Page {

        private final int id;
        private final Fragment fragment;
        private final int titleResId;

        Page(int id, Fragment fragment, int titleResId) {
            this.id = id;
            this.fragment = fragment;
            this.titleResId = titleResId;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public int getId() {
            return id;
        }

        public int getTitleResId() {
            return titleResId;
        }
    }
}
