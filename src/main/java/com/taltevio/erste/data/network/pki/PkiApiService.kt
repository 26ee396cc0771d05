/*
 * Declares the Retrofit endpoints of the PKI certificate API. Each returns an RxJava Single or
 * Completable that performs the request when subscribed. Most calls carry the flow's serviceType
 * as a request header. The initiate, request and contract-sign calls all send the same
 * PkiCertificateInitiateInput body.
 */
package com.taltevio.erste.data.network.pki

import com.taltevio.erste.data.models.pki.PkiCertificateInitiateInput
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentResponse
import com.taltevio.erste.data.models.pki.certificate.info.PkiInfoTextResponse
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import com.taltevio.erste.data.models.pki.certificate.request.PkiCertificateResponse
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.data.models.pki.clientinitiate.PkiClientInitiateResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDataResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PkiApiService {
    @GET("/api/PKI/v1/info-text")
    fun fetchPkiInfoTexts(): Single<PkiInfoTextResponse>

    @GET("/api/PKI/v1/cert-password-keys")
    fun fetchPkiCertificatePasswordKeys(): Single<PkiCertificatePasswordKeysResponse>

    @GET("/api/PKI/v1/cert-valid-info")
    fun fetchPkiCertificateValidInfo(): Single<PkiCertificateValidInfoResponse>

    @GET("/api/PKI/v1/client-data")
    fun fetchPkiClientData(): Single<PkiClientDataResponse>

    @POST("/api/PKI/v1/cert-initiate")
    fun fetchPkiClientInitiate(
        @Header("serviceType") serviceType: String,
        @Body input: PkiCertificateInitiateInput
    ): Single<PkiClientInitiateResponse>

    /**
     * Returns the raw ResponseBody rather than a parsed model, so the caller reads the contract
     * bytes itself. The preview call below is parsed into PkiContractDocumentResponse instead.
     */
    @GET("/api/PKI/v1/cert-contract")
    fun fetchPkiCertificateContract(
        @Header("serviceType") serviceType: String,
    ): Single<ResponseBody>

    @GET("/api/PKI/v1/cert-contract-preview")
    fun fetchPkiCertificateContractPreview(
        @Header("serviceType") serviceType: String,
    ): Single<PkiContractDocumentResponse>

    /**
     * Despite its name, this posts to cert-request and yields a PkiCertificateResponse.
     */
    @POST("/api/PKI/v1/cert-request")
    fun defineCertificatePassword(
        @Header("serviceType") serviceType: String,
        @Body input: PkiCertificateInitiateInput
    ): Single<PkiCertificateResponse>

    /**
     * A Completable only reports success or failure, and any response body is not parsed.
     */
    @PUT("/api/PKI/v1/cert-contract-sign")
    fun signPkiCertificateContract(
        @Header("serviceType") serviceType: String,
        @Body input: PkiCertificateInitiateInput
    ): Completable

    /**
     * Retrofit URL-encodes step into the {step} path segment, and serviceType travels separately
     * as a header.
     */
    @GET("/api/PKI/v1/client-documents/{step}")
    fun fetchPkiClientDocuments(
        @Path("step") step: String,
        @Header("serviceType") serviceType: String
    ): Single<PkiClientDocumentsResponse>

    /**
     * Activation and revocation send neither a serviceType header nor a body.
     */
    @POST("/api/PKI/v1/cert-activate")
    fun activatePkiCertificate(): Completable

    @POST("/api/PKI/v1/cert-cancelflow/{step}")
    fun cancelPkiCertificateFlow(
        @Path("step") step: String,
    ): Completable

    @POST("/api/PKI/v1/cert-revoke")
    fun revokePkiCertificate(): Completable
}
