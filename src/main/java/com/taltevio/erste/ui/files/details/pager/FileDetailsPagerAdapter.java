/*
 * Supplies a three-tab pager for one corporate file: a details page and two list pages, all built
 * from the same file passed in at construction. The title array sets the page count, and getItem
 * and getPageTitle both index by the same position, so adding a tab means extending the array and
 * the switch together.
 */
package com.taltevio.erste.ui.files.details.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.files.details.pager.file.CorporateFileDetailsFragment;
import com.taltevio.erste.ui.files.details.pager.list.CorporateFileDetailsListFragment;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;

public class FileDetailsPagerAdapter extends FragmentPagerAdapter {

    private Context        mContext;
    private CorporateFile  mCorporateFile;
    /**
     * The order must match the switch in getItem: position 0 is the file page, 1 the full list and
     * 2 the invalid list.
     */
    private int[]          mPageTitles = { R.string.file, R.string.all, R.string.invalid };

    public FileDetailsPagerAdapter(Context context, FragmentManager fm, CorporateFile corporateFile) {
        super(fm);
        this.mContext = context;
        this.mCorporateFile = corporateFile;
    }

    @Override
    public int getCount() {
        return mPageTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case 0:
                return CorporateFileDetailsFragment.newInstance(mCorporateFile);
            case 1:
                return CorporateFileDetailsListFragment.newInstance(CorporateFileDetailsListFragment.Type.ALL,
                                                                    mCorporateFile);
            case 2:
                return CorporateFileDetailsListFragment.newInstance(CorporateFileDetailsListFragment.Type.FAULT,
                                                                    mCorporateFile);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
        return mContext.getString(mPageTitles[position]);
    }
}
