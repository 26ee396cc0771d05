/*
 * Collects static helpers for the network layer. It formats Authorization-style header values from
 * a token and turns a failed Retrofit call into a MessageResponse by parsing the error body as
 * JSON. It also trims the name fields of a client-info response in place and pushes the chosen
 * language into both the HTTP and SOAP proxies. extractMessageResponseFromThrowable is the entry
 * point for errors and hands HttpException instances to parseMessageResponse; every other path
 * yields null.
 */
package com.taltevio.erste.data.utils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.taltevio.erste.data.models.Language;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.network.converters.gson.GsonConverterModule;
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse;

import hr.taltevio.data.proxies.HttpProxy;
import hr.taltevio.data.proxies.SoapProxy;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

public final class ApiUtils {

    private static final String BEARER_HEADER_FORMAT = "Bearer %s";
    private static final String AUTHORIZATION_HEADER_FORMAT = "Basic %s";
    private static final String SESSION_ID_HEADER_FORMAT = "session-id %s";
    public static final int DEFAULT_PAGE_SIZE = 50;
    public static final int MESSAGE_CODE_BLOCKED_WITHOUT_RECOVERY = 18013;
    public static final int SERVICE = 2;
    public static final int CHANNEL_ID = 0;

    /**
     * Returns null for any throwable that is not an HttpException, such as an IOException from a
     * dropped connection, and also when parsing the body fails, so callers must handle null.
     */
    public static MessageResponse extractMessageResponseFromThrowable(Throwable throwable) {
        MessageResponse messageResponse = null;

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            messageResponse = parseMessageResponse(httpException);
        }

        return messageResponse;
    }

    @SuppressWarnings("unused")
	public static String getAuthorizationHeader(String value) {
        return String.format(AUTHORIZATION_HEADER_FORMAT, value);
    }

    @SuppressWarnings("unused")
	public static String getSessionIdHeader(String value) {
        return String.format(SESSION_ID_HEADER_FORMAT, value);
    }
    
    /**
     * Prefixes the token with the scheme, so "abc" becomes "Bearer abc"; a null value gives
     * "Bearer null" because String.format prints null as text.
     */
    public static String getBearerHeader(String value) {
        return String.format(BEARER_HEADER_FORMAT, value);
    }

    /**
     * Reads the raw error body as a character stream and lets the shared Gson instance map it to
     * MessageResponse. Malformed JSON or a read failure is logged at info level and yields null
     * rather than an exception.
     */
    public static MessageResponse parseMessageResponse(HttpException response) {
        MessageResponse messageResponse = null;

        ResponseBody errorBody = response.response().errorBody();

        if (errorBody != null) {
            try {
                messageResponse = GsonConverterModule.GSON.fromJson(errorBody.charStream(),
                        MessageResponse.class);
            } catch (JsonSyntaxException | JsonIOException e) {
                Timber.i(e, "Failed to parse message response");
            }
        }

        return messageResponse;
    }

    /**
     * Trims leading and trailing spaces from the client's name fields.
     */
    @Deprecated
    public static void sanitizeClientInfo(ClientInfoResponse xrtDsClientInfoResponse) {

        // Each field is checked first so trim is never called on null, and empty values are left
        // as they are.
        if (!android.text.TextUtils.isEmpty(xrtDsClientInfoResponse.getName())) {
            xrtDsClientInfoResponse.setName(xrtDsClientInfoResponse.getName().trim());
        }

        if (!android.text.TextUtils.isEmpty(xrtDsClientInfoResponse.getLastName())) {
            xrtDsClientInfoResponse.setLastName(xrtDsClientInfoResponse.getLastName().trim());
        }

        if (!android.text.TextUtils.isEmpty(xrtDsClientInfoResponse.getClientName())) {
            xrtDsClientInfoResponse.setClientName(xrtDsClientInfoResponse.getClientName().trim());
        }

        if (!android.text.TextUtils.isEmpty(xrtDsClientInfoResponse.getUserNameSurname())) {
            xrtDsClientInfoResponse.setUserNameSurname(xrtDsClientInfoResponse.getUserNameSurname()
                    .trim());
        }
    }

    /**
     * The language code goes to HttpProxy, while the numeric id, converted with String.valueOf (1
     * becomes "1"), goes to SoapProxy; both are static setters, so no proxy instance is needed.
     */
    public static void setupLanguage(Language language) {
        HttpProxy.setLanguageHeader(language.getLanguageCode());
        SoapProxy.setLanguageId(String.valueOf(language.getId()));
    }
}
