/*
 * Chooses a Retrofit body converter by declared type. Plain classes assignable to SoapModel get
 * the XML converters in this package, while every other type, including any parameterized type, is
 * passed to the wrapped Gson factory. Request converters receive both the injected Serializer and
 * an annotation-strategy Persister, and response converters receive only the injected Serializer.
 */
package com.taltevio.erste.data.network.converters.xml;

import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit converter factory that sends SoapModel types through Simple XML and every other type to
 * the wrapped GsonConverterFactory factory.
 */
public class ErsteXmlConverterFactory extends Converter.Factory {

    /**
     * Built once per factory and shared by every request converter it creates; response converters
     * do not use it.
     */
    private Persister annotationStrategySerializer;
    private Serializer serializer;
    private GsonConverterFactory gsonConverterFactory;

    /**
     *
     * Create ErsteXmlConverterFactory
     *
     * @param serializer {@link Serializer}
     * @param gsonConverterFactory {@link GsonConverterFactory}
     * @return {@link ErsteXmlConverterFactory}
     */
    public static ErsteXmlConverterFactory create(final Serializer serializer, final GsonConverterFactory gsonConverterFactory) {
        return new ErsteXmlConverterFactory(serializer, gsonConverterFactory);
    }

    private ErsteXmlConverterFactory(final Serializer serializer, final GsonConverterFactory gsonConverterFactory) {
        this.serializer = serializer;
        this.gsonConverterFactory = gsonConverterFactory;
        // The Persister is created here rather than injected, so callers supply only the plain
        // serializer and the Gson factory.
        this.annotationStrategySerializer = new Persister(new AnnotationStrategy());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                    Retrofit retrofit) {

        // The instanceof Class check comes first because the cast below needs a Class;
        // isAssignableFrom also matches subclasses of SoapModel, so any model extending it is
        // written as XML.
        if (type instanceof Class && (SoapModel.class).isAssignableFrom((Class<?>) type)) {
            return new ErsteXmlRequestBodyConverter<>(serializer, annotationStrategySerializer);
        } else {
            // The same arguments are forwarded unchanged, so JSON endpoints behave as if only the
            // Gson factory were installed.
            return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations,  methodAnnotations, retrofit);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        if (type instanceof Class && (SoapModel.class).isAssignableFrom((Class<?>) type)) {
            // The class is passed so the Serializer knows which type to build from the XML it
            // reads.
            return new ErsteXmlResponseBodyConverter<>((Class<?>) type, serializer);
        } else {
            return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        }
    }
}
