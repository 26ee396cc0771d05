package hr.taltevio.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP client for one request, sent with the given method; without one, a body makes it a
 * POST and no body a GET. The common headers go with every request, before the request's own.
 */
public class RestClient {

    public enum HttpMethod {
        GET, POST, PUT, DELETE, HEAD
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<String, String> commonHeaders = new HashMap<String, String>();

    private final String url;
    private final String body;
    private final Map<String, String> headers;
    private final HttpMethod method;
    private Call call;
    private int responseCode;
    private Headers responseHeaders = Headers.of();
    private byte[] responseBytes;

    public RestClient(String url, String body, Map<String, String> headers) {
        this(url, body, headers, body != null ? HttpMethod.POST : HttpMethod.GET);
    }

    public RestClient(String url, String body, Map<String, String> headers, HttpMethod method) {
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.method = method;
    }

    public static Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    public void request() throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : commonHeaders.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        // No media type on the body, so the Content-Type header set above goes out as given. GET
        // and HEAD carry no body; the other methods send an empty one when none is given.
        builder.method(method.name(), method == HttpMethod.GET || method == HttpMethod.HEAD ? null
                : RequestBody.create(body != null ? body : "", (MediaType) null));
        call = client.newCall(builder.build());
        Response response = call.execute();
        try {
            responseCode = response.code();
            responseHeaders = response.headers();
            responseBytes = response.body() != null ? response.body().bytes() : new byte[0];
        } finally {
            response.close();
        }
    }

    public void abort() {
        if (call != null) {
            call.cancel();
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    public String getBody() {
        return responseBytes == null ? null : new String(responseBytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public Bitmap getImage() {
        return responseBytes == null ? null : BitmapFactory.decodeByteArray(responseBytes, 0, responseBytes.length);
    }
}
