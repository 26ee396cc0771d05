/*
 * Text field row that shows its value either in an editable EditText or in a read-only TextView,
 * swapping the content layout when the editable state changes. User edits flow through
 * afterTextChanged into the shared value observable and on to the listener. Changes to that
 * observable arrive in onPropertyChanged and are written back to the text view. Input filters are
 * kept in a list so they survive each layout swap.
 */
package hr.taltevio.data.presenters.v2.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.binding.Observer;
import hr.taltevio.data.presenters.v2.InputTypes;
import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterListener;
import hr.taltevio.handlers.KeyboardHandler;
import hr.taltevio.io.Util;

import java.util.ArrayList;
import java.util.Collection;

public class TextPresenterView extends PresenterView implements Observer, TextWatcher {

    protected TextView editText;

    protected TextView hintTextView;

    protected ArrayList<InputFilter> filters;

    public TextPresenterView(Context context, PresenterListener listener, PresenterField field, Object model, int layout) {
        super(context, listener, field, model, layout);
    }

    /**
     * filters is created before super.init because super.init calls the overridden setDisabled,
     * which swaps layouts and applies the filter list. Afterwards, the field's disabled flag, or a
     * readOnly or list input type, decides the final editable state.
     */
    public void init() {
        filters = new ArrayList<InputFilter>();
        super.init();
        if (field.getDisabled() || field.getInputTypeEnum() == InputTypes.readOnly ||
                field.getInputTypeEnum() == InputTypes.list) {
            this.setEditable(false);
        } else {
            this.setEditable(true);
        }
        this.initTextView();
    }

    /**
     * Looks up the current text view after a possible layout swap. The watcher is removed before
     * being added, so the same view never holds it twice. A positive field limit adds a
     * LengthFilter.
     */
    protected void initTextView() {
        editText = (TextView) contentView.findViewById(R.id.valueEditText);
        editText.removeTextChangedListener(this);
        if (this.field.getLimit() > 0) {
            this.addFilter(new InputFilter.LengthFilter(this.field.getLimit()));
        }
        editText.addTextChangedListener(this);
    }

    /**
     * Each change re-applies the whole list to the text view. setEditable also re-applies it to
     * any replacement view.
     */
    public void addFilter(InputFilter filter) {
        filters.add(filter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public void removeFilter(InputFilter filter) {
        filters.remove(filter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public void removeAllFilters() {
        filters.clear();
        editText.setFilters(new InputFilter[0]);
    }

    public int getContentLayout() {
        return R.layout.presenter_view_edittext_v2;
    }

    /**
     * Unlike the base rule, disabled or read-only state is not considered: only non-empty text
     * passes.
     */
    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * After super has updated the label color and click handling, the content is swapped to match,
     * and the value color is set on the new text view.
     */
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        this.setEditable(!disabled);
        this.initTextView();
        if (disabled) {
            editText.setTextColor(disabledValueTextColor);
        } else {
            editText.setTextColor(defaultValueTextColor);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public synchronized void afterTextChanged(Editable editable) {
        this.setValidationError(false);

        setupEditTextWidth(editable);

        ArrayList tags = new ArrayList();
        tags.add(this);
        value.set(editable.toString(), tags);
        if (this.listener != null) {
            this.listener.onFieldChange(this.field);
        }
        if (hintTextView != null) {
            if (!TextUtils.isEmpty(editable.toString())) {
                hintTextView.setVisibility(View.GONE);
            } else {
                hintTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Width is the measured text width rounded up, plus one density-independent pixel. For 120.3
     * px of text at a density of 2, that is 121 + 2.0, cast to 123 px.
     */
    protected void setupEditTextWidth(Editable editable) {
        float textWidth = editText.getPaint().measureText(editable.toString());
        float extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
        int width = (int) (Math.ceil(textWidth) + extra);
        editText.setWidth(width);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void onPropertyChanged(Observable<?> observable, Collection<Object> collection) {
        this.setValidationError(false);
        Object newValue = observable.get();
        if (this.editText != null) {
            this.editText.setText(newValue != null ? newValue.toString() : "");
        }
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    @Override
    public boolean getReadOnly() {
        // True whenever the current valueEditText is not an EditText.
        return !(this.editText instanceof EditText);
    }

    @Override
    public void setReadOnly(boolean value) {
        this.setEditable(!value);
        this.initTextView();
    }

    /**
     * Returns early when the current view already matches the requested mode. Otherwise it saves
     * the text and input type, replaces the content with the TextView or EditText layout, and
     * restores text, input type and filters on the new valueEditText. It also sets up the optional
     * hint view. On the first call editText is null, so the input type is 0 and no text is
     * restored.
     */
    protected void setEditable(boolean editable) {
        if (editable) {
            if (this.editText != null && this.editText instanceof EditText) {
                return;
            }
        }

        if (!editable) {
            if (this.editText != null && !(this.editText instanceof EditText)) {
                return;
            }
        }

        String value = null;
        int inputType = 0;
        if (this.editText != null) {
            value = this.editText.getText().toString();
            inputType = this.editText.getInputType();
        }
        if (!editable) {
            this.detachContentView();
            this.attachContentView(R.layout.presenter_view_textview_v2);

        } else {
            this.detachContentView();
            this.attachContentView(R.layout.presenter_view_edittext_v2);
        }
        this.editText = (TextView) contentView.findViewById(R.id.valueEditText);
        this.editText.setText(value);
        this.editText.setInputType(inputType);
        this.editText.setFilters(filters.toArray(new InputFilter[0]));

        // The hint takes the text view's default hint color and the translated placeholder. It is
        // visible only while the restored text is empty.
        hintTextView = (TextView) contentView.findViewById(R.id.hintTextView);
        if (hintTextView != null) {
            hintTextView.setTextColor(this.editText.getHintTextColors().getDefaultColor());
            hintTextView.setText(Util.getTranslation(this.getContext(), field.getPlaceholder()));
            if (TextUtils.isEmpty(value)) {
                hintTextView.setVisibility(View.VISIBLE);
            } else {
                hintTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setSecure(boolean value) {

    }

    @Override
    public void getSecure() {

    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    @Override
    protected void onFieldClick() {
        editText.requestFocus();
        if (editText instanceof EditText) {
            KeyboardHandler.showKeyboardForced(editText);
        }
    }
}
