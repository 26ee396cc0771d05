/*
 * Declares a Handler2 that can also say whether a given throwable is accepted.
 */
package app.coroutines.result;

public interface FailureFilter extends Handler2
{

  public abstract boolean accepts(Throwable throwable);
}
