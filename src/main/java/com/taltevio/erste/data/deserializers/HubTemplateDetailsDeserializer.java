/*
 * Turns a parsed server response into HubTemplateDetails objects. After the parser is configured,
 * the loop reads one record per pass, pulling coded fields and converting them through the
 * inherited type caster. Each object is finished with afterCreate and handed back to the parser
 * with processRecord. Once hasNext reports no more records, getResult returns the container the
 * parser has built.
 */
package com.taltevio.erste.data.deserializers;

import com.taltevio.erste.ui.templates.model.HubTemplateDetails;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class HubTemplateDetailsDeserializer extends Deserializer {

  @Override public DataContainer deserialize(ParsableObject parsableTemplates) {
    parsableTemplates.configure(true, null, null);
    // With no records, the loop body never runs and only getResult is called.
    while (parsableTemplates.hasNext()) {
      HubTemplateDetails templates = new HubTemplateDetails();
      // The message field is read with getField rather than optField, and it is stored as returned
      // without passing through the type caster.
      templates.setMessage(parsableTemplates.getField("MESAGE"));
      templates.setName(getTypeCaster().stringToString(parsableTemplates.optField("OPITEM")));
      templates.setPayerAccountNumber(
          getTypeCaster().stringToString(parsableTemplates.optField("DUGPAR")));
      templates.setPayerCurrencyNumber(
          getTypeCaster().stringToString(parsableTemplates.optField("DUGVAL")));
      // DUGIZN and POTIZN are the only fields converted with stringToMoney; every other optional
      // field here goes through stringToString.
      templates.setPayerAmount(
          getTypeCaster().stringToMoney(parsableTemplates.optField("DUGIZN")));
      templates.setBankVBDI(getTypeCaster().stringToString(parsableTemplates.optField("POTINS")));
      templates.setRecipientAccountNumber(
          getTypeCaster().stringToString(parsableTemplates.optField("POTPAR")));
      templates.setRecipientAmount(
          getTypeCaster().stringToMoney(parsableTemplates.optField("POTIZN")));
      templates.setModeli(getTypeCaster().stringToString(parsableTemplates.optField("MODELI")));
      templates.setReferenceNumber(
          getTypeCaster().stringToString(parsableTemplates.optField("POZBRO")));
      templates.setPaymentDescriptionCode(
          getTypeCaster().stringToString(parsableTemplates.optField("VEZOZN")));
      templates.setDescription(getTypeCaster().stringToString(parsableTemplates.optField("OPISNO")));
      templates.setPayerCustomizedName(
          getTypeCaster().stringToString(parsableTemplates.optField("PLATIO")));
      templates.setRecipient(getTypeCaster().stringToString(parsableTemplates.optField("DUGNAZ")));
      templates.setPayer(getTypeCaster().stringToString(parsableTemplates.optField("POTNAZ")));
      templates.setIban(getTypeCaster().stringToString(parsableTemplates.optField("POTIBN")));

      templates.setPurposeCode(getTypeCaster().stringToString(parsableTemplates.optField("SIFNAM")));
      templates.setRealCreditor(getTypeCaster().stringToString(parsableTemplates.optField("KRAPRI")));
      templates.setCreditorAddress(getTypeCaster().stringToString(parsableTemplates.optField("ADRPRI")));
      // afterCreate runs only after every setter above, so it sees a fully populated object before
      // processRecord passes it to the parser.
      templates.afterCreate();
      parsableTemplates.processRecord(templates);
    }

    return parsableTemplates.getResult();
  }
}
