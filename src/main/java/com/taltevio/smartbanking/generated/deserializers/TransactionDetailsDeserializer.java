/*
 * Maps transaction-detail response records into TransactionDetails objects, then calls afterCreate
 * and processRecord on each and returns the collected container. Each record gets the payer and
 * recipient names, accounts, model-and-reference values, description, amount and address fields,
 * all as strings.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.TransactionDetails;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class TransactionDetailsDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            TransactionDetails object = new TransactionDetails();

            object.setPayer(getTypeCaster().stringToString(parsableObject.getField("PLATIT")));
            object.setPayerAccountNumber(getTypeCaster().stringToString(parsableObject.getField("NATERT")));
            // Only MOPOZA and MOPOOD are read with optField; every other key here goes through
            // getField.
            object.setPayerModelAndReferenceNumber(getTypeCaster().stringToString(parsableObject.optField("MOPOZA")));
            object.setRecipient(getTypeCaster().stringToString(parsableObject.getField("PRIMAT")));
            object.setRecipientAccountNumber(getTypeCaster().stringToString(parsableObject.getField("UKORST")));
            object.setRecipientModelAndReferenceNumber(getTypeCaster().stringToString(parsableObject.optField("MOPOOD")));
            object.setDescription(getTypeCaster().stringToString(parsableObject.getField("OPISNO")));
            // IZNNAL goes through stringToString rather than stringToMoney as in the account and
            // payment parsers, so no money conversion is applied to the amount here.
            object.setAmount(getTypeCaster().stringToString(parsableObject.getField("IZNNAL")));
            object.setVezozn(getTypeCaster().stringToString(parsableObject.getField("VEZOZN")));
            object.setDebtorAddress(getTypeCaster().stringToString(parsableObject.getField("ADRPLA")));
            object.setRealDebtor(getTypeCaster().stringToString(parsableObject.getField("STVDUZ")));
            object.setCreditorAddress(getTypeCaster().stringToString(parsableObject.getField("ADRPRI")));
            object.setRealCreditor(getTypeCaster().stringToString(parsableObject.getField("KRAPRI")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
