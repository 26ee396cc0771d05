package hr.taltevio.data.core;

/**
 * List of Source formats.
 *
 */
public enum Format { JSON, XML, SOAP, QUERYSTRING }
