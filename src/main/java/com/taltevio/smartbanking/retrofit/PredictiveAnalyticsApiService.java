/*
 * Retrofit interface for endpoints under /nbapi/v1: a token fetch, two placement-lead reads and a
 * placement-lead submission. Each returns an RxJava Single or Completable, so nothing runs until
 * it is subscribed. The reads and the submission authenticate through an Authorization header.
 */
package com.taltevio.smartbanking.retrofit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveRequest;
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse;
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse;
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PredictiveAnalyticsApiService {

    @GET("/nbapi/v1/placementlead/loan-products")
    Single<PlacementLeadLoanProductsResponse> getPredictivePlacementLeadLoanProducts(@Header("Authorization") String auth, @Header("language") String language);

    @GET("/nbapi/v1/placementlead/representative")
    Single<PredictiveRepresentativeResponse> getPredictivePlacementLeadRepresentative(@Header("Authorization") String auth);

    /**
     * This is the only call here without an Authorization header; it sends the session id header
     * instead.
     */
    @GET("/nbapi/v1/sso/mbanking/token")
    Single<PredictiveTokenResponse> getPredictiveAnalyticsToken(@Header("session-id") String sessionId);

    /**
     * Despite its get-style name, this is a POST that sends the request as its body. The
     * Completable reports only success or error and reads no response body.
     */
    @POST("/nbapi/v1/placementlead")
    Completable getPredictiveAnalyticsPlacementLeadLoanRequest(@Header("Authorization") String auth, @Body PredictiveRequest request);
}
