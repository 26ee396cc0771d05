/*
 * Runs the screen where the user edits the current token's display name. onCreate inflates the
 * binding, sets up the toolbar, asks the presenter to load the token and then attaches the
 * listeners. Each text change goes to the presenter, which answers with enableSubmit or
 * disableSubmit, and a submit tap hands the field's text to the presenter. onStop cancels the
 * presenter's pending work, and a success message closes the screen through finishOk.
 */
package com.taltevio.erste.ui.token.rename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.taltevio.erste.databinding.ActivityTokenRenameBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;

import kotlin.Unit;
import javax.inject.Inject;

public class TokenRenameActivity extends BaseActivity implements TokenRenameMvp.View {

    /**
     * Longest name, in characters, that later edits may produce; it is applied through an
     * InputFilter.LengthFilter in showTokenName.
     */
    private static final int MAX_LENGTH = 20;
    private ActivityTokenRenameBinding _binding;

    @Inject
    TokenRenameMvp.Presenter presenter;

    public static Intent buildIntent(final Context context) {
        return new Intent(context, TokenRenameActivity.class);
    }

    @Override
    protected ActivityTokenRenameBinding getBinding() {
        return _binding;
    }

    @Override
    public void disableSubmit() {
        getBinding().submit.setEnabled(false);
    }

    @Override
    public void enableSubmit() {
        getBinding().submit.setEnabled(true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Assigned before super.onCreate so that getBinding() does not return null if the base
        // class uses it during its own onCreate.
        _binding = ActivityTokenRenameBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        // Runs before the listeners are attached. The token name arrives later through
        // showTokenName, and presenter.onNameChanged depends on the token that init loads.
        presenter.init();
        initListeners();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.cancel();
    }

    @Override
    public void showMessageAndNavigateHome(String message) {
        showMessage(message, this::finishOk, DialogType.INFO);
    }

    @Override
    public void showTokenName(String tokenName) {
        getBinding().name.setText(tokenName);
        // Places the cursor after the last character, e.g. at index 8 for "My token".
        getBinding().name.setSelection(tokenName.length());
        // The filters are set after setText, so the loaded name is shown as it is stored; only
        // later edits pass through EmojiFilter and are cut to 20 characters.
        getBinding().name.setFilters(new InputFilter[]{EmojiFilter.emojiFilter, new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initListeners() {
        getBinding().name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Empty method required for interface
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onNameChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty method required for interface
            }
        });

        // The lambda returns Unit.INSTANCE because the listener is a Kotlin function type.
        ViewExtensions.setThrottlingClickListener(getBinding().submit, () -> {
            onSubmit();
            return Unit.INSTANCE;
        });
    }

    private void onNameChanged() {
        presenter.onNameChanged(getBinding().name.getText().toString());
    }

    private void onSubmit() {
        presenter.onSubmit(getBinding().name.getText().toString());
    }
}
