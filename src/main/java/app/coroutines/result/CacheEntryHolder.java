package app.coroutines.result;

import java.util.concurrent.Future;

/**
 * Abstract and holding only a static helper, so callers need no instance to bind a future.
 */
abstract class CacheEntryHolder
{

  // Attaches a callback wrapping the given future to the flow.
  public static final void bindFuture(Flow flow, Future future)
  {
    Subscriptions.attach(flow, new FutureCallback(future));
  }
}
