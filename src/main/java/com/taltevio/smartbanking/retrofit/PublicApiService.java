/*
 * Declares Retrofit endpoints that send no Authorization header. They fetch static files and open
 * APIs: remote configuration, banners, product offers, ATM and branch lists, and exchange rates.
 * Only the ATM call sends a language header.
 */
package com.taltevio.smartbanking.retrofit;

import com.taltevio.erste.data.models.currencylist.CurrencyListResponse;
import com.taltevio.erste.data.models.poi.response.atms.AtmResponse;
import com.taltevio.erste.data.models.poi.response.branches.BranchResponse;
import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse;
import com.taltevio.erste.data.models.products.BankingOffersResponse;
import com.taltevio.smartbanking.retrofit.model.HomeBanner;
import com.taltevio.smartbanking.retrofit.model.RemoteConfig;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PublicApiService {
    /**
     * Each path value fills its placeholder, so environment "test", short version "5.1", platform
     * "android" and version "5.1.2" request /test/releases/android/5.1/android_config_5.1.2.txt.
     */
    @GET("/{environment}/releases/android/{short_version}/{platformName}_config_{version}.txt")
    Single<RemoteConfig> fetchConfig(@Path("environment") String environment,
                                  @Path("short_version") String shortVersion,
                                  @Path("platformName") String platformName,
                                  @Path("version") String version);

    @GET("/smartphone/preapproved-banner.txt")
    Single<PreApprovedLoanBannerResponse> getPreApprovedLoanBanner();

    @GET("/smartphone/ponude/ponude.json")
    Single<BankingOffersResponse> fetchBankingOffers();

    @GET("/api/v1/atms/mbanking")
    Single<AtmResponse> getAtms(@Header("language") String language);

    @GET("/api/v1/resources/branches/mbanking")
    Single<BranchResponse> getBranches();

    /**
     * Returns a plain Call rather than a Single, so nothing is sent until the caller enqueues or
     * executes it, for example with a BaseCallback. The prefix joins the file name with no
     * separator: prefix "test_" and file "banners.json" request /smartphone/test_banners.json.
     */
    @GET("/smartphone/{environmentPrefix}{fileName}")
    Call<ArrayList<HomeBanner>> getBanners(@Path("environmentPrefix") String environmentPrefix, @Path("fileName") String fileName);

    @GET("/api/v1/fx")
    Single<CurrencyListResponse> getCurrencyList();
}
