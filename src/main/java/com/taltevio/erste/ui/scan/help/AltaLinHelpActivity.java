/*
 * Shows the help pages of one AltaLinHelpType in a ViewPager with a linked indicator. The type
 * comes from the intent as a Serializable extra, and its page list feeds the adapter. A
 * page-change listener closes the screen when the user keeps swiping past the last page.
 */
package com.taltevio.erste.ui.scan.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.taltevio.erste.databinding.ActivityAltaLinHelpBinding;
import com.taltevio.erste.ui.shared.BaseActivity;

/**
 * Pager of help pages for the AltaLinHelpType passed in the intent. Swiping again on the last
 * page closes it.
 */
public class AltaLinHelpActivity extends BaseActivity {

    private static final String EXTRA_HELP_TYPE = "EXTRA_HELP_TYPE";

    private AltaLinHelpAdapter adapter;
    /**
     * Counts consecutive onPageScrolled callbacks that report the last page at rest; any other
     * callback resets it to zero.
     */
    private int counterPageScroll;
    /**
     * Latches after the first finish() so that later callbacks cannot call it again.
     */
    private boolean isLastPageSwiped;

    private ActivityAltaLinHelpBinding _binding;

    @Override
    protected ActivityAltaLinHelpBinding getBinding() {
        return _binding;
    }

    public static Intent buildIntent(Context context, AltaLinHelpType type) {
        Intent intent = new Intent(context, AltaLinHelpActivity.class);
        intent.putExtra(EXTRA_HELP_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        _binding = ActivityAltaLinHelpBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
        initUi();
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initUi() {
        initToolbar();
        initViewPager((AltaLinHelpType) getIntent().getSerializableExtra(EXTRA_HELP_TYPE));
    }

    private void initViewPager(AltaLinHelpType type) {
        adapter = new AltaLinHelpAdapter(type.getPages());
        // The offscreen limit equals the page count, so every page view is kept alive instead of
        // being recreated while swiping.
        getBinding().viewPager.setOffscreenPageLimit(type.getPages().size());
        getBinding().viewPager.setAdapter(adapter);
        getBinding().indicator.setupWithViewPager(getBinding().viewPager);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Finish Activity when user swipes twice on the last page
                if (position == adapter.getCount() - 1 && positionOffset == 0 && !isLastPageSwiped) {
                    // Example with three pages: on page 2 at offset 0, the first callback finds
                    // the counter at 0 and raises it to 1; a further such callback, as when the
                    // user drags against the end, sees 1 and finishes.
                    if (counterPageScroll != 0) {
                        isLastPageSwiped = true;
                        finish();
                    }
                    counterPageScroll++;
                } else {
                    counterPageScroll = 0;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
