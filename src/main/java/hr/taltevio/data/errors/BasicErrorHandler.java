/*
 * Turns any response whose status code differs from the loaded-successfully code into a one-item
 * list holding an Error built from an empty string and that code; successful responses yield null.
 */
package hr.taltevio.data.errors;

import android.content.Context;

import hr.taltevio.data.proxies.ProxyResponse;

import java.util.ArrayList;

/**
 * Basic ErrorHandler.
 */
public class BasicErrorHandler extends ErrorHandler {

  @Override
  public ArrayList<Error> deserializeErrors(Context context, ProxyResponse response) {
    if (response.statusCode != ProxyResponse.LOADED_SUCCESSFULLY) {
      ArrayList<Error> errors = new ArrayList<Error>();
      errors.add(new Error("", response.statusCode));
      return errors;
    }
    return null;
  }

}
