/*
 * Dagger factory that produces the converter factory from XmlConverterModule. On each call, get
 * pulls a Serializer and a GsonConverterFactory from the two providers and passes them, with the
 * module, to the static helper, which calls the module's provider method.
 */
package com.taltevio.erste.data.network.converters.xml;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.simpleframework.xml.Serializer;

import retrofit2.converter.gson.GsonConverterFactory;

public final class XmlConverterModule_XmlConverterFactoryFactory implements Factory<ErsteXmlConverterFactory> {
  private final XmlConverterModule module;

  /**
   * Queried once per get call. Nothing here caches the result, so any sharing depends on the
   * provider.
   */
  private final Provider<Serializer> serializerProvider;

  /**
   * Supplies the GsonConverterFactory handed to the converter factory as its delegate.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public XmlConverterModule_XmlConverterFactoryFactory(
      XmlConverterModule module,
      Provider<Serializer> serializerProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ErsteXmlConverterFactory get() {
    // The providers are asked in argument order, serializer first. A null from the module's method
    // makes the helper throw NullPointerException instead of returning null.
    return xmlConverterFactory(module, serializerProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static XmlConverterModule_XmlConverterFactoryFactory create(
      XmlConverterModule module,
      Provider<Serializer> serializerProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new XmlConverterModule_XmlConverterFactoryFactory(module, serializerProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static so it can be used without a factory instance. The module's result goes through
   * Preconditions.checkNotNull before being returned.
   */
  public static ErsteXmlConverterFactory xmlConverterFactory(
      XmlConverterModule instance,
      Serializer serializer,
      GsonConverterFactory delegate) {
    return Preconditions.checkNotNull(instance.xmlConverterFactory(serializer, delegate));
  }
}
