/*
 * Shows one consent as a card with its title, description, a read-more link and a positive and a
 * negative option, and passes the user's actions to two listeners. Only the four-argument
 * constructor attaches the widget listeners; the other constructors just build the card layout.
 * That constructor sets the listeners before setConsent, so applying a GIVEN or NOT_GIVEN status
 * already fires the change listener once, and the caller has to tolerate that. The option handlers
 * never edit the stored consent, so listeners receive the model exactly as it was last set.
 */
package com.taltevio.erste.ui.consents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ViewConsentBinding;
import com.taltevio.erste.extensions.ViewExtensions;

import kotlin.Unit;

/*
 * CustomView for displaying Consent data
 *
 * @see ConsentModel
 * @see CommunicationChannelModel
 */

public class ConsentView extends CardView {

    /**
     * Receives the stored consent plus true or false whenever the positive or negative option
     * becomes checked; while null, changes are dropped.
     */
    private OnConsentChangedListener onConsentChangedListener;

    /**
     * Receives the stored consent when read-more is clicked; while null, the click is ignored.
     */
    private OnReadConsentDetailsListener onReadConsentDetailsListener;

    private ViewConsentBinding binding;

    private ConsentModel consent;

    /*
     * Set once the user has selected one of the options
     */
    private boolean optionSelected;

    public ConsentView(Context context) {
        super(context);
        initLayout();
    }

    public ConsentView(Context context, ConsentModel consent,
                       OnConsentChangedListener onOptionChangedListener,
                       OnReadConsentDetailsListener onReadConsentDetailsListener) {
        super(context);
        initLayout();
        initListeners();
        setOnConsentChangedListener(onOptionChangedListener);
        setOnReadConsentDetailsListener(onReadConsentDetailsListener);
        setConsent(consent);
    }

    public ConsentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ConsentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /*
     * Layout params and card styling for the consent view
     */
    private void initLayout() {
        // Fills the parent's width with spacing_2x margins at the sides and spacing_0_5x at top
        // and bottom, so stacked cards sit apart.
        final ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        final int marginHorizontal = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        final int marginVertical = getResources().getDimensionPixelSize(R.dimen.spacing_0_5x);

        layoutParams.setMargins(
                marginHorizontal,
                marginVertical,
                marginHorizontal,
                marginVertical
        );
        setLayoutParams(layoutParams);
        setRadius(getResources().getDimensionPixelSize(R.dimen.radius_8));
        setPreventCornerOverlap(false);
        setElevation(getResources().getDimensionPixelSize(R.dimen.consent_view_elevation));
        // The two-argument inflate places the layout inside this card; binding has to be set here
        // because initListeners and showConsent both read it.
        binding = ViewConsentBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    /*
     * Initialize listeners that will react to user actions and capture and transfer them
     * to ConsentsActivity
     */
    private void initListeners() {
        ViewExtensions.setThrottlingClickListener(binding.readMore, () -> {
            onReadMore();
            return Unit.INSTANCE;
        });
        // Only the side that becomes checked acts, and uncheck events are ignored, so switching
        // options gives one dispatch rather than two.
        binding.positiveOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onPositiveOptionChanged(isChecked);
        });
        binding.negativeOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onNegativeOptionChanged(isChecked);
        });
    }

    private void onReadMore() {
        if (onReadConsentDetailsListener != null) {
            onReadConsentDetailsListener.onReadConsentDetails(consent);
        }
    }

    public void setOnConsentChangedListener(OnConsentChangedListener onConsentChangedListener) {
        this.onConsentChangedListener = onConsentChangedListener;
    }

    public void setOnReadConsentDetailsListener(OnReadConsentDetailsListener onConsentClickedListener) {
        this.onReadConsentDetailsListener = onConsentClickedListener;
    }

    public ConsentModel getConsent() {
        return consent;
    }

    public void setConsent(ConsentModel consent) {
        this.consent = consent;
        showConsent(consent);
    }

    private void showConsent(ConsentModel consent) {
        binding.title.setText(consent.getTitle());
        binding.description.setText(consent.getDescription());

        // NOT_DECLARED touches neither option, so a new view shows them as the layout defines them
        // and a reused view keeps its previous choice.
        if (consent.getConsentStatus() == ConsentStatus.GIVEN) {
            binding.positiveOption.setChecked(true);
            binding.negativeOption.setChecked(false);
        } else if (consent.getConsentStatus() == ConsentStatus.NOT_GIVEN) {
            binding.negativeOption.setChecked(true);
            binding.positiveOption.setChecked(false);
        }
    }

    private void onPositiveOptionChanged(boolean isChecked) {
        if (isChecked) {
            checkIfOptionIsSelected();
            dispatchOptionChange(true);
        }
    }

    private void onNegativeOptionChanged(boolean isChecked) {
        if (isChecked) {
            checkIfOptionIsSelected();
            dispatchOptionChange(false);
        }
    }

    private void checkIfOptionIsSelected() {
        if (!optionSelected) {
            optionSelected = true;
        }
    }

    /**
     * value is true when it comes from the positive option and false when it comes from the
     * negative one.
     */
    private void dispatchOptionChange(boolean value) {
        if (onConsentChangedListener != null) {
            onConsentChangedListener.onConsentChanged(consent, value);
        }
    }
}
