/*
 * Connects the views of the activity_dsi_personal_data layout to typed fields. Both inflate
 * methods inflate that layout and send its root to bind, which can also be given a root inflated
 * elsewhere. bind looks up the 16 child views by id in alphabetical order of their names, then
 * builds the binding with the root cast to LinearLayout. The first id whose lookup returns null
 * ends the lookups and is reported by resource name in a NullPointerException. Nine of the fields
 * share the type FormTextCell, so the ids alone decide which cell lands in which field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ActivityDsiPersonalDataBinding is a ViewBinding, that provides access to all views in View.
 * It holds a reference to the root View and provides references to all children - Views - with IDs.
 */
public final class ActivityDsiPersonalDataBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to LinearLayout; it is separate from documentsContainer, which is
     * also a LinearLayout but is found by its own id.
     */
    private final LinearLayout rootView;

    /**
     * All public fields are final and non-null, because bind reaches the private constructor only
     * when every lookup has succeeded.
     */
    public final FormTextCell address;

    public final CheckBoxPkiCell agreementCheckBox;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final LinearLayout documentsContainer;

    public final FormTextInputCell emailCell;

    public final FormTextCell identityCard;

    public final FormTextCell identityCardExpiryDate;

    public final FormTextCell identityCardIssuer;

    public final FormTextCell identityCardIssuerCity;

    public final FormTextCell identityCardIssuerCountry;

    public final FormTextCell identityCardNumber;

    public final FormTextCell nameAndSurname;

    public final FormTextCell oib;

    public final TextView title;

    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, passing arguments in the same alphabetical order as the fields. With
     * nine FormTextCell parameters in a row, swapping two of them would compile and put the wrong
     * cell in a field.
     */
    private ActivityDsiPersonalDataBinding(LinearLayout rootView, FormTextCell address,
            CheckBoxPkiCell agreementCheckBox, MaterialButton cancelButton,
            MaterialButton confirmButton, LinearLayout documentsContainer,
            FormTextInputCell emailCell, FormTextCell identityCard,
            FormTextCell identityCardExpiryDate, FormTextCell identityCardIssuer,
            FormTextCell identityCardIssuerCity, FormTextCell identityCardIssuerCountry,
            FormTextCell identityCardNumber, FormTextCell nameAndSurname, FormTextCell oib,
            TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.address = address;
        this.agreementCheckBox = agreementCheckBox;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.documentsContainer = documentsContainer;
        this.emailCell = emailCell;
        this.identityCard = identityCard;
        this.identityCardExpiryDate = identityCardExpiryDate;
        this.identityCardIssuer = identityCardIssuer;
        this.identityCardIssuerCity = identityCardIssuerCity;
        this.identityCardIssuerCountry = identityCardIssuerCountry;
        this.identityCardNumber = identityCardNumber;
        this.nameAndSurname = nameAndSurname;
        this.oib = oib;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored root typed as LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the returned root has no parent layout
     * params and must be placed by the caller.
     */
    public static ActivityDsiPersonalDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is accepted only with attachToParent false; with true, parent.addView throws
     * NullPointerException.
     */
    public static ActivityDsiPersonalDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed because inflating with true would return the parent rather than this
        // layout's root. The parent still provides layout params, and attaching is done separately
        // afterward.
        View root = inflater.inflate(R.layout.activity_dsi_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing view, and ClassCastException if all views
     * are found but rootView is not a LinearLayout.
     */
    public static ActivityDsiPersonalDataBinding bind(View rootView) {
        // Declared before the labelled block so it still holds the failing id after a break.
        int id;
        // A break skips the constructor. With alphabetical order, if identityCardIssuer and oib
        // are both missing, only identityCardIssuer is reported.
        missingId: {
            id = R.id.address;
            // findChildViewById returns null when no view with this id exists under rootView; its
            // generic result is assigned to FormTextCell without an explicit cast.
            FormTextCell address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.agreementCheckBox;
            CheckBoxPkiCell agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.documentsContainer;
            LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (documentsContainer == null) {
                break missingId;
            }

            id = R.id.emailCell;
            FormTextInputCell emailCell = ViewBindings.findChildViewById(rootView, id);
            if (emailCell == null) {
                break missingId;
            }

            id = R.id.identityCard;
            FormTextCell identityCard = ViewBindings.findChildViewById(rootView, id);
            if (identityCard == null) {
                break missingId;
            }

            id = R.id.identityCardExpiryDate;
            FormTextCell identityCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (identityCardExpiryDate == null) {
                break missingId;
            }

            id = R.id.identityCardIssuer;
            FormTextCell identityCardIssuer = ViewBindings.findChildViewById(rootView, id);
            if (identityCardIssuer == null) {
                break missingId;
            }

            id = R.id.identityCardIssuerCity;
            FormTextCell identityCardIssuerCity = ViewBindings.findChildViewById(rootView, id);
            if (identityCardIssuerCity == null) {
                break missingId;
            }

            id = R.id.identityCardIssuerCountry;
            FormTextCell identityCardIssuerCountry = ViewBindings.findChildViewById(rootView, id);
            if (identityCardIssuerCountry == null) {
                break missingId;
            }

            id = R.id.identityCardNumber;
            FormTextCell identityCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (identityCardNumber == null) {
                break missingId;
            }

            id = R.id.nameAndSurname;
            FormTextCell nameAndSurname = ViewBindings.findChildViewById(rootView, id);
            if (nameAndSurname == null) {
                break missingId;
            }

            id = R.id.oib;
            FormTextCell oib = ViewBindings.findChildViewById(rootView, id);
            if (oib == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all 16 lookups succeeded; the cast of the root happens here.
            return new ActivityDsiPersonalDataBinding((LinearLayout) rootView, address,
                agreementCheckBox, cancelButton, confirmButton, documentsContainer, emailCell,
                identityCard, identityCardExpiryDate, identityCardIssuer, identityCardIssuerCity,
                identityCardIssuerCountry, identityCardNumber, nameAndSurname, oib, title, toolbar);
        }
        // Reached only through a break. Example: if nameAndSurname is absent, id equals
        // R.id.nameAndSurname, and getResourceName supplies its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, which callers must catch explicitly
        // if they want to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
