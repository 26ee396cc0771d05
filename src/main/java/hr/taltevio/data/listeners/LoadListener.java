package hr.taltevio.data.listeners;

import hr.taltevio.data.core.DataContainer;

import java.util.ArrayList;

/**
 * Generic Load listener. Will be fired on start, end, and when a request fails in Loadable classes.
 */
public interface LoadListener {

  /**
   * Will be fired before request is performed.
   */
  public void beforeLoad();

  /**
   * Will be fired after loading data container.
   * @param dataContainer Loaded DataContainer
   */
  public void afterLoad(DataContainer dataContainer);

  /**
   * Will be fired if request fails.
   * @param errors List of errors that occurred
   */
  public void onError(ArrayList<hr.taltevio.data.errors.Error> errors);

}
