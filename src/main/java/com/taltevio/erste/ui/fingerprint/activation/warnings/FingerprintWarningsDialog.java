/*
 * Shows a fixed-size dialog that cannot be cancelled, with fingerprint warnings that the user must
 * scroll to the end of before accepting. The warning text is built as styled spans and includes a
 * clickable terms link taken from the cached remote config. Accept, decline and cancel each report
 * to the optional listener, and accept and decline then dismiss the dialog. The view binding
 * exists only between onCreateView and onDestroyView, and every UI setup step runs inside that
 * window.
 */
package com.taltevio.erste.ui.fingerprint.activation.warnings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.databinding.DialogFingerprintWarningsBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.utils.Basket;
import com.taltevio.erste.ui.shared.utils.Truss;

import kotlin.Unit;

public class FingerprintWarningsDialog extends DialogFragment
{

    private static final char NEW_LINE = '\n';
    /**
     * Set in onCreateView and cleared in onDestroyView; the scroll and click callbacks read it, so
     * they rely on running while the view exists.
     */
    private DialogFingerprintWarningsBinding binding;

    /**
     * Optional; every report checks it for null, so a dialog with no listener just dismisses.
     */
    private FingerprintWarningsListener listener;

    /**
     * A cancel is reported the same way as the decline button, through onWarningsDeclined.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);

        if (listener != null)
        {
            listener.onWarningsDeclined();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // Both touching outside and the back key are blocked, so the dialog closes only through
        // its buttons.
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
        binding = DialogFingerprintWarningsBinding.inflate(inflater, container, false);

        // initUi needs the binding assigned on the line above, because each of its steps reads
        // views from it.
        initUi();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops view references after the view is gone; a new binding is inflated if the view is
        // created again.
        binding = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The window exists by onResume, so the fixed pixel sizes from dimension resources are
        // applied there on every resume.
        final int width = getResources().getDimensionPixelSize(R.dimen.fingerprint_warnings_dialog_width);
        final int height = getResources().getDimensionPixelSize(R.dimen.fingerprint_warnings_dialog_height);

        getDialog().getWindow().setLayout(width, height);
    }

    public void setListener(FingerprintWarningsListener listener)
    {
        this.listener = listener;
    }

    private void initUi()
    {
        // The scroll listener is registered before the text is set, so it sees scrolls over the
        // full content.
        initScrollListener();
        initContents();
        initListeners();
    }

    // Enables the accept button once the content has been scrolled to its end.
    private void initScrollListener()
    {
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener()
                {
                    @Override
                    public void onScrollChanged()
                    {
                        // The end is reached when the viewport bottom meets the content height:
                        // with a 400 px scroll view and 1000 px of content, this fires once
                        // scrollY reaches 600.
                        if (binding.scrollView.getHeight() + binding.scrollView.getScrollY() >= binding.content.getHeight())
                        {
                            binding.accept.setEnabled(true);
                            // The listener removes itself after enabling the button, so the check
                            // stops running on later scrolls.
                            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                        }
                    }
                });
    }

    private void initContents()
    {
        // LinkMovementMethod makes the URLSpan in the more-info part respond to taps.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        // Two blank lines separate three paragraphs; only the second warning sits between pushSpan
        // and popSpan, so only it is bold.
        binding.content.setText(new Truss()
                .append(getString(R.string.touch_id_warning_1))
                .append(NEW_LINE)
                .append(NEW_LINE)
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(getString(R.string.touch_id_warning_2))
                .popSpan()
                .append(NEW_LINE)
                .append(NEW_LINE)
                .append(getMoreInfoPart())
                .build());
    }

    private void initListeners()
    {
        // Each lambda returns Unit.INSTANCE because the click listener is a Kotlin function type
        // returning Unit.
        ViewExtensions.setThrottlingClickListener(binding.accept, () -> {
            acceptWarnings();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(binding.decline, () -> {
            declineWarnings();
            return Unit.INSTANCE;
        });
    }

    private void acceptWarnings()
    {
        if (listener != null)
        {
            listener.onWarningsAccepted();
        }

        // The listener is told first and the dialog is dismissed after, whether or not a listener
        // is set.
        dismiss();
    }

    private void declineWarnings()
    {
        if (listener != null)
        {
            listener.onWarningsDeclined();
        }

        dismiss();
    }

    private CharSequence getMoreInfoPart()
    {
        // Basket receives the format string and the terms text paired with a URLSpan for the
        // activation terms URL from the cached remote config; grab returns the resulting text.
        return new Basket(getString(R.string.touch_id_warning_3_format))
                .add(getString(R.string.touch_id_warning_3_terms),
                     new URLSpan(EbcApplication.getInstance().getAppComponent().getRemoteConfigManager().getCachedRemoteConfig().getConfig().getMBankingActivationTermsUrl()))
                .grab();
    }
}
