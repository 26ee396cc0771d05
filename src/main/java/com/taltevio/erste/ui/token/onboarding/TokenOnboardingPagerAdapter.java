/*
 * Supplies the onboarding pager with one TokenOnboardingPageView per TokenOnboardingPage, and uses
 * the view itself as the page's key object.
 */
package com.taltevio.erste.ui.token.onboarding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class TokenOnboardingPagerAdapter extends PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return TokenOnboardingPage.values().length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position maps directly to values()[position], so position 0 builds the MIGRATION page.
        TokenOnboardingPageView view = new TokenOnboardingPageView(container.getContext());
        view.setPage(TokenOnboardingPage.values()[position]);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the added view as the key.
        return view == object;
    }
}
