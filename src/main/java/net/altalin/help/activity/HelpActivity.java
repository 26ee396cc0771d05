/*
 * Shows a paged help tutorial in a full-screen portrait activity and keeps its navigation controls
 * in step with the page. A ViewPager gets one of two page adapters, chosen from an intent flag. An
 * underline indicator bound to the pager takes page changes from the buttons and passes swipe
 * progress to PageChangedListener. Each side has a text button and an arrow button sharing one
 * spot: fadeToArrow and fadeToButton cross-fade between them, updateButtons sets the state from
 * the current page, and the listener sets it during a swipe. The right text button reads next on
 * the first page and close on the last, where it finishes with RESULT_OK.
 */
package net.altalin.help.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.microblink.photopay.locale.LanguageUtils;

import hr.taltevio.data.R;

import net.altalin.help.adapters.CroAdapter;
import net.altalin.help.adapters.UploadAdapter;
import net.altalin.help.pageindicator.UnderlinePageIndicator;

/**
 * This is help activity
 */

public class HelpActivity extends FragmentActivity {

    /**
     * Length in milliseconds of each cross-fade, used for both the fade-in and the fade-out so the
     * two views swap in step.
     */
    private static final int FADE_DURATION = 125;
    /**
     * Intent extra key; only a true boolean under it makes getPageAdapter choose the partial-scan
     * pages.
     */
    public static final String PARTIAL_SCAN = "partial_scan";

    /**
     * Page changes from the click handlers go through the indicator rather than straight to the
     * pager.
     */
    private UnderlinePageIndicator mIndicator = null;
    private ViewPager mViewPager = null;

    /**
     * Left pair: the text button closes without a result, the arrow steps back one page, and after
     * a fade only one of the two stays visible.
     */
    private Button mLeftButton = null;
    private ImageButton mLeftArrowButton = null;

    /**
     * Right pair: the text button advances or closes, the arrow steps forward.
     */
    private Button mRightButton = null;
    private ImageButton mRightArrowButton = null;

    /**
     * Swaps from text button to arrow: the arrow is made visible and fades in while the button
     * fades out over the same 125 ms, then the button is hidden when its fade ends. Nothing
     * happens unless the button is VISIBLE, so a call while only the arrow shows is skipped.
     */
    private void fadeToArrow(final View button, final View arrowButton) {
        if(button.getVisibility() == View.VISIBLE) {
            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(FADE_DURATION);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    arrowButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            arrowButton.startAnimation(fadeIn);
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(FADE_DURATION);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    button.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    button.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            button.startAnimation(fadeOut);
        }
    }

    /**
     * Mirror of fadeToArrow: runs only while the arrow is VISIBLE, fades the text button in and
     * hides the arrow when its fade-out ends.
     */
    private void fadeToButton(final View button, final View arrowButton) {
        if(arrowButton.getVisibility() == View.VISIBLE) {
            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(FADE_DURATION);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    button.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            button.startAnimation(fadeIn);
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(FADE_DURATION);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    arrowButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    arrowButton.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            arrowButton.startAnimation(fadeOut);
        }
    }

    private void updateButtons(){
        int pageNo = mViewPager.getCurrentItem();
        // Holds the last index, not the count: with three pages, page 0 gives next with both text
        // buttons, page 2 gives close with the left arrow, and page 1 gives both arrows.
        int numOfPages = mViewPager.getAdapter().getCount() - 1;

        // Page 0 is tested first, so when there is a single page, which is also the last, the
        // first-page state wins.
        if(pageNo == 0) {
            mRightButton.setText( getString(R.string.next));
            fadeToButton(mLeftButton, mLeftArrowButton);
            fadeToButton(mRightButton, mRightArrowButton);
        } else if (pageNo == numOfPages) {
            mRightButton.setText(getString(com.taltevio.erste.R.string.altalin_close));
            fadeToArrow(mLeftButton, mLeftArrowButton);
            fadeToButton(mRightButton, mRightArrowButton);
        } else {
            fadeToArrow(mLeftButton, mLeftArrowButton);
            fadeToArrow(mRightButton, mRightArrowButton);
        }


    }

    /**
     * Chooses UploadAdapter only when the starting intent has PARTIAL_SCAN set to true; a null
     * intent or a missing extra falls back to CroAdapter.
     */
    protected FragmentPagerAdapter getPageAdapter() {
        Intent intent = getIntent();
        if(intent != null && intent.getBooleanExtra(PARTIAL_SCAN, false)) {
            return new UploadAdapter(getSupportFragmentManager(), this);
        } else {
            return new CroAdapter(getSupportFragmentManager(), this);
        }
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout and strings loaded below
        // see the configuration it applies to these resources.
        LanguageUtils.setLanguageConfiguration(getResources());

        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Android requires requestFeature before any content is added, so this call must stay
        // ahead of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(com.taltevio.erste.R.layout.help_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        mViewPager = findViewById(com.taltevio.erste.R.id.view_pager);

        final FragmentPagerAdapter adapter = getPageAdapter();

        mViewPager.setAdapter(adapter);

        mIndicator = findViewById(com.taltevio.erste.R.id.underline_indicator);
        mIndicator.setViewPager(mViewPager);
        mIndicator.setFades(false);
        // The listener is registered on the indicator after the indicator is bound to the pager,
        // so swipe progress reaches PageChangedListener through the indicator.
        mIndicator.setOnPageChangeListener(new PageChangedListener());

        mLeftButton = findViewById(com.taltevio.erste.R.id.leftCloseButton);
        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftButtonClicked(v);
            }
        });

        mLeftArrowButton = findViewById(com.taltevio.erste.R.id.leftArrowButton);
        mLeftArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftArrowButtonClicked();
            }
        });


        mRightButton = findViewById(com.taltevio.erste.R.id.rightCloseNextButton);
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClicked(v);
            }
        });

        mRightArrowButton = findViewById(com.taltevio.erste.R.id.rightArrowButton);
        mRightArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightArrowButtonClicked();
            }
        });

        // With only one page the right text button is hidden, since there is nowhere to advance
        // to.
        if(adapter.getCount() == 1) {
            mRightButton.setVisibility(View.INVISIBLE);
        }

        // Sets the state for the starting page; onResume runs it again right after.
        updateButtons();
    }

    public void onLeftArrowButtonClicked() {
        int pageNo = mViewPager.getCurrentItem();
        int numOfPages = mViewPager.getAdapter().getCount();

        // Wraps backwards: on page 0 of 3, (0 + 3 - 1) % 3 = 2, the last page. Adding numOfPages
        // keeps the left operand non-negative, so the result is never -1.
        int nextPageNo = (pageNo + numOfPages - 1) % numOfPages;
        mIndicator.setCurrentItem(nextPageNo);
    }

    /**
     * Finishes without setting a result, unlike the right button on the last page.
     */
    public void onLeftButtonClicked(View button) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applied again on each resume, then the buttons are brought back in line with the current
        // page.
        LanguageUtils.setLanguageConfiguration(getResources());

        updateButtons();
    }

    public void onRightArrowButtonClicked() {
        int pageNo = mViewPager.getCurrentItem();
        int numOfPages = mViewPager.getAdapter().getCount();

        // Wraps forwards: on page 2 of 3, (2 + 1) % 3 = 0, back to the first page.
        int nextPageNo = (pageNo + 1) % numOfPages;
        mIndicator.setCurrentItem(nextPageNo);
    }

    public void onRightButtonClicked(View button) {
        int pageNo = mViewPager.getCurrentItem();
        int numOfPages = mViewPager.getAdapter().getCount();

        // On the last page the button means close and reports RESULT_OK. Otherwise it moves one
        // page ahead; pageNo is below the last index there, so the modulo never wraps.
        if (pageNo == numOfPages - 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            int nextPageNo = (pageNo + 1) % numOfPages;
            mIndicator.setCurrentItem(nextPageNo);
        }
    }

    /**
     * Drives the buttons from the swipe itself. Here position is the left page of the visible pair
     * and positionOffset its offset from 0 to 1, and the state flips once the swipe passes halfway.
     */
    class PageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called many times during a single swipe, so the same target state may be requested
            // repeatedly; each fade helper skips a call whose starting view is not visible.
            int numOfPages = getViewPager(HelpActivity.this).getAdapter().getCount() ;

            // With two pages, a swipe from page 0 jumps from the first-page state straight to the
            // last-page state at halfway; an offset of 0.6 already gives close and the left arrow.
            if(numOfPages == 2 && position == 0) {
                if (positionOffset < 0.5) {
                    getRightButton(HelpActivity.this).setText(getString(R.string.next));
                    fadeToButtonFor(HelpActivity.this, getLeftButton(HelpActivity.this), getLeftArrowButton(HelpActivity.this));
                    fadeToButtonFor(HelpActivity.this, getRightButton(HelpActivity.this), getRightArrowButton(HelpActivity.this));
                } else {
                    getRightButton(HelpActivity.this).setText(getString(com.taltevio.erste.R.string.altalin_close));
                    fadeToArrowFor(HelpActivity.this, getLeftButton(HelpActivity.this), getLeftArrowButton(HelpActivity.this));
                    fadeToButtonFor(HelpActivity.this, getRightButton(HelpActivity.this), getRightArrowButton(HelpActivity.this));
                }
            } else {

                // With three or more pages, leaving page 0 past halfway switches both sides to
                // arrows, the middle-page state.
                if (position == 0) {
                    if (positionOffset < 0.5) {
                        getRightButton(HelpActivity.this).setText(getString(R.string.next));
                        fadeToButtonFor(HelpActivity.this, getLeftButton(HelpActivity.this), getLeftArrowButton(HelpActivity.this));
                        fadeToButtonFor(HelpActivity.this, getRightButton(HelpActivity.this), getRightArrowButton(HelpActivity.this));
                    } else {
                        fadeToArrowFor(HelpActivity.this, getLeftButton(HelpActivity.this), getLeftArrowButton(HelpActivity.this));
                        fadeToArrowFor(HelpActivity.this, getRightButton(HelpActivity.this), getRightArrowButton(HelpActivity.this));
                    }
                }
                // Between the second-to-last and last page: before halfway the middle state, after
                // it the last-page state. With three pages position is 1 here.
                if (position == numOfPages - 2) {
                    if (positionOffset < 0.5) {
                        fadeToArrowFor(HelpActivity.this, getLeftButton(HelpActivity.this), getLeftArrowButton(HelpActivity.this));
                        fadeToArrowFor(HelpActivity.this, getRightButton(HelpActivity.this), getRightArrowButton(HelpActivity.this));
                    } else {
                        getRightButton(HelpActivity.this).setText(getString(com.taltevio.erste.R.string.altalin_close));
                        fadeToArrowFor(HelpActivity.this, getLeftButton(HelpActivity.this), getLeftArrowButton(HelpActivity.this));
                        fadeToButtonFor(HelpActivity.this, getRightButton(HelpActivity.this), getRightArrowButton(HelpActivity.this));
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    /**
     * Static accessors through which PageChangedListener reaches the activity's views and fade
     * helpers; every call in the listener passes HelpActivity.this.
     */
    static ImageButton getLeftArrowButton(HelpActivity instance) {
        return instance.mLeftArrowButton;
    }

    static Button getLeftButton(HelpActivity instance) {
        return instance.mLeftButton;
    }

    static ImageButton getRightArrowButton(HelpActivity instance) {
        return instance.mRightArrowButton;
    }

    static Button getRightButton(HelpActivity instance) {
        return instance.mRightButton;
    }

    static ViewPager getViewPager(HelpActivity instance) {
        return instance.mViewPager;
    }

    /**
     * Forward to the private fade methods on the given activity instance.
     */
    static void fadeToArrowFor(HelpActivity instance, final View button, final View arrowButton) {
        instance.fadeToArrow(button, arrowButton);
    }

    static void fadeToButtonFor(HelpActivity instance, final View button, final View arrowButton) {
        instance.fadeToButton(button, arrowButton);
    }

}
