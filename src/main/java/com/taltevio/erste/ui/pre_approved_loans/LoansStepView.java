/*
 * A three-step progress bar with a numbered marker and label per step and arrows between the
 * markers. showStep restyles every marker, label and arrow at once, so each call fully replaces
 * the previous state whatever step came before. The step can also be set from an XML attribute;
 * when that attribute is absent, the inflated layout keeps its own styling.
 */
package com.taltevio.erste.ui.pre_approved_loans;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ViewLoanStepsBinding;

import androidx.core.content.ContextCompat;

public class LoansStepView extends LinearLayoutCompat {

    /**
     * The only values showStep accepts; any other value throws.
     */
    private static final int STEP_ONE = 1;
    private static final int STEP_TWO = 2;
    private static final int STEP_THREE = 3;

    private ViewLoanStepsBinding binding;

    public LoansStepView(Context context) {
        super(context);
        init(null);
    }

    public LoansStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LoansStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        initLayout();
        extractAttrs(attrs);
    }

    private void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // Padding is vertical only; horizontal placement comes from the CENTER gravity.
        int spacing_3x = getResources().getDimensionPixelSize(R.dimen.spacing_3x);
        setPadding(0, spacing_3x, 0, spacing_3x);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated into this view, so the step markers become its children.
        binding = ViewLoanStepsBinding.inflate(layoutInflater,
                this);
    }

    private void extractAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LoansStepView);
            // -1 stands for an unset attribute and lies outside 1 to 3, so it cannot be mistaken
            // for a real step.
            int step = array.getInt(0, -1);

            // Skipping -1 avoids the exception showStep throws for values outside 1 to 3.
            if (step != -1) {
                showStep(step);
            }

            array.recycle();
        }

    }

    /**
     * Example: showStep(2) marks step one done, step two current and step three still to do;
     * showStep(0) or showStep(4) throws IllegalStateException, including when the value comes from
     * XML, where it stops inflation.
     */
    public void showStep(int step) {
        switch (step) {
            case STEP_ONE:
                showStepOne();

                break;
            case STEP_TWO:
                showStepTwo();

                break;
            case STEP_THREE:
                showStepThree();

                break;
            default:
                throw new IllegalStateException("Wrong step number! Step can be in range from 1 to 3.");
        }
    }

    /**
     * Step one is current, so only its marker gets the current background, white text and the
     * larger size; the other two use the to-do background with erste_blue_30 text, and both arrows
     * stay light blue.
     */
    private void showStepOne() {
        binding.stepOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_current));
        binding.stepTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_todo));
        binding.stepThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_todo));

        binding.stepOne.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.stepTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue_30));
        binding.stepThree.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue_30));

        // Sizes are passed in pixels because getDimensionPixelSize already converted them; the
        // default sp unit would scale them a second time.
        binding.stepOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size_current));
        binding.stepTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size));
        binding.stepThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size));

        // Labels up to and including the current step are erste_blue; later ones are
        // erste_blue_30.
        binding.stepOneLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue));
        binding.stepTwoLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue_30));
        binding.stepThreeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue_30));

        binding.arrowOne.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_long_right_light_blue));
        binding.arrowTwo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_long_right_light_blue));

    }

    /**
     * Step two is current: step one gets the done background and the first arrow turns blue, while
     * step three and the second arrow keep the to-do style.
     */
    private void showStepTwo() {
        binding.stepOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_done));
        binding.stepTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_current));
        binding.stepThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_todo));

        binding.stepOne.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.stepTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.stepThree.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue_30));

        binding.stepOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size));
        binding.stepTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size_current));
        binding.stepThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size));

        binding.stepOneLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue));
        binding.stepTwoLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue));
        binding.stepThreeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue_30));

        // An arrow turns blue once the step it points to has been reached.
        binding.arrowOne.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_long_right_blue));
        binding.arrowTwo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_long_right_light_blue));

    }

    /**
     * Step three is current: the first two markers are done, every marker has white text, every
     * label is erste_blue and both arrows are blue.
     */
    private void showStepThree() {
        binding.stepOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_done));
        binding.stepTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_done));
        binding.stepThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_loan_step_current));

        binding.stepOne.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.stepTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.stepThree.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        binding.stepOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size));
        binding.stepTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size));
        // Only the current marker uses the larger size; done markers return to the normal size.
        binding.stepThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.loan_step_text_size_current));

        binding.stepOneLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue));
        binding.stepTwoLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue));
        binding.stepThreeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.erste_blue));

        binding.arrowOne.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_long_right_blue));
        binding.arrowTwo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_long_right_blue));
    }
}
