/*
 * A vertical form cell with a label, an editable value field, a separate hint line and a picker
 * button, built by inflating a layout into itself. Each constructor reads the XML attributes first
 * and then inflates, since initViews applies the label, hint, value and background read there. A
 * text watcher keeps the hint line and the label's error color in step with the field: an empty
 * field shows the hint, and any other text hides it and clears the error. Subclasses fix the value
 * type, read the field and wire the picker button.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

import co.taltevio.presenters.utils.AttributeResolver;

public abstract class BaseEditTextPickablePresenterCell<T> extends LinearLayout
{
    /**
     * The picker button and value field are protected so subclasses can attach listeners and read
     * or write the text.
     */
    protected ImageView btn;
    protected EditText valueView;
    private String labelString;
    private String hintString;
    private String valueString;
    private int pickableBackgroundResource;
    private int labelColorBackup;
    private int validationErrorColor;
    /**
     * Maximum number of characters in the value field; -1 means no limit.
     */
    private int maxValueSize;
    private TextView labelView;
    private TextView hintView;
    private ImageView dividerView;

    @TargetApi(11)
    public BaseEditTextPickablePresenterCell(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initViews();
    }

    public BaseEditTextPickablePresenterCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    /**
     * Get the current value of the cell
     */
    public abstract Object getValue();

    /**
     * Set the value for this cell
     */
    public void setValue(T value)
    {
        // The base only clears the error color; subclasses write the value into the field.
        setValidationError(false);
    }

    public void setFilters(InputFilter[] filters)
    {
        // Replaces the whole filter array, including the length filter added from pv3ValueMaxSize.
        valueView.setFilters(filters);
    }

    private void readAttributes(AttributeSet attrs)
    {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseEditTextPickablePresenterCell);

        // Set before the loop so that a missing pv3ValueMaxSize leaves the field unlimited.
        maxValueSize = -1;

        // getIndexCount covers only the attributes present in XML, so any that are not given keep
        // their defaults: null strings and a zero resource.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = a.getIndex(i);
            if (attr == R.styleable.BaseEditTextPickablePresenterCell_pv3label)
            {
                labelString = a.getString(attr);
            }
            else if (attr == R.styleable.BaseEditTextPickablePresenterCell_pv3hint)
            {
                hintString = a.getString(attr);
            }
            else if (attr == R.styleable.BaseEditTextPickablePresenterCell_pv3value)
            {
                valueString = a.getString(attr);
            }
            else if (attr == R.styleable.BaseEditTextPickablePresenterCell_pv3pickableBackground)
            {
                pickableBackgroundResource = a.getResourceId(attr, 0);
            }
            else if (attr == R.styleable.BaseEditTextPickablePresenterCell_pv3ValueMaxSize)
            {
                maxValueSize = a.getInt(attr, -1);
            }
        }
        a.recycle();
    }

    private void attachListeners()
    {
        valueView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            // Runs after every edit; a null Editable falls through to the else branch.
            @Override
            public void afterTextChanged(Editable s)
            {
                //if s empty, show hint
                if (s != null && s.toString().length() == 0)
                {
                    hintView.setText(hintString);
                }
                //if not empty, hide hint
                else
                {
                    // Any typed text clears an earlier validation error.
                    setValidationError(false);
                    hintView.setText("");
                }
            }
        });
        // The length filter replaces any filters the field had from the layout; for example, a
        // size of 10 stops input at 10 characters.
        if (maxValueSize != -1)
        {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxValueSize);
            valueView.setFilters(filters);
        }
    }

    private void initViews()
    {
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attach set to true, so view is this layout and the children are looked up
        // inside it.
        View view = inflater.inflate(R.layout.presenter_edittext_pickable, this, true);

        labelView = (TextView) view.findViewById(R.id.tv_label);
        valueView = (EditText) view.findViewById(R.id.et_value);
        btn = (ImageView) view.findViewById(R.id.btn_picker);
        dividerView = (ImageView) view.findViewById(R.id.iv_divider);
        hintView = (TextView) view.findViewById(R.id.tv_hint);

        // Each value read from XML is applied only when present, so the layout's own text is kept
        // otherwise.
        if (labelString != null)
            labelView.setText(labelString);
        if (hintString != null)
            hintView.setText(hintString);
        // This is set before attachListeners runs, so the watcher does not see the initial text.
        if (valueString != null)
            valueView.setText(valueString);

        if (pickableBackgroundResource != 0)
            btn.setBackgroundResource(pickableBackgroundResource);

        // Saved from the freshly inflated label so that setValidationError(false) can restore it
        // after an error color.
        labelColorBackup = labelView.getTextColors().getDefaultColor();
        validationErrorColor = AttributeResolver.resolveColor(getContext(), R.attr.pv3validationErrorColor);

        attachListeners();
    }

    @Override
    public void setEnabled(boolean enabled)
    {
    }

    public void setLabel(String label)
    {
    }

    /**
     * Display or remove the validation error
     * If true, label is shown in the validation error color
     */
    public void setValidationError(boolean hasError)
    {
        if (hasError)
        {
            labelView.setTextColor(validationErrorColor);
        }
        else
        {
            labelView.setTextColor(labelColorBackup);
        }
    }

    /**
     * Set the click listener for the picker button
     */
    public abstract void setPickerListener(View.OnClickListener listener);
}
