/*
 * Reads the head section of a reply into SessionInfo records. The parsable object is configured
 * first. Then, for each remaining record, a SessionInfo is filled from the named fields through a
 * DefaultTypeCaster and handed back with processRecord. The accumulated getResult value is
 * returned, and ErsteErrorHandler casts it to SessionInfo.
 */
package com.taltevio.erste.errors;

import com.taltevio.smartbanking.generated.models.BaseSessionInfo;
import com.taltevio.smartbanking.models.SessionInfo;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;
import hr.taltevio.data.typecasting.DefaultTypeCaster;
import hr.taltevio.data.typecasting.TypeCaster;

//CHECKSTYLE:OFF
public class ErsteHeadDeserializer extends Deserializer{

    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(true, null, null);
        TypeCaster typeCaster = new DefaultTypeCaster();

        while (parsableObject.hasNext()) {
            BaseSessionInfo sessionInfo = new SessionInfo();

            sessionInfo.setSessionID(typeCaster.stringToString(parsableObject.getField("SESSIO")));
            sessionInfo.setIpAddress(typeCaster.stringToString(parsableObject.getField("IPADRS")));
            sessionInfo.setDate(typeCaster.stringToString(parsableObject.getField("UPDATE")));
            sessionInfo.setTime(typeCaster.stringToString(parsableObject.getField("UPDTIM")));
            sessionInfo.setMethodID(typeCaster.stringToString(parsableObject.getField("FORMAT")));
            // The error code, message and message code are read with optField, while the five
            // session fields above use getField.
            sessionInfo.setErrorCode(typeCaster.stringToInt(parsableObject.optField("ERRCOD")));
            sessionInfo.setErrorMessage(typeCaster.stringToString(parsableObject.optField("MESAGE")));
            sessionInfo.setErrorMessageCode(typeCaster.stringToInt(parsableObject.optField("MSGCOD")));
            parsableObject.processRecord(sessionInfo);
        }
        return parsableObject.getResult();
    }

}
//CHECKSTYLE:ON
