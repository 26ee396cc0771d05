/*
 * Connects a loaded PresenterForm to an activity's views and its submit button. Construction loads
 * the form, optionally with a presenter profile. The layout and data-provider setters forward to
 * the form and must come before present, which builds the views. Submit clicks hide the keyboard
 * and, unless auto-validation is off, run validate to choose between the listener's onSubmit and
 * onValidationFailed.
 */
package hr.taltevio.data.presenters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import hr.taltevio.data.R;
import hr.taltevio.data.core.ActionHandler;
import hr.taltevio.handlers.KeyboardHandler;

/**
 * This is an adapter class that renders PresenterForm inside the provided activity.
 */
public class PresenterRenderer {

    private final ActionHandler actionHandler;

    /**
     * In setSubmitColor, RED selects the confirm drawable and BLUE the check drawable.
     */
    public enum SubmitButtonColor {
        RED, BLUE
    }

    private final PresenterForm presenterForm;
    private final Activity activity;
    private PresenterListener listener;
    /**
     * Read at click time, so changing it after present still affects the next submit.
     */
    private boolean autoValidate = true;


    /**
     * Looks for a profile-specific presenter asset first and falls back to the plain name, as
     * PresenterForm.get does.
     */
    public PresenterRenderer(Activity activity, String name, String activePresenterProfile, ActionHandler actionHandler) {
        this(activity, PresenterForm.get(name, activePresenterProfile, activity), actionHandler);
    }


    public PresenterRenderer(Activity activity, String name, ActionHandler actionHandler) {
        this(activity, PresenterForm.get(name, activity), actionHandler);
    }


    public PresenterRenderer(Activity activity, PresenterForm presenterForm, ActionHandler actionHandler) {
        this.activity = activity;
        this.presenterForm = presenterForm;
        this.actionHandler = actionHandler;
    }

    private Activity getActivity() {
        return this.activity;
    }

    public void addDataProvider(String dataProviderName, Object data) {
        presenterForm.addDataProvider(dataProviderName, data);
    }

    public PresenterField findFieldByName(String name) {
        return this.presenterForm.findFieldByName(name);
    }

    public PresenterGroup findGroupByName(String name) {
        return this.presenterForm.findGroupByName(name);
    }

    public int getFieldLayoutResource() {
        return this.presenterForm.getFieldLayoutResource();
    }

    public PresenterListener getListener() {
        return listener;
    }

    public String getName() {
        return this.presenterForm.getName();
    }

    public PresenterForm getPresenterForm() {
        return this.presenterForm;
    }

    public int getSectionLayoutResource() {
        return this.presenterForm.getSectionLayoutResource();
    }


    /**
     * Looked up in the activity on each call. setSubmitColor, setSubmitText and setSubmitVisible
     * need a view with id submit_button, or they dereference null.
     */
    public Button getSubmitButton() {
        return (Button) activity.findViewById(R.id.submit_button);
    }

    public boolean isAutoValidate() {
        return autoValidate;
    }


    /**
     * A null submitButton gets no click handler, so the form renders but nothing calls onSubmit.
     * The listener is stored before the views are built.
     */
    public void present(final ViewGroup contentContainer, final View submitButton, final PresenterListener formAdapter) {
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardHandler.hideKeyboard(view);

                    // Under auto-validation only a true validate result reaches onSubmit. The else
                    // branch hands every click to onSubmit unchecked.
                    if (isAutoValidate()) {
                        boolean passed = presenterForm.validate();
                        if (passed) {
                            formAdapter.onSubmit(presenterForm);
                        } else {
                            formAdapter.onValidationFailed();
                        }
                    } else { //leave the validation for the user
                        formAdapter.onSubmit(presenterForm);
                    }


                }
            });
        }


        this.listener = formAdapter;
        this.presenterForm.present(getActivity(), contentContainer, formAdapter);
    }


    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
    }

    public void setFieldLayoutResource(int layoutResource) {
        this.presenterForm.setFieldLayoutResource(layoutResource);
    }

    public void setSectionLayoutResource(int layoutResource) {
        this.presenterForm.setSectionLayoutResource(layoutResource);
    }

    public void setSubmitColor(SubmitButtonColor color) {
        switch (color) {
            case RED:
                getSubmitButton().setBackgroundResource(R.drawable.submit_button_confirm);
                break;
            case BLUE:
                getSubmitButton().setBackgroundResource(R.drawable.submit_button_check);
                break;
        }
    }

    public void setSubmitText(int resId) {
        getSubmitButton().setText(resId);
    }

    public void setSubmitText(String string) {
        getSubmitButton().setText(string);
    }

    public void setSubmitVisible(boolean visible) {
        if (visible) {
            getSubmitButton().setVisibility(View.VISIBLE);
        } else {
            getSubmitButton().setVisibility(View.GONE);
        }
    }


    /**
     * Uses the default ids content and submit_button.
     */
    public void present(PresenterListener formAdapter) {
        present(R.id.content, R.id.submit_button, formAdapter);
    }

    /**
     * The content container is required, and a missing one throws with its resource name; the
     * submit button may be absent. Existing children are removed first, so presenting twice
     * replaces the earlier views instead of stacking them.
     */
    public void present(int contentResourceId, int submitButtonResourceId, PresenterListener formAdapter) {
        final View submitButton = activity.findViewById(submitButtonResourceId);
        final ViewGroup contentContainer = (ViewGroup) activity.findViewById(contentResourceId);

        if (contentContainer == null) {
            throw new RuntimeException(activity.getResources().getResourceName(contentResourceId) + " content layout missing in layout.");
        }

        contentContainer.removeAllViews();
        present(contentContainer, submitButton, formAdapter);
    }


}
