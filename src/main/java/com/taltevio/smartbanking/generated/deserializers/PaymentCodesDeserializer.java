/*
 * Converts each row that the parse yields, once configured with "SifraOpisaPlacanja" and
 * "OpisPlacanja", into a PaymentCode holding a name and a value, both read as strings with
 * getField. It runs afterCreate and processRecord on each record and returns the collected
 * container. It matches the payment-models parser except for the two names passed to configure and
 * the model class.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.PaymentCode;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class PaymentCodesDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(false, "SifraOpisaPlacanja", "OpisPlacanja");

        while (parsableObject.hasNext()) {
            PaymentCode object = new PaymentCode();

            object.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
            object.setValue(getTypeCaster().stringToString(parsableObject.getField("value")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
