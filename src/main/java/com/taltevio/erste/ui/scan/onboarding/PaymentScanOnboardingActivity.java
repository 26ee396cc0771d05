/*
 * Runs a six-step walkthrough over a mock payment scan screen, where each tooltip's confirm button
 * moves on to the next step and the sixth ends it through finishOk. Each step fades the current
 * tooltip out and the next one in. Steps 2 and 3 also expand and collapse the gallery bottom
 * sheet, and steps 4 and 6 swap between the full-scan frame and the partial-scan overlay. The
 * nested AnimationUtil runs every fade as a 200 ms AnimatorSet and can call a callback when it
 * ends, which is how one step's actions wait for another. The sheet callback keeps
 * isGalleryVisible in step with the sheet and drives the switch icon rotation and the label swap.
 */
package com.taltevio.erste.ui.scan.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityPaymentScanOnboardingBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.views.BottomSheetLockableBehavior;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;

public class PaymentScanOnboardingActivity extends BaseActivity {

    /**
     * Turns the sheet's slide offset into an icon rotation: an offset of 0.5 gives 90 degrees and
     * 1 gives 180.
     */
    private static final int DEGREES_180 = 180;

    private BottomSheetLockableBehavior gallerySheetBehavior;
    /**
     * Written only by the sheet callback once the sheet settles, and read when the gallery label
     * text is swapped.
     */
    private boolean isGalleryVisible;

    private ActivityPaymentScanOnboardingBinding _binding;

    private static final int GALLERY_SWITCH_ANIMATION_DURATION_MILLIS = 150;

    private boolean isLastStep;

    /**
     * The top system-bar or cutout inset becomes the options overlay's top padding, and the bottom
     * inset becomes the sheet's bottom padding and is added to its peek height. For example, with
     * a 100 px peek dimension and a 48 px bottom inset, the peek height becomes 148 px, so the
     * collapsed sheet still shows 100 px above the bar.
     */
    private void applyScreenInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), (v, insets) -> {
            Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            getBinding().optionsOverlay.setPadding(
                    getBinding().optionsOverlay.getPaddingLeft(),
                    statusBar.top,
                    getBinding().optionsOverlay.getPaddingRight(),
                    getBinding().optionsOverlay.getPaddingBottom()
            );

            getBinding().gallerySheet.setPadding(
                    getBinding().gallerySheet.getPaddingLeft(),
                    getBinding().gallerySheet.getPaddingTop(),
                    getBinding().gallerySheet.getPaddingRight(),
                    statusBar.bottom
            );

            BottomSheetLockableBehavior gallerySheet = (BottomSheetLockableBehavior) BottomSheetBehavior.from(getBinding().gallerySheet);
            gallerySheet.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.gallery_peek_height) + statusBar.bottom, true);

            // The insets are returned as they came in, not consumed.
            return insets;
        });
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, PaymentScanOnboardingActivity.class);
    }

    /**
     * Runs after super.onCreate, so the binding is already inflated. Edge-to-edge is turned on
     * before the insets listener is set.
     */
    private void init() {
        initEdgeToEdge();
        initModeSwitcher();
        initGallery();
        initTooltips();
        applyScreenInsets();
    }

    private void initEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    private void initGallery() {
        initGallerySheet();
        initGalleryPhotos();

        // After setup the sheet is locked, and its state then changes through the setState calls
        // in steps 2 and 3.
        gallerySheetBehavior.setLocked(true);
    }

    private void initGalleryPhotos() {
        // Posted so the scroll runs after layout, when the row's width is known, and jumps to the
        // rightmost photos.
        getBinding().photoList.post(() -> getBinding().photoList.fullScroll(View.FOCUS_RIGHT));

        // Returning true consumes every touch, so the photo row can't be scrolled or tapped.
        getBinding().photoList.setOnTouchListener((view, event) -> true);
    }

    private void initGallerySheet() {
        gallerySheetBehavior = (BottomSheetLockableBehavior) BottomSheetLockableBehavior.from(getBinding().gallerySheet);

        gallerySheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging and settling states are ignored, so the label swaps once each time the
                // sheet comes to rest.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isGalleryVisible = newState == BottomSheetBehavior.STATE_EXPANDED;

                    switchGallerySwitchLabel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The rotation follows the drag, going from 0 when collapsed to 180 when expanded.
                getBinding().gallerySwitchIcon.setRotation(slideOffset * DEGREES_180);
            }
        });
    }

    /**
     * Gives the switcher a fade-out and fade-in when its image changes in steps 4 and 6.
     */
    private void initModeSwitcher() {
        getBinding().switchScanMode.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        getBinding().switchScanMode.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
    }

    private void initTooltips() {
        getBinding().tooltip1.setOnConfirmListener((v) -> showStep2());
        getBinding().tooltip2.setOnConfirmListener((v) -> showStep3());
        getBinding().tooltip3.setOnConfirmListener((v) -> showStep4());
        getBinding().tooltip4.setOnConfirmListener((v) -> showStep5());
        getBinding().tooltip5.setOnConfirmListener((v) -> showStep6());
        getBinding().tooltip6.setOnConfirmListener((v) -> finishOk());
    }

    /**
     * The overlay is made visible before the fade so its alpha rise from 0 to 1 can be seen. The
     * full-scan frame and the sheet are set GONE only after they reach alpha 0, and only then does
     * tooltip4 fade in.
     */
    private void showPartialScanAndTooltip4() {
        getBinding().partialScanUi.nextStep.setVisibility(View.VISIBLE);
        getBinding().partialScanUi.onboardingScanExample.setVisibility(View.VISIBLE);
        getBinding().partialScanUi.getRoot().setVisibility(View.VISIBLE);

        AnimationUtil.animate(
                AnimationUtil.alphaAnimator(getBinding().fullScanTopFrame.getRoot(), 1f, 0f),
                AnimationUtil.alphaAnimator(getBinding().gallerySheet, 1f, 0f),
                AnimationUtil.alphaAnimator(getBinding().partialScanUi.getRoot(), 0f, 1f),
                () -> {
                    getBinding().fullScanTopFrame.getRoot().setVisibility(View.GONE);
                    getBinding().gallerySheet.setVisibility(View.GONE);

                    AnimationUtil.show(getBinding().tooltip4, null);
                }
        );

        // The switcher image changes at once and does not wait for the fades.
        getBinding().switchScanMode.setImageResource(R.drawable.ic_photo_pay_white);
    }

    /**
     * The partial-scan overlay is removed at once without a fade. The frame and the sheet, which
     * are GONE since step 4, get their alpha back to 1 and are made visible when the set ends, and
     * then tooltip6 fades in.
     */
    private void showPartialScanAndTooltip6() {
        getBinding().partialScanUi.getRoot().setVisibility(View.GONE);
        getBinding().switchScanMode.setImageResource(R.drawable.ic_photo_pay_white);

        AnimationUtil.animate(
                AnimationUtil.alphaAnimator(getBinding().fullScanTopFrame.getRoot(), 0f, 1f),
                AnimationUtil.alphaAnimator(getBinding().gallerySheet, 0f, 1f),
                () -> {
                    getBinding().fullScanTopFrame.getRoot().setVisibility(View.VISIBLE);
                    getBinding().gallerySheet.setVisibility(View.VISIBLE);

                    AnimationUtil.show(getBinding().tooltip6, null);
                }
        );
    }

    /**
     * The tooltip1 fade-out and the tooltip2 fade-in run at the same time. The sheet expands only
     * after tooltip1's fade ends, and the sheet callback then swaps the label.
     */
    private void showStep2() {
        AnimationUtil.hide(
                getBinding().tooltip1,
                () -> gallerySheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        );
        AnimationUtil.show(getBinding().tooltip2, null);
    }

    /**
     * Works like step 2, but collapses the sheet after tooltip2 has faded out.
     */
    private void showStep3() {
        AnimationUtil.hide(
                getBinding().tooltip2,
                () -> gallerySheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        );
        AnimationUtil.show(getBinding().tooltip3, null);
    }

    /**
     * The scene change waits until tooltip3 has fully faded out.
     */
    private void showStep4() {
        AnimationUtil.hide(
                getBinding().tooltip3,
                this::showPartialScanAndTooltip4
        );
    }

    /**
     * Unlike steps 2 and 3, tooltip5 starts fading in only after tooltip4 has finished fading out.
     */
    private void showStep5() {
        switchTooltips(getBinding().tooltip4, getBinding().tooltip5);
    }

    private void showStep6() {
        AnimationUtil.hide(getBinding().tooltip5,
                this::showPartialScanAndTooltip6);
    }

    /**
     * Dims the label from 1 to 0.3 and back in two 150 ms passes, 300 ms in all. The text is
     * swapped at the repeat point, when the label is dimmest, so the change is masked.
     */
    private void switchGallerySwitchLabel() {
        Animation switchAnimation = new AlphaAnimation(1f, 0.3f);
        switchAnimation.setDuration(GALLERY_SWITCH_ANIMATION_DURATION_MILLIS);
        switchAnimation.setRepeatCount(1);
        switchAnimation.setRepeatMode(Animation.REVERSE);
        switchAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                getBinding().gallerySwitchLabel.setText(
                        isGalleryVisible ? R.string.hide_gallery : R.string.show_gallery);
            }
        });

        getBinding().gallerySwitchLabel.startAnimation(switchAnimation);
    }

    private void switchTooltips(PaymentScanTooltipView from, PaymentScanTooltipView to) {

        AnimationUtil.hide(from, () -> AnimationUtil.show(to, null));
    }

    /**
     * The binding is created before super.onCreate, so getBinding already returns it while the
     * base class's onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        _binding = ActivityPaymentScanOnboardingBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);

        init();
    }


    @Override
    protected ActivityPaymentScanOnboardingBinding getBinding() {
        return _binding;
    }

    /**
     * Holds the fade and AnimatorSet helpers that the steps chain through end callbacks.
     */
    static final class AnimationUtil {

        private static final String PROPERTY_ALPHA = "alpha";
        private static final int ANIMATION_DURATION_MILLIS = 200;

        @SuppressLint("ObjectAnimatorBinding")
        static ObjectAnimator alphaAnimator(Object target, float v1, float v2) {
            return ObjectAnimator.ofObject(
                    target,
                    PROPERTY_ALPHA,
                    new FloatEvaluator(),
                    v1,
                    v2);
        }

        static void animate(Animator animator, OnAnimationEndListener onAnimationEndListener) {
            AnimationUtil.animate(onAnimationEndListener, animator);
        }

        /**
         * The view is set GONE only after it reaches alpha 0, and then the optional callback runs.
         */
        static void hide(View view, OnAnimationEndListener onAnimationEndListener) {
            AnimationUtil.animate(
                    AnimationUtil.alphaAnimator(view, 1f, 0f),
                    () -> {
                        view.setVisibility(View.GONE);

                        if (onAnimationEndListener != null) {
                            onAnimationEndListener.onAnimationEnd();
                        }
                    }
            );
        }

        /**
         * The view is made visible first so the fade from 0 to 1 can be seen. It ends at full
         * alpha.
         */
        static void show(View view, OnAnimationEndListener onAnimationEndListener) {
            view.setVisibility(View.VISIBLE);

            AnimationUtil.animate(
                    AnimationUtil.alphaAnimator(view, 0f, 1f),
                    () -> {
                        if (onAnimationEndListener != null) {
                            onAnimationEndListener.onAnimationEnd();
                        }
                    }
            );
        }

        static void animate(Animator animator1, Animator animator2, OnAnimationEndListener onAnimationEndListener) {
            AnimationUtil.animate(onAnimationEndListener, animator1, animator2);
        }

        static void animate(Animator animator1, Animator animator2, Animator animator3, OnAnimationEndListener onAnimationEndListener) {
            AnimationUtil.animate(onAnimationEndListener, animator1, animator2, animator3);
        }

        /**
         * Every overload lands here, and all the animators play at the same time. Only the end of
         * the set is reported, to the listener if there is one.
         */
        static void animate(OnAnimationEndListener onAnimateListener, Animator ...animators) {
            AnimatorSet animatorSet = new AnimatorSet();

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (onAnimateListener != null) {
                        onAnimateListener.onAnimationEnd();
                    }
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {
                }
            });

            // The set's duration replaces each child animator's own, so every fade lasts 200 ms.
            animatorSet.setDuration(ANIMATION_DURATION_MILLIS);
            animatorSet.playTogether(animators);
            animatorSet.start();
        }

        /**
         * Called once when a fade or a group of fades ends. It may be null wherever it is
         * accepted.
         */
        interface OnAnimationEndListener {
            void onAnimationEnd();
        }
    }
}
