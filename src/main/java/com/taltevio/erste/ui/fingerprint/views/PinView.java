package com.taltevio.erste.ui.fingerprint.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A special dynamically constructed {@link PinView} which represents
 * pin view control.
 */
public class PinView extends LinearLayoutCompat {

    /**
     * Animation duration of the scale animation shown on a dot view indicating
     * the pin digit has been entered. The dot is scaled from 1.5f to 1f.
     */
    public static final int ANIMATION_DOT_SCALE = 220;

    /**
     * Animation duration of showing a dot view indicating the pin digit
     * has been entered.
     */
    public static final int ANIMATION_DOT_SHOW = 150;

    /**
     * Animation duration for hiding a pin dot indicator view upon removing
     * a digit.
     */
    public static final int ANIMATION_DOT_HIDE = 10;

    /**
     * Last text seen from the edit text. Its length decides whether a dot is shown or hidden, so
     * it must always match the edit text contents.
     */
    private String currentInput = "";
    /**
     * Stays false until extractAttrs finishes, so text events fired during setup are ignored by
     * onPinChanged.
     */
    private boolean initialized;
    private List<ImageView> enteredDigitIndicators;
    private int numberOfDigits;
    private EditText dummyEditText;
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            onPinChanged(s.toString());
        }
    };

    private OnPinChangedListener onPinChangedListener;
    private OnPinEnteredListener listener;

    /**
     * {@inheritDoc}
     */
    public PinView(Context context) {
        super(context);
        init(null);
    }

    /**
     * {@inheritDoc}
     */
    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * {@inheritDoc}
     */
    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void extractAttrs(AttributeSet attrs) {
        // Without attributes no indicator dots are created and numberOfDigits stays 0.
        if (null == attrs) {
            initialized = true;
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PinView);
        try {
            // Indices 0 and 1 follow the attribute order declared in R.styleable.PinView.
            // Reordering the styleable changes what is read here.
            dummyEditText.setInputType(typedArray.getInt(0, InputType.TYPE_CLASS_TEXT));
            numberOfDigits = typedArray.getInt(1, 0);
            if (numberOfDigits <= 0) throw new IllegalStateException("PIN length can't be less or equal to 0!");
            // Caps the text at numberOfDigits, so the dot index used by showDigit stays within the
            // list. For example, with 4 digits the lengths 1..4 map to dots 0..3.
            dummyEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfDigits)});
            showDigits(numberOfDigits);
        } finally {
            // Runs even when the length check above throws.
            typedArray.recycle();
        }

        initialized = true;
    }

    private void hideDigit(int digitIndex) {
        final ImageView dotView = enteredDigitIndicators.get(digitIndex);
        ObjectAnimator hide = ObjectAnimator.ofFloat(dotView, "alpha", 1f, 0f);
        hide.setDuration(ANIMATION_DOT_HIDE);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden as GONE only after the fade ends, so the dot stops taking space without
                // cutting the animation.
                dotView.setVisibility(GONE);
            }
        });
        hide.start();
    }

    private void init(AttributeSet attrs) {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setClickable(true);
        enteredDigitIndicators = new ArrayList<>();
        // Must run before extractAttrs, which sets the input type and filters on this edit text.
        // It also makes the edit text the first child, ahead of the dots.
        initDummyEditText();
        extractAttrs(attrs);
    }

    private void initDummyEditText() {
        dummyEditText = new EditText(getContext());
        // A 1x1 size keeps the input field next to invisible beside the dots.
        dummyEditText.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        dummyEditText.addTextChangedListener(textWatcher);
        addView(dummyEditText);
    }

    // Handle when the user enters/hides the new digit.
    private void onPinChanged(String rawData) {
        if (!initialized) return;
        // Assumes one character changes per event. "12" to "123" shows dot 2, and "123" to "12"
        // hides dot 2. When reset clears the text, currentInput is already empty, so the else
        // branch hides dot 0.
        if (rawData.length() > currentInput.length()) {
            showDigit(rawData.length() - 1);
        } else {
            hideDigit(rawData.length());
        }
        // Updated before the listeners run, so a listener that edits the text is compared against
        // the new value.
        currentInput = rawData;
        // Fires on every change that leaves the length at numberOfDigits, not only once per entry.
        if (rawData.length() == numberOfDigits && null != listener) {
            listener.onPinEntered(rawData);
        }
        if (null != onPinChangedListener) {
            onPinChangedListener.onPinChanged(rawData);
        }
    }

    // Displays a digit indicator on the pin view.
    private void showDigit(int digitIndex) {
        ImageView dotView = enteredDigitIndicators.get(digitIndex);
        dotView.setVisibility(VISIBLE);
        // The scale and fade animators run at the same time. The fade is shorter than the scale.
        ObjectAnimator.ofFloat(dotView, "scaleX", 1.5f, 1f).setDuration(ANIMATION_DOT_SCALE).start();
        ObjectAnimator.ofFloat(dotView, "scaleY", 1.5f, 1f).setDuration(ANIMATION_DOT_SCALE).start();
        ObjectAnimator.ofFloat(dotView, "alpha", 0f, 1f).setDuration(ANIMATION_DOT_SHOW).start();
    }

    // Renders the user pin digit indicators.
    private void showDigits(int numberOfDigits) {
        for (int index = 0; index < numberOfDigits; index++) {
            final View dotView = LayoutInflater.from(getContext()).inflate(R.layout.view_pin_dot, this, false);
            // The view_pin_dot layout must contain an ImageView with id digitIndicator. List order
            // matches entry order.
            enteredDigitIndicators.add((ImageView) dotView.findViewById(R.id.digitIndicator));
            addView(dotView);
        }
    }

    /**
     * Retrieves the linked dummy edit text counterpart used for entering the
     * digits.
     *
     * @return The dummy edit text.
     */
    public EditText getEditText() {
        return dummyEditText;
    }

    /**
     * Resets the pin view indicators and the dummy edit text counterpart.
     *
     * @param shouldShake Whether to perform shake action.
     */
    public void reset(boolean shouldShake) {
        if (shouldShake) ActivityUtils.doTheHarlemShake(this);
        // Cleared before setText so that afterTextChanged sees no growth. All dots are then hidden
        // at once, without animation.
        currentInput = "";
        dummyEditText.setText("");
        for (ImageView imageView : enteredDigitIndicators) {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Assigns an {@link OnPinChangedListener} instance.
     *
     * @param onPinChangedListener {@link OnPinChangedListener} instance to be stored as reference.
     */
    public void setOnPinChangedListener(OnPinChangedListener onPinChangedListener) {
        this.onPinChangedListener = onPinChangedListener;
    }

    /**
     * Assigns an {@link OnPinEnteredListener} instance.
     *
     * @param onPinListener {@link OnPinEnteredListener} instance to be stored as reference.
     */
    public void setOnPinEnteredListener(OnPinEnteredListener onPinListener) {
        this.listener = onPinListener;
    }

    /**
     * Callback executed when the pin changes.
     */
    public interface OnPinChangedListener {
        void onPinChanged(String newPinField);
    }
}
