/*
 * Converts each row of the "Output_1060" table into a Bank record holding four string fields,
 * calls afterCreate on it and passes it to processRecord, returning the container that getResult
 * builds.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.Bank;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class BanksDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(false, null, "Output_1060");

        while (parsableObject.hasNext()) {
            Bank object = new Bank();

            // Every key here is read with optField and copied with stringToString, so no value is
            // converted to another type.
            object.setCode(getTypeCaster().stringToString(parsableObject.optField("NKSINS")));
            object.setAccountNumber(getTypeCaster().stringToString(parsableObject.optField("NKSPAR")));
            object.setName(getTypeCaster().stringToString(parsableObject.optField("NAZBAN")));
            object.setBicAddress(getTypeCaster().stringToString(parsableObject.optField("BICADR")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
