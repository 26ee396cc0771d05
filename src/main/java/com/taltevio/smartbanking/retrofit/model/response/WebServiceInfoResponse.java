/*
 * Maps a SOAP envelope reply into a service status record: whether the service is working, a
 * message type, and start and end dates and times. Simple XML fills the private fields from
 * elements under soap:Body/M_0110_newResponse, with head directly beneath it and the rest inside
 * M_0110_newResult. The getters convert values on read. Dates go through the global TypeCaster,
 * the working flag is compared with 1, and times get a colon before their last two characters.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.typecasting.TypeCaster;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class WebServiceInfoResponse extends SoapModel {
        /**
         * Unlike the other fields, head and WORKIN keep the annotation default of required, so a
         * reply missing either fails to parse.
         */
        @Element(name = "head") @Path("soap:Body/M_0110_newResponse") private Head head;
        @Element(name = "WORKIN") @Path("soap:Body/M_0110_newResponse/M_0110_newResult")
        private int isWorking;
        @Element(name = "MSGTYP", required = false) @Path(
                "soap:Body/M_0110_newResponse/M_0110_newResult") private String messageType;
        @Element(name = "DATDOD", required = false) @Path(
                "soap:Body/M_0110_newResponse/M_0110_newResult") private String dateStart;
        @Element(name = "DATDDO", required = false) @Path(
                "soap:Body/M_0110_newResponse/M_0110_newResult") private String dateEnd;
        @Element(name = "VRIDOD", required = false) @Path(
                "soap:Body/M_0110_newResponse/M_0110_newResult") private String timeStart;
        @Element(name = "VRIDDO", required = false) @Path(
                "soap:Body/M_0110_newResponse/M_0110_newResult") private String timeEnd;

    /**
     * default public constructor
     */
    public WebServiceInfoResponse() {
        // Gives head a non-null value for instances built directly rather than parsed.
        head = new Head();
    }

    /**
     * Gets date end.
     *
     * @return the date end
     */
    public Date getDateEnd() {
        // Both date getters parse the raw string on every call through the shared TypeCaster.
        return TypeCaster.getGlobal().stringToDate(dateEnd);
    }

    /**
     * Gets date start.
     *
     * @return the date start
     */
    public Date getDateStart() {
        return TypeCaster.getGlobal().stringToDate(dateStart);
    }

    /**
     * Gets head.
     *
     * @return the head
     */
    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Gets is working.
     *
     * @return the is working
     */
    public boolean getIsWorking() {
        // Only exactly 1 counts as working, so 0, 2 or any other value gives false.
        return isWorking == 1;
    }

    public String getMessageType() {
        return messageType;
    }

    /**
     * Gets time end.
     *
     * @return the time end
     */
    public String getTimeEnd() {
        if( timeEnd == null ) {
            return null;
        }

        // len marks where the last two characters begin, so "1430" gives len 2 and returns
        // "14:30".
        int len = timeEnd.length() - 2;

        // A one-character string gives a negative len and is returned unchanged, and "30" becomes
        // ":30".
        if( len >= 0 && len < timeEnd.length() ) {
            return timeEnd.substring( 0, len ) + ":" + timeEnd.substring( len );
        }

        return timeEnd;
    }

    /**
     * Gets time start.
     *
     * @return the time start
     */
    public String getTimeStart() {
        if( timeStart == null ) {
            return null;
        }

        // Uses the same colon insertion as getTimeEnd.
        int len = timeStart.length() - 2;

        if( len >= 0 && len < timeStart.length() ) {
            return timeStart.substring( 0, len ) + ":" + timeStart.substring( len );
        }

        return timeStart;
    }
}
