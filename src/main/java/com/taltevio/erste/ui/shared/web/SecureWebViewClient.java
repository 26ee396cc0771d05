/*
 * Serves WebView content through an injected OkHttp client. GET resource requests are rebuilt as
 * OkHttp requests carrying the WebView's headers, executed synchronously, and wrapped back into a
 * WebResourceResponse whose MIME type is cut from Content-Type. If building or running the call
 * throws IOException or IllegalArgumentException, loading falls back to the WebView's default
 * handling. Navigations to tel: URLs are cancelled and handed to a dial intent instead. Two
 * optional callbacks, set through setters, run when a page starts and when it finishes.
 */
package com.taltevio.erste.ui.shared.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Xml;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltevio.erste.di.qualifiers.endpoints.BankingClient;
import com.taltevio.erste.ui.shared.utils.IntentUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Routes every WebView GET resource request through the banking OkHttp client and sends tel: links
 * to the dialer.
 */
public class SecureWebViewClient extends WebViewClient {

    private static final String DIAL_URL_PREFIX = "tel:";
    private static final String CONTENT_TYPE = "Content-Type";

    /**
     * Set once by the injected constructor and used for every intercepted call.
     */
    private OkHttpClient bankingClient;

    private Runnable onFinishedLoading;

    private Function1<? super WebView, Unit> onPageStartedTask;

    @Inject
    public SecureWebViewClient(@BankingClient OkHttpClient bankingClient) {
        this.bankingClient = bankingClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoadingInternal(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads share one rule, so tel: handling is the same whichever callback the
        // WebView uses.
        return shouldOverrideUrlLoadingInternal(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Only IOException and IllegalArgumentException fall back to the WebView's own loading.
        // Anything else thrown while building or running the call is not caught here.
        try {
            // Unlike the request-object overload, no method check happens here: the URL alone is
            // fetched, and OkHttp's builder defaults to GET.
            return executeRequest(getRequest(url));
        } catch (IOException | IllegalArgumentException e) {
            Timber.i(e, "Failed to intercept request in SecureWebViewClient");
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only the URL and headers are copied into the OkHttp request, not a body, so POST and
        // other methods stay with the WebView.
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return super.shouldInterceptRequest(view, request);
        }
        try {
            return executeRequest(convertRequest(request));
        } catch (IOException | IllegalArgumentException e) {
            Timber.i(e, "Failed to intercept request in SecureWebViewClient");
            return super.shouldInterceptRequest(view, request);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Request convertRequest(WebResourceRequest webResourceRequest) {
        return getRequest(webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders());
    }

    private Request getRequest(String url) {
        return getRequest(url, null);
    }

    private Request getRequest(String url, Map<String, String> requestHeaders) {
        Request.Builder builder = new Request.Builder();
        // OkHttp's url() throws IllegalArgumentException for a URL that is not http or https, such
        // as a data: URL, which sends that request back to the WebView.
        builder.url(url);
        // A null map comes from the URL-only overload; an empty map leaves the builder's empty
        // default headers.
        if (requestHeaders != null && requestHeaders.size() > 0) {
            builder.headers(convertRequestHeaders(requestHeaders));
        }
        return builder.build();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Headers convertRequestHeaders(Map<String, String> requestHeaders) {
        Headers.Builder builder = new Headers.Builder();
        Set<String> keys = requestHeaders.keySet();
        for (String key : keys) {
            // Headers.Builder.add throws IllegalArgumentException for a name or value with invalid
            // characters, which the callers catch and fall back on.
            builder.add(key, requestHeaders.get(key));
        }
        return builder.build();
    }

    private WebResourceResponse executeRequest(Request request) throws IOException {
        // Blocks the calling thread until the response arrives; WebView calls
        // shouldInterceptRequest off the UI thread.
        Response response = bankingClient.newCall(request).execute();
        return convertResponse(response);
    }

    private WebResourceResponse convertResponse(Response response) throws IOException {
        // The encoding is declared as UTF-8 whatever charset the server sent, and the MIME type is
        // null when there is no Content-Type header.
        return new WebResourceResponse(getMimeType(response.headers()), Xml.Encoding.UTF_8.toString(), response.body().byteStream());
    }

    private static final String DELIMITER = ";";

    /**
     * Split Content-Type header and return first part e.g.
     * [text/html; charset=utf-8] => return value = [text/html]
     */
    private String getMimeType(Headers headers) {
        String type = null;
        // Returns null when no Content-Type header exists; a value without a semicolon, such as
        // image/png, is returned whole.
        for (String name : headers.names()) {
            String value = headers.get(name);
            if (name.equalsIgnoreCase(CONTENT_TYPE) && value != null) {
                if (value.contains(DELIMITER)) {
                    type = value.substring(0, value.indexOf(DELIMITER));
                } else {
                    type = value;
                }
            }
        }
        return type;
    }

    private boolean shouldOverrideUrlLoadingInternal(WebView view, String url) {
        // Worked case: tel:+100 matches, the prefix is removed to give +100 for the dial intent,
        // and returning true stops the WebView loading it; any other URL returns false and loads
        // normally.
        if (url.startsWith(DIAL_URL_PREFIX)) {
            view.getContext().startActivity(IntentUtils.getDialIntent(url.replaceFirst(DIAL_URL_PREFIX, "")));
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Read once into a local so the null check and the call use the same value even if the
        // setter runs in between.
        Runnable localOnFinishedLoading = onFinishedLoading;
        if (localOnFinishedLoading != null) {
            localOnFinishedLoading.run();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Same single read as the finish callback; the task receives the WebView that started
        // loading.
        Function1<? super WebView, Unit> localOnPageStartedTask = onPageStartedTask;
        if (localOnPageStartedTask != null) {
            localOnPageStartedTask.invoke(view);
        }
    }

    /**
     * Passing null removes the callback, so finished pages trigger nothing.
     */
    public void setOnFinishedLoading(Runnable onFinishedLoading) {
        this.onFinishedLoading = onFinishedLoading;
    }

    public void setOnPageStarted(Function1<? super WebView, Unit> onPageStartedTask) {
        this.onPageStartedTask = onPageStartedTask;
    }
}
