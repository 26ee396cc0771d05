/*
 * Builds the Simple XML serializer used by the network layer and offers it to Dagger, along with
 * an XML converter factory. A private static method fills a RegistryMatcher. It pairs each listed
 * model, enum and value class with the Transform that turns its values into XML text and back. The
 * Persister built on that matcher is created once, when the class is initialized, and is kept in a
 * public static field. The serializer provider returns that shared field. The converter factory
 * provider takes the serializer and a GsonConverterFactory from the graph and passes both to
 * ErsteXmlConverterFactory.create.
 */
package com.taltevio.erste.data.network.converters.xml;

import dagger.Module;
import dagger.Provides;

import com.taltevio.erste.data.models.PaymentDirection;
import com.taltevio.erste.data.models.TokenLoginType;
import com.taltevio.erste.data.models.WorkPermission;
import com.taltevio.erste.data.models.contact.AnnualFeeReportMethod;
import com.taltevio.erste.data.models.contact.AnnualReport;
import com.taltevio.erste.data.models.contact.SendMailOption;
import com.taltevio.erste.data.models.files.FileGroupType;
import com.taltevio.erste.data.models.funds.PaginationDirection;
import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanStep;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountSortType;
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementDeliveryFormatType;
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementViewType;
import com.taltevio.smartbanking.enums.AccountDetailType;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.enums.FileType;
import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.enums.PaymentOrderAction;
import com.taltevio.smartbanking.enums.PaymentOrderStatus;
import com.taltevio.smartbanking.enums.Sign;
import com.taltevio.smartbanking.enums.SignIndicator;
import com.taltevio.smartbanking.enums.SignPeriod;
import com.taltevio.smartbanking.enums.TransactionFlag;
import com.taltevio.smartbanking.enums.Unlock;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Duration;
import com.taltevio.smartbanking.mvp.enums.BonusType;
import com.taltevio.smartbanking.mvp.enums.DepositType;
import com.taltevio.smartbanking.mvp.enums.InterestRateType;
import com.taltevio.smartbanking.mvp.enums.NotificationContactGroup;
import com.taltevio.smartbanking.mvp.enums.NotificationContactType;
import com.taltevio.smartbanking.mvp.enums.SavingOptionType;
import com.taltevio.smartbanking.retrofit.converter.transform.AccountDetailTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.AccountSortTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.AccountStatementFormatTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.AccountStatementViewTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.AnnualFeeReportMethodTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.AnnualReportTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.BlockMobileTokenActionReasonTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.BlockMobileTokenActionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.BonusTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.BoolTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.CorporateExchangeActionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.CorporateExchangeOrderTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.CorporateFileActionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.CorporateFileDetailsFilterTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.CorporateFileRequestFileTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.CorporateHub1TemplateRequestActionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.DateTimeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.DateTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.DepositTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.DirectionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.DurationTypeConverter;
import com.taltevio.smartbanking.retrofit.converter.transform.FileTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.IntegerTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.InterestRateTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.LoanDocumentTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.LoanInterestRateTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.LoginMethodTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.MoneyTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.NewMoneyTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.NotificationContactGroupTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.NotificationContactTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaginationDirectionTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaginationStatusTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentActionOrderTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentDirectionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentItemCurrencyCodeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentItemEInvoiceTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentItemFormatTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentItemOrderFlagTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentItemStatusTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PaymentOrderStatusTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.PreApprovedLoanStepTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.RetailHubActionTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.SavingOptionTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.SendMailTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.SignIndicatorTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.SignPeriodTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.SignTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.TokenLoginTypeTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.TransactionFlagTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.TransactionSideTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.UnlockTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.ValidateIndicatorTransform;
import com.taltevio.smartbanking.retrofit.converter.transform.WorkPermissionTransform;
import com.taltevio.smartbanking.retrofit.model.AccountTransaction;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import hr.taltevio.data.data_types.Money;

import java.util.Date;

import org.joda.time.DateTime;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The module has no instance fields, and neither provider method carries a scope annotation, so
 * Dagger may call them on every request. The serializer is shared because of the static field, not
 * because of a scope.
 */
@Module
public class XmlConverterModule {

    /**
     * Initialized once, at class initialization, by running xmlRegistryMatcher, so every read or
     * write through this Persister consults that matcher for the bound types. Because the field is
     * public and static, code can use this same serializer without injection, and it is the same
     * object that Dagger hands out.
     */
    public static final Serializer XML_SERIALIZER = new Persister(xmlRegistryMatcher());

    /**
     * Returns the shared static instance rather than a new Persister. Every injection site and
     * every direct user of XML_SERIALIZER therefore sees one matcher configuration, and editing
     * the bindings below changes all of them at once.
     */
    @Provides
    public Serializer xmlSerializer() {
        return XML_SERIALIZER;
    }

    /**
     * The Serializer argument is whatever the graph binds for that type, which this module
     * supplies through xmlSerializer. This module declares no GsonConverterFactory provider, so
     * that binding has to come from another module in the component.
     */
    @Provides
    public ErsteXmlConverterFactory xmlConverterFactory(final Serializer serializer, final GsonConverterFactory delegate) {
        return ErsteXmlConverterFactory.create(serializer, delegate);
    }

    /**
     * Creates a new RegistryMatcher, binds each listed class to a fresh Transform instance and
     * returns the matcher. No class is bound twice, so the order of the bind calls never decides
     * which Transform wins. Simple consults this registry before its built-in conversions, so a
     * bound type such as Integer or Date is converted by the Transform given here instead of
     * Simple's standard handling. Lookup is by exact class, so a type not listed here is handled
     * however Simple handles it by default.
     */
    private static RegistryMatcher xmlRegistryMatcher() {
        final RegistryMatcher matcher = new RegistryMatcher();

        // Nested types such as BlockMobileToken.Action are distinct classes, so each one needs its
        // own binding even when another bound class shares its simple name.
        // CorporateFileVerificationRequest.Action and CorporateExchangeRequest.Action below are an
        // example.
        matcher.bind(BlockMobileToken.Action.class, new BlockMobileTokenActionTransform());
        matcher.bind(LoginMethod.class, new LoginMethodTransform());

        matcher.bind(CorporateFile.ValidateIndicator.class, new ValidateIndicatorTransform());

        matcher.bind(Direction.class, new DirectionTransform());
        matcher.bind(FileType.class, new FileTypeTransform());

        matcher.bind(CorporateFileDetailsRequest.CorporateFileDetailsFilter.class, new CorporateFileDetailsFilterTransform());
        matcher.bind(PaymentItem.Status.class, new PaymentItemStatusTransform());
        matcher.bind(PaymentItem.CurrencyCode.class, new PaymentItemCurrencyCodeTransform());
        matcher.bind(PaymentItem.OrderFlag.class, new PaymentItemOrderFlagTransform());
        matcher.bind(PaymentItem.EInvoice.class, new PaymentItemEInvoiceTransform());
        // Two different Money classes are bound. The imported one goes to MoneyTransform. The one
        // from the presenters model package goes to NewMoneyTransform, and it must be written
        // fully qualified because the import already takes the simple name Money.
        matcher.bind(Money.class, new MoneyTransform());
        matcher.bind(co.taltevio.presenters.model.Money.class, new NewMoneyTransform());
        // Binding the boxed Integer class takes conversion of Integer-typed fields away from
        // Simple's own handling. Since lookup is by exact class, primitive int fields are not
        // covered by this entry.
        matcher.bind(Integer.class, new IntegerTransform());

        matcher.bind(CorporateFileVerificationRequest.Action.class, new CorporateFileActionTransform());
        // This FileType is the nested request type, not the smartbanking enum bound above, so it
        // gets its own Transform.
        matcher.bind(CorporateFileVerificationRequest.FileType.class, new CorporateFileRequestFileTypeTransform());
        matcher.bind(Unlock.class, new UnlockTransform());
        matcher.bind(Sign.class, new SignTransform());

        matcher.bind(PaymentOrderDetailsRequest.ActionOrder.class, new PaymentActionOrderTransform());
        matcher.bind(CorporateExchangeRequest.Action.class, new CorporateExchangeActionTransform());
        matcher.bind(CorporateExchangeResponse.OrderType.class, new CorporateExchangeOrderTypeTransform());

        matcher.bind(Bool.class, new BoolTransform());
        matcher.bind(AccountSortType.class, new AccountSortTypeTransform());
        matcher.bind(AccountStatementDeliveryFormatType.class, new AccountStatementFormatTransform());
        matcher.bind(AccountStatementViewType.class, new AccountStatementViewTypeTransform());
        matcher.bind(PaginationStatus.class, new PaginationStatusTransform());
        matcher.bind(SignPeriod.class, new SignPeriodTransform());
        // Joda DateTime and, further down, java.util.Date each get their own Transform. Changing
        // the text format for one of the two date types therefore does not change the other.
        matcher.bind(DateTime.class, new DateTimeTransform());
        matcher.bind(AccountTransaction.TransactionSide.class, new TransactionSideTransform());
        matcher.bind(TransactionFlag.class, new TransactionFlagTransform());
        matcher.bind(AccountDetailType.class, new AccountDetailTypeTransform());
        // PaymentOrderAction is paired with RetailHubActionTransform. Although the names differ,
        // this is the Transform used for every PaymentOrderAction value.
        matcher.bind(PaymentOrderAction.class, new RetailHubActionTransform());
        matcher.bind(SignIndicator.class, new SignIndicatorTransform());
        matcher.bind(PaymentOrderStatus.class, new PaymentOrderStatusTransform());
        matcher.bind(PaymentItem.Format.class, new PaymentItemFormatTransform());
        matcher.bind(Date.class, new DateTransform());
        matcher.bind(CorporateHub1TemplateRequest.Action.class, new CorporateHub1TemplateRequestActionTransform());

        matcher.bind(SendMailOption.class, new SendMailTransform());

        matcher.bind(AnnualReport.class, new AnnualReportTransform());
        matcher.bind(AnnualFeeReportMethod.class, new AnnualFeeReportMethodTransform());

        // FileGroupTypeConverter has no import, so it resolves to a class in this package, unlike
        // the Transform classes imported from the smartbanking transform package.
        matcher.bind(FileGroupType.class, new FileGroupTypeConverter());
        matcher.bind(Duration.class, new DurationTypeConverter());

        matcher.bind(NotificationContactGroup.class, new NotificationContactGroupTransform());
        matcher.bind(NotificationContactType.class, new NotificationContactTypeTransform());

        matcher.bind(SavingOptionType.class, new SavingOptionTypeTransform());
        matcher.bind(InterestRateType.class, new InterestRateTypeTransform());
        matcher.bind(BonusType.class, new BonusTypeTransform());
        matcher.bind(DepositType.class, new DepositTypeTransform());

        matcher.bind(PaginationDirection.class, new PaginationDirectionTypeTransform());

        matcher.bind(PreApprovedLoanStep.class, new PreApprovedLoanStepTransform());
        matcher.bind(LoanInterestRateType.class, new LoanInterestRateTypeTransform());
        matcher.bind(LoanDocument.class, new LoanDocumentTransform());

        matcher.bind(WorkPermission.class, new WorkPermissionTransform());
        matcher.bind(BlockMobileToken.ActionReason.class, new BlockMobileTokenActionReasonTransform());

        matcher.bind(TokenLoginType.class, new TokenLoginTypeTransform());

        matcher.bind(PaymentDirection.class, new PaymentDirectionTransform());

        // The returned matcher goes straight to the Persister constructor in the XML_SERIALIZER
        // initializer. That initializer is the only caller of this private method.
        return matcher;
    }

}
