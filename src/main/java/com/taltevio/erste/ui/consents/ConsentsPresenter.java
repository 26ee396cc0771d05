/*
 * Drives the consents screen: it takes consent resources from the caller or fetches them, converts
 * them to ConsentModel lists through ConsentDataAdapter, and tracks the user's edits against a
 * snapshot of the loaded list. Every toggle or detail edit replaces the entry with the same
 * consent code in consentList and then decides again whether the confirm action is enabled. On
 * confirm, the current list is converted back to request data and stored, but only while a session
 * is in progress. Both network calls subscribe on the IO scheduler, deliver on the callback
 * scheduler and register with the shared CompositeDisposable, which cancel() disposes.
 */
package com.taltevio.erste.ui.consents;

import com.taltevio.erste.data.interactors.consents.FetchMyConsentsInteractor;
import com.taltevio.erste.data.interactors.consents.StoreConsentsInteractor;
import com.taltevio.erste.data.models.JustMessageResponse;
import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.di.qualifiers.PublicHost;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.HttpUrl;
import javax.inject.Inject;

public class ConsentsPresenter implements ConsentsMvp.Presenter {

    /**
     * Appended to the public host URL by addPathSegments, which splits on slashes, so each
     * directory becomes its own path segment.
     */
    private static final String DATA_PROCESSING_INFO_URL_PATH =
        "netBankingSupport/dokumenti/Informacije_o_obradi_podataka.pdf";

    private final ConsentsMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final SessionHandler sessionHandler;
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final ConsentDataAdapter consentDataAdapter;
    private final FetchMyConsentsInteractor fetchMyConsentsInteractor;
    private final StoreConsentsInteractor storeConsentsInteractor;
    private final HttpUrl publicApiUrl;

    /**
     * Working list the user edits; each change replaces the whole reference instead of mutating
     * the list.
     */
    private List<ConsentModel> consentList;
    /**
     * Snapshot of the list as loaded; outside the mandatory prompt, confirm is enabled only while
     * consentList differs from it.
     */
    private List<ConsentModel> initialConsentList;
    /**
     * Set only when init receives a non-null list; it switches canSaveChoices from "anything
     * changed" to "every mandatory consent answered".
     */
    private boolean onMandatoryPrompt;

    @Inject
    ConsentsPresenter(
        ConsentsMvp.View view,
        BaseMvp.ErrorListener errorListener,
        SessionHandler sessionHandler,
        @IO Scheduler ioScheduler,
        @Callback Scheduler callbackScheduler,
        CompositeDisposable compositeDisposable,
        ConsentDataAdapter consentDataAdapter,
        FetchMyConsentsInteractor fetchMyConsentsInteractor,
        StoreConsentsInteractor storeConsentsInteractor,
        @PublicHost HttpUrl publicApiUrl
    ) {
        this.view = view;
        this.errorListener = errorListener;
        this.sessionHandler = sessionHandler;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.consentDataAdapter = consentDataAdapter;
        this.fetchMyConsentsInteractor = fetchMyConsentsInteractor;
        this.storeConsentsInteractor = storeConsentsInteractor;
        this.publicApiUrl = publicApiUrl;
    }

    @Override
    public void cancel() {
        // Stops delivery of any pending fetch or store result; a disposed CompositeDisposable also
        // disposes anything added to it later, so calls started after this never deliver.
        compositeDisposable.dispose();
    }

    @Override
    public void init(List<ConsentResource> existingConsents) {
        // A null list means consents must be fetched and back navigation is enabled; any non-null
        // list, even an empty one, enters the mandatory prompt and enableBackNavigation is not
        // called.
        if (existingConsents == null) {
            view.enableBackNavigation();
            fetchConsents();
        } else {
            onMandatoryPrompt = true;
            processConsentResources(existingConsents);
        }
    }

    private void fetchConsents() {
        // The interactor takes null as its parameter; the observer is given errorListener and
        // compositeDisposable, and onSuccess runs on the callback scheduler.
        fetchMyConsentsInteractor.execute(null)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(new ErrorHandlingSingleObserver<List<ConsentResource>>(errorListener, compositeDisposable) {
                @Override
                public void onSuccess(List<ConsentResource> serverAnswer) {
                    processConsentResources(serverAnswer);
                }
            });
    }

    @Override
    public void onConsentChanged(ConsentModel consentModel, boolean isGranted) {
        // Granting a consent that has channels grants all of them and opens its details
        boolean grantCommunicationChannels = isGranted && CollectionUtils.isNotEmpty(consentModel.getCommunicationChannels());

        // Builds a replacement instead of mutating the original; only the status and, when
        // granting a consent with channels, the channel list differ. Example: granting a consent
        // with two channels gives GIVEN and both channels copied with true; revoking it gives
        // NOT_GIVEN and keeps the channels as they were.
        ConsentModel consentCopy = consentModel.copy(
            consentModel.getConsentCode(),
            consentModel.getPurposeCode(),
            consentModel.getTitle(),
            consentModel.getDescription(),
            consentModel.getStatementFull(),
            consentModel.isMandatory(),
            isGranted ? ConsentStatus.GIVEN : ConsentStatus.NOT_GIVEN,
            grantCommunicationChannels ? grantAllCommunicationChannels(consentModel.getCommunicationChannels())
                : consentModel.getCommunicationChannels()
        );

        // Must run before the availability check, which reads consentList.
        updateConsentList(consentCopy);
        checkConfirmationAvailability();

        // The details screen receives the copy, so it already shows every channel granted.
        if (grantCommunicationChannels) {
            view.navigateToConsentDetails(consentCopy);
        }
    }

    @Override
    public void onConsentChangedInDetails(ConsentModel consentModel) {
        // The model returned from the details screen replaces the entry with the same consent code
        // before confirm availability is decided again and the row is refreshed.
        updateConsentList(consentModel);
        checkConfirmationAvailability();
        view.updateConsent(consentModel);
    }

    private List<CommunicationChannelModel> grantAllCommunicationChannels(List<CommunicationChannelModel> commChannels) {
        // Copies each channel with the last copy argument set to true, keeping the input order;
        // fromIterable emits synchronously with no scheduler, so blockingGet returns at once.
        return Observable.fromIterable(commChannels)
            .map(commChannel -> commChannel.copy(
                commChannel.getChannelCode(),
                commChannel.getConsentCode(),
                commChannel.getPurposeCode(),
                commChannel.getTitle(),
                true)
            ).toList()
            .blockingGet();
    }

    @Override
    public void onNavigateToDataProcessingInfo() {
        // The document's path segments are appended after any path the host URL already has.
        view.navigateToDataProcessingInfo(
            publicApiUrl.newBuilder().addPathSegments(DATA_PROCESSING_INFO_URL_PATH).toString()
        );
    }

    @Override
    public void onConfirm() {
        storeConsents();
    }

    private void storeConsents() {
        // Without a session in progress nothing is sent. With one, the loader is shown before the
        // request, and this code hides it only in onSuccess.
        if (sessionHandler.isSessionInProgress()) {
            view.showLoader();

            // Sends the whole current list, not just the entries that changed.
            storeConsentsInteractor.execute(consentDataAdapter.convertModelsToRequestData(consentList))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<JustMessageResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(JustMessageResponse serverAnswer) {
                        view.hideLoader();
                        view.showSuccessMessageAndNavigateHome();
                    }
                });
        } else {
            view.showSessionExpired();
        }
    }

    private void processConsentResources(List<ConsentResource> consentResources) {
        // Both lists start with equal contents, so hasMadeAnyChanges is false until the first
        // edit; the working list is a separate ArrayList, so the snapshot is never touched.
        initialConsentList = consentDataAdapter.convertResourcesToModels(consentResources);
        consentList = new ArrayList<>(initialConsentList);
        view.showConsents(consentList);
    }

    private void checkConfirmationAvailability() {
        if (canSaveChoices()) {
            view.enableConfirmAction();
        } else {
            view.disableConfirmAction();
        }
    }

    private boolean canSaveChoices() {
        // In the mandatory prompt, confirm needs every mandatory consent answered, whether or not
        // anything changed; otherwise it needs the list to differ from the snapshot.
        return onMandatoryPrompt ? hasAnsweredOnMandatoryConsents() : hasMadeAnyChanges();
    }

    private boolean hasMadeAnyChanges() {
        // Compares element by element, in order, using ConsentModel.equals.
        return !consentList.equals(initialConsentList);
    }

    private boolean hasAnsweredOnMandatoryConsents() {
        for (ConsentModel consentModel : consentList) {
            // Only NOT_DECLARED blocks confirm, so a mandatory consent that was explicitly refused
            // counts as answered. An empty list passes.
            if (consentModel.isMandatory() && ConsentStatus.NOT_DECLARED == consentModel.getConsentStatus()) {
                return false;
            }
        }
        return true;
    }

    private void updateConsentList(ConsentModel consentModel) {
        // Maps each entry to the given model when its consent code is equal, keeping order and
        // length; a code with no match leaves the contents unchanged, and the result is always a
        // new list.
        consentList = Observable.fromIterable(consentList)
            .map(cons -> cons.getConsentCode().equals(consentModel.getConsentCode()) ? consentModel : cons)
            .toList()
            .blockingGet();
    }
}
