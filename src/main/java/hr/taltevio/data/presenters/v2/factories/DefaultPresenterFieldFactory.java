/*
 * Builds the input view for one form field by switching on its input type. Each branch passes the
 * same context, listener, field and the form's data provider looked up by the field's data
 * provider name, then sets the keyboard input type, input filters or read-only and picker flags;
 * unmatched types yield null.
 */
package hr.taltevio.data.presenters.v2.factories;

import android.content.Context;
import android.text.InputType;

import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterForm;
import hr.taltevio.data.presenters.v2.PresenterListener;
import hr.taltevio.data.presenters.v2.filters.NumberInputFilter;
import hr.taltevio.data.presenters.v2.filters.ReferenceNumberInputFilter;
import hr.taltevio.data.presenters.v2.views.DatePresenterView;
import hr.taltevio.data.presenters.v2.views.MoneyPresenterView;
import hr.taltevio.data.presenters.v2.views.PresenterView;
import hr.taltevio.data.presenters.v2.views.TextPresenterView;

public class DefaultPresenterFieldFactory implements AbstractPresenterFieldFactory
{
    /**
     * Returns PresenterView where the interface declares View, which Java allows only because
     * PresenterView is a subtype of View.
     */
    @Override
    public PresenterView createPresenterField(Context context, PresenterForm form, PresenterField field, PresenterListener listener)
    {
        PresenterView presenterView = null;
        TextPresenterView textPresenterView = null;
        switch (field.getInputTypeEnum())
        {
            // number and reference_number each add their own input filter on top of the phone
            // keyboard class.
            case number:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.addFilter(new NumberInputFilter());
                textPresenterView.setInputType(InputType.TYPE_CLASS_PHONE);
                presenterView = textPresenterView;
                break;
            case reference_number:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.addFilter(new ReferenceNumberInputFilter());
                textPresenterView.setInputType(InputType.TYPE_CLASS_PHONE);
                presenterView = textPresenterView;
                break;
            // numbers_and_punctuation falls through to text and gets the same plain text input
            // type.
            case numbers_and_punctuation:
            case text:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.setInputType(InputType.TYPE_CLASS_TEXT);
                presenterView = textPresenterView;
                break;
            case email:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                // Bitwise OR combines the text class with the email address variation.
                textPresenterView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                presenterView = textPresenterView;
                break;
            case phone:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.setInputType(InputType.TYPE_CLASS_PHONE);
                presenterView = textPresenterView;
                break;
            case money:
                // MoneyPresenterView is held in the TextPresenterView variable, so it takes the
                // same setInputType call as the other text cases.
                textPresenterView = new MoneyPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.setInputType(InputType.TYPE_CLASS_PHONE);
                presenterView = textPresenterView;
                break;
            case date:
                // The date view is built without any input type or filter.
                presenterView = new DatePresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                break;
            case readOnly:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.setReadOnly(true);
                presenterView = textPresenterView;
                break;
            // list and picker share one branch: read-only text with the picker made visible.
            case list:
            case picker:
                textPresenterView = new TextPresenterView(context, listener, field, form.getDataProvider(field.getDataProviderName()), 0);
                textPresenterView.setReadOnly(true);
                textPresenterView.setPickerVisible(true);
                presenterView = textPresenterView;
                break;
            // Any other input type leaves presenterView null, and null is returned to the caller.
            default:
                break;
        }
        return presenterView;
    }
}
