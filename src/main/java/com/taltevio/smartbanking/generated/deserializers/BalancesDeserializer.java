/*
 * Converts each row of the table named "Table" into a Balance record and returns the container
 * that processRecord fills. Each row's date is read as a long and its three amounts as doubles
 * through the inherited type caster, and afterCreate runs on every record before it is handed on.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.Balance;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class BalancesDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(false, null, "Table");

        while (parsableObject.hasNext()) {
            Balance object = new Balance();

            object.setDate(getTypeCaster().stringToLong(parsableObject.getField("DATPRO")));
            object.setAmountIn(getTypeCaster().stringToDouble(parsableObject.getField("PRILJEV")));
            object.setAmountOut(getTypeCaster().stringToDouble(parsableObject.getField("ODLJEV")));
            // SUMIRANO is the only key here read with optField; the other three use getField.
            object.setAmountSummary(getTypeCaster().stringToDouble(parsableObject.optField("SUMIRANO")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
