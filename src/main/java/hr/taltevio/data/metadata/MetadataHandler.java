package hr.taltevio.data.metadata;

import hr.taltevio.data.proxies.ProxyResponse;

/**
 * Class that handles deserializing metadata from some data structures.
 */
public abstract class MetadataHandler {

  /**
   * Public and static, shared by all callers; getGlobal returns null until setGlobal runs or the
   * field is assigned directly.
   */
  public static MetadataHandler globalMetadataHandler;

  /**
   * @return Global MetadataHandler instance that is used to deserialize metadata.
   */
  public static MetadataHandler getGlobal() {
    return globalMetadataHandler;
  }

  /**
   * Sets global MetadataHandler instance.
   * @param metadataHandler MetadataHandler that will be used as global Metadata handler.
   */
  public static void setGlobal(MetadataHandler metadataHandler) {
    globalMetadataHandler = metadataHandler;
  }

  /**
   * Deserialization happens here.
   * @param response ProxyResponse that is to be analized.
   * @return Metadata object, new instance of Metadata
   */
  public abstract Metadata getMetadata(ProxyResponse response);

}
