/*
 * Callback interface declaring one no-argument method, onClick.
 */
package hr.taltevio.data.listeners;

public interface PickerListener {

  public void onClick();

}
