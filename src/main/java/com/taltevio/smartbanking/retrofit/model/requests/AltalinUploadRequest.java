/*
 * Builds the SOAP envelope for an upload call through Simple XML annotations. Each field's @Path
 * places it under soap:Body/AltaLinUpload: head sits directly inside that element and the
 * remaining fields share a single inp child. The constructor fills head with a format code and the
 * current session id, and the setters fill the inp values before serialization.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AltalinUploadRequest extends SoapModel {

    /**
     * This is a literal default-namespace declaration on AltaLinUpload. The inp children have no
     * namespace of their own, so in the output they fall under it.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/AltaLinUpload")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/AltaLinUpload")
    private Head head = new Head();

    /**
     * As a primitive, TIPKLI is written as 0 when setClientType is never called.
     */
    @Element(name = "TIPKLI")
    @Path("soap:Body/AltaLinUpload/inp")
    private int clientType;

    /**
     * No setter exists for this field, so DUGPAR is always sent as "0".
     */
    @Element(name = "DUGPAR")
    @Path("soap:Body/AltaLinUpload/inp")
    private String accountNumber = "0";

    /**
     * This element leaves required at its Simple XML default of true and has no initial value, as
     * do fileType, clientOS and appVersion below. Set all four before serializing, because Simple
     * XML fails the write on a null required element.
     */
    @Element(name = "data")
    @Path("soap:Body/AltaLinUpload/inp")
    private String data;

    @Element(name = "fileType")
    @Path("soap:Body/AltaLinUpload/inp")
    private String fileType;

    @Element(name = "clientOS")
    @Path("soap:Body/AltaLinUpload/inp")
    private String clientOS;

    @Element(name = "clientVersion")
    @Path("soap:Body/AltaLinUpload/inp")
    private String appVersion;

    /**
     * Like DUGPAR, channel has no setter and is always sent as MOBILE.
     */
    @Element(name = "channel")
    @Path("soap:Body/AltaLinUpload/inp")
    private String channel = "MOBILE";

    public AltalinUploadRequest() {
        // The format code 0888 is set independently of the AltaLinUpload element name. The
        // session id is captured at construction time.
        head.format = "0888";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientOS(String clientOS) {
        this.clientOS = clientOS;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
