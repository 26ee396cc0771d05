package com.taltevio.erste.ui.token.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenActivationBinding;
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity;
import com.taltevio.erste.ui.login.BaseLoginActivity;
import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.erste.ui.token.activation.credentials.SetTokenCredentialsActivity;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.fragments.ActivateWithCodeFragment;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;
import javax.inject.Inject;

/**
 * Screen shown for activating a token.
 */

public class TokenActivationActivity extends BaseLoginActivity {

    /**
     * Intent extra for is banking customer flag
     */
    private static final String EXTRA_FLAG_FOR_BANKING_LOGIN = "EXTRA_FLAG_FOR_BANKING_LOGIN";

    /**
     * Package-visible because TokenActivationActivity_MembersInjector assigns it directly.
     */
    @Inject
    BaseLoginMvp.Presenter mSigninPresenter;

    private ActivityTokenActivationBinding binding;


    /**
     * Method for generating intent for this Activity.
     * Has flag argument for whether this is a banking login.
     *
     * @param context         Mandatory
     * @param isBankingLogin determinant of which type of fragment we're showing
     * @return intent for this Activity
     */
    public static Intent buildIntent(Context context, boolean isBankingLogin) {
        Intent intent = new Intent(context, TokenActivationActivity.class);
        intent.putExtra(EXTRA_FLAG_FOR_BANKING_LOGIN, isBankingLogin);
        return intent;
    }

    /**
     * handles the home (up) button click
     */
    private void handleBackClick() {

        // if anything on back stack, just return back step
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            getSupportFragmentManager().popBackStack();

        } else {

            // just finish activity
            finish();

        }
    }

    /**
     * initializes the toolbar
     */
    private void initToolbar() {
        // The toolbar navigation icon always finishes the activity. The back-stack check in
        // handleBackClick applies only to the home menu item.
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected ActivityTokenActivationBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate, so getBinding() is already non-null during that call.
        binding = ActivityTokenActivationBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        initToolbar();

        hideLoader();

        // add fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A missing extra defaults to false, the non-banking activation flow.
        fragmentTransaction.replace(R.id.container,
                ActivateWithCodeFragment.newInstance(getIntent().getBooleanExtra(EXTRA_FLAG_FOR_BANKING_LOGIN, false)));
        fragmentTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // returning from fingerprint activation
        if (requestCode == 420) {

            // 420 is the request code sent by navigateToFingerprintActivation. It is handled
            // whatever the resultCode is.
            mSigninPresenter.onFingerprintActivationDone();

        } else if (requestCode == SetTokenCredentialsActivity.REQUEST_CODE_PIN_ENTER && resultCode == RESULT_OK) {
            // This request code reaches this branch only with RESULT_OK. Any other result for it
            // falls through to the base class.
            mSigninPresenter.attemptTokenLogin();

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void startSession(Client client) {
        mSigninPresenter.startSession(this, client);
    }

    @Override
    public void navigateToFingerprintActivation() {
        // The request code here must match the check in onActivityResult, or
        // onFingerprintActivationDone is never called.
        startActivityForResult(FingerprintActivationActivity.buildIntent(this,
                1),
                420);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            handleBackClick();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClientAccountsReceived(ArrayList<ClientAccount> clientAccountArrayList, boolean isPasswordChangeRequired) {
        // The flag is stored before the selection screen opens, so it reflects the latest accounts
        // response.
        mIsPasswordChangeNeeded = isPasswordChangeRequired;
        showClientSelectionActivity(clientAccountArrayList, isPasswordChangeRequired, true, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending presenter work every time the screen stops, after the base onStop has
        // run.
        mSigninPresenter.cancel();
    }

    @Override
    public void onLoginFinished() {
        showMbHome(this);
        // The result is set before finish() so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
