/*
 * Contract for loading CRM banners for a given type and screen, dismissing a banner on a screen,
 * reacting to a selected banner, and cancelling the implementation's pending work.
 */
package com.taltevio.erste.data.managers.crm.banners;

import com.taltevio.erste.data.models.Screen;
import com.taltevio.erste.data.models.crm.Banner;
import com.taltevio.erste.data.models.crm.CrmBannerType;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface BannersManager {
    void cancel();

    Completable dismissBanner(Screen screen, Banner banner);

    Maybe<List<Banner>> fetchBanners(CrmBannerType crmBannerType, Screen screen);

    void onBannerSelected(Banner banner);
}
