/*
 * Supplies the five partial-scan help pages in the same way as the default pages. String and
 * drawable ids are resolved by name once, in the constructor. getItem then builds a HelpFragment
 * per page and attaches the slide message to the first page only.
 */
package net.altalin.help.adapters;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.altalin.help.fragments.HelpFragment;

/**
 * This adapter is for altalin partial scan
 */

public class UploadAdapter extends FragmentPagerAdapter {

    private int mHelpMessages[] = new int[6];
    private int mHelpImages[] = new int[6];

    private int mSwipeMsgId = 0;

    public UploadAdapter(final FragmentManager fm, Context ctx) {
        super((fm));

        String packageName = ctx.getPackageName();
        Resources res = ctx.getResources();

        // Names are resolved against the context's own package; a name that is not found yields id
        // 0.
        mHelpMessages[0] = res.getIdentifier("partial_scan_message_1", "string", packageName);
        mHelpMessages[1] = res.getIdentifier("partial_scan_message_2", "string", packageName);
        mHelpMessages[2] = res.getIdentifier("partial_scan_message_3", "string", packageName);
        mHelpMessages[3] = res.getIdentifier("partial_scan_message_4", "string", packageName);
        mHelpMessages[4] = res.getIdentifier("partial_scan_message_5", "string", packageName);

        mSwipeMsgId = res.getIdentifier("altalin_slide_message", "string", packageName);

        mHelpImages[0] = res.getIdentifier("partialscan_1", "drawable", packageName);
        mHelpImages[1] = res.getIdentifier("partialscan_2", "drawable", packageName);
        mHelpImages[2] = res.getIdentifier("partialscan_3", "drawable", packageName);
        mHelpImages[3] = res.getIdentifier("partialscan_4", "drawable", packageName);
        mHelpImages[4] = res.getIdentifier("partialscan_5", "drawable", packageName);
    }



    @Override
    public int getCount() {
        // Fixed at five, matching the entries filled in the constructor; HelpActivity treats index
        // 4 as the last page, where the right button reads close.
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        // Wraps the position into 0..4, so position 7 maps to 7 % 5 = 2.
        position = position % getCount();

        // Page 0 receives mSwipeMsgId as the third argument; every later page passes 0.
        return HelpFragment.newInstance(mHelpMessages[position], mHelpImages[position],
                (position == 0) ? mSwipeMsgId : 0 );
    }
}
