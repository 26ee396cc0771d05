/*
 * Models the SOAP envelope for the 0106 call as a Simple XML object, with an action character and
 * an id under the inp child. The nested Action enum maps its two constants to the single
 * characters that are serialized. setAction turns a constant into its character, and fromKey maps
 * a character back. Unlike the other requests, the head can be replaced through setHead after
 * construction.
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
public class ClientListRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0106")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0106")
    private Head head;

    /**
     * A primitive char, so it is always written; if setAction is never called it holds the char
     * value 0.
     */
    @Element(name = "ACTION")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0106/inp")
    private char action;

    /**
     * Required with no default, so serialization fails unless setIdServ is called with a non-null
     * value.
     */
    @Element(name = "IDSERV")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0106/inp")
    private String idServ;

    /**
     * The head is created here and stamped with the 0106 format and the session id read at this
     * moment.
     */
    public ClientListRequest() {

        this.head = new Head();
        head.format = "0106";
        head.sessionId = SoapProxy.getSessionId();
    }

    public char getAction() {

        return action;
    }

    @Override
    public Head getHead() {

        return head;
    }

    public String getIdServ() {

        return idServ;
    }

    public String getXmlns() {

        return xmlns;
    }

    /**
     * Stores the constant's character, for example LIST becomes 'F'. A null argument throws a
     * NullPointerException inside toKey.
     */
    public void setAction(final Action action) {

        this.action = Action.toKey(action);
    }

    /**
     * Replaces the constructor's head entirely, so a head passed here must carry its own format
     * and session id.
     */
    public void setHead(final Head head) {

        this.head = head;
    }

    public void setIdServ(final String idServ) {

        this.idServ = idServ;
    }

    public void setXmlns(final String xmlns) {

        this.xmlns = xmlns;
    }

    public enum Action {

        LIST('F'),
        SET('C');


        private char mKey;

        Action(final char key) {

            mKey = key;
        }

        static char toKey(final Action action) {

            return action.mKey;
        }

        /**
         * Scans the constants in declaration order and returns the first whose key matches: 'C'
         * yields SET. Any unmatched character returns null rather than throwing, so callers must
         * handle null.
         */
        public static Action fromKey(final char key) {

            for (final Action actions : Action.values()) {
                if (actions.mKey == key) {
                    return actions;
                }

            }
            return null;
        }
    }
}
