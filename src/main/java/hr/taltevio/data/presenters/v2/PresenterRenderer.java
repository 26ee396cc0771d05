package hr.taltevio.data.presenters.v2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import hr.taltevio.data.R;
import hr.taltevio.data.core.ActionHandler;
import hr.taltevio.data.presenters.v2.factories.AbstractPresenterFormFactory;
import hr.taltevio.data.presenters.v2.factories.DefaultPresenterFieldFactory;
import hr.taltevio.data.presenters.v2.factories.DefaultPresenterFormFactory;
import hr.taltevio.data.presenters.v2.factories.DefaultPresenterGroupFactory;
import hr.taltevio.handlers.KeyboardHandler;

/**
 * Generic class for rendering presenter form with override-able listener.
 */


public class PresenterRenderer {
  /**
   * True by default, so a submit click runs form.validate() and calls onValidationFailed instead
   * of onSubmit when it fails.
   */
  protected boolean autoValidate = true;

  protected AbstractPresenterFormFactory formFactory;
  protected PresenterForm form;
  protected Activity activity;
  protected ActionHandler actionHandler;
  protected PresenterListener listener;

  /**
   * Loads presenter_<prefix>_<name>.json when it exists in assets, else presenter_<name>.json.
   */
  public PresenterRenderer(Activity activity, String presenterName, String prefix, ActionHandler actionHandler) {
    this(activity, PresenterForm.get(presenterName, prefix, activity), actionHandler);
  }

  /**
   * Adds a data provider to the presenter form.
   *
   * @param name         Data provider name.
   * @param dataProvider Data as the object.
   */
  public void addDataProvider(String name, Object dataProvider) {
    form.addDataProvider(name, dataProvider);
  }

  /**
   * Returns the presneter form field based on the name
   *
   * @param name Field name.
   * @return Matching field.
   */
  public PresenterField findFieldByName(String name) {
    return form.findFieldByName(name);
  }

  /**
   * Returns the presneter form group based on the name
   *
   * @param name Group name.
   * @return Matching group.
   */
  public PresenterGroup findGroupByName(String name) {
    return form.findGroupByName(name);
  }

  public int getFieldLayoutResource() {
    return form.getFieldLayoutResource();
  }

  /**
   * Returns the form factory for presenter.
   *
   * @return AbstractPresenterFormFactory
   */
  public AbstractPresenterFormFactory getFormFactory() {
    return formFactory;
  }

  /**
   * Returns the presenter form name.
   *
   * @return Name of the presenter form.
   */
  public String getName() {
    return form.getName();
  }

  /**
   * Returns the presenter form.
   *
   * @return Presenter form.
   */
  public PresenterForm getPresenterForm() {
    return form;
  }

  public int getSectionLayoutResource() {
    return form.getSectionLayoutResource();
  }

  /**
   * Returns the default submit button in this activity.
   *
   * @return Submit button view.
   */
  public Button getSubmitButton() {
    // Looks up R.id.submit_button in the activity on every call, so setSubmitText and
    // setSubmitVisible need that view in the current layout.
    return (Button) activity.findViewById(R.id.submit_button);
  }

  /**
   * Returns true if form validates before submitting.
   *
   * @return True if form validates before submitting.
   */
  public boolean isAutoValidate() {
    return autoValidate;
  }

  /**
   * Renders the default presenter form in default content layout.
   *
   * @param listener Listener for user actions.
   */
  public void present(PresenterListener listener) {
    present(R.id.content, R.id.submit_button, listener);
  }

  /**
   * Sets if form should be validated when submittted.
   *
   * @param autoValidate Should form be validated before submit.
   */
  public void setAutoValidate(boolean autoValidate) {
    this.autoValidate = autoValidate;
  }

  /**
   * Sets field layout of the presenter form.
   *
   * @param resource Layout resource.
   */
  public void setFieldLayoutResource(int resource) {
    form.setFieldLayoutResource(resource);
  }

  /**
   * Sets the form factory for presenter.
   *
   * @param formFactory AbstractPresenterFormFactory to use.
   */
  public void setFormFactory(AbstractPresenterFormFactory formFactory) {
    this.formFactory = formFactory;
  }

  /**
   * Sets section layout of the presenter form.
   *
   * @param resource Layout resource.
   */
  public void setSectionLayoutResource(int resource) {
    form.setSectionLayoutResource(resource);
  }

  /**
   * Gets the default submit button in this activity and changes its text.
   *
   * @param textResId Resource Id of the text.
   */
  public void setSubmitText(int textResId) {
    getSubmitButton().setText(textResId);
  }

  public void setSubmitVisible(boolean isVisible) {
    if (isVisible) {
      getSubmitButton().setVisibility(View.VISIBLE);
    } else {
      getSubmitButton().setVisibility(View.GONE);
    }
  }

  /**
   * Gets the default submit button in this activity and changes its text.
   *
   * @param text The text.
   */
  public void setSubmitText(String text) {
    getSubmitButton().setText(text);
  }

  public PresenterRenderer(Activity activity, String presenterName, ActionHandler actionHandler) {
    this(activity, PresenterForm.get(presenterName, activity), actionHandler);
  }

  /**
   * Installs the default factories: the form factory builds groups and the group factory builds
   * fields. Call setFormFactory before present to change rendering.
   */
  public PresenterRenderer(Activity activity, PresenterForm presenterForm, ActionHandler actionHandler) {
    this.activity = activity;
    this.form = presenterForm;
    this.actionHandler = actionHandler;

    DefaultPresenterFieldFactory fieldFactory = new DefaultPresenterFieldFactory();
    DefaultPresenterGroupFactory groupFactory = new DefaultPresenterGroupFactory(fieldFactory);
    formFactory = new DefaultPresenterFormFactory(groupFactory);
  }

  /**
   * Renders the form into container view and sets submit listener on the submit button.
   *
   * @param formContent  Container view.
   * @param submitButton Button that executes 'onSubmit'. If set to null, doesn't keep track.
   * @param listener     Listener for user actions.
   */
  public void present(ViewGroup formContent, View submitButton, final PresenterListener listener) {
    // With a null button no click listener is set, and submitting is left to the caller.
    if (submitButton != null) submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The keyboard is hidden on every submit click, before validation or onSubmit runs.
        KeyboardHandler.hideKeyboard(v);
        if (isAutoValidate()) {
          if (form.validate()) {
            listener.onSubmit(form);
          } else {
            listener.onValidationFailed();
          }
        } else {
          listener.onSubmit(form);
        }
      }
    });
    this.listener = listener;

    formFactory.createPresenterForm(form, formContent, listener);
  }

  /**
   * Renders the form into the layout via Id's of components.
   *
   * @param formContentId  Content Id of the container layout.
   * @param submitButtonId Id of the button that executes 'onSubmit'. If it is not found, doesn't keep track.
   * @param listener       Listener for user actions.
   */
  public void present(int formContentId, int submitButtonId, PresenterListener listener) {

    // A missing submit button is allowed and passed on as null, but a missing content container
    // throws.
    View submitButton = activity.findViewById(submitButtonId);

    ViewGroup content = (ViewGroup) activity.findViewById(formContentId);
    if (content == null)
      throw new RuntimeException(activity.getResources().getResourceName(formContentId) + " content layout missing in layout.");

    // Clears the container so presenting again replaces the form instead of appending a second
    // copy.
    content.removeAllViews();

    present(content, submitButton, listener);
  }
}
