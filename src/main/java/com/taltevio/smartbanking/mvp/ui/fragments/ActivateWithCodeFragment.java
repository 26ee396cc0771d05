/*
 * Collects an activation code typed as four fields of four characters each, two for an
 * identification code and two for an SMS code, on a custom on-screen keyboard. Text watchers move
 * focus between the fields as they fill or empty, and they enable the activate button only when
 * every field is full. On activation the four parts are joined into one string and passed, with
 * the banking-login flag from the arguments, to SetTokenCredentialsActivity. The keyboard child
 * fragment is added in onCreateView, before the fields are registered with it, and it is
 * unregistered and removed in onDestroyView.
 */
package com.taltevio.smartbanking.mvp.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentActivateCodeBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.token.activation.credentials.SetTokenCredentialsActivity;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;

import kotlin.Unit;

public class ActivateWithCodeFragment extends BaseTokenFragment {

    private FragmentActivateCodeBinding _binding;

    private static final String EXTRA_FLAG_FOR_BANKING_LOGIN = "EXTRA_FLAG_FOR_BANKING_LOGIN";
    private static final String KEYBOARD_FRAGMENT_TAG = "keyboardFragment";

    /**
     * Required length of each of the four input fields, so the combined code is 16 characters.
     */
    protected static final int CODE_FIELD_LENGTH = 4;

    private SmartKeyboardFragment keyboardFragment;
    private boolean forBankingLogin;

    /**
     * Runs from the throttled activate button; it rechecks the fields first because the button
     * state alone is not relied on.
     */
    private void activate() {
        if (!validate()) return;

        String identPart1 = getBinding().editTextIdentCodeLeft.getText().toString();
        String identPart2 = getBinding().editTextIdentCodeRight.getText().toString();

        String smscodePart1 = getBinding().editTextSmsCodeLeft.getText().toString();
        String smscodePart2 = getBinding().editTextSmsCodeRight.getText().toString();

        // Order matters: identification parts come before SMS parts, so
        // "1111","2222","3333","4444" become "1111222233334444".
        String identCode = identPart1 + identPart2;
        String smsCode = smscodePart1 + smscodePart2;

        // Started on the hosting activity, so the result for REQUEST_CODE_PIN_ENTER goes to the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(SetTokenCredentialsActivity.buildIntent(getContext(), identCode + smsCode, forBankingLogin), SetTokenCredentialsActivity.REQUEST_CODE_PIN_ENTER);
    }

    private void ifValidEnableSubmit() {
        // Each field must hold at least CODE_FIELD_LENGTH characters; for example 4, 4, 4 and 3
        // characters leave the button disabled.
        boolean isValid = getBinding().editTextIdentCodeLeft.getText().length() >= CODE_FIELD_LENGTH;
        isValid = getBinding().editTextIdentCodeRight.getText().length() >= CODE_FIELD_LENGTH && isValid;
        isValid = getBinding().editTextSmsCodeLeft.getText().length() >= CODE_FIELD_LENGTH && isValid;
        isValid = getBinding().editTextSmsCodeRight.getText().length() >= CODE_FIELD_LENGTH && isValid;
        getBinding().buttonActivate.setEnabled(isValid);
    }

    private void initUI() {
        // Without arguments forBankingLogin keeps its default of false.
        if (getArguments() != null) {
            forBankingLogin = getArguments().getBoolean(EXTRA_FLAG_FOR_BANKING_LOGIN);
        }

        // keyboardFragment must already exist here, which is why onCreateView creates it before
        // calling initUI.
        keyboardFragment.registerEditText(getBinding().editTextIdentCodeLeft);
        keyboardFragment.registerEditText(getBinding().editTextIdentCodeRight);
        keyboardFragment.registerEditText(getBinding().editTextSmsCodeLeft);
        keyboardFragment.registerEditText(getBinding().editTextSmsCodeRight);

        getBinding().editTextIdentCodeLeft.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Filling the first field moves focus forward; this field has no earlier field to
                // return to when it is emptied.
                if (s.length() == CODE_FIELD_LENGTH) getBinding().editTextIdentCodeRight.requestFocus();
                ifValidEnableSubmit();
            }
        });
        getBinding().editTextIdentCodeRight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying a field returns focus to the previous one, so backspacing can move back
                // across all four fields.
                if (s.length() == 0) getBinding().editTextIdentCodeLeft.requestFocus();
                else if (s.length() == CODE_FIELD_LENGTH) getBinding().editTextSmsCodeLeft.requestFocus();
                ifValidEnableSubmit();
            }
        });
        getBinding().editTextSmsCodeLeft.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The SMS-left field's previous field is identification-right, so clearing it
                // moves focus back across the code boundary.
                if (s.length() == 0) getBinding().editTextIdentCodeRight.requestFocus();
                else if (s.length() == CODE_FIELD_LENGTH) getBinding().editTextSmsCodeRight.requestFocus();
                ifValidEnableSubmit();
            }
        });
        getBinding().editTextSmsCodeRight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) getBinding().editTextSmsCodeLeft.requestFocus();
                ifValidEnableSubmit();
            }
        });

        // The click is throttled to limit repeated taps; the Kotlin lambda must return
        // Unit.INSTANCE.
        ViewExtensions.setThrottlingClickListener(getBinding().buttonActivate, () -> {
            activate();
            return Unit.INSTANCE;
        });
    }

    /**
     * The flag is stored in the arguments Bundle, and initUI reads it back under the same key.
     */
    public static ActivateWithCodeFragment newInstance(boolean isForBankingLogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FLAG_FOR_BANKING_LOGIN, isForBankingLogin);
        ActivateWithCodeFragment smsCodeFragment = new ActivateWithCodeFragment();
        smsCodeFragment.setArguments(bundle);

        return smsCodeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentActivateCodeBinding.inflate(inflater, container, false);
        keyboardFragment = new SmartKeyboardFragment();

        getChildFragmentManager().beginTransaction().add(R.id.keyboardFragmentContainer, keyboardFragment, KEYBOARD_FRAGMENT_TAG).commit();

        initUI();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These calls still use getBinding() after super.onDestroyView(), so _binding is cleared
        // only at the end.
        keyboardFragment.unregisterEditText(getBinding().editTextSmsCodeLeft);
        keyboardFragment.unregisterEditText(getBinding().editTextSmsCodeRight);;
        keyboardFragment.unregisterEditText(getBinding().editTextIdentCodeLeft);
        keyboardFragment.unregisterEditText(getBinding().editTextIdentCodeRight);

        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(keyboardFragment);
            // commitAllowingStateLoss lets the removal go through even if the host's state has
            // already been saved, and any exception here is swallowed so teardown always reaches
            // the binding reset.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // failures while removing the keyboard fragment are ignored
        }
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the last field that has text, checking from SMS-right back to
        // identification-left; if every field is empty, identification-left gets focus.
        if (!TextUtils.isEmpty(getBinding().editTextSmsCodeRight.getText())) getBinding().editTextSmsCodeRight.requestFocus();
        else if (!TextUtils.isEmpty(getBinding().editTextSmsCodeLeft.getText())) getBinding().editTextSmsCodeLeft.requestFocus();
        else if (!TextUtils.isEmpty(getBinding().editTextIdentCodeRight.getText())) getBinding().editTextIdentCodeRight.requestFocus();
        else getBinding().editTextIdentCodeLeft.requestFocus();
    }

    protected boolean validate() {
        boolean isValid = true;
        // Because an empty field already has length 0, which is below CODE_FIELD_LENGTH, a field
        // is flagged only when it is empty; every empty field is shaken, not just the first.
        if (TextUtils.isEmpty(getBinding().editTextIdentCodeLeft.getText().toString()) && getBinding().editTextIdentCodeLeft.getText().length() < CODE_FIELD_LENGTH) {
            ActivityUtils.doTheHarlemShake(getBinding().editTextIdentCodeLeft);
            isValid = false;
        }
        if (TextUtils.isEmpty(getBinding().editTextIdentCodeRight.getText().toString()) && getBinding().editTextIdentCodeRight.getText().length() < CODE_FIELD_LENGTH) {
            ActivityUtils.doTheHarlemShake(getBinding().editTextIdentCodeRight);
            isValid = false;
        }
        if (TextUtils.isEmpty(getBinding().editTextSmsCodeLeft.getText().toString()) && getBinding().editTextSmsCodeLeft.getText().length() < CODE_FIELD_LENGTH) {
            ActivityUtils.doTheHarlemShake(getBinding().editTextSmsCodeLeft);
            isValid = false;
        }
        if (TextUtils.isEmpty(getBinding().editTextSmsCodeRight.getText().toString()) && getBinding().editTextSmsCodeRight.getText().length() < CODE_FIELD_LENGTH) {
            ActivityUtils.doTheHarlemShake(getBinding().editTextSmsCodeRight);
            isValid = false;
        }
        return isValid;
    }

    @Override
    protected FragmentActivateCodeBinding getBinding() {
        return _binding;
    }
}
