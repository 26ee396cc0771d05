/*
 * A vertical form cell with a label, a read-only text value and a picker button, inflated from its
 * own layout. The two- and three-argument constructors read the XML attributes before inflating so
 * that initViews can apply them; the one-argument constructor inflates with defaults. The value
 * text from XML is shown only in the layout editor; at runtime subclasses fill it. The label stays
 * in the error color until setValidationError(false) or setValue restores it.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

import co.taltevio.presenters.utils.AttributeResolver;

public abstract class BaseTextPickablePresenterCell<T> extends LinearLayout
{
    protected ImageView btn;
    /**
     * Shows the value; it is protected so subclasses can write into it.
     */
    protected TextView value;
    private String labelString;
    private String hintString;
    private String valueString;
    private int pickableBackgroundResource;
    private int labelColorBackup;
    private int validationErrorColor;
    private TextView labelView;
    private ImageView dividerView;

    public BaseTextPickablePresenterCell(Context context)
    {
        // Reads no attributes, but inflates so the view fields are set.
        super(context);
        initViews();
    }

    public BaseTextPickablePresenterCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    @TargetApi(11)
    public BaseTextPickablePresenterCell(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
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
        setValidationError(false);
    }

    private void readAttributes(AttributeSet attrs)
    {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTextPickablePresenterCell);

        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = a.getIndex(i);
            // Only attributes present in XML are visited, so absent ones stay null or zero.
            if (attr == R.styleable.BaseTextPickablePresenterCell_pv3label)
            {
                labelString = a.getString(attr);
            }
            else if (attr == R.styleable.BaseTextPickablePresenterCell_pv3value)
            {
                valueString = a.getString(attr);
            }
            else if (attr == R.styleable.BaseTextPickablePresenterCell_pv3hint)
            {
                hintString = a.getString(attr);
            }
            else if (attr == R.styleable.BaseTextPickablePresenterCell_pv3pickableBackground)
            {
                pickableBackgroundResource = a.getResourceId(attr, 0);
            }
        }
        a.recycle();
    }

    private void initViews()
    {
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.presenter_text_pickable, this, true);

        labelView = (TextView) view.findViewById(R.id.tv_label);
        value = (TextView) view.findViewById(R.id.tv_value);
        btn = (ImageView) view.findViewById(R.id.btn_picker);
        dividerView = (ImageView) view.findViewById(R.id.iv_divider);

        if (labelString != null)
            labelView.setText(labelString);
        // Uses the TextView's own hint, which shows while the value text is empty.
        if (hintString != null)
            value.setHint(hintString);
        // pv3value is shown only in the layout editor preview; at runtime the value starts empty.
        if (isInEditMode())
        {
            value.setText(valueString);
        }

        // Zero means no pv3pickableBackground was given, so the button keeps its layout
        // background.
        if (pickableBackgroundResource != 0)
            btn.setBackgroundResource(pickableBackgroundResource);

        // The default label color is captured before any error coloring and is restored by
        // setValidationError(false).
        labelColorBackup = labelView.getTextColors().getDefaultColor();
        validationErrorColor = AttributeResolver.resolveColor(getContext(), R.attr.pv3validationErrorColor);
    }

    public boolean isEmpty()
    {
        // True for null or zero-length text, for example before any value is set, when only the
        // hint shows.
        return TextUtils.isEmpty(value.getText());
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
    public abstract void setPickerListener(OnClickListener listener);
}
