/*
 * Declares the Retrofit endpoints for the signing inbox. They cover signing operations (cancel,
 * sign, job status, active and archived contracts and their documents) and certificate, PKI
 * contract and user lookups. Every path starts with /sign/api/v{version}, so each method takes the
 * version string for that segment, and most signing calls also send an app-key header. Most calls
 * return RxJava Single or Completable and run when subscribed. The two contract list calls are
 * suspend functions returning the body directly, so they are called from a coroutine. Raw files
 * come back as ResponseBody, which the caller reads and closes.
 */
package com.taltevio.smartbanking.retrofit

import com.taltevio.erste.data.models.dsi.Contract
import com.taltevio.erste.data.models.dsi.request.DsiCancelSigningRequest
import com.taltevio.erste.data.models.dsi.request.DsiCreateNewUserRequest
import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest
import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.DsiBankDocumentsResponse
import com.taltevio.erste.data.models.dsi.response.DsiBankUserInfoResponse
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse
import com.taltevio.erste.data.models.dsi.response.DsiFilesResponse
import com.taltevio.erste.data.models.dsi.response.DsiFinaDocumentsResponse
import com.taltevio.erste.data.models.dsi.response.DsiFinaInfoDocumentsResponse
import com.taltevio.erste.data.models.dsi.response.DsiSigningDocumentResponse
import com.taltevio.erste.data.models.dsi.response.DsiSigningStatusResponse
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateStatusResponse
import com.taltevio.erste.data.models.dsi.response.certificate.DsiNewCertificateResponse
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

// ------------------------------------- DIGITAL SIGNING INBOX ----------------------------------->
interface DigitalSigningInboxApiService {

    //SIGNING OPERATIONS
    @POST("/sign/api/v{version}/Signings/{signingId}/cancel")
    fun cancelSigning(
        @Header("app-key")
        appKey: String,
        @Path("signingId")
        signingId: Int,
        @Path("version")
        version: String,
        @Body request: DsiCancelSigningRequest
    ): Single<ResponseBody>

    /**
     * Posts the signing request for one signing; unlike cancelSigning, it sends no app-key header.
     */
    @POST("/sign/api/v{version}/signings/{signingId}/documents/sign")
    fun signDocument(
        @Path("signingId")
        signingId: Int,
        @Path("version")
        version: String,
        @Body request: DsiSigningDocumentRequest
    ): Single<DsiSigningDocumentResponse>

    /**
     * Takes only the version and a string job id, with no app-key header.
     */
    @GET("/sign/api/v{version}/signings/job-status/{jobId}")
    fun getSigningStatus(
        @Path("version")
        version: String,
        @Path("jobId")
        jobId: String
    ): Single<DsiSigningStatusResponse>

    /**
     * The parameter named page fills {contractId}. version fills the path segment, while
     * queryVersion is sent separately as a version query parameter, alongside fetchDocuments.
     */
    @GET("/sign/api/v{version}/signings/{contractId}")
    fun getActiveContractDetails(
        @Header("app-key")
        appKey: String,
        @Path("contractId")
        page: Int,
        @Path("version")
        version: String,
        @Query("fetchDocuments")
        fetchDocuments: Boolean,
        @Query("version")
        queryVersion: String
    ): Single<Contract>

    /**
     * Retrofit leaves out query parameters passed as null, so the three nullable filters are
     * optional, while page, pageSize and filterStatus are always sent.
     */
    @GET("/sign/api/v{version}/signings")
    suspend fun getActiveContractsList(
        @Header("app-key")
        appKey: String,
        @Path("version")
        version: String,
        @Query("page")
        page: Int,
        @Query("pageSize")
        pageSize: Int,
        @Query("filterStatus")
        filterStatus: Int,
        @Query("filterNameDesc")
        filterNameDesc: String?,
        @Query("fromDate")
        fromDate: String?,
        @Query("toDate")
        toDate: String?
    ): DsiContractsResponse

    /**
     * Takes the same parameters and returns the same response type as getActiveContractsList,
     * against the archive path.
     */
    @GET("/sign/api/v{version}/signings/archive")
    suspend fun getArchiveListContracts(
        @Header("app-key")
        appKey: String,
        @Path("version")
        version: String,
        @Query("page")
        page: Int,
        @Query("pageSize")
        pageSize: Int,
        @Query("filterStatus")
        filterStatus: Int,
        @Query("filterNameDesc")
        filterNameDesc: String?,
        @Query("fromDate")
        fromDate: String?,
        @Query("toDate")
        toDate: String?
    ): DsiContractsResponse

    /**
     * Lists the documents of one signing; getFile fetches one of them by its documentId.
     */
    @GET("/sign/api/v{version}/signings/{signingId}/documents")
    fun getFiles(
        @Header("app-key")
        appKey: String,
        @Path("signingId")
        signingId: Int,
        @Path("version")
        version: String
    ): Single<DsiFilesResponse>

    /**
     * The Content-Type header is declared on a GET with no body, and the PDF arrives as a raw
     * ResponseBody stream.
     */
    @Headers("Content-Type: application/pdf")
    @GET("/sign/api/v{version}/signings/{signingId}/documents/{documentId}")
    fun getFile(
        @Header("app-key")
        appKey: String,
        @Path("signingId")
        signingId: Int,
        @Path("documentId")
        documentId: String,
        @Path("version")
        version: String
    ): Single<ResponseBody>

    /**
     * Fetches the documents for signature of one signing, without the app-key header that getFiles
     * sends.
     */
    @GET("/sign/api/v{version}/signings/{signingId}/documents/forsignature")
    fun fetchSigningDocuments(
        @Path("signingId")
        signingId: Int,
        @Path("version")
        version: String
    ): Single<DsiBankDocumentsResponse>

    //CERTIFICATE OPERATIONS
    @GET("/sign/api/v{version}/pki/certificates")
    fun getCertificates(
        @Path("version")
        version: String
    ): Single<DsiCertificateResponse>

    @GET("/sign/api/v{version}/pki/certificates/status")
    fun checkCertificateStatus(
        @Path("version")
        version: String
    ): Single<DsiCertificateStatusResponse>

    /**
     * Creates a user by posting to the same certificates path that getCertificates reads, and
     * returns the same response type.
     */
    @POST("/sign/api/v{version}/pki/certificates")
    fun createNewUser(
        @Path("version")
        version: String,
        @Body request: DsiCreateNewUserRequest
    ): Single<DsiCertificateResponse>

    /**
     * Issuing a certificate reuses DsiSigningDocumentRequest as its body.
     */
    @POST("/sign/api/v{version}/pki/certificates/issue")
    fun getNewCertificate(
        @Path("version")
        version: String,
        @Body request: DsiSigningDocumentRequest
    ): Single<DsiNewCertificateResponse>

    @HTTP(method = "DELETE", path = "/sign/api/v{version}/pki/certificates", hasBody = true)
    fun revokeCertificate(
        @Path("version")
        version: String,
        @Body request: DsiRevokeCertificateRequest
    ): Completable

    @GET("/sign/api/v{version}/pki/password-encryption-keys")
    fun fetchDsiCertificatePasswordKeys(
        @Path("version")
        version: String
    ): Single<DsiCertificatePasswordKeysResponse>

    /**
     * getFinaInfoDocuments and fetchFinaDocuments call the same path and differ only in the type
     * the response is parsed into.
     */
    @GET("/sign/api/v{version}/fina/pki-contract/documents")
    fun getFinaInfoDocuments(
        @Path("version")
        version: String
    ): Single<DsiFinaInfoDocumentsResponse>

    @GET("/sign/api/v{version}/fina/pki-contract/documents/{id}")
    fun getFinaInfoDocumentDetails(
        @Path("version")
        version: String,
        @Path("id")
        finaInfoDocumentId: String
    ): Single<ResponseBody>

    /**
     * Uses the same path as getFinaInfoDocumentDetails, adding a Content-Type: application/pdf
     * request header.
     */
    @Headers("Content-Type: application/pdf")
    @GET("/sign/api/v{version}/fina/pki-contract/documents/{id}")
    fun fetchFinaDocumentDetails(
        @Path("version")
        version: String,
        @Path("id")
        id: String
    ): Single<ResponseBody>

    @GET("/sign/api/v{version}/fina/pki-contract/documents")
    fun fetchFinaDocuments(
        @Path("version")
        version: String
    ): Single<DsiFinaDocumentsResponse>

    @GET("/sign/api/v{version}/Ibis/users")
    fun getBankIbisUserInfo(
        @Path("version")
        version: String
    ): Single<DsiBankUserInfoResponse>

    /**
     * The contract draft comes back raw as a ResponseBody.
     */
    @GET("/sign/api/v{version}/Pki/certificates/pki-contract-draft")
    fun getPkiContractDraft(
        @Path("version")
        version: String
    ): Single<ResponseBody>
}
