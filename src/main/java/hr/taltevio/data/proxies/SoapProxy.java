/*
 * Builds a SOAP envelope for one web-service operation and sends it as the POST body through
 * HttpProxy.read(). The operation name comes from the url argument, while the endpoint is the
 * static endPointUrl, so that field must be set before construction. Static settings for session
 * tracking, session id and language id are shared by all instances and are read each time the body
 * is built. With authentication on, a head block of fixed and time-dependent fields comes before
 * the body params, which are written inside the operation element.
 */
package hr.taltevio.data.proxies;

import android.content.Context;

import hr.taltevio.io.Loggy;
import hr.taltevio.io.RestClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SoapProxy extends HttpProxy
{

    /**
     * Each raw character below is paired with its XML entity for use by xmlEscapeCharacters.
     */
    public static final String GT = ">";

    public static final String LT = "<";

    public static final String AMP = "&";

    public static final String ESCAPED_GT = "&gt;";

    public static final String ESCAPED_LT = "&lt;";

    public static final String ESCAPED_AMP = "&amp;";

    public static final String APOS = "'";

    public static final String ESCAPED_APOS = "&apos;";

    public static final String QUOTE = "\"";

    public static final String ESCAPED_QUOTE = "&quot;";

    /**
     * Read only in the constructor, so changing it later does not move proxies that already exist.
     */
    public static String endPointUrl;

    private static boolean trackSession;

    /**
     * Written into SESSIO only while trackSession is true. Otherwise a constant value is used.
     */
    private static String sessionId = "123456789012345678901234";

    /**
     * Written as JEZICI. If it was never set, xmlEscapeCharacters returns null and String.format
     * writes the text null.
     */
    private static String languageId;
    /**
     * Public and kept between builds. Each build overwrites its fixed keys, and any extra entries
     * a caller adds are written too. Because HashMap order is unspecified, the element order
     * inside head is not fixed.
     */
    public HashMap<String, String> head;
    private final String method;

    /**
     * Creates a new SoapProxy for the specified url and parent
     * {@link Context}
     *
     * @param url            the url of the SOAP service
     * @param parentActivity the parent context for this {@link SoapProxy}
     */
    public SoapProxy(String url, Context parentActivity)
    {
        super(SoapProxy.endPointUrl, parentActivity);
        head = new HashMap<String, String>();
        method = url.substring("http://".length(), url.length());

        // These headers are set once here, and SOAPAction is derived from the operation name.
        headers.put("Content-Type", "text/xml; charset=utf-8");
        headers.put("SOAPAction", "http://websvchrmobile/" + getMethod());
        // Assigned directly, replacing the GET default that the superclass constructor set.
        httpMethod = RestClient.HttpMethod.POST;
    }

    public static String getSessionId()
    {
        return sessionId;
    }

    public static boolean isSessionTracked()
    {
        return trackSession;
    }

    public static void setLanguageId(String id)
    {
        languageId = id;
    }

    public static void setSessionId(String id)
    {
        sessionId = id;
    }

    public static void setTrackSession(boolean trackSession)
    {
        SoapProxy.trackSession = trackSession;
    }

    /**
     * Null input returns null. For example, a<b & c becomes a&lt;b &amp; c.
     */
    public static String xmlEscapeCharacters(String xml)
    {
        if (xml == null)
        {
            return null;
        }
        // the ampersand goes first so the entities added below are not escaped again
        return xml.replace(AMP, ESCAPED_AMP)
                .replace(QUOTE, ESCAPED_QUOTE).replace(APOS, ESCAPED_APOS)
                .replace(LT, ESCAPED_LT).replace(GT, ESCAPED_GT);

    }

    private String getMethod()
    {
        return method;
    }

    private String getSoapBody()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        builder.append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">");
        builder.append("<soap:Body>");
        // The operation element opened here is closed after the body params, so everything in
        // between becomes its children.
        builder.append(String.format("<%s xmlns=\"http://websvchrmobile\">",
                getMethod()));

        if (hasAuthentication)
        {
            builder.append("<head>");

            // Handle SESSIO
            {
                if (trackSession)
                {
                    // if session is tracked, we use the tracked session id
                    head.put("SESSIO", sessionId);
                } else
                {
                    // if session is not tracked, we use a constant value
                    head.put("SESSIO", "123456789012345678901234");
                }

            }
            head.put("IPADRS", "127.0.0.1");
            // New formatters are created on each build and use the device's default time zone. The
            // time fields reflect the moment of the build, not the moment of sending.
            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            head.put("UPDATE", dateFormat.format(new Date()));
            DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            head.put("UPDTIM", timeFormat.format(new Date()));

            // If FORMAT from header params is not set use method name for FORMAT header parameter.
            if (params != null && params.getBodyParams() != null && params.getBodyParams()
                    .containsKey("FORMAT") && !params.getBodyParams()
                    .get("FORMAT")
                    .equals(""))
            {
                head.put("FORMAT", params.getBodyParams().get("FORMAT"));
            } else
            {
                // Drops the first two characters of the operation name, so "M_ABC" gives FORMAT
                // "ABC".
                head.put("FORMAT", getMethod().substring(2, getMethod().length()));
            }

            // These keys are always sent, with empty values.
            head.put("ERRCOD", "");
            head.put("MESAGE", "");
            head.put("MSGCOD", "");
            head.put("JEZICI", languageId);

            for (Map.Entry<String, String> entry : head.entrySet())
            {
                builder.append(String.format("<%s xmlns=\"http://websvchrdev\">%s</%s>",
                        entry.getKey(), xmlEscapeCharacters(entry.getValue()), entry.getKey()));
            }

            builder.append("</head>");
        }

        // Body params are written only when there is at least one. For names starting with "M_",
        // they are wrapped in inp and each element carries the namespace.
        if (params != null && params.getBodyParams()
                .size() > 0)
        {
            if (isErsteBasic())
            {
                builder.append("<inp>");
            }

            for (Map.Entry<String, String> entry : params.getBodyParams()
                    .entrySet())
            {

                // This key is expanded into a fixed structure: the value goes into the first
                // MJESEC, and the remaining rows are zeros. The value is inserted as is, without
                // xmlEscapeCharacters, and the loop skips the normal element for it.
                if (entry.getKey()
                        .equals("T1_0702"))
                {
                    builder.append(String.format("<T1_0702 xmlns=\"http://websvchrdev\">" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>%s</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "<T_0702><DNEVNO>0</DNEVNO><TJEDNO>0</TJEDNO><MJESEC>0</MJESEC></T_0702>" +
                            "</T1_0702>", entry.getValue()));
                    continue;
                }

                if (isErsteBasic())
                {
                    builder.append(String.format("<%s xmlns=\"http://websvchrdev\">%s</%s>",
                            entry.getKey(), xmlEscapeCharacters(entry.getValue()), entry.getKey()
                    ));
                } else
                {
                    builder.append(String.format("<%s>%s</%s>",
                            entry.getKey(), xmlEscapeCharacters(entry.getValue()), entry.getKey()
                    ));
                }
            }
            if (isErsteBasic())
            {
                builder.append("</inp>");
            }
        }

        builder.append(String.format("</%s>", getMethod()));
        builder.append("</soap:Body>");
        builder.append("</soap:Envelope>");

        // Runs on the whole envelope after the values have been escaped, so the references it adds
        // are not escaped again.
        return htmlEncodeCroatianCharacters(builder.toString());
    }

    public static String htmlEncodeCroatianCharacters(String s)
    {
        if (s == null)
            return null;
        // Each letter becomes a decimal character reference, e.g. "č" becomes "&#269;". Other
        // non-ASCII characters pass through unchanged.
        return s.replace("Ć", "&#262;")
                .replace("ć", "&#263;")
                .replace("Č", "&#268;")
                .replace("č", "&#269;")
                .replace("đ", "&#273;")
                .replace("Đ", "&#272;")
                .replace("Š", "&#352;")
                .replace("š", "&#353;")
                .replace("Ž", "&#381;")
                .replace("ž", "&#382;");
    }


    /**
     * Names shorter than two characters make substring throw StringIndexOutOfBoundsException. The
     * same applies to FORMAT when no value is given for it.
     */
    private boolean isErsteBasic()
    {
        return getMethod().substring(0, 2)
                .equals("M_");
    }

    @Override
    public ProxyResponse read()
    {
        Loggy.net("SoapProxy load for " + getMethod() + " to url " + getUrl());
        // The body must be stored before super.read(), which sends httpBody for the POST.
        setHttpBody(getSoapBody());
        // Builds the envelope a second time only for the log, so its time fields can differ from
        // those in the body that is sent.
        Loggy.net("SoapBody: \n" + getSoapBody());
        return super.read();
    }
}
