/*
 * Builds one layout for a form group and fills it with a view per field, delegating each field
 * view to the field factory it holds. DefaultPresenterFormFactory calls a group factory like this
 * once per group.
 */
package hr.taltevio.data.presenters.v2.factories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterForm;
import hr.taltevio.data.presenters.v2.PresenterGroup;
import hr.taltevio.data.presenters.v2.PresenterListener;
import hr.taltevio.data.presenters.v2.views.PresenterGroupLayout;

public class DefaultPresenterGroupFactory implements AbstractPresenterGroupFactory
{
    protected AbstractPresenterFieldFactory fieldFactory;
    public DefaultPresenterGroupFactory(AbstractPresenterFieldFactory fieldFactory)
    {
        this.setPresenterFieldFactory(fieldFactory);
    }

    @Override
    public ViewGroup createPresenterGroup(Context context, PresenterForm form, PresenterGroup group, PresenterListener listener)
    {
        PresenterGroupLayout viewGroup = new PresenterGroupLayout(context, group);
        // The group is linked to its layout before any field view is created or added.
        group.setView(viewGroup);
        for(PresenterField field : group.getFields())
        {
            View view = fieldFactory.createPresenterField(context, form, field, listener);
            // A null from the field factory, as DefaultPresenterFieldFactory returns for unhandled
            // input types, is still passed to addPresenterView.
            viewGroup.addPresenterView(view);
        }
        return viewGroup;
    }
    @Override
    public void setPresenterFieldFactory(AbstractPresenterFieldFactory fieldFactory)
    {
        this.fieldFactory = fieldFactory;
    }
    @Override
    public AbstractPresenterFieldFactory getPresenterFieldFactory()
    {
        return fieldFactory;
    }
}
