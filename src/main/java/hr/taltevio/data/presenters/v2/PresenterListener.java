package hr.taltevio.data.presenters.v2;

import hr.taltevio.data.core.Model;

/**
 * Presenter listener. Always override abstract methods.
 */
public abstract class PresenterListener {

  /**
   * Fired on action fields when clicked.
   *
   * @param field Field that has been clicked.
   */
  abstract public void onFieldClick(PresenterField field);

  /**
   * Fired after result from the list has been received.
   *
   * @param field  List that has been opened.
   * @param result Selected item from the list.
   */
  abstract public void onListResult(PresenterField field, Model result);

  /**
   * Fired when form is submitted.
   *
   * @param form Submitted form.
   */
  abstract public void onSubmit(PresenterForm form);

  /**
   * Fired if form fails validation. If it's not overriden, does nothing.
   */
  public void onValidationFailed() {

  }

  /**
   * Fired before individual field is shown.
   *
   * @param field Field to be shown.
   * @return Should the field be shown.
   */
  public boolean showField(PresenterField field) {
    // The defaults show every field and group. Returning false is how a subclass keeps one off the
    // form.
    return true;
  }

  /**
   * Fired before individual group is shown.
   *
   * @param group Group to be shown.
   * @return Should the group be shown.
   */
  public boolean showGroup(PresenterGroup group) {
    return true;
  }

  /**
   * Returns false unless a subclass handles the action.
   */
  public boolean onAction(PresenterField field) {
    return false;
  }

  public void onFieldChange(PresenterField field) {

  }
}
