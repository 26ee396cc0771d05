/*
 * Parses a currency rate list into CurrencyList records whose currencies container is filled from
 * the same parsable object. deserialize reads the two header values, calls
 * getParsableObjectFromSelf and passes the result to deserializeCurrencies. That method iterates
 * the "valuta" rows, fills each Currency with a code, a description, a unit and six rates as
 * doubles, and returns its result container. Unlike the account list, the nested rows come from
 * the current object rather than from a keyed child.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.models.CurrencyList;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class CurrencyListDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            CurrencyList object = new CurrencyList();

            object.setDatum(getTypeCaster().stringToString(parsableObject.getField("datum")));
            object.setNumber(getTypeCaster().stringToString(parsableObject.getField("broj")));
            // The currencies are parsed completely before afterCreate is called on the list, so
            // afterCreate can rely on the container already being set.
            object.setCurrencies(deserializeCurrencies(parsableObject.getParsableObjectFromSelf()));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }

    public DataContainer deserializeCurrencies(ParsableObject parsableObject) {
        parsableObject.configure(false, null, "valuta");

        while (parsableObject.hasNext()) {
            Currency object = new Currency();

            object.setCurrencyNumber(getTypeCaster().stringToString(parsableObject.getField("sifra")));
            object.setDescription(getTypeCaster().stringToString(parsableObject.getField("opis")));
            object.setUnit(getTypeCaster().stringToString(parsableObject.getField("jed")));
            // Every rate key is read with getField and converted by stringToDouble; the keys are
            // not in numeric order, with t4 feeding the effective buy rate and t1 the buy rate, so
            // edit this mapping by setter name, not by position.
            object.setBuyRateEffective(getTypeCaster().stringToDouble(parsableObject.getField("t4")));
            object.setBuyRate(getTypeCaster().stringToDouble(parsableObject.getField("t1")));
            object.setMedianRate(getTypeCaster().stringToDouble(parsableObject.getField("t2")));
            object.setSellRateEffective(getTypeCaster().stringToDouble(parsableObject.getField("t5")));
            object.setSellRate(getTypeCaster().stringToDouble(parsableObject.getField("t3")));
            object.setMedianRateHnb(getTypeCaster().stringToDouble(parsableObject.getField("t6")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
