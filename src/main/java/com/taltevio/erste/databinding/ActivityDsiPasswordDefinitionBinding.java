/*
 * Connects the views of the activity_dsi_password_definition layout to typed fields on one object.
 * Both inflate methods inflate that layout and hand its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up the 15 child views by id in alphabetical
 * order of their names and throws at the first one that is missing. It builds the binding only
 * when all of them are present, then casts the root to LinearLayout. The binding only holds
 * references and adds no behaviour to the views.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordInputView;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ActivityDsiPasswordDefinitionBinding is a ViewBinding, that provides access to all views in View.
 * It holds a reference to the root View and provides references to all children - Views - with IDs.
 */
public final class ActivityDsiPasswordDefinitionBinding implements ViewBinding {
    /**
     * Root passed to bind, stored after the cast to LinearLayout and returned unchanged by
     * getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Public fields are final and never null, since the private constructor is reached only after
     * every lookup in bind has succeeded.
     */
    public final MaterialButton cancelButton;

    public final CardView certificateDetailsCard;

    public final TextView certificateName;

    public final TextView certificateValidTime;

    public final TextView clientInfo;

    public final MaterialButton confirmButton;

    public final CheckBoxPkiCell disclaimerCheckbox;

    public final TextView email;

    public final TextView errorText;

    public final TextView issuerName;

    /**
     * passwordInput and passwordRepeat share the type DsiPasswordInputView, so only their ids keep
     * them apart; bind looks each one up under its own id.
     */
    public final DsiPasswordInputView passwordInput;

    public final DsiPasswordInputView passwordRepeat;

    public final NestedScrollView scrollView;

    public final MaterialToolbar toolbar;

    public final TextView warningText;

    /**
     * Called only from bind, with arguments in the same order as the fields. Exchanging the two
     * DsiPasswordInputView arguments, or any of the TextView ones, would compile and still
     * mis-assign views.
     */
    private ActivityDsiPasswordDefinitionBinding(LinearLayout rootView,
            MaterialButton cancelButton, CardView certificateDetailsCard, TextView certificateName,
            TextView certificateValidTime, TextView clientInfo, MaterialButton confirmButton,
            CheckBoxPkiCell disclaimerCheckbox, TextView email, TextView errorText,
            TextView issuerName, DsiPasswordInputView passwordInput,
            DsiPasswordInputView passwordRepeat, NestedScrollView scrollView,
            MaterialToolbar toolbar, TextView warningText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.certificateDetailsCard = certificateDetailsCard;
        this.certificateName = certificateName;
        this.certificateValidTime = certificateValidTime;
        this.clientInfo = clientInfo;
        this.confirmButton = confirmButton;
        this.disclaimerCheckbox = disclaimerCheckbox;
        this.email = email;
        this.errorText = errorText;
        this.issuerName = issuerName;
        this.passwordInput = passwordInput;
        this.passwordRepeat = passwordRepeat;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }

    /**
     * Returns the stored root typed as LinearLayout rather than plain View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller is responsible for placing the
     * returned root.
     */
    public static ActivityDsiPasswordDefinitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or parent.addView throws
     * NullPointerException.
     */
    public static ActivityDsiPasswordDefinitionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here on purpose: inflating with true would return the parent,
        // not this layout's root. The parent only supplies layout params, and the attach happens
        // on the next lines.
        View root = inflater.inflate(R.layout.activity_dsi_password_definition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException for the first missing id, and with ClassCastException if
     * every view is found but rootView is not a LinearLayout.
     */
    public static ActivityDsiPasswordDefinitionBinding bind(View rootView) {
        // Kept outside the labelled block so the id whose lookup failed is still known after a
        // break.
        int id;
        // Leaving the block early skips the constructor. Because the lookups run alphabetically,
        // if only warningText is missing, all 14 earlier lookups succeed before the break.
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.certificateDetailsCard;
            CardView certificateDetailsCard = ViewBindings.findChildViewById(rootView, id);
            if (certificateDetailsCard == null) {
                break missingId;
            }

            id = R.id.certificateName;
            TextView certificateName = ViewBindings.findChildViewById(rootView, id);
            if (certificateName == null) {
                break missingId;
            }

            id = R.id.certificateValidTime;
            TextView certificateValidTime = ViewBindings.findChildViewById(rootView, id);
            if (certificateValidTime == null) {
                break missingId;
            }

            id = R.id.clientInfo;
            TextView clientInfo = ViewBindings.findChildViewById(rootView, id);
            if (clientInfo == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.disclaimerCheckbox;
            CheckBoxPkiCell disclaimerCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerCheckbox == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.issuerName;
            TextView issuerName = ViewBindings.findChildViewById(rootView, id);
            if (issuerName == null) {
                break missingId;
            }

            id = R.id.passwordInput;
            DsiPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.passwordRepeat;
            DsiPasswordInputView passwordRepeat = ViewBindings.findChildViewById(rootView, id);
            if (passwordRepeat == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.warningText;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // Only reached when each of the 15 lookups returned a view.
            return new ActivityDsiPasswordDefinitionBinding((LinearLayout) rootView, cancelButton,
                certificateDetailsCard, certificateName, certificateValidTime, clientInfo,
                confirmButton, disclaimerCheckbox, email, errorText, issuerName, passwordInput,
                passwordRepeat, scrollView, toolbar, warningText);
        }
        // Reached after a break. Example: a missing errorText leaves id equal to R.id.errorText,
        // and getResourceName gives the full resource name that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException rather than a checked exception,
        // so callers are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
