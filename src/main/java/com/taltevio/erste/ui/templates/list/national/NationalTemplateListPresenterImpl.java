/*
 * Drives the national template list screen. init builds a TemplateListRequest from the client and
 * starts the list fetch, whose listener drops templates without a usable id, shows the rest or the
 * empty view, and reapplies any pending search. Selecting a template calls fetchTemplateDetails,
 * which picks one of three details interactors by templateType and remembers the id so the
 * response can be stamped with it. searchFilterList and resetOriginalList work only on the loaded
 * list in memory. init must run before any details fetch, because those requests read client and
 * languageId, which only init sets.
 */
package com.taltevio.erste.ui.templates.list.national;

import com.taltevio.erste.data.interactors.corporate.CorporateTemplateDetailsInteractor;
import com.taltevio.erste.data.interactors.retail.templates.InternalTemplateDetailsInteractor;
import com.taltevio.erste.data.interactors.templates.TemplateListInteractor;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.network.InternalTemplateDetailsRequest;
import com.taltevio.erste.data.models.network.TemplateDetailsRequest;
import com.taltevio.erste.data.models.network.TemplateListRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.data.models.template.Template;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.data.models.template.TemplateListResponse;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.TemplateDetailsInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import hr.taltevio.data.errors.Error;

public class NationalTemplateListPresenterImpl implements NationalTemplateListPresenter {

    /**
     * Templates whose id equals this value are dropped by filterTemplates, as are templates with
     * an empty id.
     */
    private static final String INVALID_ID = "0000";
    private NationalTemplateListView view;

    //--- Interactors
    private TemplateListInteractor templateListInteractor;
    private TemplateDetailsInteractor templateDetailsInteractor;
    private CorporateTemplateDetailsInteractor corporateTemplateDetailsInteractor;
    private InternalTemplateDetailsInteractor internalTemplateDetailsInteractor;

    //--- Data
    private Client client;
    private int templateType;
    private String languageId;
    /**
     * Set by each fetchTemplateDetails call and read by every details listener, so a response is
     * stamped with the id of the most recent selection, whichever request it answers.
     */
    private String lastFetchedDetailsId;
    private TemplateListRequest request;
    /**
     * Replaced whole by each list response; it starts empty, so a search before the response
     * arrives finds nothing and shows the no-results view.
     */
    private List<Template> templateList = new ArrayList<>();
    /**
     * Reused by every search: the view receives this same list object each time, and the next
     * search clears and refills it.
     */
    private final List<Template> filteredList = new ArrayList<>();
    /**
     * Kept trimmed and in lower case so a list response arriving later can rerun the same search.
     */
    private String currentQuery = "";

    //--- Interactor listeners
    private final ResponseListener<TemplateListResponse> templateListListener = new ResponseListener<TemplateListResponse>() {
        @Override
        public void success(TemplateListResponse templateListResponse) {
            view.notifyInitialDataReceived();
            // For example, templates with ids "12", "" and INVALID_ID leave only the one with
            // "12".
            templateList = filterTemplates(templateListResponse.getTemplates());
            if (!templateList.isEmpty()) {
                view.hideEmptyView();
                view.showTemplates(templateList);
                // A query typed while the list was loading is applied now, so the filtered list
                // replaces the full list just shown.
                if (!currentQuery.isEmpty()) {
                    searchFilterList(currentQuery);
                }
            } else {
                // false marks an empty load, unlike the true that searchFilterList passes when
                // nothing matches.
                view.showEmptyView(false);
            }
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    private List<Template> filterTemplates(List<Template> templateList) {
        // This local list shadows the field of the same name; the field is not touched here.
        final List<Template> filteredList = new ArrayList<>();
        for (Template template : templateList) {
            // The emptiness check runs first, so equals is only reached for a non-empty id.
            if (StringUtils.isNotEmpty(template.getTemplateId()) && !template.getTemplateId().equals(INVALID_ID)) {
                filteredList.add(template);
            }
        }
        return filteredList;
    }

    private final ResponseListener<TemplateDetailsResponse> templateDetailsListener = new ResponseListener<TemplateDetailsResponse>() {
        @Override
        public void success(TemplateDetailsResponse templateDetailsResponse) {
            // The id remembered when the request was made is written onto the response before the
            // view uses it.
            templateDetailsResponse.setTemplateId(lastFetchedDetailsId);
            view.hideLoader();
            view.useTemplateDetails(templateDetailsResponse);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    private final ResponseListener<InternalTemplateDetails> internalTemplateDetailsListener = new ResponseListener<InternalTemplateDetails>() {
        @Override
        public void success(InternalTemplateDetails internalTemplateDetails) {
            internalTemplateDetails.setTemplateId(lastFetchedDetailsId);
            view.hideLoader();
            view.useInternalTemplateDetails(internalTemplateDetails);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    @Inject
    public NationalTemplateListPresenterImpl(NationalTemplateListView view, TemplateListInteractor templateListInteractor,
            TemplateDetailsInteractor templateDetailsInteractor,
            CorporateTemplateDetailsInteractor corporateTemplateDetailsInteractor,
            InternalTemplateDetailsInteractor internalTemplateDetailsInteractor) {
        this.view = view;
        this.templateListInteractor = templateListInteractor;
        this.templateDetailsInteractor = templateDetailsInteractor;
        this.corporateTemplateDetailsInteractor = corporateTemplateDetailsInteractor;
        this.internalTemplateDetailsInteractor = internalTemplateDetailsInteractor;
    }

    @Override
    public void fetchTemplateDetails(Template template) {
        view.showLoader();
        lastFetchedDetailsId = template.getTemplateId();
        // 1 selects corporate details, 0 standard details, and any other value internal details;
        // for example, templateType 2 goes to fetchInternalTemplateDetails.
        if (this.templateType == 1) {
            fetchCorporateTemplateDetails(lastFetchedDetailsId);
        } else if (this.templateType == 0) {
            fetchTemplateDetails(lastFetchedDetailsId);
        } else {
            fetchInternalTemplateDetails(lastFetchedDetailsId);
        }
    }

    /**
     * Hands the details to the view, through useNationalTemplateDetails, together with the request.
     */
    private void fetchCorporateTemplateDetails(String templateId) {
        // Declared final so the listener below can hand this same request to the view together
        // with the response.
        final CorporateHub1TemplateRequest request = new CorporateHub1TemplateRequest();
        request.setAction(CorporateHub1TemplateRequest.Action.VIEW);
        request.setClientType(client.getClientType());
        request.setClientMatNumber(client.getMatNumberClient());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setUserType(client.getUserType());
        request.setTemplateId(templateId);
        // A new listener is created for each call, while the other two details kinds reuse
        // listeners held in fields.
        corporateTemplateDetailsInteractor.fetchTemplateDetails(request, new ResponseListener<CorporateHub1TemplateResponse>() {
            @Override
            public void success(CorporateHub1TemplateResponse templateResponse) {
                templateResponse.setTemplateId(lastFetchedDetailsId);
                view.hideLoader();
                view.useNationalTemplateDetails(request, templateResponse);
            }

            @Override
            public void fail(ArrayList<Error> errors) {
                view.hideLoader();
                view.showError(errors);
            }
        });
    }

    private void fetchInternalTemplateDetails(String templateId) {
        final InternalTemplateDetailsRequest request = new InternalTemplateDetailsRequest(InternalTemplateDetailsRequest.Action.PREVIEW_TEMPLATE);
        request.setClientType(client.getClientType());
        request.setClientNumber(client.getMatNumberClient());
        request.setTemplateId(templateId);
        request.setLanguage(languageId);
        internalTemplateDetailsInteractor.fetchDetails(request, internalTemplateDetailsListener);
    }

    @Override
    public void init(Client publicClient, int templateType, String languageId) {
        this.client = publicClient;
        this.templateType = templateType;
        this.languageId = languageId;
        // Each init builds a fresh request; the old templateList stays until the new response
        // replaces it.
        this.request = new TemplateListRequest();
        request.setTemplateType(templateType);
        request.setClientType(publicClient.getClientType());
        request.setClientNumber(publicClient.getMatNumberClient());
        request.setUserType(publicClient.getUserType());
        request.setUserNumber(publicClient.getMatNumberUser());
        request.setLanguageId(languageId);
        request.setServiceId(publicClient.getServiceId());
        templateListInteractor.fetchTemplates(request, templateListListener);
    }

    @Override
    public void resetOriginalList() {
        // Clearing the query also stops a later list response from re-filtering.
        currentQuery = "";
        view.resetOriginalList(templateList);
    }

    @Override
    public void searchFilterList(String query) {
        // For example, "  Rent " becomes "rent", while null or blank input becomes "", which shows
        // the whole list.
        currentQuery = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        filteredList.clear();
        // An empty query copies every loaded template, so the view is still updated through
        // showFilteredList.
        if (currentQuery.isEmpty()) {
            filteredList.addAll(templateList);
        } else {
            for (Template template : templateList) {
                // Names are normalized the same way, so "Monthly RENT" becomes "monthly rent" and
                // matches "rent"; a null name becomes "" and matches no non-empty query.
                String name = template.getName() == null ? "" : template.getName().trim().toLowerCase(Locale.ROOT);
                if (name.contains(currentQuery)) {
                    filteredList.add(template);
                }
            }
        }

        // true marks no search results, as opposed to an empty loaded list.
        if (filteredList.isEmpty()) {
            view.showEmptyView(true);
        } else {
            view.hideEmptyView();
            view.showFilteredList(filteredList);
        }
    }


    /**
     * Takes an id string, unlike the public overload that takes a Template.
     */
    private void fetchTemplateDetails(String templateId) {
        final TemplateDetailsRequest request = new TemplateDetailsRequest(TemplateDetailsRequest.Action.PREVIEW_TEMPLATE);
        request.setClientType(client.getClientType());
        request.setClientNumber(client.getMatNumberClient());
        request.setTemplateId(templateId);
        request.setLanguageId(languageId);
        templateDetailsInteractor.fetchTemplateDetails(request, templateDetailsListener);
    }
}
