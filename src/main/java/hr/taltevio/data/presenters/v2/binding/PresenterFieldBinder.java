/*
 * Keeps one form field, its view and the view model's property for that field in step through
 * three observers. A change of the view's value selects the matching item of the field's
 * collection; a change of the selection writes that item's value, or the raw view value when
 * nothing matches, into the model property; a change of the model property writes back to the
 * view, showing the item's name when the value is that item's. bind subscribes all three and then
 * refreshes, and unbind removes the same subscriptions. Each hop forwards the incoming backtrace
 * with its own observer appended.
 */
package hr.taltevio.data.presenters.v2.binding;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.binding.Observer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterUtils;
import hr.taltevio.data.presenters.v2.views.PresenterView;
import hr.taltevio.io.Util;

import java.util.ArrayList;
import java.util.Collection;

public class PresenterFieldBinder
{
    protected final PresenterView view;
    protected final PresenterField field;


    /**
     * Runs on view value changes: looks up the collection item whose value matches and makes it
     * the field's selection, or null if none matches.
     */
    protected final Observer fieldToViewObserver = new Observer()
    {
        public void onPropertyChanged(Observable<?> observable, Collection<Object> backtrace)
        {
            Object selectedValue = observable.get();
            Model selectedObject = getSelectedObjectForValue(selectedValue);

            ArrayList<Object> newBacktrace = new ArrayList<Object>();
            newBacktrace.addAll(backtrace);
            newBacktrace.add(this);
            field.getSelectedObjectObservable().set(selectedObject, newBacktrace);
        }
    };
    /**
     * Runs when the field's selection changes; if the model property cannot be resolved, the error
     * is printed and the change is dropped.
     */
    protected final Observer modelToFieldObserver = new Observer()
    {
        public void onPropertyChanged(Observable<?> observable, Collection<Object> backtrace)
        {
            try
            {
                Observable viewValue = PresenterUtils.getModelPropertyObservable(view.getModel(), field);
                // With a selection, the model receives the item's value (an item whose value
                // method returns 7 writes 7); with none, the view's current value is stored as it
                // is.
                if(observable.get() != null)
                {
                    ArrayList<Object> newBacktrace = new ArrayList<Object>();
                    newBacktrace.addAll(backtrace);
                    newBacktrace.add(this);
                    viewValue.set(getSelectedObjectValue(field), newBacktrace);
                }
                else
                {
                    ArrayList<Object> newBacktrace = new ArrayList<Object>();
                    newBacktrace.addAll(backtrace);
                    newBacktrace.add(this);
                    viewValue.set(view.getValueObservable().get(), newBacktrace);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    };
    /**
     * Runs when the model property changes, turning a stored item value back into that item's
     * display name for the view.
     */
    protected final Observer viewToModelObserver = new Observer()
    {
        public void onPropertyChanged(Observable<?> observable, Collection<Object> backtrace)
        {
            Model selectedObject = field.getSelectedObject();
            Observable viewObservable = view.getValueObservable();
            ArrayList<Object> newBacktrace = new ArrayList<Object>();
            newBacktrace.addAll(backtrace);
            newBacktrace.add(this);
            // The get() check guards equals against null; a value that differs from the selected
            // item's, or any value with no selection, is shown unchanged.
            if(selectedObject != null && observable.get() != null && observable.get().equals(getSelectedObjectValue(field)))
            {
                viewObservable.set(getSelectedObjectName(field), newBacktrace);
            }
            else
            {
                viewObservable.set(observable.get(), newBacktrace);
            }
        }
    };


    public PresenterFieldBinder(PresenterView view, PresenterField field)
    {
        this.view = view;
        this.field = field;
    }


    public void bind()
    {
        bindFieldToView();
        bindModelToField();
        bindViewToModel();

        // Refresh comes after the subscriptions so that a re-set model value can reach the
        // observers just added.
        refresh();
    }
    public void bindFieldToView()
    {
        view.getValueObservable().subscribe(fieldToViewObserver);
    }
    public void bindModelToField()
    {
        field.getSelectedObjectObservable().subscribe(modelToFieldObserver);
    }
    public void bindViewToModel()
    {
        //subscribe to changes on the model's property for this field
        Object model = view.getModel();
        Observable modelValue = null;
        try
        {
            modelValue = PresenterUtils.getModelPropertyObservable(model, field);
            modelValue.subscribe(viewToModelObserver);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Returns the first item whose value method result equals value, e.g. items valued "A" and "B"
     * with value "B" give the second; a null or empty collection, or no match, gives null, and an
     * item whose invoke throws or returns null is skipped after printing.
     */
    protected Model getSelectedObjectForValue(Object value)
    {
        Store<Model> collection = field.getCollection();
        String value_method = field.getValueMethod();
        if(collection != null && collection.size() != 0)
        {
            for(Model selectedObject : collection.getItems())
            {
                try
                {
                    if(Util.invoke(selectedObject, value_method).equals(value))
                    {
                        return selectedObject;
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Both helpers call the method named by the field on its current selection through
     * Util.invoke, returning null when that call throws.
     */
    protected Object getSelectedObjectName(PresenterField field)
    {
        String name_method = field.getNameMethod();
        try
        {
            return Util.invoke(field.getSelectedObject(), name_method);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    protected Object getSelectedObjectValue(PresenterField field)
    {
        String value_method = field.getValueMethod();
        try
        {
            return Util.invoke(field.getSelectedObject(), value_method);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Writes the model property's current value back to itself, using the set overload that takes
     * no backtrace.
     */
    protected void refresh()
    {
        try
        {
            //refresh view
            Observable viewValue = PresenterUtils.getModelPropertyObservable(view.getModel(), field);
            viewValue.set(viewValue.get());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void unbind()
    {
        unbindFieldFromView();
        unbindModelFromField();
        unbindViewFromModel();
    }
    public void unbindFieldFromView()
    {
        view.getValueObservable().unsubscribe(fieldToViewObserver);
    }
    public void unbindModelFromField()
    {
        field.getSelectedObjectObservable().unsubscribe(modelToFieldObserver);
    }
    public void unbindViewFromModel()
    {
        //unsubscribe from changes on the model's property for this field
        Object model = view.getModel();
        // Resolves the property observable again from the view's current model and removes the
        // subscription from whichever observable that yields.
        Observable modelValue = null;
        try
        {
            modelValue = PresenterUtils.getModelPropertyObservable(model, field);
            modelValue.unsubscribe(viewToModelObserver);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
