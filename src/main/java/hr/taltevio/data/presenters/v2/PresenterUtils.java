/*
 * Maps the input_type strings from presenter JSON to InputTypes constants. It also builds the
 * names of the methods that return a model property's Observable, which are then called
 * reflectively on model objects.
 */
package hr.taltevio.data.presenters.v2;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.io.Util;

/**
 * Presenter utils
 */
public class PresenterUtils {
  protected static final String OBSERVABLE_METHOD_NAME_SUFIX = "Observable";

  /**
   * Returns the enum of the inputs from a string
   */
  public static InputTypes getInputTypeEnum(String inputType) {
    // Exact, case-sensitive match. "read_only" maps to readOnly and "boolean" maps to bool, and
    // every other constant uses its own name. Any unknown string throws, and a null input fails on
    // equals.
    if (inputType.equals("read_only")) {
      return InputTypes.readOnly;
    } else if (inputType.equals("text")) {
      return InputTypes.text;
    } else if (inputType.equals("number")) {
      return InputTypes.number;
    } else if (inputType.equals("numbers_and_punctuation")) {
      return InputTypes.numbers_and_punctuation;
    } else if (inputType.equals("date")) {
      return InputTypes.date;
    } else if (inputType.equals("email")) {
      return InputTypes.email;
    } else if (inputType.equals("url")) {
      return InputTypes.url;
    } else if (inputType.equals("phone")) {
      return InputTypes.phone;
    } else if (inputType.equals("picker")) {
      return InputTypes.picker;
    } else if (inputType.equals("list")) {
      return InputTypes.list;
    } else if (inputType.equals("money")) {
      return InputTypes.money;
    } else if (inputType.equals("reference_number")) {
      return InputTypes.reference_number;
    } else if (inputType.equals("boolean")) {
      return InputTypes.bool;
    } else if (inputType.equals("action")) {
      return InputTypes.action;
    } else {
      throw new RuntimeException("Input type " + inputType);
    }
  }

  /**
   * Calls the field's getter name with the Observable suffix on item. For example, getter
   * "getAmount" invokes "getAmountObservable", and the result is cast to Observable.
   */
  public static Observable<?> getModelPropertyObservable(Object item, PresenterField field) throws Exception {
    return (Observable<?>) Util.invoke(item, getObservableMethodName(field.getGetter()));
  }

  public static String getObservableMethodName(String method) {
    return method + OBSERVABLE_METHOD_NAME_SUFIX;
  }
}
