/*
 * Receives the 0209 response. Simple XML reads the head from M_0209Response, and reads the file
 * entries from the M_0209Result list, parsing each into SepaDirectDebitFileResource.
 */
package com.taltevio.erste.data.models.files;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class SepaDirectDebitFilesResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/M_0209Response")
    private Head head = new Head();


    /**
     * Required, so a response without M_0209Result fails to parse instead of returning a null
     * list.
     */
    @ElementList(name = "M_0209Result")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0209Response")
    private List<SepaDirectDebitFileResource> fileList;


    @Override
    public Head getHead() {
        return head;
    }

    public List<SepaDirectDebitFileResource> getFileList() {
        return fileList;
    }
}
