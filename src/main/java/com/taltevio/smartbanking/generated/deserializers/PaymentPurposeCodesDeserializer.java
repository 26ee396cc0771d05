/*
 * Turns each row yielded after configuring with "dsSifreNamjene" and "SifreNamjene" into a
 * PaymentPurposeCode, then runs afterCreate and processRecord and returns the collected container.
 * Each record gets an integer id, a string code, and a title and definition in two languages.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.PaymentPurposeCode;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class PaymentPurposeCodesDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(false, "dsSifreNamjene", "SifreNamjene");

        while (parsableObject.hasNext()) {
            PaymentPurposeCode object = new PaymentPurposeCode();

            // All six keys use getField; ID is the only one converted with stringToInt, so how a
            // non-numeric ID turns out is decided by the type caster.
            object.setPurposeId(getTypeCaster().stringToInt(parsableObject.getField("ID")));
            object.setPurposeCode(getTypeCaster().stringToString(parsableObject.getField("SIFRA")));
            object.setTitleHr(getTypeCaster().stringToString(parsableObject.getField("NAZIV_VEZNE_OZNAKE_HR")));
            object.setDefinitionHr(getTypeCaster().stringToString(parsableObject.getField("DEFINICIJA_VEZNE_OZNAKE_HR")));
            object.setTitleEng(getTypeCaster().stringToString(parsableObject.getField("NAZIV_VEZNE_OZNAKE_ENG")));
            object.setDefinitionEng(getTypeCaster().stringToString(parsableObject.getField("DEFINICIJA_VEZNE_OZNAKE_ENG")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
