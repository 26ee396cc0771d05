/*
 * Turns a server reply into a list of Error objects according to the HTTP status code. Statuses
 * 400 to 499 and -1 each yield one error built from a fixed string resource. For a 200 reply, the
 * head section is read by ErsteHeadDeserializer into session info, and its error code, method ID,
 * message and any CHALAN field decide which error is built. Null is returned for any other status
 * and for a 200 reply whose error code is zero or less.
 */
package com.taltevio.erste.errors;

import android.content.Context;

import com.taltevio.erste.R;
import com.taltevio.smartbanking.generated.models.BaseSessionInfo;
import com.taltevio.smartbanking.models.ExtendedError;
import com.taltevio.smartbanking.models.SessionInfo;

import hr.taltevio.data.deserialization.XmlParsableObject;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.errors.ErrorHandler;
import hr.taltevio.data.proxies.ProxyResponse;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

//CHECKSTYLE:OFF
public class ErsteErrorHandler extends ErrorHandler {

    /**
     * Code given to the ExtendedError built when a failed reply carries a CHALAN field.
     */
    public static final int ERROR_CHALLENGE_TIMED_OUT = 98760;

    /**
     * Parses the raw reply into a DOM document and wraps its first head element, so the
     * deserializer sees only that section.
     */
    private XmlParsableObject createFromString(String response){

        Document document = XmlParsableObject.createDocumentFromString(response);

        Element head = (Element) document.getElementsByTagName("head").item(0);
        return new XmlParsableObject(head);
    }

    /**
     * Parses the reply again and returns the text of the first child of the first element with
     * this tag, or null when there is no such element or it has no children.
     */
    private String getFieldFromString(String response, String tagname){
        Document document = XmlParsableObject.createDocumentFromString(response);
        NodeList nodeList = (document.getElementsByTagName(tagname));
        if ((nodeList != null) && (nodeList.getLength() > 0) && (nodeList.item(0).getChildNodes().getLength()>0))
            return nodeList.item(0).getChildNodes().item(0).getNodeValue();
        return null;
    }

    public ArrayList<Error> deserializeErrors(Context context, String response, int statusCode) {

        // Every status in this range is reported with code 404, not with the actual status.
        if(statusCode >= 400 && statusCode <= 499)
        {
            ArrayList<Error> errors = new ArrayList<>();
            errors.add(new Error(context.getString(R.string.server_error), 404));

            return errors;
        }
        else if(statusCode == -1)
        {
            ArrayList<Error> errors = new ArrayList<>();
            errors.add(new Error(context.getString(R.string.error_0006), statusCode));

            return errors;
        }
        else if(statusCode == 200)
        {
            BaseSessionInfo sessionInfo;

            ErsteHeadDeserializer deserializer = new ErsteHeadDeserializer();
            sessionInfo = (SessionInfo) deserializer.deserialize(createFromString(response));
            if(sessionInfo.getErrorCode() > 0)
            {
                ArrayList<Error> errors = new ArrayList<>();
                // A challenge only takes precedence over the generic message branch when the
                // method ID is not 0999.
                String challenge = getFieldFromString(response, "CHALAN");
                // For method 0999, only the code ranges below produce an error; for example, code
                // 12 or 20 matches none and the list comes back empty.
                if(sessionInfo.getMethodID().equals("0999"))
                {
                    if(sessionInfo.getErrorCode() > 0 && sessionInfo.getErrorCode() < 5)
                    {
                        errors.add(new Error(sessionInfo.getErrorMessage(), sessionInfo.getErrorCode(), true));
                        return errors;
                    }
                    else if(sessionInfo.getErrorCode() == 5)
                    {
                        errors.add(new Error(context.getString(R.string.error_0006), sessionInfo.getErrorCode(), true));
                        return errors;
                    }
                    else if(sessionInfo.getErrorCode() > 5 && sessionInfo.getErrorCode() < 12 || sessionInfo.getErrorCode() == 9999)
                    {
                        // The test above groups as (code 6 to 11) or code 9999, because && binds
                        // tighter than ||; for example, 7 and 9999 land here but 12 does not.
                        errors.add(new Error(context.getString(R.string.error_0006), sessionInfo.getErrorCode(), true));
                        return errors;
                    }

                }
                else if(challenge != null)
                {
                    errors.add(new ExtendedError(sessionInfo.getErrorMessage(), ERROR_CHALLENGE_TIMED_OUT, false, challenge));
                    return errors;
                }
                else if(sessionInfo.getErrorCode() > 0 && !sessionInfo.getErrorMessage().equals(""))
                {
                    // Reached only with a non-empty message; an empty message falls through to
                    // return an empty list.
                    errors.add(new Error(sessionInfo.getErrorMessage(), sessionInfo.getErrorCode(), false));
                    return errors;
                }
                return errors;
            }
        }
        return null;
    }

    @Override
    public ArrayList<Error> deserializeErrors(Context context, ProxyResponse response) {
        return deserializeErrors(context, response.response, response.statusCode);
    }

}
//CHECKSTYLE:ON
