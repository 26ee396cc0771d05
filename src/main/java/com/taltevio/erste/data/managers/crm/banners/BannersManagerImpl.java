/*
 * Loads CRM banners through an interactor, keeps those matching a requested banner type and
 * screen, and converts them into UI Banner models. Dismissing deletes a banner from the Cache and
 * then registers a BANNER_DISMISS action. Selecting a banner navigates to its action screen, its
 * linked message or its URL, in that order of priority. Message lookups subscribe on the IO
 * scheduler and deliver on the callback scheduler. Their observer is given the shared
 * CompositeDisposable that cancel() disposes.
 */
package com.taltevio.erste.data.managers.crm.banners;

import androidx.browser.customtabs.CustomTabsIntent;

import com.taltevio.erste.data.interactors.crm.FetchCrmBannersInteractor;
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.data.models.Screen;
import com.taltevio.erste.data.models.crm.Banner;
import com.taltevio.erste.data.models.crm.BannerType;
import com.taltevio.erste.data.models.crm.CrmAction;
import com.taltevio.erste.data.models.crm.CrmActionRequest;
import com.taltevio.erste.data.models.crm.CrmBanner;
import com.taltevio.erste.data.models.crm.CrmBannerType;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.RegularBannerType;
import com.taltevio.erste.data.rx.ErrorHandlingMaybeObserver;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.georgego.GeorgeGoOnboardingDialog;
import com.taltevio.erste.ui.inbox.details.MessageDetailsActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.IntentUtils;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

public class BannersManagerImpl implements BannersManager {
    private final BaseActivity activity;
    private final Cache cache;
    private final CompositeDisposable compositeDisposable;
    private final Scheduler callbackScheduler;
    private final MessagesManager messagesManager;
    private final SessionHandler sessionHandler;
    private final RegisterCrmActionInteractor registerActionInteractor;
    private final FetchCrmBannersInteractor fetchBannersInteractor;
    private final BaseMvp.ErrorListener errorListener;
    private final Scheduler ioScheduler;

    /**
     * Runs the interactor with a null argument and flattens its single result into one emission
     * per CrmBanner, so fetchBanners can filter items one by one. The raw Observable type is why
     * the lambdas there cast each item.
     */
    private Observable constructListObservable() {
        return this.fetchBannersInteractor.execute(null).toObservable().flatMapIterable(bannerList -> bannerList.getCrmBanners());
    }

    /**
     * The onboarding target is a dialog fragment shown over the current activity, with no tag,
     * rather than an activity started by an intent.
     */
    private void navigateToGeorgeOnboarding() {
        GeorgeGoOnboardingDialog.newInstance().show(this.activity.getSupportFragmentManager(), null);
    }

    /**
     * Fetches the full message by id, then opens its detail screen from the callback scheduler.
     * Failures go to the base observer, which holds the error listener.
     */
    private void navigateToMessageDetails(long messageId) {
        this.messagesManager.fetchMessage(messageId).subscribeOn(this.ioScheduler).observeOn(this.callbackScheduler).subscribe(new ErrorHandlingMaybeObserver<CrmMessage>(this.errorListener, this.compositeDisposable) {
            @Override
            public void onError(String error) {
                // The super call runs the shared error handling first, then the failure is logged
                // at debug level.
                super.onError(error);
                Timber.d("Banner error %s", error);
            }

            @Override
            public void onSuccess(CrmMessage message) {
                activity.startActivity(MessageDetailsActivity.buildIntent(activity, message));
            }
        });
    }

    @Override
    public void cancel() {
        // Once a CompositeDisposable is disposed, RxJava disposes at once anything later added to
        // it. Work tracked by it should not be expected to run after cancel().
        this.compositeDisposable.dispose();
    }

    @Override
    public Completable dismissBanner(Screen screen, Banner banner) {
        // andThen registers the dismiss action only after the cache deletion completes, so a
        // failed deletion means no action is sent. Nothing runs until the Completable is
        // subscribed.
        return this.cache.deleteBanner(banner.getId()).andThen(this.registerActionInteractor.execute(new CrmActionRequest(screen, banner.getId(), CrmAction.BANNER_DISMISS)));
    }

    @Override
    public Maybe<List<Banner>> fetchBanners(CrmBannerType crmBannerType, Screen screen) {
        // Every call runs the interactor again. Type and screen are compared by identity, and a
        // banner must match both to pass.
        return constructListObservable()
                .filter(item -> ((CrmBanner) item).getType() == crmBannerType && ((CrmBanner) item).getScreen() == screen)
                .map(item -> {
                    CrmBanner banner = (CrmBanner) item;
                    // A banner whose details type is COMPLEX becomes REGULAR_COMPLEX. Any other
                    // details type becomes REGULAR_VISUAL_ONLY. The final argument is true for
                    // every banner built here.
                    return new Banner(banner.getId(),
                            banner.getBannerDetails().getType() == RegularBannerType.COMPLEX ? BannerType.REGULAR_COMPLEX
                            : BannerType.REGULAR_VISUAL_ONLY, banner.getActionScreen(), banner.getResourceId(), banner.getUrl(),
                            banner.getBannerDetails().getVisualUrl(), banner.getBannerDetails().getTitle(),
                            banner.getBannerDetails().getShortText(), banner.getBannerDetails().getButtonText(), true);
                })
                .toList()
                .flatMapMaybe(item -> {
                    // An empty result completes without emitting a list
                    List banners = (List) item;
                    // For example, two matching banners produce a Maybe that emits a two-element
                    // list in the interactor's order.
                    if (banners.size() > 0) {
                        return Maybe.just(banners);
                    }
                    return Maybe.empty();
                });
    }

    @Override
    public void onBannerSelected(Banner banner) {
        // Only the two regular types trigger navigation. Any other type reaches default and does
        // nothing.
        switch (banner.getType()) {
            case REGULAR_VISUAL_ONLY:
            case REGULAR_COMPLEX:
                // A defined action screen takes precedence over a resource id, which takes
                // precedence over a URL. For example, a banner with both a resource id and a URL
                // opens the message and ignores the URL.
                if (banner.getActionScreen() != Screen.UNDEFINED) {
                    // The onboarding screen is handled separately because it is shown as a dialog,
                    // not through the screen's intent.
                    if (banner.getActionScreen() == Screen.GEORGE_ONBOARDING) {
                        navigateToGeorgeOnboarding();
                        return;
                    }
                    BaseActivity baseActivity = this.activity;
                    // The screen's intent is built with the session's current client info.
                    baseActivity.resolveIntentSoft(banner.getActionScreen().intent(baseActivity, this.sessionHandler.getClientInfo()));
                    return;
                }
                // A resource id of 0 means the banner links to no message.
                if (banner.getResourceId() != 0L) {
                    navigateToMessageDetails(banner.getResourceId());
                    return;
                }
                // A non-empty URL opens in a Custom Tab, passing its start animation bundle. With
                // no action screen, no resource id and an empty URL, selection does nothing.
                if (StringUtils.isNotEmpty(banner.getUrl())) {
                    CustomTabsIntent customTabsIntent = IntentUtils.getCustomTabsIntent(this.activity, banner.getUrl());
                    this.activity.resolveIntent(customTabsIntent.intent, customTabsIntent.startAnimationBundle);
                }
                break;
            default:
                break;
        }
    }

    @Inject
    BannersManagerImpl(BaseActivity baseActivity, BaseMvp.ErrorListener errorListener, Cache cache, SessionHandler sessionHandler, MessagesManager messagesManager, FetchCrmBannersInteractor fetchCrmBannersInteractor, RegisterCrmActionInteractor registerCrmActionInteractor, @IO Scheduler scheduler, @Callback Scheduler scheduler2, CompositeDisposable compositeDisposable) {
        this.activity = baseActivity;
        this.errorListener = errorListener;
        this.cache = cache;
        this.sessionHandler = sessionHandler;
        this.messagesManager = messagesManager;
        this.fetchBannersInteractor = fetchCrmBannersInteractor;
        this.registerActionInteractor = registerCrmActionInteractor;
        this.ioScheduler = scheduler;
        this.callbackScheduler = scheduler2;
        this.compositeDisposable = compositeDisposable;
    }
}
