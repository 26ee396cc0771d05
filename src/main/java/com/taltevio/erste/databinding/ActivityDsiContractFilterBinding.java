/*
 * Connects the views of the activity_dsi_contract_filter layout to typed fields, so callers reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both routes end in bind,
 * which looks up the 19 child views by id in a fixed order and passes them to the private
 * constructor. If any lookup comes back null, bind stops at that id and throws with its resource
 * name, so a binding object exists only when every view was found. The root is kept as a
 * ConstraintLayout and returned by getRoot.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ActivityDsiContractFilterBinding is a ViewBinding, that provides access to all views in View.
 * It holds a reference to the root View and provides references to all children - Views - with IDs.
 */
public final class ActivityDsiContractFilterBinding implements ViewBinding {
    /**
     * Root passed to bind, stored after its cast to ConstraintLayout; it is the value getRoot
     * returns.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and non-null, because the constructor is private and bind calls
     * it only after each of the 19 lookups has returned a view.
     */
    public final MaterialButton canceled;

    public final HeaderCell contractNameSearchLabel;

    public final HeaderCell contractStatus;

    public final FilterDatePickerView dateFrom;

    public final FilterDatePickerView dateUntil;

    /**
     * Guideline is a ConstraintLayout positioning helper with no visible content, yet bind treats
     * a missing one as fatal like any other view.
     */
    public final Guideline endPaddingGuideline;

    public final MaterialButton expired;

    public final ImageView keywordIcon;

    public final EditText keywordInput;

    public final LinearLayout periodContainer;

    /**
     * Typed as a plain View, so only View members are available here without a cast.
     */
    public final View periodDividerFrom;

    public final TextView periodFromLabel;

    public final TextView periodUntilLabel;

    public final NestedScrollView scrollView;

    public final MaterialButton signed;

    public final Guideline startPaddingGuideline;

    public final MaterialButton submit;

    public final HeaderCell timePeriod;

    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this constructor, with arguments in the same alphabetical order as the
     * fields. Swapping two arguments of the same type, such as dateFrom and dateUntil, would still
     * compile and would bind the wrong view to the field.
     */
    private ActivityDsiContractFilterBinding(ConstraintLayout rootView, MaterialButton canceled,
            HeaderCell contractNameSearchLabel, HeaderCell contractStatus,
            FilterDatePickerView dateFrom, FilterDatePickerView dateUntil,
            Guideline endPaddingGuideline, MaterialButton expired, ImageView keywordIcon,
            EditText keywordInput, LinearLayout periodContainer, View periodDividerFrom,
            TextView periodFromLabel, TextView periodUntilLabel, NestedScrollView scrollView,
            MaterialButton signed, Guideline startPaddingGuideline, MaterialButton submit,
            HeaderCell timePeriod, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.canceled = canceled;
        this.contractNameSearchLabel = contractNameSearchLabel;
        this.contractStatus = contractStatus;
        this.dateFrom = dateFrom;
        this.dateUntil = dateUntil;
        this.endPaddingGuideline = endPaddingGuideline;
        this.expired = expired;
        this.keywordIcon = keywordIcon;
        this.keywordInput = keywordInput;
        this.periodContainer = periodContainer;
        this.periodDividerFrom = periodDividerFrom;
        this.periodFromLabel = periodFromLabel;
        this.periodUntilLabel = periodUntilLabel;
        this.scrollView = scrollView;
        this.signed = signed;
        this.startPaddingGuideline = startPaddingGuideline;
        this.submit = submit;
        this.timePeriod = timePeriod;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
     * type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the inflated root gets no layout params from a parent and is attached
     * to nothing, so the caller must add it to the screen itself.
     */
    public static ActivityDsiContractFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    public static ActivityDsiContractFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because inflate with true would return the parent
        // instead of the layout's own root. The parent still supplies the root's layout params,
        // and attaching is done separately below so that the root itself is what gets bound.
        View root = inflater.inflate(R.layout.activity_dsi_contract_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere. It throws ClassCastException if rootView is not a
     * ConstraintLayout, but only after all lookups have succeeded.
     */
    public static ActivityDsiContractFilterBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each break leaves this block at the first missing view and skips the constructor. Views
        // are checked in alphabetical order of their id names, so if both keywordInput and submit
        // are missing, only keywordInput is reported.
        missingId: {
            id = R.id.canceled;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Its generic return type lets the result be assigned to MaterialButton without an
            // explicit cast.
            MaterialButton canceled = ViewBindings.findChildViewById(rootView, id);
            if (canceled == null) {
                break missingId;
            }

            id = R.id.contractNameSearchLabel;
            HeaderCell contractNameSearchLabel = ViewBindings.findChildViewById(rootView, id);
            if (contractNameSearchLabel == null) {
                break missingId;
            }

            id = R.id.contractStatus;
            HeaderCell contractStatus = ViewBindings.findChildViewById(rootView, id);
            if (contractStatus == null) {
                break missingId;
            }

            id = R.id.dateFrom;
            FilterDatePickerView dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom == null) {
                break missingId;
            }

            id = R.id.dateUntil;
            FilterDatePickerView dateUntil = ViewBindings.findChildViewById(rootView, id);
            if (dateUntil == null) {
                break missingId;
            }

            id = R.id.endPaddingGuideline;
            Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endPaddingGuideline == null) {
                break missingId;
            }

            id = R.id.expired;
            MaterialButton expired = ViewBindings.findChildViewById(rootView, id);
            if (expired == null) {
                break missingId;
            }

            id = R.id.keywordIcon;
            ImageView keywordIcon = ViewBindings.findChildViewById(rootView, id);
            if (keywordIcon == null) {
                break missingId;
            }

            id = R.id.keywordInput;
            EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
            if (keywordInput == null) {
                break missingId;
            }

            id = R.id.periodContainer;
            LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
            if (periodContainer == null) {
                break missingId;
            }

            id = R.id.periodDividerFrom;
            View periodDividerFrom = ViewBindings.findChildViewById(rootView, id);
            if (periodDividerFrom == null) {
                break missingId;
            }

            id = R.id.periodFromLabel;
            TextView periodFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (periodFromLabel == null) {
                break missingId;
            }

            id = R.id.periodUntilLabel;
            TextView periodUntilLabel = ViewBindings.findChildViewById(rootView, id);
            if (periodUntilLabel == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.signed;
            MaterialButton signed = ViewBindings.findChildViewById(rootView, id);
            if (signed == null) {
                break missingId;
            }

            id = R.id.startPaddingGuideline;
            Guideline startPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startPaddingGuideline == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.timePeriod;
            HeaderCell timePeriod = ViewBindings.findChildViewById(rootView, id);
            if (timePeriod == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 19 lookups succeeded; the root cast happens here, last.
            return new ActivityDsiContractFilterBinding((ConstraintLayout) rootView, canceled,
                contractNameSearchLabel, contractStatus, dateFrom, dateUntil, endPaddingGuideline,
                expired, keywordIcon, keywordInput, periodContainer, periodDividerFrom,
                periodFromLabel, periodUntilLabel, scrollView, signed, startPaddingGuideline, submit,
                timePeriod, toolbar);
        }
        // Reached only through a break. For example, if dateFrom is absent, the first four lookups
        // succeed, id equals R.id.dateFrom, and getResourceName turns that id into its full name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that wants to recover
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
