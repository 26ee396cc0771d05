package hr.taltevio.data.metadata;

/**
 * Abstract metadata class - to be extended.
 */
public abstract class Metadata {

  /**
   * Subclasses supply both values; this base class stores nothing.
   */
  public abstract int getResponseCode();

  public abstract String getMessage();

}
