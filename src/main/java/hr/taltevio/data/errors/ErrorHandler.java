package hr.taltevio.data.errors;

import android.content.Context;

import hr.taltevio.data.proxies.ProxyResponse;

import java.util.ArrayList;

/**
 * Abstract ErrorHandler class.
 */
public abstract class ErrorHandler {

  /**
   * Public and static, so all callers share one handler; it stays null until setGlobal runs or the
   * field is assigned directly.
   */
  public static ErrorHandler globalErrorHandler;

  /**
   * @return Global ErrorHandler instance that is used to deserialize errors.
   */
  public static ErrorHandler getGlobal() {
    return globalErrorHandler;
  }

  /**
   * Sets global ErrorHandler instance.
   * @param errorHandler ErrorHandler that will be used as global ErrorHandler.
   */
  public static void setGlobal(ErrorHandler errorHandler) {
    globalErrorHandler = errorHandler;
  }

  /**
   * Deserialization happens here.
   * @return Returns list of errors
   */
  public abstract ArrayList<Error> deserializeErrors(Context context, ProxyResponse response);

}
