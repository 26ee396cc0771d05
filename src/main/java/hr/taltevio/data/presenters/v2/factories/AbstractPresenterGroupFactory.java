/*
 * Contract for building the Android layout of one form group from the form, the group and a
 * listener, plus a getter and setter for the field factory paired with it.
 */
package hr.taltevio.data.presenters.v2.factories;

import android.content.Context;
import android.view.ViewGroup;

import hr.taltevio.data.presenters.v2.PresenterForm;
import hr.taltevio.data.presenters.v2.PresenterGroup;
import hr.taltevio.data.presenters.v2.PresenterListener;

public interface AbstractPresenterGroupFactory
{
    /**
     * Returns PresenterGroupLayout according to the group's settings
     */
    public ViewGroup createPresenterGroup(Context context, PresenterForm form, PresenterGroup group, PresenterListener listener);
    public void setPresenterFieldFactory(AbstractPresenterFieldFactory fieldFactory);
    public AbstractPresenterFieldFactory getPresenterFieldFactory();
}
