/*
 * A screen where a challenge is typed through an in-app keyboard fragment and a response is shown,
 * with the injected presenter holding the logic. onCreate inflates the binding, attaches or
 * recovers the keyboard, and then wires the field and the button. Each text change resizes the
 * field and asks the presenter to enable or disable the generate button. Each throttled click
 * sends the text to the presenter, which later calls showResponse. onStop cancels the presenter's
 * work.
 */
package com.taltevio.erste.ui.token.cr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivityTokenChallengeResponseBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;

import kotlin.Unit;
import javax.inject.Inject;

public class TokenChallengeResponseActivity extends BaseActivity implements TokenChallengeResponseMvp.View {

    /**
     * The same tag is used to add the keyboard fragment and to find it again after recreation, so
     * both uses must match.
     */
    private static final String TAG_FRAGMENT_KEYBOARD = "keyboardFragment";

    private ActivityTokenChallengeResponseBinding _binding;

    @Inject
    TokenChallengeResponseMvp.Presenter presenter;

    private SmartKeyboardFragment keyboard;

    /**
     * Records whether the field was empty at the last change, so the larger value text size is
     * applied only when the field goes from empty to filled.
     */
    private boolean isChallengeEmpty = true;

    /**
     * Method builds Intent to start {@link TokenChallengeResponseActivity}.
     *
     * @param context Activity's context.
     * @return Intent for calling {@link TokenChallengeResponseActivity}.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, TokenChallengeResponseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that getBinding() already returns the binding while
        // the base class's onCreate runs.
        _binding = ActivityTokenChallengeResponseBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // On a fresh start the fragment is created and added. After recreation the fragment
        // manager restores it, so it is looked up by tag instead of being added a second time.
        if (savedInstanceState == null) {
            keyboard = new SmartKeyboardFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.keyboardContainer, keyboard, TAG_FRAGMENT_KEYBOARD)
                    .commit();
        } else {
            keyboard = (SmartKeyboardFragment) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_KEYBOARD);
        }

        initUi();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposes the presenter's subscriptions so that no response reaches this screen after it
        // stops.
        presenter.cancel();
    }

    @Override
    public void showResponse(String response) {
        getBinding().response.setText(response);
    }

    @Override
    public void disableResponseGeneration() {
        getBinding().generate.setEnabled(false);
    }

    @Override
    public void enableResponseGeneration() {
        getBinding().generate.setEnabled(true);
    }

    private void initUi() {
        // Registered before initListeners runs, so the focus listener captured there is whichever
        // one exists after registration.
        keyboard.registerEditText(getBinding().challenge);
        initToolbar();
        initListeners();
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initListeners() {
        // The click handler is a Kotlin function type, which is why the lambda returns
        // Unit.INSTANCE.
        ViewExtensions.setThrottlingClickListener(getBinding().generate, () -> {
            onGenerateResponse();

            return Unit.INSTANCE;
        });

        // The focus listener set earlier is kept and called first, and only then is the hint
        // toggled, so the earlier behaviour still runs.
        View.OnFocusChangeListener onChallengeFocusChangeListener = getBinding().challenge.getOnFocusChangeListener();

        getBinding().challenge.setOnFocusChangeListener((view, focused) -> {
            onChallengeFocusChangeListener.onFocusChange(view, focused);

            if (focused) {
                getBinding().challenge.setHint("");
            } else {
                getBinding().challenge.setHint(R.string.challenge_placeholder);
            }
        });

        getBinding().challenge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onChallengeChanged();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    private void onGenerateResponse() {
        presenter.onGenerateResponse(getBinding().challenge.getText().toString());
    }

    private void onChallengeChanged() {
        adjustChallengeTextSize();
        presenter.onChallengeChanged(getBinding().challenge.getText().toString());
    }

    /**
     * Example: typing the first character into an empty field clears isChallengeEmpty and applies
     * the value size once. Later characters skip the resize. Clearing the field restores the hint
     * size and sets the flag again.
     */
    private void adjustChallengeTextSize() {
        if (StringUtils.isEmpty(getBinding().challenge.getText().toString())) {
            isChallengeEmpty = true;
            getBinding().challenge.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.token_challenge_hint)
            );
        } else {
            if (isChallengeEmpty) {
                isChallengeEmpty = false;
                getBinding().challenge.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.token_challenge_value)
                );
            }
        }
    }

    @Override
    protected ActivityTokenChallengeResponseBinding getBinding() {
        return _binding;
    }
}
