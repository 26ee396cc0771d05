package hr.taltevio.data.presenters.v2;

/**
 * Enum containing types of different input fields.
 */
public enum InputTypes {
  /**
   * Parsed from JSON strings in PresenterUtils, where readOnly is read from "read_only" and bool
   * from "boolean".
   */
  readOnly,
  text,
  number,
  date,
  email,
  url,
  phone,
  picker,
  list,
  money,
  reference_number,
  bool,
  action,
  numbers_and_punctuation
}
