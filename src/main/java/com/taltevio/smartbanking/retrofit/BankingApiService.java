/*
 * Declares the Retrofit contract for the app's bank back end, which has two styles of call. Many
 * methods post to the single /websvcmobile.asmx endpoint, and the server picks the operation only
 * from the static SOAPAction header; these mostly return a Call that the caller must execute or
 * enqueue itself. The others are REST-style paths carrying query, path, header and body values,
 * and they return RxJava 2 Single, Observable or Completable. Those return types need an RxJava 2
 * call adapter on the Retrofit instance that builds this service. The interface holds no state:
 * Retrofit generates the implementation at runtime and builds one request per call or
 * subscription.
 */
package com.taltevio.smartbanking.retrofit;

import com.taltevio.erste.data.models.AuthGeorgeGoRequest;
import com.taltevio.erste.data.models.AuthGeorgeGoResponse;
import com.taltevio.erste.data.models.JustMessageResponse;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.SuccessResponse;
import com.taltevio.erste.data.models.accounts.ChangeAccountNameRequest;
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsRequest;
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse;
import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.data.models.consents.ConsentStoreRequest;
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest;
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse;
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceRequest;
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceResponse;
import com.taltevio.erste.data.models.corporate.statement.AccountStatementRequest;
import com.taltevio.erste.data.models.corporate.statement.AccountStatementResponse;
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse;
import com.taltevio.erste.data.models.credit_cards.CreditCardResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsResponse;
import com.taltevio.erste.data.models.crm.CrmBanner;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.dsi.sso.DsiSsoRequest;
import com.taltevio.erste.data.models.dsi.sso.DsiSsoResponse;
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersRequest;
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersResponse;
import com.taltevio.erste.data.models.files.SepaDirectDebitFilesRequest;
import com.taltevio.erste.data.models.files.SepaDirectDebitFilesResponse;
import com.taltevio.erste.data.models.financialhealth.FHReportResponse;
import com.taltevio.erste.data.models.fingerprint.ActivateFingerprintRequest;
import com.taltevio.erste.data.models.funds.FundAdditionalData;
import com.taltevio.erste.data.models.funds.FundLegalRepresentative;
import com.taltevio.erste.data.models.funds.investment.InvestFundTransactionsRequest;
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationResponse;
import com.taltevio.erste.data.models.funds.investment.InvestmentFundInfoResource;
import com.taltevio.erste.data.models.funds.investment.InvestmentFundLegalRepresentative;
import com.taltevio.erste.data.models.funds.investment.InvestmentFundTransactionsResponse;
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoResponse;
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoTextResponse;
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractSigningRequest;
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractSigningResponse;
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsDataAndServicesRequest;
import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest;
import com.taltevio.erste.data.models.funds.pension.PensionFundTransactionsRequest;
import com.taltevio.erste.data.models.funds.pension.PensionFundTransactionsResponse;
import com.taltevio.erste.data.models.georgego.GeorgeEnrolmentData;
import com.taltevio.erste.data.models.limits.LimitsResponse;
import com.taltevio.erste.data.models.limits.SaveLimitsRequest;
import com.taltevio.erste.data.models.limits.iplimits.IPLimitsResponse;
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitRequest;
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitResponse;
import com.taltevio.erste.data.models.maestro.MaestroCardResource;
import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource;
import com.taltevio.erste.data.models.maestro.MaestroTransactionListResource;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.network.InternalTemplateDetailsRequest;
import com.taltevio.erste.data.models.network.TemplateDetailsRequest;
import com.taltevio.erste.data.models.network.TemplateListRequest;
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterRequest;
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterResponse;
import com.taltevio.erste.data.models.payments.returnfunds.SendMailInputRequest;
import com.taltevio.erste.data.models.preapprovedloans.CancelPreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListResponse;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesResponse;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentRequest;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentResponse;
import com.taltevio.erste.data.models.recallpayment.ReturnFundsRequest;
import com.taltevio.erste.data.models.recallpayment.ReturnFundsResponse;
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest;
import com.taltevio.erste.data.models.sepa.request.SepaTransactionRequest;
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest;
import com.taltevio.erste.data.models.sepa.response.SepaBICByIBANResponse;
import com.taltevio.erste.data.models.sepa.response.SepaCurrencyCodeResponse;
import com.taltevio.erste.data.models.sepa.response.SepaErsteGroupBankResponse;
import com.taltevio.erste.data.models.sepa.response.SepaPaymentCodeListResponse;
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse;
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse;
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse;
import com.taltevio.erste.data.models.session.SessionLogoutRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.data.models.template.TemplateListResponse;
import com.taltevio.erste.data.models.token.EnableTokenRequest;
import com.taltevio.erste.data.models.token.TokenActivationRequest;
import com.taltevio.erste.data.models.token.TokenIssueRequest;
import com.taltevio.erste.data.models.token.TokenLoginRequest;
import com.taltevio.erste.data.models.token.TokenPinChangeRequest;
import com.taltevio.erste.data.models.token.TokenRecoveryRequest;
import com.taltevio.erste.data.models.token.TokenResource;
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource;
import com.taltevio.erste.data.models.token.signing.GroupPaymentNotificationDetailsResource;
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusResponse;
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource;
import com.taltevio.erste.data.models.validateiban.ValidateLegalIbanResponse;
import com.taltevio.erste.data.models.vop.VopRequest;
import com.taltevio.erste.data.models.vop.VopResponse;
import com.taltevio.erste.data.models.whitelist.FetchWhitelistResponse;
import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest;
import com.taltevio.erste.data.models.whitelist.ManageWhitelistResponse;
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction;
import com.taltevio.erste.data.settings.UserLoginEmailNotificationSettings;
import com.taltevio.erste.data.settings.UserSettings;
import com.taltevio.erste.data.settings.UserSettingsStoreRequest;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.retrofit.model.ActivateMobileBanking;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.GetMobileToken;
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AmountInAnnouncementRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AuthorizedUsersRequest;
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest;
import com.taltevio.smartbanking.retrofit.model.requests.ClientListRequest;
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFilesListRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CreditCardDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CreditCardTransactionsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.EnterCredentialsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.IbanValidationRequest;
import com.taltevio.smartbanking.retrofit.model.requests.InitialAgreementRequest;
import com.taltevio.smartbanking.retrofit.model.requests.InitialPaymentTableRequest;
import com.taltevio.smartbanking.retrofit.model.requests.InternationalFileRequest;
import com.taltevio.smartbanking.retrofit.model.requests.InvestmentFundsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.MasterCardUsersRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrdersRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PensionFundsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AltalinUploadRequest;
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request;
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest;
import com.taltevio.smartbanking.retrofit.model.requests.SavingOptionsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.TaxTransactionsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.TokenRenameRequest;
import com.taltevio.smartbanking.retrofit.model.requests.VerifyEmailRequest;
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.ActivateMobileBankingResponse;
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse;
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse;
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse;
import com.taltevio.smartbanking.retrofit.model.response.ClientAccountListResponse;
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse;
import com.taltevio.smartbanking.retrofit.model.response.EmptyVerifyEmailResponse;
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse;
import com.taltevio.smartbanking.retrofit.model.response.GetMobileTokenResponse;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;
import com.taltevio.smartbanking.retrofit.model.response.InitialAgreementResponse;
import com.taltevio.smartbanking.retrofit.model.response.InitialPaymentTableResponse;
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse;
import com.taltevio.smartbanking.retrofit.model.response.InvestmentFundsResponse;
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse;
import com.taltevio.smartbanking.retrofit.model.response.PaymentOrdersResponse;
import com.taltevio.smartbanking.retrofit.model.response.PensionFundsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AltalinUploadResponse;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;
import com.taltevio.smartbanking.retrofit.model.response.SavingOptionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.TaxTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.TokenRenameResponse;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit turns each method into an HTTP request. A path that starts with a slash replaces the
 * whole path of the base URL. A path without one, such as api/settings/v1/my/settings, is resolved
 * against the base URL and keeps any path the base URL carries, so the two kinds only reach the
 * same tree when the base URL ends at the host root.
 */
public interface BankingApiService {

    /**
     * Every SOAP method posts to this same path, and the server tells them apart only by the
     * SOAPAction value. Editing that header string sends the same body to a different operation. A
     * Call that gets a non-2xx reply does not throw; the caller must check Response.isSuccessful,
     * because body() is then null.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/m_ugovaranje_mBankinga")
    Call<ActivateMobileBankingResponse> activateMobileBanking(@Body ActivateMobileBanking request);

    /**
     * A Call is single-use. Executing or enqueuing it a second time throws IllegalStateException,
     * so a retry needs clone().
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/mToken_blokada")
    Call<BlockMobileTokenResponse> blockToken(@Body BlockMobileToken request);

    /**
     * The reply is mapped to EmptyResponse, so the caller learns the outcome from the HTTP status
     * and whatever EmptyResponse holds, not from a typed result.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/KZAH_Cancel_REQUESTS")
    Call<EmptyResponse> cancelPreApprovedLoanContract(@Body CancelPreApprovedLoanContractRequest request);

    /**
     * The request model comes from the erste.data.models package tree, not
     * retrofit.model.requests, so the converter on the Retrofit instance must handle both model
     * trees for the same SOAP endpoint.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0704")
    Call<EmptyResponse> changeAccountName(@Body ChangeAccountNameRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_CheckSEPAfields")
    Call<IbanValidationResponse> checkSepaFields(@Body IbanValidationRequest request);

    /**
     * verifyEmail uses a separate action, M_0701_MAIL_VERIFY. The two strings share a prefix, but
     * the server matches the whole value, so they name different operations.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0701")
    Call<ContactDetailsResponse> clientContactDetailsMethod(@Body ContactDetailsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0102")
    Call<ClientInfoResponse> clientInfo(@Body ClientInfoRequest request);

    /**
     * The reply is parsed straight into CorporatePaymentItem with no wrapper response type, so the
     * root of the returned document maps directly onto the item model.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0409")
    Call<CorporatePaymentItem> corporatePaymentItemDetails(@Body PaymentOrderDetailsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0415")
    Call<CorporateExchangeResponse> exchangeOrder(@Body CorporateExchangeRequest request);

    /**
     * Sends the same action and the same request type as getAccountAuthorizedUsers further down,
     * so the two produce identical requests. A change to the action string has to be made in both.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0227")
    Call<AuthorizedUsersResponse> fetchAccountAuthorizedUsers(@Body AuthorizedUsersRequest request);

    /**
     * Same action M_0226 and the same types as getAccountDetails; the two methods build the same
     * request.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0226")
    Call<AccountDetailsResponse> fetchAccountDetails(@Body AccountDetailsRequest request);

    /**
     * Same action M_0202 and the same types as getAccountTransactions.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0202")
    Call<AccountTransactionsResponse> fetchAccountTransactions(@Body AccountTransactionsRequest request);

    /**
     * Same action M_0264 and the same types as getChargeableItems.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0264")
    Call<AmountInAnnouncementResponse> fetchChargeableItems(@Body AmountInAnnouncementRequest request);

    /**
     * Same action M_0204 and the same types as getCorporateFileDetails.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0204")
    Call<CorporateFileDetailsResponse> fetchFileOrders(@Body CorporateFileDetailsRequest request);

    /**
     * Same action M_0206 and the same types as getInternationalFileDetails.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0206")
    Call<InternationalFileResponse> fetchForeignFileOrders(@Body InternationalFileRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_DohvatiDrzaveiPozivneBrojeve")
    Call<InternationalDialingCodesResponse> fetchInternationalDialingCodes(@Body InternationalDialingCodesRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0257")
    Call<InvestmentFundsResponse> fetchInvestmentFunds(@Body InvestmentFundsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/KZAH_DohvatiDokumentaciju_URL")
    Call<LoanDocumentResponse> fetchLoanDocument(@Body LoanDocumentRequest request);

    /**
     * Same action M_0228 and the same types as getMasterCardUsers.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0228")
    Call<MasterCardUsersResponse> fetchMasterCardUsers(@Body MasterCardUsersRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0251")
    Call<PensionFundsResponse> fetchPensionFunds(@Body PensionFundsRequest request);

    /**
     * This is the only Observable here. Retrofit's RxJava adapter emits the one parsed body and
     * then completes, so a subscriber sees at most one item. An HTTP error reaches onError rather
     * than arriving as a value.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_Orocenja_GetProizvodi")
    Observable<SavingOptionsResponse> fetchSavingOptions(@Body SavingOptionsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0208")
    Call<SepaDirectDebitFileOrdersResponse> fetchSepaDirectDebitFileOrders(@Body SepaDirectDebitFileOrdersRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0209")
    Call<SepaDirectDebitFilesResponse> fetchSepaDirectDebitFiles(@Body SepaDirectDebitFilesRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0441")
    Call<TemplateDetailsResponse> fetchTemplateDetails(@Body TemplateDetailsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0241")
    Call<TemplateListResponse> fetchTemplates(@Body TemplateListRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0223")
    Call<TransactionDetailsResponse> fetchTransactionDetails(@Body TransactionDetailsRequest request);

    /**
     * Internal template details use M_0440, fetchTemplateDetails uses M_0441 and
     * getCorporateHub1TemplateDetails uses M_0442. Each has its own request and response types, so
     * calling the wrong method sends the wrong action even when the request objects look alike.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0440")
    Call<InternalTemplateDetails> fetchInternalTemplateDetails(@Body InternalTemplateDetailsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/KZAH_DohvatiMjestaPoslovnica")
    Call<BranchCitiesResponse> fetchBranchCities(@Body BranchCitiesRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/KZAH_DohvatiPoslovnicePoMjestu")
    Call<BranchListResponse> fetchBranchListByCity(@Body BranchListRequest request);

    /**
     * Same action M_0203 and the same types as getCorporateFiles.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0203")
    Call<CorporateFilesListResponse> fetchSignFile(@Body CorporateFilesListRequest request);

    /**
     * Posts the credentials under M_0101. As with every Call here, a transport failure surfaces as
     * an IOException from execute() or in onFailure from enqueue(); an HTTP error status does not
     * throw.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0101")
    Call<EnterCredentialsResponse> enterCredentials(@Body EnterCredentialsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/mToken_get_mtoken")
    Call<GetMobileTokenResponse> getTokenActivationInfo(@Body GetMobileToken request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/mTokenPromjeniNazivMTokena")
    Call<TokenRenameResponse> renameToken(@Body TokenRenameRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0611")
    Call<CorporateFileVerificationResponse> signCorporateFile(@Body CorporateFileVerificationRequest request);

    /**
     * The server dispatches on the exact action string, including its _new suffix, so the value
     * must stay exactly as written.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0110_new")
    Call<WebServiceInfoResponse> webServiceInfo(@Body WebServiceInfoRequest request);

    /**
     * The reply type EmptyVerifyEmailResponse is a different class from EmptyResponse, so the two
     * cannot be swapped even though both stand for an empty result.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0701_MAIL_VERIFY")
    Call<EmptyVerifyEmailResponse> verifyEmail(@Body VerifyEmailRequest request);

    /**
     * The header spells the action AltaLinUpload, while the model classes use Altalin. Only the
     * header value is matched by the server.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/AltaLinUpload")
    Call<AltalinUploadResponse> altaLinUpload(@Body AltalinUploadRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0600")
    Call<GroupKunaTransactionSignResponse> groupKunaTransactionSign(@Body GroupKunaTransactionSignRequest request);

    /**
     * This shares the KZAH_ action prefix with cancelPreApprovedLoanContract, fetchLoanDocument,
     * fetchBranchCities, fetchBranchListByCity and getPreApprovedLoansInfo. Each is an independent
     * POST, so any order between them is up to the caller.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/KZAH_UgovaranjeKoraci_2")
    Call<PreApprovedLoanContractResponse> sendPreApprovedLoanContract(@Body PreApprovedLoanContractRequest request);

    /**
     * Shares the M_Orocenja_ prefix with fetchSavingOptions and sendInitialPaymentTable. Unlike
     * fetchSavingOptions, it returns a plain Call rather than an Observable.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_Orocenja_SendUgovor")
    Call<InitialAgreementResponse> sendInitialAgreement(@Body InitialAgreementRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_Orocenja_SendOtplatniPlan")
    Call<InitialPaymentTableResponse> sendInitialPaymentTable(@Body InitialPaymentTableRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0231")
    Call<TaxTransactionsResponse> getTaxTransactions(@Body TaxTransactionsRequest request);

    /**
     * getFilteredPayments posts the separate action M_0277 with its own request type and returns a
     * Single instead of a Call.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0274")
    Call<PaymentOrdersResponse> getPaymentOrders(@Body PaymentOrdersRequest request);

    /**
     * getPaymentItemDetails uses the neighbouring action M_0402 with RetailHub1 request and
     * response types. The two are not interchangeable even though both return payment item
     * details.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0401")
    Call<RetailInternalOrderResponse> getInternalPaymentItemDetails(@Body RetailInternalOrderRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0258")
    Call<InvestmentFundTransactionsResponse> getInvestmentFundTransactions(@Body InvestFundTransactionsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0206")
    Call<InternationalFileResponse> getInternationalFileDetails(@Body InternationalFileRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0252")
    Call<PensionFundTransactionsResponse> getPensionFundTransactions(@Body PensionFundTransactionsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0227")
    Call<AuthorizedUsersResponse> getAccountAuthorizedUsers(@Body AuthorizedUsersRequest request);

    /**
     * This is one of the few SOAP calls returning a Single. A non-2xx status reaches onError as an
     * HttpException instead of a Response the caller can inspect. The request fires only on
     * subscribe, once per subscription.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0603")
    Single<AccountStatementResponse> getAccountStatement(@Body AccountStatementRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0703")
    Single<MonthlyInvoiceResponse> getMonthlyInvoice(@Body MonthlyInvoiceRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0226")
    Call<AccountDetailsResponse> getAccountDetails(@Body AccountDetailsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0202")
    Call<AccountTransactionsResponse> getAccountTransactions(@Body AccountTransactionsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0204")
    Call<CorporateFileDetailsResponse> getCorporateFileDetails(@Body CorporateFileDetailsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0203")
    Call<CorporateFilesListResponse> getCorporateFiles(@Body CorporateFilesListRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0442")
    Call<CorporateHub1TemplateResponse> getCorporateHub1TemplateDetails(@Body CorporateHub1TemplateRequest request);

    /**
     * These SOAP credit card actions (ECC_GetDetaljiPartija and ECC_GetPromet) sit alongside the
     * REST /api/ECC/v2 calls below, and they return different model types from those calls.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/ECC_GetDetaljiPartija")
    Call<CreditCardDetailsResponse> getCreditCardsDetails(@Body CreditCardDetailsRequest request);

    /**
     * The return type is written out in full because the imported CreditCardTransactionsResponse
     * from the credit_cards package is a different class, used by fetchCreditCardTransactions.
     * Importing both simple names would clash.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/ECC_GetPromet")
    Call<com.taltevio.smartbanking.retrofit.model.response.CreditCardTransactionsResponse> getCreditCardsTransactions(@Body CreditCardTransactionsRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0264")
    Call<AmountInAnnouncementResponse> getChargeableItems(@Body AmountInAnnouncementRequest request);

    /**
     * selectClient below posts the same action M_0106 with the same ClientListRequest type. Only
     * the request's contents and the reply type differ, so the action alone doesn't show whether a
     * list or a selection is asked for.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0106")
    Call<ClientAccountListResponse> getClientList(@Body ClientListRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0106")
    Call<EmptyResponse> selectClient(@Body ClientListRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0228")
    Call<MasterCardUsersResponse> getMasterCardUsers(@Body MasterCardUsersRequest request);

    /**
     * Posts to the same REST path as fetchPaymentOrderTemplate and reads the same response type,
     * but with a SepaTransactionRequest body. The server sees only the serialized fields. REST
     * calls set no SOAPAction header, so the path and method alone select the operation.
     */
    @POST("/api/Payments/International/v1/IntPaymentOrderTemplateRequest")
    Single<SepaPaymentOrderTemplateResponse> getTransactionDetails(@Body SepaTransactionRequest request);

    @POST("/api/Payments/International/v1/IntPaymentGroupSigning")
    Single<SepaTransactionsGroupSigningResponse> getTransactionsGroupList(@Body SepaTransactionsGroupSigningRequest request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0402")
    Call<RetailHub1Response> getPaymentItemDetails(@Body RetailHub1Request request);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/KZAH_KreditiInfo")
    Call<PreApprovedLoansInfoResponse> getPreApprovedLoansInfo(@Body PreApprovedLoansInfoRequest request);

    /**
     * fetchUserSettings and fetchGeorgeEnrolmentData use this same GET path. The settingType
     * number decides what the server returns, and the declared return type must match it, because
     * Retrofit parses the body into whatever type the method names.
     */
    @GET("api/settings/v1/my/settings")
    Single<UserLoginEmailNotificationSettings> fetchUserEmailSettings(@Query("ecUserId") String userId, @Query("settingType") int type);

    /**
     * Takes no arguments, and each subscription to the cold Single sends the request again;
     * caching results is left to the caller.
     */
    @GET("/api/Payments/International/v1/CurrencyCodeList")
    Single<SepaCurrencyCodeResponse> getCurrencyCodeList();

    @GET("/api/Payments/International/v1/BICByIBANList")
    Single<SepaBICByIBANResponse> getBICByIBANList(@Query("iban") String iban);

    @GET("/api/Payments/International/v1/ErsteGrupBankList")
    Single<SepaErsteGroupBankResponse> getBankList();

    @GET("/api/Payments/International/v1/CodeList")
    Single<SepaPaymentCodeListResponse> getCodeList();

    /**
     * This path is relative, with no leading slash, unlike its neighbours under
     * /api/Payments/International. Each int is sent as its decimal text, so rowNo 20 becomes
     * rowNo=20.
     */
    @GET("api/Payments/International/v1/TransactionOverview")
    Single<SepaTransactionsResponse> getSepaTransactions(@Query("transStatus") int transStatus, @Query("updown") int updown, @Query("rowNo") int rowNo);

    /**
     * Uses the same transStatus, updown and rowNo parameters as getSepaTransactions and adds
     * filters. Any String filter passed as null is left out of the query, so the server gets only
     * the filters that were set. The primitive paymentAmountRelation is always sent, because it
     * cannot be null.
     */
    @GET("/api/Payments/International/v1/TransactionOverviewFilter")
    Single<SepaTransactionsResponse> filterSepaPaymentOrders(@Query("transStatus") int transStatus, @Query("updown") int updown,
                                                             @Query("rowNo") int rowNo, @Query("paymentAmountRelation") int paymentAmountRelation,
                                                             @Query("paymentAmount") String paymentAmount, @Query("paymentDateFrom") String paymentDateFrom,
                                                             @Query("paymentDateTo") String paymentDateTo, @Query("paymentRecipientName") String paymentRecipientName);

    /**
     * Completable ignores the reply body: it completes on a 2xx status and errors with
     * HttpException otherwise. It shares the relative path of the settings GETs, and POST selects
     * the store operation.
     */
    @POST("api/settings/v1/my/settings")
    Completable storeUserSettings(@Body final UserSettingsStoreRequest request);

    /**
     * This is the one SOAP action returned as a Completable. The caller learns only whether the
     * HTTP status was 2xx, not any SOAP-level result carried in the body.
     */
    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0001")
    Completable logout(@Body SessionLogoutRequest request);

    @POST("/api/v1/PaymentOrders/recall-instant-payment-order")
    Single<ReturnFundsResponse> returnFunds(@Body ReturnFundsRequest request);

    /**
     * Shares its URL template with fetchSignTransactionDetails. The same tokenSN, otp and id are
     * parsed here as a group-payment resource and there as a single transaction, so the caller
     * must already know which kind the id refers to. Path values are URL-encoded, so a slash
     * inside a value becomes %2F, and a null value makes Retrofit throw before sending.
     */
    @GET("api/Notifications/v1/Details/{tokenSN}/{otp}/{id}")
    Single<GroupPaymentNotificationDetailsResource> fetchSignGroupPaymentDetails(@Path("tokenSN") String tokenSN, @Path("otp") String otp, @Path("id") String id);

    @GET("api/Notifications/v1/Details/{tokenSN}/{otp}/{id}")
    Single<TransactionNotificationDetailsResource> fetchSignTransactionDetails(@Path("tokenSN") String tokenSN, @Path("otp") String otp, @Path("id") String id);

    @GET("api/Notifications/v1/Active/{tokenSN}/{otp}")
    Single<List<ActiveSignNotificationResource>> fetchActiveSignNotifications(@Path("tokenSN") String tokenSN, @Path("otp") String otp);

    /**
     * Sits under Payments/Domestic rather than Notifications, yet takes the same tokenSN, otp and
     * id path values as the detail calls above.
     */
    @GET("api/Payments/Domestic/v1/PushInfo/{tokenSN}/{otp}/{id}")
    Single<SigningNotificationStatusResponse> checkSigningNotificationStatus(@Path("tokenSN") String tokenSN, @Path("otp") String otp, @Path("id") String id);

    /**
     * Three methods post the same request type to this contract path, and they differ only in what
     * they read back. This one returns the raw, unconverted ResponseBody.
     * signInvestmentFundsContract parses a signing response, and
     * finalizeSignInvestmentFundsContract discards the body. The server has to tell the steps
     * apart from the request contents. A ResponseBody must be fully read or closed so its
     * connection is released.
     */
    @POST("api/EAMFunds/v1/contract/")
    Single<ResponseBody> fetchInvestmentFundsUnsignedContract(@Body InvestmentFundsContractSigningRequest request);

    @POST("api/EAMFunds/v1/contract/")
    Single<InvestmentFundsContractSigningResponse> signInvestmentFundsContract(@Body InvestmentFundsContractSigningRequest request);

    @POST("api/EAMFunds/v1/contract/")
    Completable finalizeSignInvestmentFundsContract(@Body InvestmentFundsContractSigningRequest request);

    /**
     * Uses an absolute path, while the contract calls above use a relative one. They land under
     * the same contract path only if the base URL has no path of its own.
     */
    @POST("/api/EAMFunds/v1/contract/pki")
    Completable acceptInvestmentFundsTerms(@Body InvestmentFundsDataAndServicesRequest request);

    @GET("api/EAMFunds/v1/generalInfo")
    Single<List<InvestmentFundInfoResource>> fetchAvailableInvestmentFunds();

    /**
     * Returns the same type it sends, so the server's reply is parsed back into a
     * FundRecapitulationRequest.
     */
    @POST("/api/EAMFunds/v1/requestForm")
    Single<FundRecapitulationRequest> requestForm(@Body FundRecapitulationRequest request);

    /**
     * fetchInvestmentFundsLegalRepresentatives requests the same path without the leading slash
     * and parses InvestmentFundLegalRepresentative elements instead of FundLegalRepresentative.
     */
    @GET("/api/EAMFunds/v1/legalRepresentatives")
    Single<List<FundLegalRepresentative>> fetchLegalRepresentatives();

    @GET("/api/EAMfunds/v1/ddlData")
    Single<FundAdditionalData> fetchFundAdditionalData();

    /**
     * The version fills the segment after the literal v, so passing 1 yields /sign/api/v1/sso. The
     * app-key header is supplied per call rather than fixed. Retrofit skips a null header value,
     * but a null path value throws.
     */
    @POST("/sign/api/v{version}/sso")
    Single<DsiSsoResponse> authorizeDigitalSigningInboxSSO(@Header("app-key") String appKey, @Path("version") String version,
                                                           @Body DsiSsoRequest request);

    /**
     * Takes the account id as a long here, while fetchPendingAuthorizations and
     * fetchCreditCardTransactions send the same id_Partija parameter as a String. Both end up as
     * text in the query, so 1234 becomes id_Partija=1234.
     */
    @GET("/api/ECC/v2/dohvatikartice")
    Single<List<CreditCardResource>> fetchCreditCards(@Query("id_Partija") long accountId);

    @GET("/api/ECC/v2/dohvatipartije")
    Single<List<CreditCardAccountResource>> fetchCreditCardAccounts();

    @GET("/api/ECC/v2/dohvatiracune")
    Single<List<CreditCardInvoiceResource>> fetchCreditCardInvoices(@Query("id_Partija") long accountId);

    /**
     * Unlike fetchCreditCardInvoices, this call takes no account id and sends no query at all.
     */
    @GET("/api/ECC/v2/dohvatineplaceneracune")
    Single<List<CreditCardInvoiceResource>> fetchUnpaidCreditCardInvoices();

    /**
     * fetchPendingAuthorization below uses the same path with an extra id_Kartica. Passing a null
     * cardId there omits that parameter and sends exactly this request.
     */
    @GET("/api/ECC/v2/dohvativiseceautorizacije")
    Single<CreditCardPendingAuthorizationResponse> fetchPendingAuthorizations(@Query("id_Partija") String accountId);

    @GET("/api/ECC/v2/dohvativiseceautorizacije")
    Single<CreditCardPendingAuthorizationResponse> fetchPendingAuthorization(@Query("id_Partija") String accountId,
                                                                             @Query("id_Kartica") String cardId);

    /**
     * Any null id among the three Strings is left out of the query, so the request carries only
     * the ids that are set. page is a primitive and is always sent as BrojStranice.
     */
    @GET("/api/ECC/v2/dohvatipromet")
    Single<CreditCardTransactionsResponse> fetchCreditCardTransactions(@Query("id_Partija") String accountId,
                                                                       @Query("id_Kartica") String cardId,
                                                                       @Query("id_Faktura") String invoiceId,
                                                                       @Query("BrojStranice") int page);

    @POST("/api/ECC/v2/posaljiracunemailom")
    Single<SuccessResponse> sendCreditCardInvoiceViaEmail(@Query("id_Faktura") long invoiceId, @Query("id_Partija") long accountId);

    @GET("api/MaestroPlus/v1/Cards")
    Single<List<MaestroCardResource>> fetchMaestroPlusCards(@Query("accountId") String accountId);

    /**
     * The Java parameter sortOrder is sent as direction and page is sent as pageNumber. Renaming
     * the Java parameters changes nothing on the wire; changing the annotation strings does.
     */
    @GET("api/MaestroPlus/v1/Transactions")
    Single<MaestroTransactionListResource> fetchMaestroPlusTransactions(@Query("accountId") String accountId,
                                                                        @Query("direction") int sortOrder,
                                                                        @Query("pageNumber") int page,
                                                                        @Query("cardId") String cardId);

    /**
     * The argument named accountId is sent as transactionId, so callers must pass the value the
     * server expects under that query name.
     */
    @GET("api/MaestroPlus/v1/Installments")
    Single<List<MaestroTransactionInstallmentResource>> fetchMaestroPlusTransactionInstallments(@Query("transactionId") String accountId);

    /**
     * The CRM fetches share serviceId, screenId, languageId, osType, osVersion and
     * messagesPayload, and this one and fetchCrmBanners also send ecUserId. Any String among them
     * passed as null is dropped from the query.
     */
    @GET("/api/CRM/v1/messages")
    Single<List<CrmMessage>> fetchCrmMessages(@Query("ecUserId") String userId,
                                              @Query("serviceId") int serviceId,
                                              @Query("screenId") String screenId,
                                              @Query("languageId") int languageId,
                                              @Query("osType") String osType,
                                              @Query("osVersion") String osVersion,
                                              @Query("messagesPayload") String messagesPayload);

    /**
     * This DELETE carries everything in the query string and has no body. The Completable finishes
     * on any 2xx reply and errors with HttpException otherwise.
     */
    @DELETE("/api/CRM/v1/messages")
    Completable deleteCrmMessage(@Query("ecUserId") String userId,
                                 @Query("messageId") long messageId,
                                 @Query("serviceId") int serviceId,
                                 @Query("languageId") int languageId,
                                 @Query("messagesPayload") String messagesPayload);

    /**
     * Sends the same set as fetchCrmMessages minus ecUserId.
     */
    @GET("/api/CRM/v1/alerts")
    Single<List<CrmMessage>> fetchCrmAlerts(@Query("serviceId") int serviceId,
                                            @Query("screenId") String screenId,
                                            @Query("languageId") int languageId,
                                            @Query("osType") String osType,
                                            @Query("osVersion") String osVersion,
                                            @Query("messagesPayload") String messagesPayload);

    @GET("/api/CRM/v1/banners")
    Single<List<CrmBanner>> fetchCrmBanners(@Query("ecUserId") String userId,
                                            @Query("serviceId") int serviceId,
                                            @Query("screenId") String screenId,
                                            @Query("languageId") int languageId,
                                            @Query("osType") String osType,
                                            @Query("osVersion") String osVersion,
                                            @Query("messagesPayload") String messagesPayload);

    /**
     * screenId is an int here but a String in the CRM fetch calls, so the same screen must be
     * passed in both forms. longitude and latitude are sent as their decimal text, so 15.98
     * becomes longitude=15.98.
     */
    @POST("/api/CRM/v1/allinfo")
    Single<Bool> registerCrmAction(@Query("ecUserId") String userId,
                                   @Query("serviceId") int serviceId,
                                   @Query("resourceId") long resourceId,
                                   @Query("actionId") String actionId,
                                   @Query("screenId") int screenId,
                                   @Query("longitude") double longitude,
                                   @Query("latitude") double latitude,
                                   @Query("languageId") int languageId,
                                   @Query("osType") String osType,
                                   @Query("osVersion") String osVersion,
                                   @Query("payload") String payload);

    /**
     * Posts to the same allinfo path as registerCrmAction but sends only ecUserId and rc. The
     * boolean goes out as rc=true or rc=false, and both calls read the reply as Bool.
     */
    @POST("/api/CRM/v1/allinfo")
    Single<Bool> notifyLogin(@Query("ecUserId") String userId,
                              @Query("rc") boolean registerLogin);

    @GET("/api/FH/v1/url")
    Single<FHReportResponse> getFinancialHealthReport();

    /**
     * fetchRequiredConsents sends the same three parameters to the requiredConsents path.
     * storeConsents PUTs to this my/consents path to save consents and reads back only a message.
     */
    @GET("api/consent/v1.1/my/consents")
    Single<List<ConsentResource>> fetchMyConsents(@Query("ecUserId") String userId,
                                                  @Query("serviceId") int serviceId,
                                                  @Query("languageId") int languageId);

    @GET("api/consent/v1.1/my/requiredConsents")
    Single<List<ConsentResource>> fetchRequiredConsents(@Query("ecUserId") String userId,
                                                        @Query("serviceId") int serviceId,
                                                        @Query("languageId") int languageId);

    @PUT("api/consent/v1.1/my/consents")
    Single<JustMessageResponse> storeConsents(@Body ConsentStoreRequest request);

    @GET("api/EAMFunds/v1/contract/info")
    Single<InvestmentFundsContractInfoResponse> fetchInvestmentFundsContractInfo(@Query("ecUserId") String userId);

    @GET("/api/EAMFunds/v1/contract/info-text")
    Single<InvestmentFundsContractInfoTextResponse> fetchFundContractInfoText();

    /**
     * GETs the contract path that the POST calls above write to. It returns the raw ResponseBody,
     * which the caller must close after reading.
     */
    @GET("api/EAMFunds/v1/contract/")
    Single<ResponseBody> fetchInvestmentFundsContract(@Query("ecUserId") String userId);

    @GET("api/EAMFunds/v1/legalRepresentatives")
    Single<List<InvestmentFundLegalRepresentative>> fetchInvestmentFundsLegalRepresentatives();

    /**
     * The POST and the GET below share this path, and a save returns the same LimitsResponse type
     * as a fetch.
     */
    @POST("api/limits/v1/my/limits")
    Single<LimitsResponse> saveLimits(@Body SaveLimitsRequest request);

    @GET("api/limits/v1/my/limits")
    Single<LimitsResponse> fetchLimits(@Query("ecUserId") String userId);

    @GET("api/settings/v1/my/settings")
    Single<UserSettings> fetchUserSettings(@Query("ecUserId") String userId, @Query("settingType") int settingType);

    @GET("api/settings/v1/my/settings")
    Single<GeorgeEnrolmentData> fetchGeorgeEnrolmentData(@Query("ecUserId") String userId, @Query("settingType") int settingType);

    @PUT("api/GGO/v1/enrolment/signRequest")
    Single<AuthGeorgeGoResponse> authorizeGeorgeGo(@Body AuthGeorgeGoRequest request);

    /**
     * This is the only mToken call that adds a deviceId header. A null deviceId leaves the header
     * out rather than sending it empty.
     */
    @POST("api/mToken/v1/mTokenActivationInfo")
    Single<MessageResponse> notifyTokenActivation(@Header("deviceId") String deviceId,
                                                  @Body TokenActivationRequest request);

    @POST("api/mToken/v1/mTokenLogin")
    Single<MessageResponse> tokenLogin(@Body TokenLoginRequest request);

    @POST("api/mToken/v1/ActivateMTM")
    Single<MessageResponse> notifyTokenIssueWithToken(@Body TokenIssueRequest request);

    @POST("api/mToken/v1/ChangeMPinInfo")
    Single<MessageResponse> notifyTokenPinChange(@Body TokenPinChangeRequest request);

    @POST("api/mToken/v1/RecoveryInfo")
    Single<MessageResponse> notifyTokenRecovery(@Body TokenRecoveryRequest request);

    @POST("api/mToken/v1/EnableToken")
    Single<MessageResponse> enableToken(@Body EnableTokenRequest request);

    @GET("api/mToken/v1/tokens")
    Single<List<TokenResource>> fetchTokenList(@Query("mTokenId") String mTokenId,
                                               @Query("userOtp") String userOtp);

    /**
     * Activation posts a body to this path, while deactivateFingerprint sends a DELETE to the same
     * path with only mTokenId in the query.
     */
    @POST("api/biometrics/activation/fingerprint")
    Single<MessageResponse> activateFingerprint(@Body final ActivateFingerprintRequest request);

    @DELETE("api/biometrics/activation/fingerprint")
    Single<MessageResponse> deactivateFingerprint(@Query("mTokenId") String mTokenID);

    @POST("/api/Payments/International/v1/IntPaymentOrderTemplateRequest")
    Single<SepaPaymentOrderTemplateResponse> fetchPaymentOrderTemplate(@Body SepaPaymentOrderTemplateRequest request);

    /**
     * Unlike saveLimits, the save reads its own SaveIpLimitResponse rather than the
     * IPLimitsResponse that fetchIPLimits returns.
     */
    @POST("api/iplimits/v1/my/iplimits")
    Single<SaveIpLimitResponse> saveIPLimits(@Body SaveIpLimitRequest request);

    @GET("api/iplimits/v1/my/iplimits")
    Single<IPLimitsResponse> fetchIPLimits(@Query("ecUserId") String userId);

    @GET
    Single<ResponseBody> fetchPdfDynamically(@Url String url);

    /**
     * Both values are URL-encoded into their own path segments, and a null for either makes
     * Retrofit throw before any request is sent.
     */
    @GET("/api/EAMfunds/v1/documentation/{documentType}/{fundId}")
    Single<InvestmentFundDocumentationResponse> fetchFundDocumentation(@Path("documentType") String documentType,
                                                                       @Path("fundId") String fundId);

    @POST("/api/VopVerification/v1/VopVerification")
    Single<VopResponse> fetchVopStatus(@Body VopRequest request);

    @GET("/api/VopVerification/v1/IbanCheckVOP")
    Single<ValidateLegalIbanResponse> validateLegalIban(@Query("ibanNumber") String ibanNumber);

    @POST("api/Payments/WhiteList/v1/Manage")
    Single<ManageWhitelistResponse> manageWhitelist(@Body ManageWhitelistRequest request);

    @GET("api/Payments/WhiteList/v1/TransactionAccountsListHistory")
    Single<List<WhitelistTransaction>> fetchWhitelistTransactionsHistory();

    /**
     * The query names pagging-id and filterLetter are sent exactly as written. A null paggingId or
     * filterLetter is omitted, while the primitive updown is always sent.
     */
    @GET("api/Payments/WhiteList/v1/List")
    Single<FetchWhitelistResponse> fetchWhitelist(@Query("updown") int updown,
                                                         @Query("pagging-id") String paggingId,
                                                         @Query("filterLetter") String filterLetter);

    @POST("/websvcmobile.asmx")
    @Headers("SOAPAction: http://websvchrmobile/M_0277")
    Single<PaymentOrdersFilterResponse> getFilteredPayments(@Body PaymentOrdersFilterRequest request);

    /**
     * Returns the raw ResponseBody, so the caller must close it even when the content is not
     * needed.
     */
    @POST("/api/mail/v1/my/sendmail")
    Single<ResponseBody> sendEmail(@Body SendMailInputRequest request);
}
