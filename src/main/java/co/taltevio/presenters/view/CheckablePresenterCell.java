/*
 * A form cell that pairs a label with a checkbox, inflated from its own layout. XML attributes are
 * read into fields first, and initViews then applies them through the public setters, so XML and
 * code follow the same path. From then on the checkbox itself holds the checked state, and
 * read-only mode disables the whole cell.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

public class CheckablePresenterCell extends LinearLayout
{
    private CheckBox checkBox;
    private TextView labelView;
    private ImageView dividerView;

    /**
     * Holds only the initial value from pv3checked; isChecked reads the checkbox, not this field.
     */
    private boolean checked;
    private boolean readOnly;
    private String labelString;
    private int pickableBackgroundResource;

    @TargetApi(11)
    public CheckablePresenterCell(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initViews();
    }

    public CheckablePresenterCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    private void readAttributes(AttributeSet attrs)
    {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CheckablePresenterCell);

        // Read by index with defaults, so missing attributes give an unchecked, editable cell with
        // no label and no divider image.
        checked = a.getBoolean(R.styleable.CheckablePresenterCell_pv3checked, false);
        readOnly = a.getBoolean(R.styleable.CheckablePresenterCell_pv3readOnly, false);
        labelString = a.getString(R.styleable.CheckablePresenterCell_pv3label);
        pickableBackgroundResource = a.getResourceId(R.styleable.CheckablePresenterCell_pv3pickableBackground, 0);

        a.recycle();
    }

    private void initViews()
    {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.presenter_checkable, this, true);

        labelView = (TextView) view.findViewById(R.id.tv_label);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        dividerView = (ImageView) view.findViewById(R.id.iv_divider);

        if (labelString != null) setLabel(labelString);
        setChecked(checked);
        setReadOnly(readOnly);
        // The pickable background resource goes to the divider image, not to a background.
        if (pickableBackgroundResource != 0) setDivider(pickableBackgroundResource);
    }

    public boolean isChecked()
    {
        return checkBox.isChecked();
    }

    public String getLabel()
    {
        return labelView.getText().toString();
    }

    public void setChecked(boolean checked)
    {
        checkBox.setChecked(checked);
    }

    public void setDivider(int pickableBackgroundResource)
    {
        dividerView.setImageResource(pickableBackgroundResource);
    }

    public void setLabel(String newLabel)
    {
        labelView.setText(newLabel);
    }

    /**
     * The listener is set on the inner CheckBox and also fires for setChecked calls that change
     * the state.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener)
    {
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Disables the layout, checkbox and label together, so touch cannot toggle the box; setChecked
     * still works.
     */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;

        setEnabled(!readOnly);
        checkBox.setEnabled(!readOnly);
        labelView.setEnabled(!readOnly);
    }
}
