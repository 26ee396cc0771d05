/*
 * Runs a fingerprint scan inside a dialog that cannot be cancelled and reports the outcome through
 * FingerprintAuthenticationCallback. Callers configure it through Builder or the setters before it
 * is shown, because onCreateView reads the mode, manager and crypto object and starts scanning
 * immediately. A failed read shows a short error that resets itself, and the third failure ends
 * the scan. Every dismissal passes through onPause, which cancels the scan and reports a cancel
 * unless success or another callback was already reported.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.DialogFingerprintAuthenticationBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.smartbanking.helpers.GAHelper;

import androidx.core.content.ContextCompat;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import androidx.core.os.CancellationSignal;

@SuppressLint("RestrictedApi")
public class FingerprintAuthenticationDialog extends DialogFragment
{

    /**
     * Three attempts: the counter goes 3, 2, 1, 0, so the first two failures show an error and the
     * third reports onFailure.
     */
    private static final int RETRY_LIMIT = 3;
    /**
     * The two sets pick the normal or the error look of the help icon, swapped by
     * resetFingerprintError and showInvalidFingerprintError.
     */
    private static final int[] STATE_SET_ON = {R.attr.state_on, -R.attr.state_off, -R.attr.state_error};
    private static final int[] STATE_SET_ERROR = {-R.attr.state_on, -R.attr.state_off, R.attr.state_error};

    private FingerprintAuthenticationCallback authCallback;
    private FingerprintManagerCompat fingerprintManager;
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private CancellationSignal cancellationSignal;
    private DialogFingerprintAuthenticationBinding binding;
    private AtomicInteger retryCounter;
    private Handler handler;
    private Runnable resetFingerprintErrorRunnable;
    private int mode;

    /**
     * These two flags stop onPause from adding a cancel after success or after onFailure or
     * onTooManyAttempts was already reported.
     */
    private boolean isAuthSuccess = false;
    private boolean dismissCallbackHandled = false;

    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);

        // The dialog is made non-cancelable, so the usual cancel report comes from onPause.
        if (authCallback != null)
        {
            authCallback.onCancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = DialogFingerprintAuthenticationBinding.inflate(inflater, container, false);

        // init has to run before startScanning, which passes the new cancellation signal to the
        // scan.
        init();
        initUi();
        startScanning();
        trackAnalytics();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Clears a pending error reset so it cannot run after the view and binding are gone.
        handler.removeCallbacksAndMessages(null);

        // A signal that is already cancelled means this work has been done, so a second pause does
        // nothing.
        if (cancellationSignal != null && !cancellationSignal.isCanceled())
        {
            cancellationSignal.cancel();

            // Button dismissals and non-lockout errors end here as a cancel; with no callback set,
            // the host activity is finished instead.
            if (!isAuthSuccess && !dismissCallbackHandled)
            {
                if (authCallback != null)
                {
                    dismissCallbackHandled = true;
                    authCallback.onCancel();
                }
                else if (getActivity() != null)
                {
                    getActivity().finish();
                }
            }

            // Leaving the screen also closes the dialog, so a new scan needs a new dialog.
            dismiss();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        final int width = getResources().getDimensionPixelSize(R.dimen.fingerprint_auth_dialog_width);
        final int height = getResources().getDimensionPixelSize(R.dimen.fingerprint_auth_dialog_height);

        getDialog().getWindow().setLayout(width, height);
    }

    public void setAuthCallback(FingerprintAuthenticationCallback authCallback)
    {
        this.authCallback = authCallback;
    }

    public void setCryptoObject(FingerprintManagerCompat.CryptoObject cryptoObject)
    {
        this.cryptoObject = cryptoObject;
    }

    public void setFingerprintManager(FingerprintManagerCompat fingerprintManager)
    {
        this.fingerprintManager = fingerprintManager;
    }

    public void setMode(@FingerprintAuthenticationMode int mode)
    {
        this.mode = mode;
    }

    private void init()
    {
        cancellationSignal = new CancellationSignal();
        // Made on the thread running onCreateView, and the delayed error resets are posted to it.
        handler = new Handler();
        resetFingerprintErrorRunnable = this::resetFingerprintError;
        // A new counter per view creation, so the retry budget starts over if the view is rebuilt.
        retryCounter = new AtomicInteger(RETRY_LIMIT);
    }

    private void initUi()
    {
        // LOGIN has no branch here, so it keeps the title and message from the layout.
        if (mode == FingerprintAuthenticationMode.ACTIVATION)
        {
            binding.title.setText(R.string.activation);
            binding.message.setText(R.string.fingerprint_confirm_activation);
        }
        else if (mode == FingerprintAuthenticationMode.CHANGE_PIN)
        {
            binding.title.setText(R.string.mtoken_change_pin);
            binding.message.setText(R.string.fingerprint_confirm_pin_change);
        }
        else if (mode == FingerprintAuthenticationMode.SIGN)
        {
            binding.title.setText(R.string.touch_id_transaction_sign_title);
            binding.message.setText(R.string.touch_id_transaction_sign_description);
        }
        ViewExtensions.setThrottlingClickListener(binding.cancel, () -> {
            // Only dismisses; the cancel report comes from onPause.
            dismiss();
            return Unit.INSTANCE;
        });
    }

    private void resetFingerprintError()
    {
        // The same fingerprint_help transition animates both the error and the reset changes in
        // the help area.
        final TransitionInflater inflater = TransitionInflater.from(getContext());
        TransitionManager.beginDelayedTransition(binding.helpContainer,
                inflater.inflateTransition(R.transition.fingerprint_help));

        binding.helpImage.setImageState(STATE_SET_ON, true);
        binding.helpTip.setText(R.string.fingerprint_touch_sensor);
        binding.helpTip.setTextColor(ContextCompat.getColor(getContext(), R.color.fingerprint_message_text_default));
    }

    private void showInvalidFingerprintError()
    {
        final TransitionInflater inflater = TransitionInflater.from(getContext());
        TransitionManager.beginDelayedTransition(binding.helpContainer,
                inflater.inflateTransition(R.transition.fingerprint_help));

        binding.helpImage.setImageState(STATE_SET_ERROR, true);
        binding.helpTip.setText(R.string.fingerprint_invalid);
        binding.helpTip.setTextColor(ContextCompat.getColor(getContext(), R.color.fingerprint_message_text_error));

        // Schedules the return to the normal prompt after the fingerprint_error_duration resource;
        // onPause removes it.
        handler.postDelayed(resetFingerprintErrorRunnable,
                getResources().getInteger(R.integer.fingerprint_error_duration));
    }

    @SuppressLint("RestrictedApi")
    private void startScanning()
    {
        // Flags are 0 and the handler is null; the cancellationSignal lets onPause stop this scan.
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback()
                {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString)
                    {
                        // Only lockout reports onTooManyAttempts; any other error just dismisses
                        // and leaves the cancel report to onPause.
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT)
                        {
                            if (authCallback != null)
                            {
                                dismissCallbackHandled = true;
                                authCallback.onTooManyAttempts();
                            }
                        }

                        dismiss();
                    }

                    @Override
                    public void onAuthenticationFailed()
                    {
                        // decrementAndGet counts down before comparing, so the third failure
                        // reaches 0 and takes the else branch.
                        if (retryCounter.decrementAndGet() > 0)
                        {
                            showInvalidFingerprintError();
                        }
                        else
                        {
                            if (authCallback != null)
                            {
                                dismissCallbackHandled = true;
                                authCallback.onFailure();
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result)
                    {
                        if (authCallback != null)
                        {
                            authCallback.onSuccess();
                            // The flag is set only when a callback exists; the dismiss below then
                            // runs onPause, which skips the cancel because of it.
                            isAuthSuccess = true;
                        }

                        dismiss();
                    }
                }, null);
    }

    private void trackAnalytics()
    {
        // Only ACTIVATION and LOGIN send a screen event; CHANGE_PIN and SIGN send none.
        if (mode == FingerprintAuthenticationMode.ACTIVATION)
        {
            GAHelper.send(getContext(), "Aktivacija prijave otiskom prsta - Dijalog");
        }
        else if (mode == FingerprintAuthenticationMode.LOGIN)
        {
            GAHelper.send(getContext(), "Prijava otiskom prsta - Dijalog");
        }
    }

    /**
     * Each setter writes straight into one dialog made in the constructor, so build returns that
     * same instance on every call.
     */
    public static class Builder
    {
        private FingerprintAuthenticationDialog dialog;

        public Builder()
        {
            this.dialog = new FingerprintAuthenticationDialog();
        }

        public Builder authenticationCallback(FingerprintAuthenticationCallback callback)
        {
            dialog.setAuthCallback(callback);
            return this;
        }

        public FingerprintAuthenticationDialog build()
        {
            return dialog;
        }

        public Builder cryptoObject(FingerprintManagerCompat.CryptoObject cryptoObject)
        {
            dialog.setCryptoObject(cryptoObject);
            return this;
        }

        public Builder fingerprintManager(FingerprintManagerCompat fingerprintManagerCompat)
        {
            dialog.setFingerprintManager(fingerprintManagerCompat);
            return this;
        }

        public Builder mode(@FingerprintAuthenticationMode int mode)
        {
            dialog.setMode(mode);
            return this;
        }
    }
}
