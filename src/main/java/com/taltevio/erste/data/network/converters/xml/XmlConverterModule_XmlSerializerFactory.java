/*
 * Dagger factory for the Serializer binding. Both get and the static helper call the module's
 * xmlSerializer, which returns the same static Persister each time, and checkNotNull rejects a
 * null result.
 */
package com.taltevio.erste.data.network.converters.xml;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.simpleframework.xml.Serializer;

public final class XmlConverterModule_XmlSerializerFactory implements Factory<Serializer> {
  private final XmlConverterModule module;

  public XmlConverterModule_XmlSerializerFactory(XmlConverterModule module) {
    this.module = module;
  }

  @Override
  public Serializer get() {
    return xmlSerializer(module);
  }

  public static XmlConverterModule_XmlSerializerFactory create(XmlConverterModule module) {
    return new XmlConverterModule_XmlSerializerFactory(module);
  }

  public static Serializer xmlSerializer(XmlConverterModule instance) {
    return Preconditions.checkNotNull(instance.xmlSerializer());
  }
}
