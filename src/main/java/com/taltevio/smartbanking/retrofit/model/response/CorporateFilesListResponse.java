/*
 * Holds the parsed SOAP reply of the M_0203 operation: a page of CorporateFile entries, the number
 * and year of the first and last package, and a pagination status. Simple XML fills the fields
 * from M_0203Response/M_0203Result, and hasNext maps the status to whether paging can continue.
 * All the result elements are required, so a reply lacking any of them fails to parse.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CorporateFilesListResponse extends SoapModel
{
    @Element(name = "head")
    @Path("soap:Body/M_0203Response")
    private Head head = new Head();

    /**
     * Numbers and years are kept as the strings the service sent; nothing here converts them to
     * numbers.
     */
    @Element(name = "PAKBR1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0203Response/M_0203Result")
    private String firstPackageNumber;

    @Element(name = "PAKGO1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0203Response/M_0203Result")
    private String firstPackageYear;

    @Element(name = "PAKB50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0203Response/M_0203Result")
    private String lastPackageNumber;

    @Element(name = "PAKG50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0203Response/M_0203Result")
    private String lastPackageYear;

    /**
     * Only the list has a setter, so code can replace the parsed entries while the boundary values
     * stay as parsed.
     */
    @ElementList(name = "T_0203")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0203Response/M_0203Result")
    private ArrayList<CorporateFile> corporateFiles;

    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0203Response/M_0203Result")
    private PaginationStatus paginationIndicator;

    public String getFirstPackageNumber()
    {
        return firstPackageNumber;
    }

    public String getFirstPackageYear()
    {
        return firstPackageYear;
    }

    public String getLastPackageNumber()
    {
        return lastPackageNumber;
    }

    public String getLastPackageYear()
    {
        return lastPackageYear;
    }

    public ArrayList<CorporateFile> getCorporateFiles()
    {
        return corporateFiles;
    }

    public void setCorporateFiles(ArrayList<CorporateFile> corporateFiles)
    {
        this.corporateFiles = corporateFiles;
    }

    public PaginationStatus getPaginationIndicator()
    {
        return paginationIndicator;
    }

    /**
     * Same rule as in the file details response: ALL or OLDER gives true, any other value,
     * including null, gives false.
     */
    public boolean hasNext()
    {
        return paginationIndicator == PaginationStatus.ALL ||
                paginationIndicator == PaginationStatus.OLDER;
    }

    @Override
    public Head getHead()
    {
        return head;
    }
}
