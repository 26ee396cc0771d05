/*
 * Metadata handler that ignores the response and always returns null instead of metadata.
 */
package hr.taltevio.data.metadata;

import hr.taltevio.data.proxies.ProxyResponse;

/**
 * Empty metadata handler.
 */
public class EmptyMetadataHandler extends MetadataHandler {

  @Override
  public Metadata getMetadata(ProxyResponse response) {
    return null;
  }

}
