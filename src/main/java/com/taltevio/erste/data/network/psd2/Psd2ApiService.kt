/*
 * Declares the Retrofit endpoints for consent and signing, each returning an RxJava Single or
 * Completable. Every call takes the token serial number and the one-time password as path
 * segments. Client and account selection each pair a GET that lists choices with a POST that sends
 * the pick back to the same path family. The account fetch additionally needs a transaction id.
 * Four detail methods share one URL and differ only in the type the response is parsed into, so
 * the caller must choose the method that matches the transaction. The file endpoint returns an
 * unparsed body.
 */
package com.taltevio.erste.data.network.psd2

import com.taltevio.erste.data.models.KeyValueDataMember
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ClientTransaction
import com.taltevio.erste.data.models.psd2.responses.Psd2AccountsResponse
import com.taltevio.erste.data.models.psd2.responses.Psd2Client
import com.taltevio.erste.data.models.psd2.responses.Psd2ExchangeTransactionDetailsResponse
import com.taltevio.erste.data.models.psd2.responses.Psd2SingleAccountConsentResponse
import com.taltevio.erste.data.models.psd2.responses.Psd2TransactionDetailsResponse
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface Psd2ApiService {

    /**
     * Because each path begins with a slash, Retrofit resolves it against the host of the base URL
     * and drops any path the base URL carries. Path values are percent-encoded by default, so a
     * slash inside the serial or password becomes an escaped character rather than a new segment.
     */
    @GET("/api/psd2/v1/clients/{tsn}/{otp}")
    fun fetchClients(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String
    ): Single<List<Psd2Client>>

    /**
     * Same path as fetchClients but POST. The chosen client goes in the serialized body.
     * Completable means only success or failure reaches the caller.
     */
    @POST("/api/psd2/v1/clients/{tsn}/{otp}")
    fun confirmClientSelection(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Body clientTransaction: Psd2ClientTransaction
    ): Completable

    /**
     * Unlike the client list, this path needs a transaction id as a third segment.
     */
    @GET("/api/psd2/v1/accounts/{tsn}/{otp}/{trnId}")
    fun fetchClientAccounts(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Path("trnId") transactionId: String
    ): Single<Psd2AccountsResponse>

    /**
     * The POST omits the transaction id segment that the matching GET uses.
     */
    @POST("/api/psd2/v1/accounts/{tsn}/{otp}")
    fun confirmAccountSelection(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Body chooseAccountRequest: Psd2ChooseAccountRequest
    ): Completable

    /**
     * This URL is shared with the three methods below. Retrofit picks the converter from each
     * declared return type, so the same response is parsed as a different model depending on which
     * method is called.
     */
    @GET("/api/notifications/v1/details/{tsn}/{otp}/{trnId}")
    fun fetchSingleAccountConsents(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Path("trnId") transactionId: String
    ): Single<Psd2SingleAccountConsentResponse>

    @GET("/api/notifications/v1/details/{tsn}/{otp}/{trnId}")
    fun fetchTransactionDetails(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Path("trnId") transactionId: String
    ): Single<Psd2TransactionDetailsResponse>

    /**
     * Here the details are parsed as a flat list of key-value members instead of a response
     * object.
     */
    @GET("/api/notifications/v1/details/{tsn}/{otp}/{trnId}")
    fun fetchFileTransactionDetails(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Path("trnId") transactionId: String
    ): Single<List<KeyValueDataMember>>

    @GET("/api/notifications/v1/details/{tsn}/{otp}/{trnId}")
    fun fetchExchangeTransactionDetails(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Path("trnId") transactionId: String
    ): Single<Psd2ExchangeTransactionDetailsResponse>

    @GET("/api/notifications/v1/active/{tsn}/{otp}")
    fun fetchActiveNotifications(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String
    ): Single<List<ActiveSignNotificationResource>>

    /**
     * Returns the raw ResponseBody, so no converter runs and the caller must read and close the
     * stream. The header sends Content-Type application/xml on this request.
     */
    @GET("/api/notifications/v1/file/{tsn}/{otp}/{fileName}")
    @Headers("Content-Type: application/xml")
    fun fetchFileToSign(
        @Path("tsn") tokenSerialNumber: String,
        @Path("otp") oneTimePassword: String,
        @Path("fileName") fileName: String
    ): Single<ResponseBody>
}
