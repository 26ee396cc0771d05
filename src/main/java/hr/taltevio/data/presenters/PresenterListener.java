package hr.taltevio.data.presenters;

import hr.taltevio.data.core.Model;

/**
 * Callbacks for a presented form. onListResult, onFieldClick and onSubmit must be implemented; the
 * rest default to doing nothing or showing everything.
 */
public abstract class PresenterListener {

    public abstract void onListResult(PresenterField presenterField, Model modelItem);

    /**
     * Called when a field is clicked.
     */
    public abstract void onFieldClick(final PresenterField presenterField);


    /**
     * Called when a field's value changes.
     *
     * @param presenterField the field that has changed
     */
    public void onFieldChange(PresenterField presenterField) {

    }

    public void onValidationFailed() {

    }

    public abstract void onSubmit(final PresenterForm presenterForm);


    /**
     * Returning false still builds the group and its fields but leaves the group GONE.
     */
    public boolean showGroup(PresenterGroup group) {
        return true;
    }

    public boolean showField(PresenterField field) {
        return true;
    }


    public boolean onAction(PresenterField field) {
        return false;
    }


}
