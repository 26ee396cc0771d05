/*
 * Dagger module that supplies one shared Gson, configured with custom adapters for money,
 * date-time, work-interval and many enum types, and a Retrofit GsonConverterFactory built from the
 * Gson the graph provides. The Gson is built once, in a static field, when the class is
 * initialized. Code that reads GSON directly and code that receives Gson by injection therefore
 * use the same configured instance. GsonConverterModule_GsonFactory and
 * GsonConverterModule_GsonConverterFactoryFactory call gson() and gsonConverterFactory(Gson) to
 * expose these bindings to the component.
 */
package com.taltevio.erste.data.network.converters.gson;

import co.taltevio.presenters.model.Money;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltevio.erste.data.models.Screen;
import com.taltevio.erste.data.models.TokenLoginType;
import com.taltevio.erste.data.models.WorkPermission;
import com.taltevio.erste.data.models.credit_cards.CreditCardType;
import com.taltevio.erste.data.models.crm.CrmBannerType;
import com.taltevio.erste.data.models.crm.CrmMessageType;
import com.taltevio.erste.data.models.crm.RegularBannerType;
import com.taltevio.erste.data.models.funds.FundAdditionalDataSelection;
import com.taltevio.erste.data.models.funds.PaginationDirection;
import com.taltevio.erste.data.models.token.AisFlowType;
import com.taltevio.erste.data.models.token.SignNotificationType;
import com.taltevio.erste.data.models.token.TokenStatus;
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatus;
import com.taltevio.erste.data.models.whitelist.ManageWhitelistAction;
import com.taltevio.erste.data.models.whitelist.ManageWhitelistState;
import com.taltevio.erste.data.network.converters.gson.deserializers.AisFlowTypeDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.BoolDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.CreditCardTypeDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.CrmBannerTypeDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.CrmMessageTypeDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.DirectionSerializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.FundAdditionalDataValueDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.ManageWhitelistActionSerializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.ManageWhitelistStateSerializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.MoneyDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.PaginationDirectionSerializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.PaginationStatusDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.PaymentOrderStatusDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.RegularBannerTypeDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.ScreenDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.SignNotificationTypeDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.SigningNotificationStatusDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.TokenLoginTypeSerializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.TokenStatusDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.WorkPermissionDeserializer;
import com.taltevio.erste.data.network.converters.gson.deserializers.funds.FundActionSerializer;
import com.taltevio.erste.ui.funds.list.FundTradeAction;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.enums.PaymentOrderStatus;
import com.taltevio.smartbanking.retrofit.deserializer.DateTimeDeserializer;
import com.taltevio.smartbanking.retrofit.deserializer.WorkIntervalDeserializer;
import com.taltevio.smartbanking.retrofit.model.WorkInterval;

import org.joda.time.DateTime;

import dagger.Module;
import dagger.Provides;

import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class GsonConverterModule {

    /**
     * Each adapter applies only to exactly the registered class, not to its subclasses. A
     * JsonSerializer or JsonDeserializer adapter is used only in the direction it implements, and
     * Gson falls back to its default handling for the other direction. A new type that needs
     * custom JSON must be added here before create(). Because the adapters here cover TokenStatus
     * and the other enums, their JSON form is whatever those adapters handle, not necessarily the
     * constant names Gson uses for enums by default. Gson instances may be shared across threads,
     * so a single static one serves all callers.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Money.class, new MoneyDeserializer())
            .registerTypeAdapter(WorkInterval.class, new WorkIntervalDeserializer())
            .registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
            .registerTypeAdapter(Bool.class, new BoolDeserializer())
            .registerTypeAdapter(CrmBannerType.class, new CrmBannerTypeDeserializer())
            .registerTypeAdapter(RegularBannerType.class, new RegularBannerTypeDeserializer())
            .registerTypeAdapter(CrmMessageType.class, new CrmMessageTypeDeserializer())
            .registerTypeAdapter(Screen.class, new ScreenDeserializer())
            .registerTypeAdapter(CreditCardType.class, new CreditCardTypeDeserializer())
            .registerTypeAdapter(WorkPermission.class, new WorkPermissionDeserializer())
            .registerTypeAdapter(TokenStatus.class, new TokenStatusDeserializer())
            .registerTypeAdapter(Direction.class, new DirectionSerializer())
            .registerTypeAdapter(PaginationStatus.class, new PaginationStatusDeserializer())
            .registerTypeAdapter(SignNotificationType.class, new SignNotificationTypeDeserializer())
            .registerTypeAdapter(SigningNotificationStatus.class, new SigningNotificationStatusDeserializer())
            .registerTypeAdapter(ManageWhitelistAction.class, new ManageWhitelistActionSerializer())
            .registerTypeAdapter(ManageWhitelistState.class, new ManageWhitelistStateSerializer())
            .registerTypeAdapter(PaginationDirection.class, new PaginationDirectionSerializer())
            .registerTypeAdapter(FundAdditionalDataSelection.class, new FundAdditionalDataValueDeserializer())
            .registerTypeAdapter(FundTradeAction.class, new FundActionSerializer())
            .registerTypeAdapter(PaymentOrderStatus.class, new PaymentOrderStatusDeserializer())
            .registerTypeAdapter(TokenLoginType.class, new TokenLoginTypeSerializer())
            .registerTypeAdapter(AisFlowType.class, new AisFlowTypeDeserializer())
            .create();

    /**
     * Returns the same static instance on every call, so even unscoped injection shares one Gson
     * instead of building a new one.
     */
    @Provides
    public Gson gson() {
        return GSON;
    }

    /**
     * Uses the Gson passed in from the graph rather than GSON directly, so a component that binds
     * a different Gson changes the converter too. With this module's gson() binding, it is the
     * same static instance.
     */
    @Provides
    public GsonConverterFactory gsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
