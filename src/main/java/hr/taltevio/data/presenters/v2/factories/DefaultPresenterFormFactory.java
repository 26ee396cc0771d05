/*
 * Fills a host layout with one view per form group, delegating each group's construction to the
 * group factory held in a replaceable field.
 */
package hr.taltevio.data.presenters.v2.factories;

import android.view.ViewGroup;

import hr.taltevio.data.presenters.v2.PresenterForm;
import hr.taltevio.data.presenters.v2.PresenterGroup;
import hr.taltevio.data.presenters.v2.PresenterListener;

public class DefaultPresenterFormFactory implements AbstractPresenterFormFactory
{
    protected AbstractPresenterGroupFactory groupFactory;
    public DefaultPresenterFormFactory(AbstractPresenterGroupFactory groupFactory)
    {
        this.setPresenterGroupFactory(groupFactory);
    }

    @Override
    public void createPresenterForm(PresenterForm form, ViewGroup host, PresenterListener listener)
    {
        // Groups are appended to the host in the order getGroups yields them, each built with the
        // host's own context.
        for(PresenterGroup group : form.getGroups())
        {
            ViewGroup groupLayout = groupFactory.createPresenterGroup(host.getContext(), form, group, listener);
            host.addView(groupLayout);
        }
    }
    @Override
    public void setPresenterGroupFactory(AbstractPresenterGroupFactory groupFactory)
    {
        this.groupFactory = groupFactory;
    }
    @Override
    public AbstractPresenterGroupFactory getPresenterGroupFactory()
    {
        return groupFactory;
    }

}
