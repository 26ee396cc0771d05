package hr.taltevio.data.errors;

import java.util.ArrayList;

/**
 *
 * Exception to propagate errors sent from ErrorHandler
 *
 */
public class ErrorException extends RuntimeException {

  private ArrayList<Error> errors;

  /**
   * The caller's list itself is stored, so later changes to it show through getErrors(); it may be
   * null.
   */
  public ErrorException(ArrayList<Error> errors) {
    this.errors = errors;
  }

  public ArrayList<Error> getErrors() {
    return errors;
  }

}
