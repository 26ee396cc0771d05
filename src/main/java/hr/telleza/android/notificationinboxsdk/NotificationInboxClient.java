/*
 * Fetches pending confirmations from a server over JSON. fetchPendingConfirmations builds a
 * request object from the session, csrName and filter, writes it through a new HttpRequestChannel,
 * reads the reply with the StreamReader and parses it into a PendingConfirmationListResponse. All
 * JSON keys are built once at class load from CharGenerator chains. Failures become TokenException
 * codes: -201 while building, -203 when opening a stream, -202 when reading or parsing, or the
 * server's own code when the reply holds an error object.
 */
package hr.telleza.android.notificationinboxsdk;

import android.content.Context;

import hr.telleza.android.notificationinboxsdk.response.NotificationData;
import hr.telleza.android.notificationinboxsdk.response.PendingConfirmationListResponse;
import hr.telleza.android.security.CertificateMismatchException;
import hr.telleza.android.security.HttpRequestChannel;
import hr.telleza.android.security.StreamException;
import hr.telleza.android.security.StreamReader;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state besides the shared counter; context, channel id, key parts and reader
 * are fixed at construction.
 */
public final class NotificationInboxClient
implements PendingConfirmationService {
    /**
     * Every key below is derived once during class initialization; request building and response
     * parsing both depend on these matching the keys the server uses.
     */
    private static final String typeFieldName = CharGenerator.create().deriveJ().deriveLl().deriveAc().deriveG().deriveKk().deriveFf().derivePp().generateSafe().toString();
    private static final String senderFieldName = CharGenerator.create().deriveAi().deriveAg().deriveSs().deriveI().deriveAc().deriveAh().generateSafe().toString();
    private static final String requestIdFieldName = CharGenerator.create().deriveAl().deriveAh().generateSafe().toString();
    private static final String payloadFieldName = CharGenerator.create().deriveFf().deriveMm().deriveKk().deriveMm().deriveAi().deriveLl().generateSafe().toString();
    private static final String userSessionFieldName = CharGenerator.create().deriveSs().deriveAc().deriveS().deriveAg().deriveG().deriveVv().deriveXx().generateSafe().toString();
    private static final String csrNameFieldName = CharGenerator.create().deriveAc().deriveSs().deriveFf().generateSafe().toString();
    private static final String channelFieldName = CharGenerator.create().deriveAc().deriveKk().deriveV().deriveMm().deriveG().deriveAl().deriveQ().deriveMm().deriveSs().deriveAl().deriveAc().deriveG().deriveO().deriveAh().generateSafe().toString();
    private static final String cursorIdFieldName = CharGenerator.create().deriveFf().deriveKk().deriveAg().deriveAj().deriveAl().deriveAc().deriveK().deriveLl().deriveO().deriveAh().generateSafe().toString();
    private static final String limitFieldName = CharGenerator.create().deriveAc().deriveJj().deriveJj().deriveLl().deriveAg().deriveSs().generateSafe().toString();
    private static final String pageFieldName = CharGenerator.create().deriveF().deriveAl().deriveAi().deriveAl().deriveSs().generateSafe().toString();
    private static final String sortOrderFieldName = CharGenerator.create().deriveAc().deriveKk().deriveAh().deriveAg().deriveKk().generateSafe().toString();
    /**
     * Key for the types array in the request payload; notificationTypeFieldName below is a
     * different key, read inside each notification's data object.
     */
    private static final String typesFieldName = CharGenerator.create().deriveG().deriveAc().deriveSs().deriveAl().deriveJj().deriveAl().derivePp().deriveMm().deriveSs().deriveAl().deriveAc().deriveG().deriveWw().deriveAe().deriveFf().deriveAg().deriveLl().generateSafe().toString();
    private static final String notificationTypeFieldName = CharGenerator.create().deriveG().deriveAc().deriveSs().deriveAl().deriveJj().deriveAl().derivePp().deriveMm().deriveSs().deriveAl().deriveAc().deriveG().deriveWw().deriveAe().deriveFf().deriveAg().generateSafe().toString();
    private static final String notificationsFieldName = CharGenerator.create().deriveAh().deriveMm().deriveSs().deriveMm().generateSafe().toString();
    private static final String responseBodyFieldName = CharGenerator.create().deriveKk().deriveAg().deriveLl().deriveK().deriveF().deriveSs().generateSafe().toString();
    private static final String notificationDataFieldName = CharGenerator.create().deriveG().deriveAc().deriveSs().deriveAl().deriveJj().deriveAl().derivePp().deriveMm().deriveSs().deriveAl().deriveAc().deriveG().deriveCc().deriveMm().deriveSs().deriveMm().generateSafe().toString();
    private static final String timestampFieldName = CharGenerator.create().deriveG().deriveAc().deriveSs().deriveAl().deriveJj().deriveAl().derivePp().deriveMm().deriveSs().deriveAl().deriveAc().deriveG().deriveCc().deriveMm().deriveSs().deriveMm().deriveO().deriveAh().generateSafe().toString();
    private static final String notificationIdFieldName = CharGenerator.create().deriveLl().deriveL().deriveLl().deriveWw().deriveKk().deriveMm().deriveG().deriveLl().deriveMm().derivePp().deriveSs().deriveAl().deriveAc().deriveG().deriveO().deriveAh().generateSafe().toString();
    private static final String titleFieldName = CharGenerator.create().deriveAj().deriveMm().deriveF().deriveAl().deriveAh().deriveWw().deriveAc().generateSafe().toString();
    private static final String textFieldName = CharGenerator.create().deriveJ().deriveGg().deriveSs().generateSafe().toString();
    private static final String linkFieldName = CharGenerator.create().deriveSs().deriveAl().deriveSs().deriveF().deriveAg().generateSafe().toString();
    private static final String extraFieldName = CharGenerator.create().deriveAo().deriveAc().deriveAh().deriveAe().generateSafe().toString();
    private static final String errorFieldName = CharGenerator.create().deriveAg().deriveKk().deriveKk().deriveAc().deriveKk().generateSafe().toString();
    private static final String errorCodeFieldName = CharGenerator.create().derivePp().deriveAc().deriveAh().deriveAg().generateSafe().toString();
    private static final String errorMessageFieldName = CharGenerator.create().deriveAi().deriveAg().deriveLl().deriveLl().deriveMm().deriveV().deriveAg().generateSafe().toString();
    private static final String totalCountFieldName = CharGenerator.create().derivePp().deriveAc().deriveK().deriveG().deriveSs().generateSafe().toString();
    /**
     * Sent under typeFieldName in every request.
     */
    private static final String requestTypeValue = CharGenerator.create().deriveAn().deriveAf().deriveD().generateSafe().toString();
    /**
     * Static, so all instances share one request-id sequence that starts at 10000 each time the
     * class is loaded.
     */
    private static int requestCounter = 10000;
    private final Context context;
    private int channelId;
    private final StreamReader responseReader;
    /**
     * The two key parts are concatenated to open each HttpRequestChannel, and secondKeyPart alone
     * is also sent as the sender field.
     */
    private final SecureCharArray firstKeyPart;
    private final SecureCharArray secondKeyPart;

    /**
     * All arguments are stored as given; the StreamReader determines how reply bytes become text.
     */
    public NotificationInboxClient(Context context, int channelId, SecureCharArray firstKeyPart, SecureCharArray secondKeyPart, StreamReader streamReader) {
        this.context = context;
        this.channelId = channelId;
        this.firstKeyPart = firstKeyPart;
        this.secondKeyPart = secondKeyPart;
        this.responseReader = streamReader;
    }

    /**
     * Id, title and timestamp come from the notification's top level, while type, text, link and
     * extra come from its nested data object. getString and getLong throw JSONException for a
     * missing key, which fails the whole response with -202.
     */
    private static NotificationData parseNotification(JSONObject notificationJson) throws JSONException {
        JSONObject dataJson = notificationJson.getJSONObject(notificationDataFieldName);
        return new NotificationData(NotificationType.from(dataJson.getString(notificationTypeFieldName)), notificationJson.getLong(timestampFieldName), notificationJson.getString(notificationIdFieldName), notificationJson.getString(titleFieldName), dataJson.getString(textFieldName), dataJson.getString(linkFieldName), dataJson.getString(extraFieldName));
    }

    /**
     * Only StreamException is mapped, to -203; CertificateMismatchException passes through to the
     * caller unchanged.
     */
    private static OutputStream openOutputStream(HttpRequestChannel httpRequestChannel) throws CertificateMismatchException, TokenException {
        try {
            return httpRequestChannel.openOutputStream();
        }
        catch (StreamException streamException) {
            throw new TokenException(-203);
        }
    }

    /**
     * An error object wins over any body: its code (default -200) and message (default empty) are
     * thrown, and that TokenException is not caught by the JSONException handler below.
     */
    private PendingConfirmationListResponse parseResponse(String response) throws TokenException {
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.has(errorFieldName)) {
                JSONObject errorJson = responseJson.getJSONObject(errorFieldName);
                throw new TokenException(errorJson.optInt(errorCodeFieldName, -200), errorJson.optString(errorMessageFieldName, ""));
            }
            // Without an error object, a body holding a notifications array is required; if either
            // is missing, a JSONException is thrown, which becomes -202.
            JSONObject bodyJson = responseJson.getJSONObject(responseBodyFieldName);
            List<NotificationData> list = this.parseNotifications(bodyJson.getJSONArray(notificationsFieldName));
            // Without a count field the total is the number parsed, e.g. three notifications give
            // totalCount 3.
            int totalCount = bodyJson.optInt(totalCountFieldName, list.size());
            return new PendingConfirmationListResponse(totalCount, list);
        }
        catch (JSONException e) {
            throw new TokenException(-202);
        }
    }

    /**
     * Null and empty sets both leave the key out; otherwise each type's typeAsString is added in
     * the set's iteration order.
     */
    private static void putTypes(Set<NotificationType> set, JSONObject jsonObject) throws JSONException {
        if (set != null && !set.isEmpty()) {
            JSONArray typesArray = new JSONArray();
            Iterator<NotificationType> iterator = set.iterator();
            while (iterator.hasNext()) {
                typesArray.put(iterator.next().typeAsString);
            }
            jsonObject.put(typesFieldName, typesArray);
        }
    }

    /**
     * filter must be non-null, since its fields are read directly. The result nests a payload
     * object under the top-level type, sender and request id.
     */
    private JSONObject buildRequestJson(String userSession, String csrName, NotificationFilter filter) throws TokenException {
        try {
            int channelId = this.channelId;
            Set<NotificationType> types = filter.types;
            Long cursorId = filter.cursorId;
            Integer limit = filter.limit;
            int pageNumber = filter.pageNumber;
            NotificationFilter.SortOrder sortOrder = filter.sortOrder;
            JSONObject request = new JSONObject();
            request.put(typeFieldName, requestTypeValue);
            request.put(senderFieldName, this.secondKeyPart.toString());
            // Each call uses up one id even if a later put fails; e.g. the first request sends
            // "10000" and the next "10001", always as a string.
            int requestId = requestCounter;
            requestCounter = requestId + 1;
            request.put(requestIdFieldName, String.valueOf(requestId));
            JSONObject payload = new JSONObject();
            NotificationInboxClient.putTypes(types, payload);
            payload.put(userSessionFieldName, userSession);
            payload.put(csrNameFieldName, csrName);
            payload.put(channelFieldName, channelId);
            // Optional values are added only when non-null, so an absent cursor or limit leaves
            // its key out rather than sending null.
            if (cursorId != null) {
                payload.put(cursorIdFieldName, cursorId);
            }
            if (limit != null) {
                payload.put(limitFieldName, limit);
            }
            // pageNumber is a primitive, so it is always sent, 0 included.
            payload.put(pageFieldName, pageNumber);
            if (sortOrder != null) {
                payload.put(sortOrderFieldName, sortOrder.label);
            }
            request.put(payloadFieldName, payload);
            return request;
        }
        catch (JSONException e) {
            // -201 keeps the JSONException as its cause.
            throw new TokenException(-201, e);
        }
    }

    private List<NotificationData> parseNotifications(JSONArray notificationsArray) throws JSONException {
        // Notifications keep the order of the server's array, and one malformed element fails the
        // entire list.
        ArrayList<NotificationData> list = new ArrayList<NotificationData>(notificationsArray.length());
        for (int i = 0; i < notificationsArray.length(); ++i) {
            list.add(NotificationInboxClient.parseNotification(notificationsArray.getJSONObject(i)));
        }
        return list;
    }

    private String readResponse(HttpRequestChannel httpRequestChannel) throws TokenException {
        try {
            // An IOException maps to -202, the same code as a parse failure, and a StreamException
            // maps to -203, the same code as a failed output stream.
            return this.responseReader.readText(httpRequestChannel.openInputStream());
        }
        catch (IOException e) {
            throw new TokenException(-202, e);
        }
        catch (StreamException e) {
            throw new TokenException(-203, e);
        }
    }

    /**
     * Order matters: the request is written, flushed and closed before readResponse opens the
     * input stream on the same channel, and a new channel is created on every call.
     */
    @Override
    public final PendingConfirmationListResponse fetchPendingConfirmations(String userSession, String csrName, NotificationFilter filter) throws CertificateMismatchException, TokenException {
        JSONObject request = this.buildRequestJson(userSession, csrName, filter);
        HttpRequestChannel channel = new HttpRequestChannel(this.context, this.firstKeyPart.toString() + this.secondKeyPart.toString());
        // A StreamException here surfaces as -203 before anything is written.
        PrintWriter writer = new PrintWriter(NotificationInboxClient.openOutputStream(channel));
        writer.write(request.toString());
        writer.flush();
        // Closing the PrintWriter also closes the output stream it wraps.
        writer.close();
        // Parsing starts only once the whole reply text has been read.
        return this.parseResponse(this.readResponse(channel));
    }
}
