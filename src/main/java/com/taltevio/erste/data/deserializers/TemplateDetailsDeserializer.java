/*
 * Turns a parsed server response into NationalTemplateDetails objects. For each record the parser
 * yields, it copies coded optional fields through the type caster, calls afterCreate, and passes
 * the object to processRecord. When hasNext is false, the container from getResult is returned.
 */
package com.taltevio.erste.data.deserializers;

import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetails;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class TemplateDetailsDeserializer extends Deserializer {

  @Override public DataContainer deserialize(ParsableObject parsableTemplates) {
    parsableTemplates.configure(true, null, null);
    while (parsableTemplates.hasNext()) {
      // A fresh object is created for each record, so values never carry over from one record to
      // the next.
      NationalTemplateDetails templates = new NationalTemplateDetails();
      templates.setName(getTypeCaster().stringToString(parsableTemplates.optField("OPITEM")));
      templates.setRecipientAccountNumber(
          getTypeCaster().stringToString(parsableTemplates.optField("POTPAR")));
      templates.setRecipientCurrencyNumber(
          getTypeCaster().stringToString(parsableTemplates.optField("POTVAL")));
      templates.setRecipientAmount(
          getTypeCaster().stringToMoney(parsableTemplates.optField("POTIZN")));
      templates.setDugpar(getTypeCaster().stringToString(parsableTemplates.optField("DUGPAR")));
      templates.setDugval(getTypeCaster().stringToString(parsableTemplates.optField("DUGVAL")));
      // As in the recipient block, the two amount fields, POTIZN and DUGIZN, are the only ones
      // converted with stringToMoney.
      templates.setDugizn(getTypeCaster().stringToMoney(parsableTemplates.optField("DUGIZN")));
      templates.setDescription(getTypeCaster().stringToString(parsableTemplates.optField("OPISNO")));
      templates.setDugnaz(getTypeCaster().stringToString(parsableTemplates.optField("DUGNAZ")));
      templates.setPotnaz(getTypeCaster().stringToString(parsableTemplates.optField("POTNAZ")));
      templates.setPotibn(getTypeCaster().stringToString(parsableTemplates.optField("POTIBN")));

      // afterCreate must follow all the setters so that it works on the complete record.
      templates.afterCreate();
      parsableTemplates.processRecord(templates);
    }

    return parsableTemplates.getResult();
  }
}
