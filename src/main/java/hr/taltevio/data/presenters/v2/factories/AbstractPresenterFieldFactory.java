/*
 * Contract for turning a single form field into an Android view, given the context, the owning
 * form and the listener handed on to the view.
 */
package hr.taltevio.data.presenters.v2.factories;

import android.content.Context;
import android.view.View;

import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterForm;
import hr.taltevio.data.presenters.v2.PresenterListener;

public interface AbstractPresenterFieldFactory 
{
    /**
     * Returns PresenterView according to the field's settings
     */
    public View createPresenterField(Context context, PresenterForm form, PresenterField field, PresenterListener listener);
}
