package hr.taltevio.data.errors;

/**
 * One error deserialized by an ErrorHandler: its message and code, and whether it came from an
 * unauthorized (401) response.
 */
public class Error {

  private String message;
  private int code;
  private boolean is401;

  public Error(String message, int code) {
    this(message, code, false);
  }

  public Error(String message, int code, boolean is401) {
    this.message = message;
    this.code = code;
    this.is401 = is401;
  }

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

}
