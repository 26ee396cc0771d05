/*
 * Supplies three help pages, each a HelpFragment built from a tutorial string and a drawable.
 * Their resource ids are looked up by name once, in the constructor. Only the first page also
 * carries the slide-message string; the others pass 0 in its place.
 */
package net.altalin.help.adapters;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.altalin.help.fragments.HelpFragment;

/**
 * Adapter with the default help pages
 */

public class CroAdapter extends FragmentPagerAdapter {

    private static final int NUMBER_OF_PAGES = 3;
    /**
     * Parallel arrays indexed by page number; getIdentifier returns 0 for a name the package
     * lacks, so a missing resource shows up as a 0 entry.
     */
    private int mHelpMessages[] = new int[NUMBER_OF_PAGES];
    private int mHelpImages[] = new int[NUMBER_OF_PAGES];

    private int mSwipeMsgId = 0;

    public CroAdapter(final FragmentManager fm, Context ctx) {
        super((fm));

        String packageName = ctx.getPackageName();
        Resources res = ctx.getResources();

        mHelpMessages[0] = res.getIdentifier("photo_pay_tutorial_1", "string", packageName);
        mHelpMessages[1] = res.getIdentifier("photo_pay_tutorial_2", "string", packageName);
        mHelpMessages[2] = res.getIdentifier("photo_pay_tutorial_3", "string", packageName);

        mSwipeMsgId = res.getIdentifier("altalin_slide_message", "string", packageName);

        mHelpImages[0] = res.getIdentifier("photo_pay_tutorial_1", "drawable", packageName);
        mHelpImages[1] = res.getIdentifier("photo_pay_tutorial_2", "drawable", packageName);
        mHelpImages[2] = res.getIdentifier("photo_pay_tutorial_3", "drawable", packageName);
    }

    @Override
    public int getCount() {
        return NUMBER_OF_PAGES;
    }

    @Override
    public Fragment getItem(int position) {
        // Folds the position into 0..2, so position 4 maps to 4 % 3 = 1 and reuses the second
        // page's ids.
        position = position % getCount();

        return HelpFragment.newInstance(mHelpMessages[position], mHelpImages[position],
                (position == 0) ? mSwipeMsgId : 0 );
    }
}
