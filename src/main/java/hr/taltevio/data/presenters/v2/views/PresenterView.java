/*
 * Base form row for a PresenterField. It inflates a label, a content area filled by the subclass
 * layout, and an optional picker button, and connects them to a PresenterField and a
 * PresenterListener. The constructor reads theme colors, inflates the outer layout, attaches the
 * subclass content and builds a PresenterFieldBinder. It then calls init, which sets up the
 * picker, applies the disabled state and subscribes the view to its own value observable. The
 * binder is bound while the view is attached to a window and unbound when it is detached. Row
 * clicks go to the listener, and picker clicks open a dialog, a collection activity or a
 * field-specific handler.
 */
package hr.taltevio.data.presenters.v2.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.binding.Observer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.presenters.v2.InputTypes;
import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterListener;
import hr.taltevio.data.presenters.v2.binding.PresenterFieldBinder;
import hr.taltevio.io.Loggy;
import hr.taltevio.io.Util;

public abstract class PresenterView extends LinearLayout implements Observer {

    /**
     * Holds the field's current value. The view subscribes to it in init, and subclasses push user
     * edits into it.
     */
    protected Observable value = new Observable();

    protected Object model;

    protected PresenterField field;

    protected TextView labelView;

    protected ViewGroup contentView;

    protected PresenterFieldBinder binder;

    protected View pickerView;

    protected int defaultLabelTextColor;

    protected int disabledLabelTextColor;

    protected int defaultValueTextColor;

    protected int disabledValueTextColor;

    protected int errorLabelTextColor;

    /**
     * Intent extra key under which showList passes the translated placeholder as the collection
     * activity title.
     */
    public static final String COLLECTION_ACTIVITY_TITLE = "title";

    protected PresenterListener listener;

    public abstract boolean getReadOnly();

    public abstract void setReadOnly(boolean value);

    public abstract void setSecure(boolean value);

    public abstract void getSecure();

    public abstract void setLabel(String label);

    /**
     * Layout resource that attachContentView inflates into the content container during
     * construction.
     */
    public abstract int getContentLayout();

    /**
     * A layout of 0 selects the default presenter_view_v2 layout, which must contain views with
     * the ids label, content and picker.
     */
    public PresenterView(Context context, PresenterListener listener, PresenterField field, Object model, int layout) {
        super(context);
        this.field = field;
        field.setView(this);
        this.listener = listener;
        this.model = model;
        if (layout == 0) layout = R.layout.presenter_view_v2;
        // Colors are read before inflation so that init, run at the end of the constructor, can
        // apply them through setDisabled.
        initStyleProperties();
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = inflater.inflate(layout, this, true);
        labelView = (TextView) layoutView.findViewById(R.id.label);
        labelView.setText(Util.getTranslation(context, field.getLabel()));
        contentView = (ViewGroup) layoutView.findViewById(R.id.content);
        // contentView must be looked up before this call, because the subclass layout is inflated
        // into it.
        attachContentView(this.getContentLayout());
        pickerView = layoutView.findViewById(R.id.picker);
        if (field.getPickable()) {
            this.setPickerVisible(true);
        }
        binder = new PresenterFieldBinder(this, field);
        // init is overridable and runs here, before any subclass constructor body or subclass
        // field initializer has run.
        this.init();
        field.setView(this);
    }

    public Object getModel() {
        return model;
    }

    /**
     * Inflates the given layout as a child of contentView. Callers that replace the content call
     * detachContentView first so the old views are removed.
     */
    protected void attachContentView(int layout) {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layout, contentView, true);
    }

    protected void detachContentView() {
        this.contentView.removeAllViews();
    }

    protected void initStyleProperties() {
        defaultLabelTextColor = this.getDefaultLabelTextColorFromTheme();
        defaultValueTextColor = this.getDefaultValueTextColorFromTheme();
        errorLabelTextColor = this.getErrorLabelTextColorFromTheme();
        disabledLabelTextColor = this.getDisabledLabelTextColorFromTheme();
        disabledValueTextColor = this.getDisabledValueTextColorFromTheme();
    }

    /**
     * Resolves the theme attribute to a style resource, then reads android:textColor from that
     * style. If the style has no text color, getColor returns its default argument.
     */
    protected int getTextColorFromTheme(int attributeResourceId) {
        TypedValue typedValue = new TypedValue();
        this.getContext().getTheme().resolveAttribute(attributeResourceId, typedValue, true);
        TypedArray styleAttributes = this.getContext().obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.textColor});
        int color = styleAttributes.getColor(0, R.color.presenter_label_validation_ok);

        styleAttributes.recycle();
        return color;
    }

    /**
     * Unlike getTextColorFromTheme, the attribute must point directly at a color resource, whose
     * id is then resolved through the resources.
     */
    protected int getColorFromTheme(int colorAttrResourceId) {
        TypedValue typedValue = new TypedValue();
        this.getContext().getTheme().resolveAttribute(colorAttrResourceId, typedValue, true);
        return getResources().getColor(typedValue.resourceId);
    }

    protected int getDefaultLabelTextColorFromTheme() {
        return this.getTextColorFromTheme(R.attr.labelTextStyle);
    }

    protected int getErrorLabelTextColorFromTheme() {
        return this.getColorFromTheme(R.attr.errorLabelTextColor);
    }

    protected int getDefaultValueTextColorFromTheme() {
        return this.getTextColorFromTheme(R.attr.valueTextStyle);
    }

    protected int getDisabledLabelTextColorFromTheme() {
        return this.getColorFromTheme(R.attr.disabledLabelTextColor);
    }

    protected int getDisabledValueTextColorFromTheme() {
        return this.getColorFromTheme(R.attr.disabledValueTextColor);
    }

    public Observable getValueObservable() {
        return value;
    }

    /**
     * Called from onAttachedToWindow. unbind is its counterpart, called from onDetachedFromWindow.
     */
    public void bind() {
        binder.bind();
    }

    public void unbind() {
        binder.unbind();
    }

    /**
     * Links two views in both directions: the previous view gets this as its next view, and this
     * gets it as its previous view. Here both hooks do nothing, so only subclasses that override
     * them keep the links.
     */
    public void chainWithPrevView(PresenterView view) {
        view.setNextView(this);
        this.setPrevView(view);
    }

    public void setNextView(PresenterView view) {

    }

    public void setPrevView(PresenterView view) {

    }

    public void setAsLastView() {

    }

    /**
     * Order: picker click handling first, then disabled state and colors via initContentLayout,
     * then the subscription so that onPropertyChanged receives later value changes.
     */
    protected void init() {
        this.initPicker();
        this.initContentLayout();
        this.value.subscribe(this);
    }

    protected void initContentLayout() {
        this.setDisabled(field.getDisabled());
    }

    /**
     * Each color setter calls init again, so setDisabled re-applies the label color with the new
     * value.
     */
    public void setDefaultLabelTextColor(int color) {
        this.defaultLabelTextColor = color;
        this.init();
    }

    public int getDefaultLabelTextColor() {
        return this.defaultLabelTextColor;
    }

    public void setDisabledLabelTextColor(int color) {
        this.disabledLabelTextColor = color;
        this.init();
    }

    public int getDisabledLabelTextColor() {
        return this.disabledLabelTextColor;
    }

    public void setDefaultValueTextColor(int color) {
        this.defaultValueTextColor = color;
        this.init();
    }

    public int getDefaultValueTextColor() {
        return this.defaultValueTextColor;
    }

    public void setDisabledValueTextColor(int color) {
        this.disabledValueTextColor = color;
        this.init();
    }

    public int getDisabledValueTextColor() {
        return this.disabledValueTextColor;
    }

    public void setErrorLabelTextColor(int color) {
        this.errorLabelTextColor = color;
        this.init();
    }

    public int getErrorLabelTextColor() {
        return this.errorLabelTextColor;
    }

    public boolean getPickerVisible() {
        return this.pickerView.getVisibility() == View.VISIBLE;
    }

    public void setPickerVisible(boolean value) {
        if (value) {
            this.pickerView.setVisibility(View.VISIBLE);
        } else {
            this.pickerView.setVisibility(View.GONE);
        }
    }

    /**
     * Disabled is the inverse of the View enabled state, which setDisabled keeps in sync.
     */
    public boolean getDisabled() {
        return !super.isEnabled();
    }

    /**
     * Disabling removes the row click listener, so onFieldClick no longer fires. Enabling makes
     * the row clickable and installs a fresh listener.
     */
    public void setDisabled(boolean disabled) {
        super.setEnabled(!disabled);
        Loggy.data(this.field.getName() + ".setDisabled(" + disabled + ")");
        if (disabled) {
            this.labelView.setTextColor(disabledLabelTextColor);
            this.setOnClickListener(null);
        } else {
            this.labelView.setTextColor(defaultLabelTextColor);
            Loggy.data(this.field.getName() + " setting on click listener");
            this.setClickable(true);
            this.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFieldClick();
                }
            });
        }
    }

    /**
     * A disabled or read-only view always counts as valid. Otherwise it is valid only when the
     * value observable holds a non-null value, so an empty string still passes here.
     */
    public boolean isValid() {
        if (!this.getDisabled() && !this.getReadOnly()) {
            return value.get() != null;
        }
        Loggy.data("presenter view isValid() disabled or read only");
        return true;
    }

    /**
     * Ignored while disabled, so the disabled label color is not overwritten by the error or
     * default color.
     */
    public void setValidationError(boolean error) {
        if (!this.getDisabled()) {
            if (!error) {
                this.labelView.setTextColor(defaultLabelTextColor);
            } else {
                this.labelView.setTextColor(errorLabelTextColor);
            }
        }
    }

    public void refresh() {

    }

    /**
     * Order of precedence: a picker listener on the field, then input type list, then input type
     * picker. After that, a pickable field opens the picker when getPreferPickable is true and the
     * list otherwise. Any other field does nothing.
     */
    protected void onPickerClick() {
        if (field.getPickerListener() != null) {
            field.getPickerListener().onClick();
        } else {
            if (field.getInputTypeEnum() == InputTypes.list) {
                this.showList();
            } else if (field.getInputTypeEnum() == InputTypes.picker) {
                this.showPicker();
            } else if (field.getPickable()) {
                if (field.getPreferPickable()) {
                    this.showPicker();
                } else {
                    this.showList();
                }
            }
        }
    }

    protected void onFieldClick() {
        Loggy.data(this.field.getName() + ".onFieldClick()");
        if (listener != null) {
            listener.onFieldClick(this.field);
        }
    }

    protected void initPicker() {
        pickerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickerClick();
            }
        });
    }

    /**
     * With fewer than two names, no dialog is shown. The title uses the pickable label, or the
     * field label when that is null or blank. The tapped index selects the element at the same
     * position in the field collection, so names and collection must stay in the same order. Any
     * exception in that step is printed and the selection is skipped.
     */
    protected void showPicker() {
        CharSequence[] items = this.field.getNamesAsStringArray();
        if (items.length < 2) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        String title = field.getPickableLabel();
        if (title == null || title.trim().length() == 0) {
            title = field.getLabel();
        }
        builder.setTitle(Util.getTranslation(this.getContext(), title));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int item) {
                try {
                    Model element = field.getCollection().get(item);
                    field.setSelectedObject(element);
                    if (listener != null) {
                        listener.onListResult(field, element);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.show();
    }

    /**
     * Starts the field's collection activity for a result, passing the field itself under
     * extras_field. The context must be an Activity or the cast throws. Nothing happens when the
     * field has no collection.
     */
    protected void showList() {
        if (field.getCollection() != null) {
            Intent intent = new Intent(this.getContext(), field.getCollectionActivity());
            intent.putExtra(COLLECTION_ACTIVITY_TITLE, Util.getTranslation(this.getContext(), Util.getTranslation(this.getContext(), field.getPlaceholder())));
            intent.putExtra("extras_field", field);
            ((Activity) this.getContext()).startActivityForResult(intent, 9999);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.unbind();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.bind();
    }
}
