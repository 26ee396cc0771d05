/*
 * Builds presenter forms from a ParsableObject in three nested levels: each form record holds a
 * groups object, each group holds a fields object, and each field is filled from named keys. Every
 * level configures its ParsableObject and walks the records with hasNext. For each record it
 * creates the model, calls afterCreate and hands it to processRecord, and at the end it returns
 * getResult as a DataContainer. Only the top level passes true to configure, while groups and
 * fields pass false.
 */
package hr.taltevio.data.presenters;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

/**
 * Deserializer used to parse PresenterForms
 */
public class PresenterDeserializer extends Deserializer {

  @Override
  public DataContainer deserialize(ParsableObject parsableObject) {
    // Configured before the record loop, as at every level.
    parsableObject.configure(true, null, null);
    while(parsableObject.hasNext()) {
      PresenterForm presenterForm = new PresenterForm();
      presenterForm.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
      // Groups are parsed recursively before afterCreate, so the form already holds its groups
      // when afterCreate runs.
      presenterForm.setGroups(deserializePresenterGroups(parsableObject.getParsableObject("groups")));
      presenterForm.afterCreate();
      parsableObject.processRecord(presenterForm);
    }
    return parsableObject.getResult();
  }

  public DataContainer deserializeFields(ParsableObject parsableObject) {
    parsableObject.configure(false, null, null);
    while (parsableObject.hasNext()) {
      PresenterField field = new PresenterField();
      field.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
      // Only name, field, input_type, setter and limit are read with getField, and every other key
      // uses optField.
      field.setDataProviderName(getTypeCaster().stringToString(parsableObject.optField("data_provider")));
      field.setField(getTypeCaster().stringToString(parsableObject.getField("field")));
      field.setFieldType(getTypeCaster().stringToString(parsableObject.optField("field_type")));
      field.setInputType(getTypeCaster().stringToString(parsableObject.getField("input_type")));
      field.setLabel(getTypeCaster().stringToString(parsableObject.optField("label")));
      field.setSetter(getTypeCaster().stringToString(parsableObject.getField("setter")));
      field.setGetter(getTypeCaster().stringToString(parsableObject.optField("getter")));
      field.setPlaceholder(getTypeCaster().stringToString(parsableObject.optField("placeholder")));
      // limit is converted with stringToInt, and secure, disabled, hidden, required, pickable and
      // prefer_pickable with stringToBoolean, while all other keys go through stringToString.
      field.setSecure(getTypeCaster().stringToBoolean(parsableObject.optField("secure")));
      field.setLimit(getTypeCaster().stringToInt(parsableObject.getField("limit")));
      field.setDisabled(getTypeCaster().stringToBoolean(parsableObject.optField("disabled")));
      field.setHidden(getTypeCaster().stringToBoolean(parsableObject.optField("hidden")));
      field.setRequired(getTypeCaster().stringToBoolean(parsableObject.optField("required")));
      field.setCollectionType(getTypeCaster().stringToString(parsableObject.optField("collection_type")));
      field.setTurnPickableOnLabel(getTypeCaster().stringToString(parsableObject.optField("turn_pickable_on_label")));
      field.setTurnPickableOffLabel(getTypeCaster().stringToString(parsableObject.optField("turn_pickable_off_label")));
      field.setPickable(getTypeCaster().stringToBoolean(parsableObject.optField("pickable")));
      field.setPickableLabel(getTypeCaster().stringToString(parsableObject.optField("pickable_label")));
      field.setPreferPickable(getTypeCaster().stringToBoolean(parsableObject.optField("prefer_pickable")));
      field.setNameMethod(getTypeCaster().stringToString(parsableObject.optField("name_method")));
      field.setValueMethod(getTypeCaster().stringToString(parsableObject.optField("value_method")));
      field.setPickableNameMethod(getTypeCaster().stringToString(parsableObject.optField("pickable_name_method")));
      // afterCreate runs only after every setter above has been applied.
      field.afterCreate();
      parsableObject.processRecord(field);
    }
    return parsableObject.getResult();
  }

  public DataContainer deserializePresenterGroups(ParsableObject parsableObject) {
    parsableObject.configure(false, null, null);
    while (parsableObject.hasNext()) {
      PresenterGroup presenterGroup = new PresenterGroup();
      presenterGroup.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
      // Each group's fields are parsed with deserializeFields before afterCreate is called on the
      // group.
      presenterGroup.setFields(deserializeFields(parsableObject.getParsableObject("fields")));
      presenterGroup.afterCreate();
      parsableObject.processRecord(presenterGroup);
    }
    return parsableObject.getResult();
  }

}
