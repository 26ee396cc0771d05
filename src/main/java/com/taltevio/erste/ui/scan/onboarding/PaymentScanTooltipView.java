/*
 * A tooltip card made from a title, a description, a confirm button and four optional arrows. It
 * inflates its layout into itself, then fills these from XML attributes when they are present. The
 * host wires the confirm button through setOnConfirmListener, and the public setters can also be
 * called from code after construction.
 */
package com.taltevio.erste.ui.scan.onboarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ViewPaymentScanTooltipBinding;

public class PaymentScanTooltipView extends ConstraintLayout {

    private ViewPaymentScanTooltipBinding binding;

    public PaymentScanTooltipView(Context context) {
        super(context);
        init(null);
    }

    public PaymentScanTooltipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PaymentScanTooltipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Attributes that are missing or empty leave the inflated layout's defaults in place. A
     * missing arrow flag reads as false, so that arrow is hidden.
     */
    private void extractAttrs(AttributeSet attrs) {
        // The values come straight from Resources, so the constructor's defStyleAttr is not
        // applied here.
        @SuppressLint("Recycle") final TypedArray styledAttributes = getResources().obtainAttributes(attrs, R.styleable.PaymentScanTooltipView);

        final String title = styledAttributes.getString(R.styleable.PaymentScanTooltipView_title);
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }

        final String description = styledAttributes.getString(R.styleable.PaymentScanTooltipView_description);
        if (StringUtils.isNotEmpty(description)) {
            setDescription(description);
        }

        final String action = styledAttributes.getString(R.styleable.PaymentScanTooltipView_actionLabel);
        if (StringUtils.isNotEmpty(action)) {
            setActionLabel(action);
        }

        setUpArrowVisibility(styledAttributes.getBoolean(R.styleable.PaymentScanTooltipView_arrowUpCenter, false), binding.arrowUpCenter);
        setUpArrowVisibility(styledAttributes.getBoolean(R.styleable.PaymentScanTooltipView_arrowDownCenter, false), binding.arrowDownCenter);
        setUpArrowVisibility(styledAttributes.getBoolean(R.styleable.PaymentScanTooltipView_arrowUpRight, false), binding.arrowUpRight);
        setUpArrowVisibility(styledAttributes.getBoolean(R.styleable.PaymentScanTooltipView_arrowDownRight, false), binding.arrowDownRight);

        styledAttributes.recycle();
    }

    /**
     * The layout must be inflated first, because the attribute setters write into the binding's
     * views.
     */
    private void init(@Nullable AttributeSet attrs) {
        initLayout();

        if (attrs != null) {
            extractAttrs(attrs);
        }
    }

    private void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the parent attaches the inflated children directly to this view.
        binding = ViewPaymentScanTooltipBinding.inflate(inflater, this);
    }

    public void setActionLabel(String action) {
        binding.confirm.setText(action);
    }

    public void setDescription(String description) {
        // The description is shown only once a value is set through this method.
        binding.description.setText(description);
        binding.description.setVisibility(View.VISIBLE);
    }

    public void setOnConfirmListener(OnClickListener onClickListener) {
        binding.confirm.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
        // The title likewise becomes visible only when it is set.
        binding.title.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE is used rather than GONE, so hidden arrows keep their space and the card's layout
     * stays the same whichever arrows are shown.
     */
    public void setUpArrowVisibility(boolean isVisible, ImageView arrow) {
        if (isVisible) {
            arrow.setVisibility(VISIBLE);
        } else {
            arrow.setVisibility(INVISIBLE);
        }
    }
}
