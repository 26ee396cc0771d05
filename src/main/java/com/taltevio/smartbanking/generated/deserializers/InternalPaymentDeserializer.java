/*
 * Reads internal payment responses into InternalPayment records and returns the container from
 * getResult. Each key is converted with the inherited type caster, and afterCreate runs before
 * processRecord collects the record. Payer and recipient data are read as parallel groups, with
 * amounts as money, the value and document dates as dates, and the signing and status values as
 * ints.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.InternalPayment;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class InternalPaymentDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            InternalPayment object = new InternalPayment();

            object.setPayerAccountNumber(getTypeCaster().stringToString(parsableObject.getField("DUGPAR")));
            object.setPayerCurrency(getTypeCaster().stringToString(parsableObject.getField("DUGVAL")));
            // DUGIZN and POTIZN, the two amounts, use optField and stringToMoney, while the
            // account numbers and currencies around them use getField.
            object.setPayerAmount(getTypeCaster().stringToMoney(parsableObject.optField("DUGIZN")));
            object.setRecipientAccountNumber(getTypeCaster().stringToString(parsableObject.getField("POTPAR")));
            object.setRecipientCurrency(getTypeCaster().stringToString(parsableObject.getField("POTVAL")));
            object.setRecipientAmount(getTypeCaster().stringToMoney(parsableObject.optField("POTIZN")));
            object.setDescription(getTypeCaster().stringToString(parsableObject.getField("OPISNO")));
            // DATVAL and DATDOK are converted with stringToDate, but DATOBR stays a string, so the
            // processing date is not parsed the way the other two dates are.
            object.setDate(getTypeCaster().stringToDate(parsableObject.getField("DATVAL")));
            object.setDocumentDate(getTypeCaster().stringToDate(parsableObject.getField("DATDOK")));
            object.setProcessingDate(getTypeCaster().stringToString(parsableObject.getField("DATOBR")));
            // The DUG and POT groups mirror each other, yet DUGDEV and DUGTEC use optField while
            // their counterparts POTDEV and POTTEC use getField; keep this asymmetry in mind when
            // editing either side.
            object.setDugnaz(getTypeCaster().stringToString(parsableObject.getField("DUGNAZ")));
            object.setDughrk(getTypeCaster().stringToString(parsableObject.getField("DUGHRK")));
            object.setDugdev(getTypeCaster().stringToString(parsableObject.optField("DUGDEV")));
            object.setPotnaz(getTypeCaster().stringToString(parsableObject.getField("POTNAZ")));
            object.setPothrk(getTypeCaster().stringToString(parsableObject.getField("POTHRK")));
            object.setPotdev(getTypeCaster().stringToString(parsableObject.getField("POTDEV")));
            object.setOrdinalNumber(getTypeCaster().stringToString(parsableObject.getField("REDBRO")));
            object.setPottec(getTypeCaster().stringToString(parsableObject.getField("POTTEC")));
            object.setDugtec(getTypeCaster().stringToString(parsableObject.optField("DUGTEC")));
            // The trailing keys, from POTIBN to STATUS, are all read with optField, and PRIPOT and
            // STATUS become ints.
            object.setRecipientIBAN(getTypeCaster().stringToString(parsableObject.optField("POTIBN")));
            object.setSignTransaction(getTypeCaster().stringToInt(parsableObject.optField("PRIPOT")));
            object.setChallengeResponse(getTypeCaster().stringToString(parsableObject.optField("CHALAN")));
            object.setTransactionStatus(getTypeCaster().stringToInt(parsableObject.optField("STATUS")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
