package com.taltevio.smartbanking.generated;

import android.content.Context;

import com.taltevio.erste.data.deserializers.HubTemplateDetailsDeserializer;
import com.taltevio.erste.data.deserializers.TemplateDetailsDeserializer;
import com.taltevio.erste.data.sources.HubTemplateDetailsSource;
import com.taltevio.erste.data.sources.TemplateDetailsSource;
import com.taltevio.smartbanking.generated.deserializers.AccountListDeserializer;
import com.taltevio.smartbanking.generated.deserializers.BalancesDeserializer;
import com.taltevio.smartbanking.generated.deserializers.BanksDeserializer;
import com.taltevio.smartbanking.generated.deserializers.CardActivationDeserializer;
import com.taltevio.smartbanking.generated.deserializers.ClientInfoDeserializer;
import com.taltevio.smartbanking.generated.deserializers.CurrencyListDeserializer;
import com.taltevio.smartbanking.generated.deserializers.InternalPaymentDeserializer;
import com.taltevio.smartbanking.generated.deserializers.PaymentCodesDeserializer;
import com.taltevio.smartbanking.generated.deserializers.PaymentModelsDeserializer;
import com.taltevio.smartbanking.generated.deserializers.PaymentPurposeCodesDeserializer;
import com.taltevio.smartbanking.generated.deserializers.TransactionDetailsDeserializer;
import com.taltevio.smartbanking.generated.sources.AccountListSource;
import com.taltevio.smartbanking.generated.sources.BalancesSource;
import com.taltevio.smartbanking.generated.sources.BanksSource;
import com.taltevio.smartbanking.generated.sources.BlockUserSource;
import com.taltevio.smartbanking.generated.sources.CardActivationSource;
import com.taltevio.smartbanking.generated.sources.ChangeAccountNameSource;
import com.taltevio.smartbanking.generated.sources.ChangePasswordSource;
import com.taltevio.smartbanking.generated.sources.ClientInfoSource;
import com.taltevio.smartbanking.generated.sources.CurrencyListSource;
import com.taltevio.smartbanking.generated.sources.InternalPaymentSource;
import com.taltevio.smartbanking.generated.sources.PaymentCodesSource;
import com.taltevio.smartbanking.generated.sources.PaymentModelsSource;
import com.taltevio.smartbanking.generated.sources.PaymentPurposeCodesSource;
import com.taltevio.smartbanking.generated.sources.TransactionDetailsSource;

import hr.taltevio.data.core.Format;
import hr.taltevio.io.RestClient;

/**
 * Only static factories and no fields, so callers never need an instance.
 */
public class Sources {

    /**
     * The SOAP factories share one sequence: construct with a format and the Context, set POST,
     * add the provider, select it by the same key, attach a deserializer where there is one, and
     * enable authentication. Keep the key strings in addProvider and setProvider identical,
     * because setProvider refers to the provider only by that name.
     */
    public static ClientInfoSource getClientInfoSource(Context context) {
        ClientInfoSource source = new ClientInfoSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0102"
        );
        source.setProvider("default");
        source.setDeserializer(new ClientInfoDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    public static PaymentModelsSource getPaymentModelsSource(Context context) {
        PaymentModelsSource source = new PaymentModelsSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://GetModelPla"
        );
        source.setProvider("default");
        source.setDeserializer(new PaymentModelsDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    public static BanksSource getBanksSource(Context context) {
        BanksSource source = new BanksSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_1060"
        );
        source.setProvider("default");
        source.setDeserializer(new BanksDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    /**
     * This is one of three factories here that attach no deserializer, alongside the
     * change-account-name and block-user factories. Any handling of their responses therefore
     * rests on the source class itself.
     */
    public static ChangePasswordSource getChangePasswordSource(Context context) {
        ChangePasswordSource source = new ChangePasswordSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0104"
        );
        source.setProvider("default");
        source.setAuthenticate(true);
        return source;
    }

    public static ChangeAccountNameSource getChangeAccountNameSource(Context context) {
        ChangeAccountNameSource source = new ChangeAccountNameSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0704"
        );
        source.setProvider("default");
        source.setAuthenticate(true);
        return source;
    }

    public static CurrencyListSource getCurrencyListSource(Context context) {
        // Uses Format.XML and never calls setHttpMethod or setAuthenticate, so both stay at
        // whatever CurrencyListSource has by default.
        CurrencyListSource source = new CurrencyListSource(Format.XML, context);
        // The path carries :year, :month and :day tokens instead of a fixed date, so the final
        // address depends on the values supplied for those tokens. The host is the bank's stored
        // environment URL.
        source.addProvider(
                "default",
                com.taltevio.erste.EbcApplication.preferences().getEnvironmentUrl() + "/xmltl/tl_:year:month:day.xml"
        );
        // The environment URL is read once, while the address string is being concatenated. A
        // source created earlier keeps its old host after the stored URL changes, so call this
        // factory again to pick up the new one. For example, an environment URL E gives the
        // address E + "/xmltl/tl_:year:month:day.xml".
        source.setProvider("default");
        source.setDeserializer(new CurrencyListDeserializer());
        return source;
    }

    /**
     * Identical in shape to the other SOAP factories; only the source class, the address and the
     * deserializer differ.
     */
    public static CardActivationSource getCardActivationSource(Context context) {
        CardActivationSource source = new CardActivationSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0811"
        );
        source.setProvider("default");
        source.setDeserializer(new CardActivationDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    /**
     * No deserializer is set here either, so the result has the same shape as the change-password
     * source apart from its class and address.
     */
    public static BlockUserSource getBlockUserSource(Context context) {
        BlockUserSource source = new BlockUserSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0002"
        );
        source.setProvider("default");
        source.setAuthenticate(true);
        return source;
    }

    public static PaymentPurposeCodesSource getPaymentPurposeCodesSource(Context context) {
        PaymentPurposeCodesSource source = new PaymentPurposeCodesSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://PopisSifriNamjena"
        );
        source.setProvider("default");
        source.setDeserializer(new PaymentPurposeCodesDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    /**
     * Each call creates a new BalancesDeserializer as well as a new source, so two sources never
     * share a deserializer instance.
     */
    public static BalancesSource getBalancesSource(Context context) {
        BalancesSource source = new BalancesSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://GrafStanja"
        );
        source.setProvider("default");
        source.setDeserializer(new BalancesDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    public static InternalPaymentSource getInternalPaymentSource(Context context) {
        InternalPaymentSource source = new InternalPaymentSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0401"
        );
        source.setProvider("default");
        source.setDeserializer(new InternalPaymentDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    /**
     * Uses a source class and deserializer from com.taltevio.erste rather than from the generated
     * package. The template details source further down does the same.
     */
    public static HubTemplateDetailsSource getHubTemplateDetailsSource(Context context) {
        HubTemplateDetailsSource source = new HubTemplateDetailsSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0441"
        );
        source.setProvider("default");
        source.setDeserializer(new HubTemplateDetailsDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    /**
     * As in every SOAP factory here, "default" is the only provider registered, so setProvider has
     * exactly one choice.
     */
    public static TransactionDetailsSource getTransactionDetailsSource(Context context) {
        TransactionDetailsSource source = new TransactionDetailsSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0223"
        );
        source.setProvider("default");
        source.setDeserializer(new TransactionDetailsDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    public static PaymentCodesSource getPaymentCodesSource(Context context) {
        PaymentCodesSource source = new PaymentCodesSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://GetSifOpPla"
        );
        source.setProvider("default");
        source.setDeserializer(new PaymentCodesDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    /**
     * Each call returns a new AccountListSource. Two callers of this factory get separate objects,
     * so a setting changed on one is not seen by the other.
     */
    public static AccountListSource getAccountListSource(Context context) {
        AccountListSource source = new AccountListSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0201"
        );
        source.setProvider("default");
        source.setDeserializer(new AccountListDeserializer());
        source.setAuthenticate(true);
        return source;
    }

    public static TemplateDetailsSource getTemplateDetailsSource(Context context) {
        TemplateDetailsSource source = new TemplateDetailsSource(Format.SOAP, context);
        source.setHttpMethod(RestClient.HttpMethod.POST);
        source.addProvider(
                "default",
                "soap://M_0440"
        );
        // The deserializer is attached after the provider is selected, in the same order every
        // other factory here uses, so each source is built the same way.
        source.setProvider("default");
        source.setDeserializer(new TemplateDetailsDeserializer());
        source.setAuthenticate(true);
        return source;
    }
}
