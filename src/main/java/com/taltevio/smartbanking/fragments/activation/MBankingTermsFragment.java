/*
 * Shows an activation terms screen. It has an info text passed in through the argument bundle, two
 * links that open PDF previews of the terms and fees documents, and accept and cancel buttons. The
 * document URLs come from the cached remote config. The user's choice reaches the host through a
 * private EventBus: callers register subscribers, and a click posts Boolean TRUE or FALSE to them.
 * Subscribers must be registered before the user taps, since a post made with none registered is
 * not kept for later.
 */
package com.taltevio.smartbanking.fragments.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;

public class MBankingTermsFragment extends Fragment
{
    /**
     * A bus of its own rather than the shared default, so posts reach only subscribers registered
     * through this fragment.
     */
    private EventBus eventBus = new EventBus();

    private static final String EXTRA_INFO_TEXT = "extra_info";

    private TextView generalTermsTextView;
    private TextView feesTextView;
    private TextView infoTextView;
    private Button acceptButton;
    private Button cancelButton;
    
    private View rootView;

    /**
     * Keeps the text in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static MBankingTermsFragment newInstance(String infoText)
    {
        MBankingTermsFragment terms = new MBankingTermsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_INFO_TEXT, infoText);
        terms.setArguments(args);
        return terms;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_mbanking_terms, null);

        infoTextView = (TextView) rootView.findViewById(R.id.textViewInfo);
        infoTextView.setText(getArguments().getString(EXTRA_INFO_TEXT));

        generalTermsTextView = (TextView) rootView.findViewById(R.id.textViewGeneralTerms);
        generalTermsTextView.setOnClickListener(view -> {
            // The URL is read from the cached config at click time, so it reflects whatever config
            // is cached then.
            startActivity(
                IntentUtils.getPdfDocumentPreviewIntent(
                    EbcApplication.getInstance().getAppComponent()
                        .getRemoteConfigManager().getCachedRemoteConfig()
                        .getConfig().getMBankingActivationTermsUrl()));
        });

        feesTextView = (TextView) rootView.findViewById(R.id.textViewFees);
        feesTextView.setOnClickListener(view -> {
            startActivity(
                IntentUtils.getPdfDocumentPreviewIntent(
                    EbcApplication.getInstance().getAppComponent()
                        .getRemoteConfigManager().getCachedRemoteConfig()
                        .getConfig().getMBankingActivationFeesUrl()));
        });

        acceptButton = (Button) rootView.findViewById(R.id.buttonAccept);
        cancelButton = (Button) rootView.findViewById(R.id.buttonCancel);

        // the accepted flag is delivered to the registered listeners
        acceptButton.setOnClickListener(view -> eventBus.post(Boolean.TRUE));
        cancelButton.setOnClickListener(view -> eventBus.post(Boolean.FALSE));

        return rootView;
    }

    public void register(Object subscriber)
    {
        eventBus.register(subscriber);
    }

    public void removeEvents()
    {
        // Replaces the bus instead of unregistering each subscriber, so every earlier registration
        // stops getting clicks; later register or unregister calls act on the new bus.
        eventBus = new EventBus();
    }

    public void unregister(Object subscriber)
    {
        eventBus.unregister(subscriber);
    }
}
