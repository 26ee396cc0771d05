/*
 * Reads card-activation reply records, each holding an integer error code and a message, into
 * CardActivationResponse objects and returns the container that processRecord builds. Both keys
 * use getField, and the parse takes the same configure arguments as the account-list, client-info,
 * currency-list, internal-payment and transaction-details parsers.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.CardActivationResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class CardActivationDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            CardActivationResponse object = new CardActivationResponse();

            object.setErrrorCode(getTypeCaster().stringToInt(parsableObject.getField("ERRCOD")));
            object.setMessage(getTypeCaster().stringToString(parsableObject.getField("MESAGE")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
