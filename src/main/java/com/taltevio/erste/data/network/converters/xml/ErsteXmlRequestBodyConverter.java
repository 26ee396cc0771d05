/*
 * Writes a request object as UTF-8 XML into a RequestBody. GroupKunaTransactionSignRequest and
 * GroupKunaTransactionSignResponse values go through the annotation-strategy serializer, and all
 * other values through the plain one.
 */
package com.taltevio.erste.data.network.converters.xml;

import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import org.simpleframework.xml.Serializer;

import retrofit2.Converter;

import timber.log.Timber;

public class ErsteXmlRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final String CHARSET = "UTF-8";
    /**
     * The charset in the content type names the same encoding the writer below uses for its bytes.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/xml; charset=" + CHARSET);

    private Serializer serializer;
    private Serializer annotationStrategySerializer;

    /**
     *
     * Creates ErsteXmlRequestBodyConverter
     *
     * @param serializer {@link Serializer}
     * @param annotationStrategySerializer {@link Serializer}
     */
    public ErsteXmlRequestBodyConverter(Serializer serializer, Serializer annotationStrategySerializer) {
        this.serializer = serializer;
        this.annotationStrategySerializer = annotationStrategySerializer;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes characters into the in-memory Buffer, whose bytes become the body
        // once writing is done.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), CHARSET);

        try {
            // Only these two types use the annotation-strategy serializer; every other SoapModel
            // is written with the plain serializer.
            if (value instanceof GroupKunaTransactionSignRequest ||
                    value instanceof GroupKunaTransactionSignResponse) {
                annotationStrategySerializer.write(value, writer);
            } else {
                serializer.write(value, writer);
            }
            // OutputStreamWriter holds encoded characters internally, so without this flush the
            // Buffer could miss the end of the XML.
            writer.flush();
        } catch (Exception e) {
            Timber.i(e, "Failed to convert object to RequestBody in ErsteXmlRequestBodyConverter");
            // On failure the exception is logged and null is returned instead of a body.
            return null;
        }

        // readByteString drains the Buffer, so the body holds a copy of exactly the bytes written.
        return RequestBody.create(MEDIA_TYPE,  buffer.readByteString());
    }
}
