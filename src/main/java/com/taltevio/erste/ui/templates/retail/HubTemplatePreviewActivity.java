/*
 * Shows a checked hub template as a disabled PresenterRenderer form and stores it when the user
 * confirms. onCreate builds the request params from the details and the client info, then sets the
 * key, an empty action and the confirming format. Those params become the "template" provider,
 * next to the details under "template_details". The form's submit calls saveTemplate, which
 * fetches the details source with those params. Success ends with RESULT_OK; errors go to
 * SessionHandler and leave the screen open for another confirm. onDestroy cancels the latest
 * source.
 */
package com.taltevio.erste.ui.templates.retail;

import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.data.sources.HubTemplateDetailsParams;
import com.taltevio.erste.data.sources.HubTemplateDetailsSource;
import com.taltevio.erste.databinding.ActivitySinglePresenterBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.SmartActionHandler;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.templates.model.HubTemplateDetails;
import com.taltevio.erste.ui.templates.model.Template;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.handlers.SessionHandler;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterForm;
import hr.taltevio.data.presenters.PresenterListener;
import hr.taltevio.data.presenters.PresenterRenderer;

import java.util.ArrayList;

/**
 * Read-only preview of a hub template the bank has checked (NewHubTemplateActivity sends it with
 * its own format, 0441). Confirming sends it again with the confirming format 0491, which stores
 * it; RESULT_OK then closes the form behind this screen.
 */
public class HubTemplatePreviewActivity extends BaseActivity {

    /**
     * Parcelable HubTemplateDetails to show. It must be present, since onCreate calls
     * toHubTemplateDetailsParams on it without a null check.
     */
    public static final String EXTRAS_HUB_TEMPLATE = "extras_hub_template";
    /**
     * Boolean, false when absent. When true and a template extra is present, the save uses that
     * template's key.
     */
    public static final String EXTRAS_CONFIRM_EDIT = "extras_confirm_edit";
    /**
     * Template whose key is sent for an edit. It may be absent for a new template.
     */
    public static final String EXTRAS_TEMPLATE = "extras_template";

    private ActivitySinglePresenterBinding binding;
    private PresenterRenderer presenter;
    /**
     * Built once in onCreate and sent unchanged by every confirm.
     */
    private HubTemplateDetailsParams params;
    /**
     * Null until the first confirm. Each confirm replaces it with a new source, so onDestroy
     * cancels only the most recent one.
     */
    private HubTemplateDetailsSource hubTemplateSource;

    /**
     * Only submit has an effect. Field changes, clicks, list results and validation failures are
     * ignored on this read-only form.
     */
    private final PresenterListener presenterListener = new PresenterListener() {
        @Override
        public void onFieldChange(PresenterField field) {
        }

        @Override
        public void onFieldClick(PresenterField field) {
        }

        @Override
        public void onListResult(PresenterField field, Model result) {
        }

        @Override
        public void onSubmit(PresenterForm presenterForm) {
            saveTemplate();
        }

        @Override
        public void onValidationFailed() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivitySinglePresenterBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.new_template);

        HubTemplateDetails details = getIntent().getParcelableExtra(EXTRAS_HUB_TEMPLATE);
        Template template = getIntent().getParcelableExtra(EXTRAS_TEMPLATE);
        try {
            // When the session has expired, onCreate stops here. The renderer and params stay
            // unset, so no form is shown and no result is set.
            params = details.toHubTemplateDetailsParams(this, SessionHandler.getClientInfo(this));
        } catch (UserNotLoggedInException e) {
            showSessionExpired();
            return;
        }
        // An edit stores the template under its key; a new one goes with an empty key.
        params.setTemplateKey(getIntent().getBooleanExtra(EXTRAS_CONFIRM_EDIT, false) && template != null
                ? template.getTemplateKey() : "");
        params.setAction("");
        // Switching to the confirming format is what turns the same check request into a save.
        params.setFormat("0491");

        // The providers are registered before present, which renders the new_template layout from
        // them.
        presenter = new PresenterRenderer(this, "new_template", new SmartActionHandler(this));
        presenter.addDataProvider("template", params);
        presenter.addDataProvider("template_details", details);
        // The fields only show what the bank checked, so they are neither edited nor validated.
        presenter.setAutoValidate(false);
        presenter.present(presenterListener);
        // This runs after present has added the fields. Only direct children of content are
        // disabled.
        for (int i = 0; i < binding.content.getChildCount(); i++) {
            binding.content.getChildAt(i).setEnabled(false);
        }
        // The red background and confirm label mark the submit as the final, storing step.
        binding.submitButton.setBackgroundResource(R.drawable.button_bg_red);
        presenter.setSubmitText(R.string.confirm_action);
        // Cancelled stays the result unless a save succeeds, so back, expiry or a failed save all
        // tell the caller nothing was stored.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected PresenterRenderer getPresenterRendererByName(String tag) {
        // There is a single renderer, returned for any tag.
        return presenter;
    }

    @Override
    protected ActivitySinglePresenterBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        // Stops a save still in flight. The field is null if confirm was never tapped.
        if (hubTemplateSource != null)
            hubTemplateSource.cancel();
        super.onDestroy();
    }

    private void saveTemplate() {
        showLoader();
        // Each confirm builds a new source with the same params, so retrying after an error sends
        // the identical request.
        hubTemplateSource = Sources.getHubTemplateDetailsSource(this);
        hubTemplateSource.setParams(params);
        hubTemplateSource.setMetadataHandler(new ErsteMetadataHandler());
        hubTemplateSource.fetchAsync(new LoadListener() {
            @Override
            public void beforeLoad() {
            }

            @Override
            public void afterLoad(DataContainer dataContainer) {
                hideLoader();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                hideLoader();
                // The loader is already hidden and the result stays cancelled, so the user can
                // confirm again.
                SessionHandler.handleErrors(HubTemplatePreviewActivity.this, errors);
            }
        });
    }
}
