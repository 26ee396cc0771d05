/*
 * Shows the current token's one-time password and serial number, which an injected presenter fills
 * in through the TokenOneTimePasswordMvp.View callbacks. onCreate starts the presenter's load once
 * the views and listeners are set up, and onStop cancels it. A long press on either serial half or
 * on the divider copies the whole serial to the clipboard.
 */
package com.taltevio.erste.ui.token.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.databinding.ActivityTokenOneTimePasswordBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import javax.inject.Inject;

public class TokenOneTimePasswordActivity extends BaseActivity implements TokenOneTimePasswordMvp.View {

    private ActivityTokenOneTimePasswordBinding _binding;

    @Inject
    TokenOneTimePasswordMvp.Presenter presenter;

    public static Intent buildIntent(Context context) {
        return new Intent(context, TokenOneTimePasswordActivity.class);
    }

    /**
     * Joins the two displayed halves without the divider text. Returning true marks the long click
     * as handled.
     */
    private boolean copySerialNumber() {
        ClipboardUtils.copyDataWithDefaultMessage(
                this,
                getBinding().serialNumberFirstHalf.getText().toString() +
                        getBinding().serialNumberSecondHalf.getText().toString()
        );
        return true;
    }

    private void initListeners() {
        getBinding().serialNumberFirstHalf.setOnLongClickListener(view -> copySerialNumber());
        getBinding().serialNumberDivider.setOnLongClickListener(view -> copySerialNumber());
        getBinding().serialNumberSecondHalf.setOnLongClickListener(view -> copySerialNumber());
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so getBinding() already works if the base class uses it
        // there.
        _binding = ActivityTokenOneTimePasswordBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        initListeners();
        // Starts loading the token and password. The results arrive later through showSerialNumber
        // and showOneTimePassword.
        presenter.init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.cancel();
    }

    @Override
    public void showOneTimePassword(String otp) {
        getBinding().otp.setText(otp);
    }

    @Override
    public void showSerialNumber(String serialNumber) {
        // Splits at length / 2, so the second half gets any extra character: "ABCDEFG" shows as
        // "ABC" and "DEFG". An empty string leaves both halves empty.
        getBinding().serialNumberFirstHalf.setText(serialNumber.substring(0, serialNumber.length() / 2));
        getBinding().serialNumberSecondHalf.setText(serialNumber.substring(serialNumber.length() / 2));
    }

    @Override
    protected ActivityTokenOneTimePasswordBinding getBinding() {
        return _binding;
    }
}
