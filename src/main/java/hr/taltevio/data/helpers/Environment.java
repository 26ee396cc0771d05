/*
 * Holds one static integer identifier, zero until setCurrent changes it, which callers read with
 * getCurrent or compare against given identifiers.
 */
package hr.taltevio.data.helpers;

public class Environment {

  private static int identifier = 0;

  public static int getCurrent() {
    return identifier;
  }

  public static boolean is(int identifier) {
    return Environment.identifier == identifier;
  }

  public static boolean isNot(int identifier) {
    return !is(identifier);
  }

  public static void setCurrent(int identifier) {
    Environment.identifier = identifier;
  }

}
