/*
 * Declares authenticated net-banking HTTP endpoints as a Retrofit interface, from which Retrofit
 * generates the client that sends each request. Every method returns an RxJava Single or
 * Completable, so a request runs only once its result is subscribed to. Most calls send an
 * Authorization header, and most also send a language header. The SSO token call instead takes a
 * session id header.
 */
package com.taltevio.smartbanking.retrofit;

import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse;
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse;
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataResponse;
import com.taltevio.erste.data.models.accounts.contactdata.SaveAccountContactDataRequest;
import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetResponse;
import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveRequest;
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse;
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse;
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL itself carries.
 */
public interface NetBankingApiService {

    /**
     * Returns a Completable, so the caller sees only completion or an error and any response body
     * is discarded.
     */
    @POST("/nbapi/v1/placementlead")
    Completable getPredictiveAnalyticsPlacementLeadLoanRequest(@Header("Authorization") String authorization, @Body PredictiveRequest body);

    @GET("/nbapi/v1/placementlead/loan-products")
    Single<PlacementLeadLoanProductsResponse> getPredictivePlacementLeadLoanProducts(@Header("Authorization") String authorization, @Header("language") String language);

    @GET("/nbapi/v1/placementlead/representative")
    Single<PredictiveRepresentativeResponse> getPredictivePlacementLeadRepresentative(@Header("Authorization") String authToken);

    /**
     * This is the only call here keyed by a session-id header instead of Authorization.
     */
    @GET("/nbapi/v1/sso/mbanking/token")
    Single<PredictiveTokenResponse> getPredictiveAnalyticsToken(@Header("session-id") String sessionId);

    /**
     * The IBAN goes out as the iban query parameter. The same path also serves the POST save
     * below, and the two are told apart only by HTTP method.
     */
    @GET("/nbapi/v1/IbanAddressAndContactData")
    Single<AccountContactDataResponse> getContactData(
            @Header("Authorization") String authorization,
            @Header("language") String language,
            @Query("iban") String iban);

    /**
     * Returns the raw ResponseBody, leaving any reading or parsing of the save result to the
     * caller.
     */
    @POST("/nbapi/v1/IbanAddressAndContactData")
    Single<ResponseBody> saveContactData(
            @Header("Authorization") String authorization,
            @Header("language") String language,
            @Body SaveAccountContactDataRequest body);

    /**
     * Countries and places come from the v2 API, while the calls above use v1.
     */
    @GET("/nbapi/v2/PlacesAndCountries/countries")
    Single<AccountContactDataCountriesResponse> getAccountContactDataCountries(
            @Header("Authorization") String authorization,
            @Header("language") String language);

    @GET("/nbapi/v2/PlacesAndCountries/places")
    Single<AccountContactDataPlacesResponse> getAccountContactDataPlaces(
            @Header("Authorization") String authorization,
            @Header("language") String language);

    @GET("/nbapi/v2/Financing/products")
    Single<MarketplaceWidgetResponse> getMarketplaceWidgetProducts(
            @Header("Authorization") String authorization,
            @Header("language") String language,
            @Header("Caller") String caller
    );

}
