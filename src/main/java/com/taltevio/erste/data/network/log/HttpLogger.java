/*
 * Formatting and chunking helpers for HTTP log text. prettyFormat re-indents an XML string through
 * an identity XSLT transformer and falls back to the original text on any failure. showLog splits
 * a long message into pieces no longer than the logcat line limit and sends each piece to Timber
 * under the OkHttp tag, in order.
 */
package com.taltevio.erste.data.network.log;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final String TAG = "OkHttp";

    /**
     * Maximum number of characters per Timber call in showLog; longer messages are cut at
     * multiples of this value.
     */
    public static final int LOGCAT_MAX_LINE_LIMIT = 4000;

    private static final int INDENT = 3;

    private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";

    /**
     * Uses the default indentation of three spaces per nesting level.
     */
    public static String prettyFormat(final String input) {
        return prettyFormat(input, INDENT);
    }

    public static String prettyFormat(final String input, final int indent) {
        try {
            final Source xmlInput = new StreamSource(new StringReader(input));
            final StringWriter stringWriter = new StringWriter();
            final StreamResult xmlOutput = new StreamResult(stringWriter);
            // newTransformer with no stylesheet gives an identity transform, so the XML content is
            // copied as it is and only line breaks and indentation are added.
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The standard INDENT property only switches indentation on; this Apache-style
            // property key sets how many spaces go on each level.
            transformer.setOutputProperty(
                "{http://xml.apache.org/xslt}indent-amount",
                String.valueOf(indent)
            );
            transformer.transform(xmlInput, xmlOutput);
            return xmlOutput.getWriter().toString();
        } catch (final Exception e) {
            Timber.i(e, e.getMessage());
        }
        return input;
    }

    @Override
    public void log(final String message) {
    }

    private void showLog(String message) {
        // Example: a 9000-character message gives chunkCount 2, so three pieces are logged:
        // characters 0 to 4000, 4000 to 8000, and the last 1000 through the substring-to-end
        // branch.
        if (message.length() > LOGCAT_MAX_LINE_LIMIT) {
            final int chunkCount = message.length() / LOGCAT_MAX_LINE_LIMIT;
            for (int i = 0; i <= chunkCount; i++) {
                final int max = (i + 1) * LOGCAT_MAX_LINE_LIMIT;
                if (max >= message.length()) {
                    Timber.tag(TAG).d(message.substring(i * LOGCAT_MAX_LINE_LIMIT));
                } else {
                    Timber.tag(TAG).d(message.substring(i * LOGCAT_MAX_LINE_LIMIT, max));
                }
            }
        } else {
            Timber.tag(TAG).d(message);
        }
    }
}
