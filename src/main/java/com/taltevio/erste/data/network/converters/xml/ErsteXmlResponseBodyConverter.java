/*
 * Turns an XML ResponseBody into an instance of the requested class with a Simple XML Serializer.
 * The charset comes from the response's content type when it names one, and the body is closed
 * whether or not parsing succeeds.
 */
package com.taltevio.erste.data.network.converters.xml;

import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;

import retrofit2.Converter;

import timber.log.Timber;

public class ErsteXmlResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final String CHARSET = "UTF-8";

    private Class<T> cls;
    private Serializer serializer;

    /**
     *
     * Creates ErsteXmlResponseBodyConverter
     *
     * @param cls {@link Class<T>}
     * @param serializer {@link Serializer}
     */
    public ErsteXmlResponseBodyConverter(final Class<T> cls, final Serializer serializer) {
        this.cls = cls;
        this.serializer = serializer;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // For example, "text/xml; charset=ISO-8859-1" decodes as ISO-8859-1, while a missing
        // content type or one without a charset parameter falls back to UTF-8.
        final String charsetName = value.contentType() != null && value.contentType().charset() != null
                ? value.contentType().charset().name()
                : CHARSET;

        final InputStreamReader streamReader = new InputStreamReader(value.byteStream(), charsetName);
        try {
            return serializer.read(cls, streamReader);
        } catch (Exception e) {
            Timber.i(e, "Failed to convert ResponseBody to object in ErsteXmlResponseBodyConverter");
            // A parse failure is thrown as an IOException so callers receive an error, not a null
            // body.
            throw new IOException(e);
        } finally {
            // Closing in finally releases the response body on both the success path and the
            // rethrow path.
            value.close();
        }
    }
}
