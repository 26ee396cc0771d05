/*
 * Converts each row that the parse yields, once configured with "ModeliPlacanja" and
 * "modelPlacanja", into a PaymentModel holding a name and a value, both read as strings with
 * getField. It runs afterCreate and processRecord on each record and returns the collected
 * container. It matches the payment-codes parser except for the configure names and the model
 * class.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.PaymentModel;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class PaymentModelsDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(false, "ModeliPlacanja", "modelPlacanja");

        while (parsableObject.hasNext()) {
            PaymentModel object = new PaymentModel();

            object.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
            object.setValue(getTypeCaster().stringToString(parsableObject.getField("value")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
