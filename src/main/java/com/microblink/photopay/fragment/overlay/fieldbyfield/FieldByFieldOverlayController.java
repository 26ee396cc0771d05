/*
 * Walks the user through a fixed list of field elements, scanning one at a time over the camera
 * view. Each element's parser is wrapped in a ParserGroupProcessor and a BlinkInputRecognizer,
 * which may be wrapped again by a success-frame grabber and joined by a frame grabber, and the
 * result is installed on the RecognizerRunnerView. A valid result reaching onScanningDone is
 * cloned into mPendingResult and shown. Accept stores it in mResults, and skip marks optional
 * elements; both then move the ViewPager, whose page listener calls refreshScanning to rebuild
 * recognizers and animate the scan region. When no unskipped, unfilled element remains, the
 * results are written back into the element parsers and the listener is told scanning succeeded.
 */
package com.microblink.photopay.fragment.overlay.fieldbyfield;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.entities.parsers.config.fieldbyfield.FieldByFieldBundle;
import com.microblink.photopay.entities.parsers.config.fieldbyfield.FieldByFieldElement;
import com.microblink.photopay.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.entities.recognizers.blinkinput.BlinkInputRecognizer;
import com.microblink.photopay.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.photopay.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.photopay.fragment.RecognizerRunnerFragment;
import com.microblink.photopay.fragment.overlay.BaseOverlayController;
import com.microblink.photopay.fragment.overlay.OverlayState;
import com.microblink.photopay.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.feedback.RecognitionFeedbackHandlerFactory;
import com.microblink.photopay.geometry.Rectangle;
import com.microblink.photopay.hardware.accelerometer.ShakeCallback;
import com.microblink.photopay.image.CurrentImageListener;
import com.microblink.photopay.image.DebugImageListener;
import com.microblink.photopay.image.Image;
import com.microblink.photopay.image.SuccessfulImageListener;
import com.microblink.altalin.library.R;
import com.microblink.photopay.metadata.MetadataCallbacks;
import com.microblink.photopay.ocr.RoiOverlayView;
import com.microblink.photopay.ocr.SlidingTabLayout;
import com.microblink.photopay.recognition.RecognitionSuccessType;
import com.microblink.photopay.resources.Layouts;
import com.microblink.photopay.view.OnActivityFlipListener;
import com.microblink.photopay.view.recognition.ScanResultListener;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Also listens for activity flips so the feedback handler learns the new host orientation without
 * a configuration change.
 */
public final class FieldByFieldOverlayController extends BaseOverlayController
        implements OnActivityFlipListener {

    private final MetadataCallbacks mMetadataCallbacks = new MetadataCallbacks();
    private final FieldByFieldOverlaySettings mOverlaySettings;
    private final Intent mExitIntent;
    private final FieldByFieldElement[] mElements;
    private final FieldByFieldBundle fieldByFieldBundle;
    /**
     * One slot per element, parallel to mElements; null means nothing has been accepted for that
     * element yet.
     */
    private final Parser.Result[] mResults;
    /**
     * Indices of optional elements the user skipped; cleared on each fragment attach and read only
     * by advanceToNextElement.
     */
    private final HashSet<Integer> mSkippedElements = new HashSet<Integer>();
    private final SuccessfulImageListener mSuccessfulImageListener;
    private final CurrentImageListener mCurrentImageListener;
    private final RecognitionFeedbackHandler mFeedbackHandler;
    /**
     * When true, accept and skip just step to the next index modulo the element count and never
     * finish, and refreshScanning keeps the result layout hidden.
     */
    final boolean mWrapAround;
    private RoiOverlayView mRoiOverlay;
    TextView mMessageText;
    EditText mResultEditText;
    private FrameLayout mOverlayContainer;
    private View mResultLayout;
    private View mSkipLayout;
    private ImageButton mHelpButton;
    private SlidingTabLayout mTabLayout;
    private BlinkInputRecognizer mBlinkInputRecognizer;
    private ParserGroupProcessor mParserGroupProcessor;
    private SuccessFrameGrabberRecognizer mSuccessFrameRecognizer;
    /**
     * Index into both mElements and mResults of the element being scanned; saved and restored with
     * instance state.
     */
    int mCurrentIndex = 0;
    /**
     * Clone of the last valid result that has not been accepted yet; reset to null on every
     * accept.
     */
    private Parser.Result mPendingResult;
    /**
     * Base region chosen by orientation; computeScanRegion centres each element's region inside
     * it, so it must be set before that runs.
     */
    private RectF mScanRegion;
    private int mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Values are read as left, top, width and height, the order computeScanRegion uses; portrait
     * spans 0.05 to 0.95 across and 0.34 to 0.49 down.
     */
    private static final RectF portraitScanRegion = new Rectangle(0.05f, 0.34f, 0.9f, 0.15f).toRectF();
    private static final RectF landscapeScanRegion = new Rectangle(0.1925f, 0.3f, 0.765f, 0.2f).toRectF();

    /**
     * mResults is sized from the element count here, and the debug image callback is registered
     * only when one was supplied.
     */
    public FieldByFieldOverlayController(FieldByFieldOverlaySettings settings, ScanResultListener scanResultListener) {
        super(scanResultListener);
        mOverlaySettings = settings;
        fieldByFieldBundle = settings.fieldByFieldBundle;
        mElements = fieldByFieldBundle.getElements();
        mResults = new Parser.Result[mElements.length];
        mExitIntent = settings.exitIntent;
        DebugImageListener debugImageListener = settings.debugImageListener;
        if (debugImageListener != null) {
            mMetadataCallbacks.setDebugImageCallback(debugImageListener);
        }
        mSuccessfulImageListener = settings.successfulImageListener;
        mCurrentImageListener = settings.currentImageListener;
        mFeedbackHandler = RecognitionFeedbackHandlerFactory.create(settings.feedbackConfig);
        mWrapAround = settings.wrapAround;
    }

    @Override
    protected final int getOverlayType() {
        return mOverlaySettings.overlayType;
    }

    @Override
    protected final void clearState() {
        fieldByFieldBundle.clearSavedState();
    }

    @Override
    protected final void applyMeteringArea() {
        // Metering uses the whole base region, not the per-element region.
        mRecognizerRunnerView.setMeteringAreas(new RectF[] {
                mScanRegion
        }, true);
    }

    /**
     * Accepted results are pushed into the element parsers as clones, so mResults keeps its own
     * objects, and the others are cleared. saveState then persists the parser state, while the
     * bundle carries only the index and the accepted flags.
     */
    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        boolean[] acceptedResults = new boolean[mResults.length];
        for (int i = 0; i < mResults.length; ++i) {
            if (mResults[i] != null) {
                acceptedResults[i] = true;
                Parser.Result result = mResults[i];
                ((Parser) mElements[i].getParser()).consumeResult(result.clone());
            } else {
                acceptedResults[i] = false;
                mElements[i].getParser().clearResult();
            }
        }
        fieldByFieldBundle.saveState();
        bundle.putInt("FieldByFieldOverlayController.currentElement", mCurrentIndex);
        bundle.putBooleanArray("FieldByFieldOverlayController.acceptedResults", acceptedResults);
    }

    @Override
    protected final void onRestoreInstanceState(Bundle bundle) {
        if (bundle != null) {
            mCurrentIndex = bundle.getInt("FieldByFieldOverlayController.currentElement", mCurrentIndex);
            boolean[] acceptedResults = bundle.getBooleanArray("FieldByFieldOverlayController.acceptedResults");
            for (int i = 0; i < mResults.length; ++i) {
                Parser.Result result = mElements[i].getParser().getResult();
                // A slot is filled only when it was flagged accepted at save time and its parser
                // result is still Valid; other slots stay null and will be scanned again.
                if (!acceptedResults[i] || result.getResultState() != Parser.Result.State.Valid) {
                    continue;
                }
                mResults[i] = result.clone();
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return 0; // load layout manually since scan result view has to be placed within RecognizerRunnerView
    }

    /**
     * The feedback handler is updated on every configuration change, but the layout is rebuilt
     * only when the orientation value really differs from the one last recorded.
     */
    @Override
    protected final void onConfigurationChanged(Configuration config) {
        if (mRecognizerRunnerView == null) return;
        mFeedbackHandler.onOrientationChange(mRecognizerRunnerView.getHostScreenOrientation());
        mFeedbackHandler.clear(); // clear old feedback on orientation change
        if (mCurrentOrientation != config.orientation) {
            mCurrentOrientation = config.orientation;
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mScanRegion = landscapeScanRegion;
            } else {
                mScanRegion = portraitScanRegion;
            }
            // Old controls are removed before reinflating so the container never holds two sets;
            // setupViews then rebinds every view reference and listener to the new views.
            mOverlayContainer.removeAllViews();
            mFragment.getActivity().getLayoutInflater().inflate(Layouts.FIELD_BY_FIELD_CONTROLS, mOverlayContainer, true);
            setupViews();
            if (mExitIntent != null) {
                mHelpButton.setVisibility(View.VISIBLE);
            }
            // Recognizers are not rebuilt here; only the regions animate into the new base region
            // and the label is refreshed.
            refreshScanning(false, true);
        }
    }

    @Override
    public void onRecognizerRunnerFragmentAttached(
            RecognizerRunnerFragment recognizerRunnerFragment, Activity activity) {
        super.onRecognizerRunnerFragmentAttached(recognizerRunnerFragment, activity);
        // The base region is chosen from the current configuration at attach time, so mScanRegion
        // exists before onRecognizerRunnerViewCreated calls computeScanRegion.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mScanRegion = landscapeScanRegion;
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else { // PORTRAIT
            mScanRegion = portraitScanRegion;
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;
        }
        mSkippedElements.clear();
    }

    @Override
    public void onRecognizerRunnerViewCreated(
            RecognizerRunnerFragment recognizerRunnerFragment) {
        super.onRecognizerRunnerViewCreated(recognizerRunnerFragment);

        mRecognizerRunnerView.setOnActivityFlipListener(this);

        mRecognizerRunnerView.setShakeListener(new ShakeCallback() {
            @Override
            public void onShakingStarted() {
                // ignore
            }

            @Override
            public void onShakingStopped() {
                // Recognition state is reset once shaking stops.
                mRecognizerRunnerView.resetRecognitionState();
            }
        });

        mOverlaySettings.cameraSettings.apply(mRecognizerRunnerView);

        mRecognizerRunnerView.setOptimizeCameraForNearScan(true);

        // Inflated without attaching; it is added as a child only after the recognizers and
        // regions are configured.
        View overlayView = recognizerRunnerFragment.getActivity().getLayoutInflater().inflate(Layouts.FIELD_BY_FIELD_OVERLAY, mRecognizerRunnerView, false);
        mRoiOverlay = overlayView.findViewById(R.id.roi_overlay);
        mMessageText = mRoiOverlay.findViewById(R.id.txtMessage);
        mOverlayContainer = overlayView.findViewById(R.id.overlayContainer);

        setupViews();

        // The help button is shown only when there is an exit intent to launch.
        if (mExitIntent != null) {
            mHelpButton.setVisibility(View.VISIBLE);
        }

        // setup recognizer

        FieldByFieldElement element = mElements[mCurrentIndex];
        // Builds the recognizer chain for the current element; refreshScanning repeats this when
        // forced but uses reconfigureRecognizers instead of setRecognizerBundle.
        mParserGroupProcessor = new ParserGroupProcessor(element.getParser());
        mBlinkInputRecognizer = new BlinkInputRecognizer(mParserGroupProcessor);
        List<Recognizer> recognizerList = new ArrayList<>();
        recognizerList.add(mBlinkInputRecognizer);

        mSuccessFrameRecognizer = null;
        // With a success image listener, the success-frame grabber wraps BlinkInput and replaces
        // it in the list, so the bundle holds the wrapper rather than both.
        if (mSuccessfulImageListener != null) {
            mSuccessFrameRecognizer = new SuccessFrameGrabberRecognizer(mBlinkInputRecognizer);
            recognizerList.clear();
            recognizerList.add(mSuccessFrameRecognizer);
        }

        if (mCurrentImageListener != null) {
            // The frame grabber sits beside the main recognizer and feeds camera frames to the
            // current image listener.
            recognizerList.add(new FrameGrabberRecognizer(mCurrentImageListener));
        }

        RecognizerBundle recognizerBundle = new RecognizerBundle(recognizerList.toArray(new Recognizer[0]));
        mRecognizerRunnerView.setRecognizerBundle(recognizerBundle);

        // setup scanning region mask

        Rectangle nativeScanRegion = computeScanRegion(element.getScanRegionRelativeWidth(), element.getScanRegionRelativeHeight());
        // Two regions are derived: the native one drives recognition and the shown one is drawn by
        // the overlay; both are centred in mScanRegion.
        Rectangle shownScanRegion = computeScanRegion(element.getShownScanRegionRelativeWidth(), element.getShownScanRegionRelativeHeight());
        mRecognizerRunnerView.setScanningRegion(nativeScanRegion, true);
        mRoiOverlay.setScanningRegion(shownScanRegion);

        View feedbackView = mFeedbackHandler.createView(mRecognizerRunnerView, mMetadataCallbacks);
        if (feedbackView != null) {
            mRecognizerRunnerView.addChildView(feedbackView, false);
        }

        // Neither rebuilds recognizers nor animates: the regions are applied at once, and the
        // label and result visibility are posted.
        refreshScanning(false, false);

        mRecognizerRunnerView.addChildView(overlayView, false);
        mRecognizerRunnerView.setMetadataCallbacks(mMetadataCallbacks);

        if (mRecognizerRunnerView.findViewById(R.id.topBarFull) != null) {
            // Insets are applied only when the layout contains a full top bar.
            ViewCompat.setOnApplyWindowInsetsListener(mRecognizerRunnerView.findViewById(R.id.topBarFull), FieldByFieldOverlayController::applyWindowInsets);
        }
    }

    /**
     * Copies the system bar and display cutout insets into the view's margins and returns CONSUMED
     * so they are not passed on. The view's layout params must be MarginLayoutParams or the cast
     * throws.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets margins = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lp.topMargin = margins.top;
        lp.rightMargin = margins.right;
        lp.leftMargin = margins.left;
        lp.bottomMargin = margins.bottom;
        view.setLayoutParams(lp);

        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Runs at view creation and after each orientation rebuild, so every field that points at a
     * control is reassigned here.
     */
    private void setupViews() {
        // setup top buttons

        mOverlayContainer.findViewById(R.id.defaultBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        ImageButton mTorchButton = (ImageButton) mOverlayContainer.findViewById(R.id.defaultTorchButton);
        torchHelper.setup(mTorchButton, mRecognizerRunnerView);

        mHelpButton = (ImageButton) mOverlayContainer.findViewById(R.id.defaultHelpButton);
        mHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchExitIntent();
            }
        });

        // setup bottom views

        mOverlayContainer.findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptCurrentResult();
            }
        });

        mSkipLayout = mOverlayContainer.findViewById(R.id.laySkip);
        mSkipLayout.findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipCurrentElement();
            }
        });
        mResultLayout = mOverlayContainer.findViewById(R.id.layResult);
        mResultEditText = mOverlayContainer.findViewById(R.id.txtResult);
        // Removing the key listener stops keyboard editing while the field can still show text.
        mResultEditText.setKeyListener(null);

        // setup view pager
        ViewPager pager = mOverlayContainer.findViewById(R.id.viewpager);
        SamplePagerAdapter adapter = new SamplePagerAdapter(getContext(), mElements);
        pager.setAdapter(adapter);
        mTabLayout = (SlidingTabLayout) mOverlayContainer.findViewById(R.id.indicator);
        mTabLayout.setViewPager(pager);
        // The saved index is applied before the page listener is attached, so restoring the
        // position does not trigger a refresh through it.
        pager.setCurrentItem(mCurrentIndex);
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ignore
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes switch elements only while the overlay is started or resumed; the
                // switch rebuilds recognizers for the new element and animates the region.
                if (overlayState == OverlayState.RESUMED ||
                        overlayState == OverlayState.STARTED) {
                    mCurrentIndex = position;
                    refreshScanning(true, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ignore
            }
        });
    }

    private void launchExitIntent() {
        if (mExitIntent != null) {
            mFragment.startActivity(mExitIntent);
        }
    }

    /**
     * Required elements cannot be skipped; the call just returns. In wrap mode with three
     * elements, skipping at index 2 moves to 0. Moving the pager then triggers the page listener
     * that refreshes scanning.
     */
    private void skipCurrentElement() {
        if (!mElements[mCurrentIndex].isOptional()) {
            return;
        }
        mSkippedElements.add(mCurrentIndex);
        if (mWrapAround) {
            mCurrentIndex = (mCurrentIndex + 1) % mElements.length;
        } else {
            advanceToNextElement();
        }
        mTabLayout.getViewPager().setCurrentItem(mCurrentIndex);
    }

    private void goBack() {
        mFragment.getActivity().onBackPressed();
    }

    private void acceptCurrentResult() {
        // The pending result is kept only if it is an instance of the current parser's result
        // class; a null pending result fails isInstance and leaves the slot unchanged.
        if (mElements[mCurrentIndex].getParser().getResult().getClass().isInstance(mPendingResult)) {
            mResults[mCurrentIndex] = mPendingResult;
        }

        mPendingResult = null;

        // Advances the same way as skip, so without wrap-around accepting the last open element
        // finishes the scan.
        if (mWrapAround) {
            mCurrentIndex = (mCurrentIndex + 1) % mElements.length;
        } else {
            advanceToNextElement();
        }

        mTabLayout.getViewPager().setCurrentItem(mCurrentIndex);
    }

    /**
     * Searches circularly from the element after the current one and stops before returning to it;
     * with four elements at index 2 it checks 3, 0 and 1. The first index that is neither skipped
     * nor filled becomes current. With one element the loop body never runs.
     */
    private void advanceToNextElement() {
        int num = mElements.length;
        for (int i = (mCurrentIndex + 1) % num; i != mCurrentIndex; ++i, i %= num ) {
            if (!mSkippedElements.contains(i) && mResults[i] == null) {
                mCurrentIndex = i;
                return;
            }
        }

        // all elements are scanned
        mRecognizerRunnerView.pauseScanning();

        // Results go into the parsers without cloning, and the slots are emptied so the next round
        // starts fresh; mSkippedElements is left as is. The listener is told SUCCESSFUL between
        // pausing and resuming scanning.
        for (int i = 0; i < mElements.length; ++i) {
            Parser.Result result = mResults[i];
            if (result != null) {
                ((Parser) mElements[i].getParser()).consumeResult(result);
                mResults[i] = null;
            } else {
                mElements[i].getParser().clearResult();
            }
        }
        mScanResultListener.onScanningDone(RecognitionSuccessType.SUCCESSFUL);
        mRecognizerRunnerView.resumeScanning(true);
    }

    @Override
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        // Unsuccessful callbacks change nothing, and neither does a result from the current
        // element's parser whose state is not Valid.
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }

        final Parser.Result result = mElements[mCurrentIndex].getParser().getResult();

        if (result.getResultState() != Parser.Result.State.Valid) {
            return;
        }

        final String resultText =  result.toString();
        // The clone keeps the pending result a separate object from the parser's live result, and
        // the text is captured before posting so the runnable shows this result's string.
        mPendingResult = result.clone();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mResultEditText.setText(resultText.trim());
                setResultVisible(true);
                mResultLayout.requestFocus();
            }
        });

        // A success frame is delivered only when both the listener and the wrapping recognizer
        // exist, and only if the recognizer produced a frame.
        if (mSuccessfulImageListener != null && mSuccessFrameRecognizer != null) {
            Image successFrame = mSuccessFrameRecognizer.getResult().getSuccessFrame();
            if (successFrame != null) {
                mSuccessfulImageListener.onSuccessfulImageAvailable(successFrame);
            }
        }
    }

    @Override
    public void onActivityFlip() {
        // Ignored until the recognizer view exists.
        if (mRecognizerRunnerView != null) {
            mFeedbackHandler.onOrientationChange(mRecognizerRunnerView.getHostScreenOrientation());
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void refreshScanning(final boolean forceSetup, boolean animated) {
        FieldByFieldElement element = mElements[mCurrentIndex];
        final Rectangle nativeScanRegion = computeScanRegion(element.getScanRegionRelativeWidth(), element.getScanRegionRelativeHeight());
        final Rectangle shownScanRegion = computeScanRegion(element.getShownScanRegionRelativeWidth(), element.getShownScanRegionRelativeHeight());

        if (forceSetup) {
            mParserGroupProcessor = new ParserGroupProcessor(element.getParser());
            mBlinkInputRecognizer = new BlinkInputRecognizer(mParserGroupProcessor);
            List<Recognizer> recognizerList = new ArrayList<>();
            recognizerList.add(mBlinkInputRecognizer);

            mSuccessFrameRecognizer = null;
            if (mSuccessfulImageListener != null) {
                mSuccessFrameRecognizer = new SuccessFrameGrabberRecognizer(mBlinkInputRecognizer);
                recognizerList.clear();
                recognizerList.add(mSuccessFrameRecognizer);
            }

            if (mCurrentImageListener != null) {
                recognizerList.add(new FrameGrabberRecognizer(mCurrentImageListener));
            }

            RecognizerBundle recognizerBundle = new RecognizerBundle(recognizerList.toArray(new Recognizer[0]));
            mRecognizerRunnerView.reconfigureRecognizers(recognizerBundle);
        }

        if (animated) {
            if (mRecognizerRunnerView != null) {
                mRecognizerRunnerView.pauseScanning();
            }
            if (mRoiOverlay != null) {
                mRoiOverlay.setScanningRegionAnimated(shownScanRegion, 500, new RoiOverlayView.RoiAnimationCallback() {
                    @Override
                    public void onAnimationFinish() {
                        if (mRecognizerRunnerView != null) {
                            mRecognizerRunnerView.setScanningRegion(nativeScanRegion, true);
                            mRecognizerRunnerView.resumeScanning(true);
                        }
                    }
                });
            } else if (mRecognizerRunnerView != null) {
                mRecognizerRunnerView.setScanningRegion(nativeScanRegion, true);
                mRecognizerRunnerView.resumeScanning(true);
            }
        } else {
            if (mRoiOverlay != null) {
                mRoiOverlay.setScanningRegion(shownScanRegion);
            }

            if (mRecognizerRunnerView != null) {
                mRecognizerRunnerView.setScanningRegion(nativeScanRegion, true);
            }
        }

        // A previously accepted result for this element is shown again, unless wrap-around is on
        // or its text is empty.
        final Parser.Result result = mResults[mCurrentIndex];
        final String message;
        if (result != null) {
            message = result.toString();
        } else {
            message = null;
        }

        final String text = mElements[mCurrentIndex].getText(getContext());

        handler.post(new Runnable() {
            @Override
            public void run() {
                mMessageText.setText(text);

                if (mWrapAround || message == null || message.isEmpty()) {
                    setResultVisible(false);
                } else {
                    setResultVisible(true);
                    mResultEditText.setText(message);
                }
            }
        });
    }

    /**
     * The result and skip layouts are shown one at a time. A hidden result uses INVISIBLE so it
     * still takes its space, and skip appears only for optional elements.
     */
    private void setResultVisible(boolean visible) {
        if (visible) {
            mResultLayout.setVisibility(View.VISIBLE);
            mSkipLayout.setVisibility(View.GONE);
            mSkipLayout.requestLayout();
        } else {
            mResultLayout.setVisibility(View.INVISIBLE);
            if (mElements[mCurrentIndex].isOptional()) {
                mSkipLayout.setVisibility(View.VISIBLE);
            } else {
                mSkipLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scales the base region by the relative factors and centres the result. For the portrait base
     * (0.05, 0.34, 0.9 by 0.15) with factors 0.5 and 1.0 the width is 0.45 and the left offset
     * 0.225, giving left 0.275, top 0.34, width 0.45 and height 0.15.
     */
    private Rectangle computeScanRegion(float relativeWidth, float relativeHeight) {
        float width = mScanRegion.width() * relativeWidth;
        float height = mScanRegion.height() * relativeHeight;
        float leftOffset = (mScanRegion.width() - width) / 2.f;
        float topOffset = (mScanRegion.height() - height) / 2.f;
        return new Rectangle(mScanRegion.left + leftOffset, mScanRegion.top + topOffset, width, height);
    }
}
