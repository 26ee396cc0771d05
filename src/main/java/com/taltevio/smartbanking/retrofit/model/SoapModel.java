package com.taltevio.smartbanking.retrofit.model;

/**
 * Base of every SOAP envelope sent or read through the XML converter. The callbacks read the
 * result codes from the head.
 */
public abstract class SoapModel {

    public abstract Head getHead();
}
