/*
 * Shows the activation code for a newly issued token and routes user actions to the injected
 * presenter, which drives the screen through the TokenIssueMvp.View methods. onCreate inflates the
 * binding, wires the toolbar and buttons, shows an anti-phishing info dialog, and then calls
 * presenter.init(). onDestroy calls presenter.cancel(). While the presenter works, showLoader
 * shows the progress bar; showActivationCode later hides it, reveals the content and spreads the
 * code over four fields. Back, the toolbar navigation and the confirm button all end in
 * presenter.onNavigateHome().
 */
package com.taltevio.erste.ui.token.issue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenIssueBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.GeneralInfoDialogFragment;
import com.taltevio.erste.ui.shared.utils.Truss;

import javax.inject.Inject;

import kotlin.Unit;

public class TokenIssueActivity extends BaseActivity implements TokenIssueMvp.View {

    /**
     * Codes are shown as four groups of four characters, so showActivationCode needs a code of at
     * least 16 characters.
     */
    private static final int ACTIVATION_CODE_PART_SIZE = 4;
    private static final int ACTIVATION_CODE_NUMBER_OF_PARTS = 4;
    private static final int ACTIVATION_CODE_PART_FIRST = 0;
    private static final int ACTIVATION_CODE_PART_SECOND = 1;
    private static final int ACTIVATION_CODE_PART_THIRD = 2;
    private static final int ACTIVATION_CODE_PART_FOURTH = 3;

    /**
     * Must be set before onCreate reaches presenter.init(); every user action is forwarded to it.
     */
    @Inject
    TokenIssueMvp.Presenter presenter;

    private ActivityTokenIssueBinding _binding;

    public static Intent buildIntent(Context context) {
        return new Intent(context, TokenIssueActivity.class);
    }

    @Override
    protected ActivityTokenIssueBinding getBinding() {
        return _binding;
    }

    /**
     * Cuts consecutive 4-character slices. For "ABCDEFGHIJKLMNOP" the loop takes substring(0,4),
     * (4,8), (8,12) and (12,16), giving ABCD, EFGH, IJKL and MNOP. A shorter code throws
     * StringIndexOutOfBoundsException, and characters after the sixteenth are dropped.
     */
    private String[] getActivationCodeParts(final String activationCode) {
        final String[] activationCodeParts = new String[ACTIVATION_CODE_NUMBER_OF_PARTS];
        int start = 0;
        int end = ACTIVATION_CODE_PART_SIZE;
        for (int partIdx = 0; partIdx < ACTIVATION_CODE_NUMBER_OF_PARTS; partIdx++) {
            activationCodeParts[partIdx] = activationCode.substring(start, end);
            start += ACTIVATION_CODE_PART_SIZE;
            end += ACTIVATION_CODE_PART_SIZE;
        }
        return activationCodeParts;
    }

    private void initAlertDialog() {
        // Shown each time onCreate runs; the tag identifies the dialog in the fragment manager.
        GeneralInfoDialogFragment
            .newInstance(getString(R.string.mtoken_antiphising_info_title), getString(R.string.mtoken_antiphising_info_text))
            .show(getSupportFragmentManager(), "general_info_dialog_tag");
    }

    private void initListeners() {
        // The throttling helper takes a Kotlin function, so each lambda returns Unit.INSTANCE. The
        // proceedMigration button goes to presenter.onProceedIssue().
        ViewExtensions.setThrottlingClickListener(getBinding().confirm, () -> {
            onConfirm();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().proceedMigration, () -> {
            onProceedMigration();
            return Unit.INSTANCE;
        });
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> presenter.onNavigateHome());
    }

    private void onConfirm() {
        presenter.onNavigateHome();
    }

    private void onProceedMigration() {
        presenter.onProceedIssue();
    }

    /**
     * Swaps the progress bar for the content. showLoader only shows the bar, so this is the one
     * place where the bar is hidden.
     */
    private void showContent() {
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().content.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableDismiss() {
        // With no navigation icon, the toolbar's navigation listener has nothing to tap. The back
        // button still reaches the presenter.
        getBinding().toolbar.setNavigationIcon(null);
    }

    @Override
    public void hideDisclaimer() {
        getBinding().disclaimerWrapper.setVisibility(View.GONE);
    }

    @Override
    public void navigateHome() {
        // Closes only this screen and returns to whatever activity is below it.
        finish();
    }

    @Override
    public void navigateToHomeScreen() {
        // Starts the home screen with the logout intent built by HomeActivity, then closes this
        // screen.
        startActivity(HomeActivity.buildLogoutIntent(this));
        finish();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Back navigation is handled by the presenter instead of the default behaviour.
        presenter.onNavigateHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so getBinding() is already non-null if
        // the base class reads it during its own onCreate.
        _binding = ActivityTokenIssueBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        initListeners();
        initAlertDialog();
        // Called last, after the toolbar and listeners are wired, because the presenter
        // immediately updates the views.
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter work is cancelled when the screen is destroyed. init() runs only from onCreate,
        // so work keeps running while the screen is in the background.
        presenter.cancel();
    }

    @Override
    public void showActivationCode(final String activationCode) {
        showContent();
        final String[] activationCodeParts = getActivationCodeParts(activationCode);
        getBinding().codeFirstPart.setText(activationCodeParts[ACTIVATION_CODE_PART_FIRST]);
        getBinding().codeSecondPart.setText(activationCodeParts[ACTIVATION_CODE_PART_SECOND]);
        getBinding().codeThirdPart.setText(activationCodeParts[ACTIVATION_CODE_PART_THIRD]);
        getBinding().codeFourthPart.setText(activationCodeParts[ACTIVATION_CODE_PART_FOURTH]);
    }

    @Override
    public void showDisclaimer() {
        // Builds the intro, a blank line, the note in bold at standard-large size, and then the
        // disclaimer. The two spans are popped in reverse push order, so both close right after
        // the note. getText keeps any styling in the disclaimer resource, unlike getString.
        CharSequence formattedText = new Truss()
            .append(getString(R.string.token_migration_intro))
            .append('\n')
            .append('\n')
            .pushSpan(new StyleSpan(Typeface.BOLD))
            .pushSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_standard_large)))
            .append(getString(R.string.note_in_token_migration_instructions))
            .popSpan()
            .popSpan()
            .append('\n')
            .append(getText(R.string.token_migration_disclaimer))
            .build();

        getBinding().disclaimer.setText(formattedText);
        getBinding().disclaimerWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIssueNewActivationInstructions() {
        getBinding().instructions.setText(R.string.issuing_new_mtoken_instructions);
    }

    @Override
    public void showIssueNewTitle() {
        getBinding().toolbar.setTitle(R.string.issuing_new_mtoken);
    }

    @Override
    public void showLoader() {
        // Leaves the content visibility unchanged; showContent is what hides the bar again.
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }
}
