package hr.taltevio.data.presenters.v2.factories;

import android.view.ViewGroup;

import hr.taltevio.data.presenters.v2.PresenterForm;
import hr.taltevio.data.presenters.v2.PresenterListener;

public interface AbstractPresenterFormFactory 
{
    /**
     * Adds a group layout for each of the form's groups to the host
     */
    public void createPresenterForm(PresenterForm form, ViewGroup host, PresenterListener listener);
    /**
     * The form factory hands each group to this factory, so it must be set before
     * createPresenterForm runs.
     */
    public void setPresenterGroupFactory(AbstractPresenterGroupFactory groupFactory);
    public AbstractPresenterGroupFactory getPresenterGroupFactory();
}
