/*
 * Produces field-by-field copies of four payment parameter types through overloads of copyParams,
 * chosen at compile time by the argument's declared type. Each overload creates a fresh instance,
 * passes every listed getter's value to the matching setter and returns it, so setting a field on
 * the copy afterwards leaves the source object's field untouched. Fields not listed in an overload
 * keep the new instance's default values, and a null source throws NullPointerException on its
 * first getter call.
 */
package com.taltevio.erste.ui.shared.utils;

import com.taltevio.erste.data.sources.HubTemplateDetailsParams;
import com.taltevio.smartbanking.generated.params.DepositParams;
import com.taltevio.smartbanking.generated.params.InternalPaymentParams;
import com.taltevio.smartbanking.generated.params.NewPaymentParams;

public class PaymentUtils extends BasePaymentUtils {
    public static final int SHOW_SIGN_TRANSACTION_NAVIGATION_FORM = 1;

    /**
     * Copies client identity, payer and recipient account data, payment coding and description,
     * transaction metadata, and the signing fields challenge response and sign transaction.
     */
    public static NewPaymentParams copyParams(NewPaymentParams sourceParameters) {
        NewPaymentParams param = new NewPaymentParams();

        // Each setter receives only its own getter's value, so no step here reads another copied
        // field.
        param.setClientType(sourceParameters.getClientType());
        param.setMatNumberClient(sourceParameters.getMatNumberClient());

        param.setPayerAccountNumber(sourceParameters.getPayerAccountNumber());

        param.setPayerCurrency(sourceParameters.getPayerCurrency());
        param.setPayerAmount(sourceParameters.getPayerAmount());

        // Unlike InternalPaymentParams, this type carries a recipient bank number and no recipient
        // currency.
        param.setRecipientBankNumber(sourceParameters.getRecipientBankNumber());
        param.setRecipientAccountNumber(sourceParameters.getRecipientAccountNumber());

        param.setRecipientAmount(sourceParameters.getRecipientAmount());

        // Model, reference number and description code are copied as separate fields alongside the
        // free-text description.
        param.setModel(sourceParameters.getModel());
        param.setReferenceNumber(sourceParameters.getReferenceNumber());
        param.setPaymentDescriptionCode(sourceParameters.getPaymentDescriptionCode());
        param.setDescription(sourceParameters.getDescription());

        param.setPayerName(sourceParameters.getPayerName());

        param.setIsFromNetpay(sourceParameters.getIsFromNetpay());
        param.setChannel(sourceParameters.getChannel());

        // Transaction date and time, action, template id, language and format are copied together,
        // as in the internal payment overload.
        param.setNotUsedType(sourceParameters.getNotUsedType());
        param.setTransactionDate(sourceParameters.getTransactionDate());
        param.setTransactionTime(sourceParameters.getTransactionTime());
        param.setAction(sourceParameters.getAction());
        param.setSendEmailReceipt(sourceParameters.getSendEmailReceipt());
        param.setTemplateId(sourceParameters.getTemplateId());
        param.setLanguage(sourceParameters.getLanguage());
        param.setFormat(sourceParameters.getFormat());

        // IBAN, purpose code, real creditor and creditor address are shared only with the template
        // overload.
        param.setIban(sourceParameters.getIban());
        param.setPurposeCode(sourceParameters.getPurposeCode());
        param.setDate(sourceParameters.getDate());
        param.setRealCreditor(sourceParameters.getRealCreditor());
        param.setCreditorAddress(sourceParameters.getCreditorAddress());
        // Challenge response and sign transaction are copied too, so the copy keeps any signing
        // values already set on the source.
        param.setChallengeResponse(sourceParameters.getChallengeResponse());
        param.setSignTransaction(sourceParameters.getSignTransaction());


        return param;
    }

    /**
     * Template copies carry a template key and name, a payer currency number instead of a payer
     * currency, and a customized payer name; they have no transaction date, time, template id,
     * challenge response or sign transaction.
     */
    public static HubTemplateDetailsParams copyParams(HubTemplateDetailsParams sourceParameters) {
        HubTemplateDetailsParams param = new HubTemplateDetailsParams();

        param.setClientType(sourceParameters.getClientType());
        // Here the mat number setter is setClientMatNumber, not setMatNumberClient as on the
        // payment types.
        param.setClientMatNumber(sourceParameters.getClientMatNumber());

        param.setTemplateKey(sourceParameters.getTemplateKey());
        param.setName(sourceParameters.getName());

        param.setPayerAccountNumber(sourceParameters.getPayerAccountNumber());
        param.setPayerCurrencyNumber(sourceParameters.getPayerCurrencyNumber());
        param.setPayerAmount(sourceParameters.getPayerAmount());
        param.setRecipientAccountNumber(sourceParameters.getRecipientAccountNumber());
        param.setRecipientAmount(sourceParameters.getRecipientAmount());
        param.setModel(sourceParameters.getModel());
        param.setReferenceNumber(sourceParameters.getReferenceNumber());
        param.setPaymentDescriptionCode(sourceParameters.getPaymentDescriptionCode());
        param.setDescription(sourceParameters.getDescription());
        param.setPayerCustomizedName(sourceParameters.getPayerCustomizedName());

        // Action, format, IBAN, purpose code, language, real creditor and creditor address
        // complete the template.
        param.setAction(sourceParameters.getAction());
        param.setFormat(sourceParameters.getFormat());
        param.setIban(sourceParameters.getIban());
        param.setPurposeCode(sourceParameters.getPurposeCode());
        param.setLanguage(sourceParameters.getLanguage());
        param.setRealCreditor(sourceParameters.getRealCreditor());
        param.setCreditorAddress(sourceParameters.getCreditorAddress());

        return param;
    }

    /**
     * Internal payments copy a recipient currency and recipient IBAN and have no bank number,
     * model, reference number or purpose code.
     */
    public static InternalPaymentParams copyParams(InternalPaymentParams sourceParameters) {
        InternalPaymentParams param = new InternalPaymentParams();

        param.setClientType(sourceParameters.getClientType());
        param.setMatNumberClient(sourceParameters.getMatNumberClient());

        param.setPayerAccountNumber(sourceParameters.getPayerAccountNumber());
        param.setPayerCurrency(sourceParameters.getPayerCurrency());
        param.setPayerAmount(sourceParameters.getPayerAmount());
        param.setRecipientAccountNumber(sourceParameters.getRecipientAccountNumber());
        // Payer and recipient each get a currency and an amount here.
        param.setRecipientCurrency(sourceParameters.getRecipientCurrency());
        param.setRecipientAmount(sourceParameters.getRecipientAmount());
        param.setDescription(sourceParameters.getDescription());
        param.setDate(sourceParameters.getDate());
        param.setChannel(sourceParameters.getChannel());

        param.setNotUsedInitials(sourceParameters.getNotUsedInitials());
        param.setTransactionDate(sourceParameters.getTransactionDate());
        param.setTransactionTime(sourceParameters.getTransactionTime());
        param.setAction(sourceParameters.getAction());
        param.setSendEmailReceipt(sourceParameters.getSendEmailReceipt());
        param.setTemplateId(sourceParameters.getTemplateId());
        param.setLanguage(sourceParameters.getLanguage());
        param.setFormat(sourceParameters.getFormat());
        // The recipient IBAN uses setRecipientIBAN, whereas the other types use setIban.
        param.setRecipientIBAN(sourceParameters.getRecipientIBAN());
        // Signing fields are copied last, as in the NewPaymentParams overload.
        param.setChallengeResponse(sourceParameters.getChallengeResponse());
        param.setSignTransaction(sourceParameters.getSignTransaction());


        return param;
    }

    /**
     * Deposit copies use from and to naming for account, currency and amount, plus deposit type,
     * deposit currency type, duration in months and days, and automatic renewal.
     */
    public static DepositParams copyParams(DepositParams sourceParameters) {
        DepositParams param = new DepositParams();

        param.setClientType(sourceParameters.getClientType());
        // This type names the client number setter setMatNumClient.
        param.setMatNumClient(sourceParameters.getMatNumClient());
        param.setFromAccount(sourceParameters.getFromAccount());
        param.setFromCurrency(sourceParameters.getFromCurrency());
        param.setFromAmount(sourceParameters.getFromAmount());
        param.setDepositType(sourceParameters.getDepositType());
        param.setDepositCurrencyType(sourceParameters.getDepositCurrencyType());
        param.setPripis(sourceParameters.getPripis());
        param.setToCurrency(sourceParameters.getToCurrency());
        param.setToAmount(sourceParameters.getToAmount());
        // Months and days are separate fields, and both are copied.
        param.setDurationMonths(sourceParameters.getDurationMonths());
        param.setDurationDays(sourceParameters.getDurationDays());
        param.setAutomaticRenewal(sourceParameters.getAutomaticRenewal());

        // Date currency and the transaction date and time keys are copied under this type's own
        // key names.
        param.setDateCurrency(sourceParameters.getDateCurrency());
        param.setTransationDateKey(sourceParameters.getTransationDateKey());
        param.setTransactionTimeKey(sourceParameters.getTransactionTimeKey());
        param.setAction(sourceParameters.getAction());
        param.setEmpty(sourceParameters.getEmpty());
        param.setFormat(sourceParameters.getFormat());
        param.setLanguage(sourceParameters.getLanguage());
        param.setSignTransaction(sourceParameters.getSignTransaction());
        param.setChallengeResponse(sourceParameters.getChallengeResponse());


        return param;
    }
}
