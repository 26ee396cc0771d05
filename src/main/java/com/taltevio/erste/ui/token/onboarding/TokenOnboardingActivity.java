/*
 * Shows a swipeable token onboarding as a view pager with a page indicator, one page per
 * TokenOnboardingPage constant, and closes itself when the user swipes on past the final page.
 * onCreate inflates the binding, then initUi wires the toolbar and the pager. The page-change
 * listener shares counterPageScroll and isLastPageSwiped with the activity so it can tell the last
 * page at rest from an extra swipe beyond it.
 */
package com.taltevio.erste.ui.token.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.taltevio.erste.databinding.ActivityTokenOnboardingBinding;
import com.taltevio.erste.ui.shared.BaseActivity;

public class TokenOnboardingActivity extends BaseActivity {

    private ActivityTokenOnboardingBinding _binding;
    private TokenOnboardingPagerAdapter adapter;
    /**
     * Counts consecutive scroll callbacks that report the last page fully at rest. Any other
     * callback resets it to zero.
     */
    private int counterPageScroll;
    /**
     * Latches once finish() has been called, so later scroll callbacks cannot call it again.
     */
    private boolean isLastPageSwiped;

    public static Intent buildIntent(Context context) {
        return new Intent(context, TokenOnboardingActivity.class);
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initUi() {
        initToolbar();
        initViewPager();
    }

    private void initViewPager() {
        adapter = new TokenOnboardingPagerAdapter();
        // The limit equals the page count, so every page stays built while the pager is shown.
        getBinding().viewPager.setOffscreenPageLimit(TokenOnboardingPage.values().length);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().indicator.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Swiping on past the last page closes the onboarding
                if (position == adapter.getCount() - 1 && positionOffset == 0 && !isLastPageSwiped) {
                    // The first resting callback only raises the counter to 1. A second one in a
                    // row finishes the activity, for example when the user drags further right on
                    // page index 2 of 3.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getBinding() already returns it if the base class
        // reads it there.
        _binding = ActivityTokenOnboardingBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initUi();
    }

    @Override
    protected ActivityTokenOnboardingBinding getBinding() {
        return _binding;
    }
}
