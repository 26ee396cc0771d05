package hr.taltevio.data.errors;

/**
 * One error deserialized by an ErrorHandler: its message and code, and whether it is critical (the
 * session is no longer valid).
 */
public class Error {

  private String message;
  private int code;
  private boolean critical;

  public Error(String message, int code) {
    this(message, code, false);
  }

  public Error(String message, int code, boolean critical) {
    this.message = message;
    this.code = code;
    this.critical = critical;
  }

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

  public boolean isCritical() {
    return critical;
  }

}
