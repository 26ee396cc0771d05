package hr.taltevio.data.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.binding.Binder;
import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.presenters.v2.views.GroupView;
import hr.taltevio.handlers.KeyboardHandler;
import hr.taltevio.io.Loggy;
import hr.taltevio.io.Util;
import hr.taltevio.ui.dialog.SmartDatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PresenterView extends LinearLayout {

	private Context context;
	private Object model;
	private Binder binder;
	private PresenterListener listener;
	private Observable<String> obs;
	private PresenterField field;
	private String textPrefix;

	private ViewGroup viewLayout;
	private TextView labelTextView;
	private PresenterEditText valueEditText;
	private TextView valueTextView;
	private TextView hintTextView;
	private CheckBox valueCheckBox;
	private ImageView disclosureImageView;
	private ImageButton btnPicker;
	private ViewGroup inputFieldContent;
    private GroupView labelLayout;

	public static final String COLLECTION_ACTIVITY_TITLE = "title";
	private static String GETTER_PREFIX = "get";
	private static String SETTER_PREFIX = "set";

	public static enum InputTypes {
		readOnly, text, number, date, email, url, phone, picker, list, money, reference_number, bool, action, numbers_and_punctuation
	}

	/**
	 * 
	 * Use this method to transform object's variable name in its getter
	 * function name
	 * 
	 * @param String
	 *            fieldName - name of the variable to be transformed in a getter
	 * 
	 * @return Name of a getter function
	 */
	private String getterForField(String fieldName) {
		// Example: "amount" becomes "getAmount". An empty name gives just "get".
		return GETTER_PREFIX + asUpperCaseFirstChar(fieldName);
	}

	/**
	 * 
	 * Use this method to transform object's variable name in its setter
	 * function name
	 * 
	 * @param String
	 *            fieldName - name of the variable to be transformed in a setter
	 * 
	 * @return Name of a setter function
	 */
	private String setterForField(String fieldName) {
		// Example: "amount" becomes "setAmount". Util.invoke calls this setter with the picked
		// Date.
		return SETTER_PREFIX + asUpperCaseFirstChar(fieldName);
	}

	/**
	 * 
	 * Get the listener notified about field events
	 */
	private PresenterListener getPresenterListener() {
		return listener;
	}

	/**
	 * The <code>PresenterView</code> class creates a view for specific field on the data object. The
	 * <code>PresenterField</code>, giving a specification for its creation. By providing a proper layout resId, user can
	 * create his own layout for presenter views.
	 * 
	 * @param context
	 *            Current context, used to inflate presenter's view
	 * @param listener
	 *            Reference on the fields change listener
	 * @param field
	 *            Field specification on which view is created
	 * @param model
	 *            Model - reference on object to be binded with the view
	 * @param layoutResId
	 *            Resource id for the layout for presenter view
	 */
	public PresenterView(Context context, PresenterListener listener, PresenterField field, Object model, int layoutResId) {
		super(context);
		this.field = field;
		this.context = context;
		this.model = model;
		this.listener = listener;
		this.textPrefix = "";

		// Zero selects the default presenter layout. Any other layout must provide the same view
		// ids.
		int resId = layoutResId == 0 ? R.layout.presenter_view : layoutResId;

		setOrientation(LinearLayout.VERTICAL);

		viewLayout = (ViewGroup)((LayoutInflater)getContext()
		                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, this, true);

		inputFieldContent = (ViewGroup)viewLayout.findViewById(R.id.inputFieldContent);

		// Must run before the lookups below: the value views live in the content layout that
		// setupInputView inflates into inputFieldContent.
		setupInputView();

		valueEditText = (PresenterEditText)viewLayout.findViewById(R.id.valueEditText);

		// set click listener to layout to notify for change
		viewLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A disabled field skips focusing and the type-specific click actions. The
				// listener is still notified of the click.
				if (!field.getDisabled()) {
					// Fields without an edit text (date, list, picker, bool, action, readOnly)
					// route the click to onFieldClick instead.
					if (valueEditText != null) {
						valueEditText.requestFocus();

						if (valueEditText != null) {
							KeyboardHandler.showKeyboardForced(valueEditText);
						}
					} else {
						onFieldClick();
					}
				}

				getPresenterListener().onFieldClick(field);

			}
		});

		// setupInputField assigns btnPicker, disclosureImageView, valueTextView and valueCheckBox,
		// which setupDisclosure, setupBinder and setupPickable read afterwards.
		setupInputField();

		setupInputType();

		setupDisclosure();

		setupBinder();

		setupAdditionalOptions();

		setupPickable();

        setupSecure();

		// Runs last so that a disabled field hides the picker button that setupPickable may have
		// just made visible.
		setupDisabled();

	}

	/**
	 * The <code>PresenterView</code> class creates a view for specific field on the data object. The
	 * <code>PresenterField</code>, giving a specification for its creation.
	 * 
	 * @param context
	 *            Current context, used to inflate presenter's view
	 * @param listener
	 *            Reference on the fields change listener
	 * @param field
	 *            Field specification on which view is created
	 * @param model
	 *            Model - reference on object to be binded with the view
	 */

	public PresenterView(Context context, PresenterListener listener, PresenterField field, Object model) {
		this(context, listener, field, model, 0);
	}

	/**
	 * Returns null or an empty string unchanged. Otherwise only the first character is upper-cased
	 * and the rest is kept as is.
	 */
	public static final String asUpperCaseFirstChar(String str) {
		if (str == null || str.length() == 0) {
			return str;
		}
		return new StringBuilder().append(Character.toUpperCase(str.charAt(0))).append(str.length() > 1 ? str.substring(1) : "").toString();

	}

	/**
	 * Additional options for different sub views
	 */
	private void setupAdditionalOptions() {

		// for type money, consume touches inside the focused edit text and show the keyboard instead
		if (field.getInputTypeEnum() == InputTypes.money) {
			valueEditText.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The first touch on an unfocused field goes through normally and gives it
					// focus. Later touches are consumed and only raise the keyboard, so they do
					// not move the caret.
					if (!valueEditText.hasFocus()) {
						return false;
					}
					showKeyboard();

					return true;
				}
			});
		}
		// for text types, move the caret to the end when the field gets focus
		if (field.getInputTypeEnum() == InputTypes.number || field.getInputTypeEnum() == InputTypes.reference_number || field.getInputTypeEnum() == InputTypes.text
		                || field.getInputTypeEnum() == InputTypes.email || field.getInputTypeEnum() == InputTypes.url || field.getInputTypeEnum() == InputTypes.phone) {

			if (!field.getDisabled()) {
				valueEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// Focus puts the caret at the end of any existing text.
						if (hasFocus) {

							if (valueEditText.getText().length() > 0) {
								valueEditText.setSelection(valueEditText.getText().toString().length());
							}

						}
					}
				});

				valueEditText.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						Loggy.data("TextPResenterView. onClick()");
						getPresenterListener().onFieldClick(field);
					}
				});
			}
		}
	}

	/**
	 * Set width of a edit text in accordance with it's text
	 * 
	 * @param text
	 *            Text in the edit text to be measured
	 */
	private void setupEditTextWidth(String text) {
		if (valueEditText == null) {
			return;
		}

		// Width is the measured text width rounded up plus 1dp. Example: text measuring 40.2px at
		// density 2 gives 41 + 2 = 43px.
		float extra = 1;
		extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
		int width = (int)(Math.ceil(valueEditText.getPaint().measureText(text)) + extra);
		valueEditText.setWidth(width);

	}

	/**
	 * Setup hint text view, shown while the value view is empty
	 */
	private void setupHint() {

		hintTextView = (TextView)viewLayout.findViewById(R.id.hintTextView);
		if (hintTextView != null) {

			// The hint view stays visible only while the value view is empty. Its colour is copied
			// from the value view's own hint colour.
			if (valueEditText != null) {
				hintTextView.setTextColor(valueEditText.getHintTextColors().getDefaultColor());

				if (TextUtils.isEmpty(valueEditText.getText().toString())) {
					hintTextView.setVisibility(VISIBLE);
				} else {
                    hintTextView.setVisibility(GONE);
                }
			} else if (valueTextView != null) {
				hintTextView.setTextColor(valueTextView.getHintTextColors().getDefaultColor());
                if (TextUtils.isEmpty(valueTextView.getText().toString())) {
                    hintTextView.setVisibility(VISIBLE);
                } else {
                    hintTextView.setVisibility(GONE);
                }
			}

			hintTextView.setText(Util.getTranslation(context, field.getPlaceholder()));

		}

	}

	/**
	 * Make the sub view pickable - with OnClick event handler
	 */
	private void setupPickable() {

		if (field.getPickable()) {

			if (btnPicker != null) {

				btnPicker.setVisibility(View.VISIBLE);

				btnPicker.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (field.getCollectionActivity() != null) {
							showList();
						} else {
							showPicker();
						}

					}
				});

			}

		}

		// valueTextView is looked up again here and gets the change listener, so hint and width
		// updates also follow text views.
		valueTextView = (TextView)viewLayout.findViewById(R.id.valueTextView);
		if (valueTextView != null) {
			valueTextView.addTextChangedListener(onChangeListener);
		}

	}

	/**
	 * Hide password
	 */
	private void setupSecure() {
		if (field.getSecure()) {
			if (valueEditText != null) {
				valueEditText.setTransformationMethod(new PasswordTransformationMethod());
			}
		}

	}

	/**
	 * Show the platform date picker dialog
	 * @param initialDate Initial date to be displayed in the dialog
	 */
	@SuppressLint("NewApi")
	private void showDefaultDatePickerDialog(final Calendar initialDate) {

		// The listener is null, so only the positive button below writes a value. Calendar months
		// are zero-based on both sides, so they pass through without adjustment.
		final DatePickerDialog dialog = new DatePickerDialog(getContext(), null, initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH));

		dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				Loggy.data("date dialog done");
				Calendar chosenCal = Calendar.getInstance();
				// Only the date part is set, so the Date passed to the setter keeps the current
				// time of day.
				chosenCal.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(), dialog.getDatePicker().getDayOfMonth());

				try {
					Util.invoke(model, field.getSetter(), new Object[] { chosenCal.getTime() });
					// Clears any selected collection object once a date is written.
					field.setSelectedObject(null);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});

		dialog.show();

	}

	/**
	 * Show list of items from collection 
	 */
	private void showList() {
		// get model collection collection and start the collection activity
		Loggy.data("showList(): " + field.getCollection());
		// A null or empty collection opens nothing.
		if (field.getCollection() == null || field.getCollection().size() == 0) {
			return;
		}

		Intent intent = new Intent(getContext(), field.getCollectionActivity());
		intent.putExtra(COLLECTION_ACTIVITY_TITLE, Util.getTranslation(getContext(), field.getPlaceholder()));
		intent.putExtra("extras_field", field);

		// This field name opens the list with selection turned off.
		if (field.getName().equals("authorized_users")) {
			intent.putExtra("extras_selectable", false);
		}

		((Activity)getContext()).startActivityForResult(intent, 9999);

	}

	/**
	 * Show picker - dialog with a list of items to choose from
	 */
	private void showPicker() {

		final CharSequence[] itemArray = field.getNamesAsStringArray();
		// With fewer than two names there is nothing to choose, so no dialog is shown.
		if (itemArray.length < 2) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		String choiceLabel = field.getPickableLabel();

		// if no pickable label specified, use the field label value
		if (choiceLabel == null || choiceLabel.trim().length() == 0) {
			choiceLabel = field.getLabel();
		}

		builder.setTitle(Util.getTranslation(getContext(), choiceLabel));

		builder.setItems(itemArray, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				final CharSequence value = field.getValuesAsStringArray()[item];

				try {
					// get selected each name's object
					field.setSelectedObject(field.getCollection().get(item));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		builder.show();

	}

	/**
	 * Show date picker dialog
	 * 
	 * @param initialDate Calendar object with the value to display on the dialog
	 */
	private void showSupportDatePicekrDialog(final Calendar initialDate)
	{

		final SmartDatePickerDialog dialog = new SmartDatePickerDialog(getContext(), initialDate.get(Calendar.YEAR),
				initialDate.get(Calendar.MONTH),
				initialDate.get(Calendar.DAY_OF_MONTH));

		dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getContext().getString(R.string.ok),new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialogI, int which) {

				try {
					Util.invoke(model, field.getSetter(), dialog.getSelectedDate().getTime());
					field.setSelectedObject(null);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});

		dialog.show();

	}

	/**
	 * toggle checkbox value
	 */
	private void toogleBoolean() {
		valueCheckBox.setChecked(!valueCheckBox.isChecked());
	}

	/**
	 * Attach additional content view - depending on the InputType
	 * 
	 * @param layoutResId
	 *            Layout resource id for the content view
	 */
	protected void attachContentView(int layoutResId) {

		((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, inputFieldContent, true);

	}

	/**
	 * Bind the view current field of the specified new field
	 * 
	 * @param String
	 *            field - name of the field we want to bind
	 */
	public void bind(String field) {

		// An empty getter means setupBinder bound nothing, so there is nothing to unbind. list and
		// picker fields are never bound either.
		if (this.field.getInputTypeEnum() != InputTypes.list && this.field.getInputTypeEnum() != InputTypes.picker) {
			if (!this.field.getGetter().equals("")) {
				unbind();
			}
		}

		// Field, getter and setter change together, so the next setupBinder binds the observable
		// of the new property.
		this.field.setField(field);
		this.field.setGetter(getterForField(field));
		this.field.setSetter(setterForField(field));
		setupBinder();

	}

	/**
	 * Remove dynamically added content view 
	 */
	protected void detachContentView() {

		inputFieldContent.removeAllViews();

	}

	/**
	 * Get end position of the caret
	 * 
	 * @return Caret position in the edit text view
	 */
	public int getCaretEnd() {
		// Returns -1 when this field type has no edit text.
		if (valueEditText != null) {
			return valueEditText.getSelectionEnd();
		}
		return -1;

	}

	/**
	 * Get start position of the caret
	 * 
	 * @return Caret position in the edit text view
	 */
	public int getCaretStart() {
		if (valueEditText != null) {
			return valueEditText.getSelectionStart();
		}
		return -1;

	}

	/**
	 * Get view of the actual field - EditText, TextView, etc. ..
	 * 
	 * @return View of the actual field - EditText, TextView, etc. ..
	 */

	public View getInputView() {
		return valueEditText;
	}

	/**
	 * Get label for the input field
	 * 
	 * @return Label view associated with the edit text view or text view
	 */
	public ViewGroup getLabelLayout() {
		return (ViewGroup)findViewById(R.id.labelLayout);
	}

	/**
	 * Get reference on fields listener
	 * 
	 * @return Reference on fields listener
	 */
	public PresenterListener getListener() {
		return listener;
	}

	/**
	 * Get binded model
	 */
	public Object getModel() {
		return model;
	}

	/**
	 * Get text from edit text view in the presenter view
	 * 
	 * @return Text from edit text view in the presenter view
	 */
	public String getText() {

		// Returns null when this field type has no edit text.
		if (valueEditText != null) {
			return valueEditText.getText().toString();
		}
		return null;

	}

	/**
	 * Get prefix from edit text view in the presenter view
	 * 
	 * @return Prefix from edit text view in the presenter view
	 */
	public String getTextPrefix() {

		return textPrefix;

	}

	/**
	 * Hide onscreen keyboard
	 */
	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (valueEditText != null) {
			imm.hideSoftInputFromWindow(valueEditText.getWindowToken(), 0);
		}
	}

	@Override
	protected void onDetachedFromWindow() {

		// Hides the keyboard while the view is still attached, before super detaches it.
		if (inputFieldContent != null) {
			KeyboardHandler.hideKeyboard(inputFieldContent);
		}

		super.onDetachedFromWindow();
	}

	/**
	 * Enable or disable the field
	 * 
	 * @param enabled Whether the field is enabled
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// This changes the shared PresenterField as well, not just this view.
		field.setDisabled(!enabled);
		setupDisabled();
	}

	/**
	 * Set input filters for edit text view
	 * 
	 * @param filters Input filters to be set on the edit text view
	 */
	public void setInputFilters(InputFilter[] filters) {

		if (valueEditText != null)
			valueEditText.setFilters(filters);

	}

	/**
	 * Set label of the presenter view
	 * 
	 * @param label Label to set in the presenter view
	 */
	public void setLabel(String label) {
		TextView labelView = (TextView)findViewById(R.id.label);
		if (labelView != null) {
			labelView.setText(label);
		}
	}

	/**
	 * Set placeholder text in hint/text view from resources
	 * 
	 * @param placeholder - Resource text to be set as a placeholder
	 */
	public void setPlaceholder(int placeholder) {
		setPlaceholder(getContext().getString(placeholder));

	}

	/**
	 * Set text in edit text or text view from resources
	 * 
	 * @param text - Text resource to display as the view's text
	 */
	public void setText(int text) {
		setText(getContext().getString(text));
	}

	/**
	 * Set text prefix on edit text view in the presenter view
	 * 
	 * @param text Prefix to set before the edit text's text
	 */
	public void setTextPrefix(String text) {

		this.textPrefix = text;
		TextView textView = (TextView)findViewById(R.id.prefix);
		if (textView != null) {
			textView.setText(text);
		}

	}

	/**
	 * Set label color on validation error
	 * 
	 * @param hasError Whether of the view has validation error.
	 */
	public void setValidationError(boolean hasError) {

		if (hasError) {
			// labelTextView is assigned in setupInputField, so this is only usable after
			// construction.
			labelTextView.setTextColor(getResources().getColor(R.color.presenter_label_validation_error));
		} else {
            labelTextView.setTextColor(getResources().getColor(R.color.presenter_label_validation_ok));
        }

	}

	/**
	 * Set up binder for the field to link the field's content with the 
	 * objects property
	 */
	public void setupBinder() {

		binder = new Binder(this);

		try {

			// list and picker fields are never bound here. Their value is set through
			// field.setSelectedObject instead.
			if (field.getInputTypeEnum() != InputTypes.list && field.getInputTypeEnum() != InputTypes.picker) {

				if (!field.getGetter().equals("")) {

					// Looks up a method named getter + "Observable" on the model, e.g. getter
					// "getAmount" calls getAmountObservable(). Any failure is only printed, and
					// the field is then left unbound.
					obs = (Observable<String>)Util.invoke(model, field.getGetter() + "Observable");

					// Only one view is bound, in the order edit text, text view, then checkbox.
					if (valueEditText != null) {
						binder.bind(valueEditText, obs, field);
					} else if (valueTextView != null) {
						binder.bind(valueTextView, obs, field);
					} else if (valueCheckBox != null) {
						binder.bind(valueCheckBox, obs, field);
					}

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Setup the disabled properties of the presenter view
	 */
	public void setupDisabled() {
		// Nothing is restored when the field is not disabled.
		if (field.getDisabled()) {

			TextView prefixView = (TextView)findViewById(R.id.prefix);
			if (prefixView != null) {
				prefixView.setEnabled(true);
			}

			if (valueEditText != null) {
				// Removing focusability and the key listener stops editing, while the text stays
				// visible.
				valueEditText.setFocusable(false);
				valueEditText.setKeyListener(null);
			}

			if (valueCheckBox != null) {
				valueCheckBox.setEnabled(false);
			}

			if (btnPicker != null) {
				btnPicker.setVisibility(View.GONE);
			}

			if (disclosureImageView != null) {
				disclosureImageView.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Attach appropriate disclosure graphical object if there is a need for it
	 */
	public void setupDisclosure() {

		switch (field.getInputTypeEnum()) {
		case list:
		case action:
		case picker:
			// disclosureImageView is assigned in setupInputField for these types. date assigns it
			// too but it stays hidden.
			disclosureImageView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

	}

	/**
	 * Setup input field depending on the InputType
	 */
	public void setupInputField() {
		labelTextView = (TextView)viewLayout.findViewById(R.id.label);
		labelTextView.setText(Util.getTranslation(context, field.getLabel()));

		List<InputFilter> filters = new ArrayList<InputFilter>();

		if (field.getLimit() > 0) {
			if (field.getInputTypeEnum() == InputTypes.money) {
				filters.add(new PriceLengthFilter());
			} else {
                filters.add(new InputFilter.LengthFilter(field.getLimit()));
            }
		}

		// Cases without a break fall through. number collects NumericFilter and then
		// ReferenceNumbersFilter, reference_number collects ReferenceNumbersFilter, and all of
		// them end in the shared edit text setup below. Filters run in the order they were added.
		switch (field.getInputTypeEnum()) {
		case number:
			filters.add(new NumericFilter());
			valueEditText = (PresenterEditText)viewLayout.findViewById(R.id.valueEditText);
			valueEditText.setUsingEndSelection(false);
			setupHint();
		case reference_number:
			filters.add(new ReferenceNumbersFilter());
			valueEditText = (PresenterEditText)viewLayout.findViewById(R.id.valueEditText);
			valueEditText.setUsingEndSelection(false);
			setupHint();
		case text:
		case numbers_and_punctuation:
		case email:
		case url:
		case phone:
			valueEditText = (PresenterEditText)viewLayout.findViewById(R.id.valueEditText);
			valueEditText.setUsingEndSelection(false);

			if (field.getInputTypeEnum() == InputTypes.numbers_and_punctuation) {
				valueEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
			}

			btnPicker = (ImageButton)viewLayout.findViewById(R.id.picker);
			setupHint();
			valueEditText.addTextChangedListener(onChangeListener);
			disclosureImageView = (ImageView)viewLayout.findViewById(R.id.disclosure);
			if (filters.size() > 0) {
				InputFilter[] result = new InputFilter[filters.size()];
				valueEditText.setFilters(filters.toArray(result));
			}
			break;

		case money:
			valueEditText = (PresenterEditText)viewLayout.findViewById(R.id.valueEditText);
			setupHint();

			valueEditText.addTextChangedListener(onChangeListener);

			if (filters.size() > 0) {
				InputFilter[] result = new InputFilter[filters.size()];
				valueEditText.setFilters(filters.toArray(result));
			}
			break;

		case readOnly:
			valueTextView = (TextView)viewLayout.findViewById(R.id.valueTextView);
			valueTextView.addTextChangedListener(onChangeListener);
			setupHint();
			break;
		case list:
			valueTextView = (TextView)viewLayout.findViewById(R.id.valueTextView);
			valueTextView.setHint(Util.getTranslation(context, field.getPlaceholder()));
			disclosureImageView = (ImageView)viewLayout.findViewById(R.id.disclosure);
			break;
		case date:
		case picker:
			valueTextView = (TextView)viewLayout.findViewById(R.id.valueTextView);
			valueTextView.setHint(Util.getTranslation(context, field.getPlaceholder()));
			disclosureImageView = (ImageView)viewLayout.findViewById(R.id.disclosure);
			valueTextView.setHint(Util.getTranslation(context, field.getPlaceholder()));
			break;
		case bool:
			valueCheckBox = (CheckBox)viewLayout.findViewById(R.id.valueCheckBox);
			valueCheckBox.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					getPresenterListener().onFieldClick(field);
					getPresenterListener().onFieldChange(field);
				}
			});
			break;
		case action:
			disclosureImageView = (ImageView)viewLayout.findViewById(R.id.disclosure);
			break;
		default:
			// Every InputTypes value needs a case here and in setupInputView, or construction
			// throws.
			throw new RuntimeException("Unknown field type in getInputViews()");
		}
	}

	/**
	 * Setup input type of the edit text according to the specified input type
	 */
	public void setupInputType() {
		switch (field.getInputTypeEnum()) {
		case money:
		case reference_number:
		case number:
		case phone:
			// money, reference_number and number use the phone keypad, which offers digits and a
			// few symbols. The filters then remove anything not allowed.
			valueEditText.setInputType(InputType.TYPE_CLASS_PHONE);
			break;
		case text:
		case numbers_and_punctuation:
			valueEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			break;
		case email:
			valueEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			break;
		case url:
		case readOnly:
		case date:
		case list:
		case action:
		case picker:
		default:
			break;

		}
	}

	/**
	 * Setup content view depending of the specified input type
	 */
	protected void setupInputView() {

		switch (field.getInputTypeEnum()) {
		case text:
		case number:
		case reference_number:
		case numbers_and_punctuation:
		case email:
		case url:
		case phone:
		case money:
			// attach text fields layout
			attachContentView(R.layout.presenter_view_edittext);
			break;
		case readOnly:
		case date:
		case list:
		case picker:
			attachContentView(R.layout.presenter_view_textview);
			break;
		case bool:
			attachContentView(R.layout.presenter_view_checkbox);
			break;
		case action:
			attachContentView(R.layout.presenter_view_action);
			break;
		default:
			throw new RuntimeException("Unknown field type in getInputViews()");
		}

	}

	/**
	 * Show the date picker dialog initialized with the field's current date
	 */
	protected void showDatePicker() {

		Calendar cal = Calendar.getInstance();

		// If the getter is missing or the observable holds no date, the exception is swallowed and
		// the dialog opens on the current date.
		try {
			Observable<Date> obs = (Observable<Date>)Util.invoke(model, field.getGetter() + "Observable");
			cal.setTime(obs.get());

		} catch (Exception e) {
			e.printStackTrace();
		}

		showDefaultDatePickerDialog(cal);

	}

	/**
	 * Called each time when some of the edit text reports a click on itself
	 */
	private void onFieldClick() {

		// Notify listener about Field click
		if (field.getInputTypeEnum() == InputTypes.action) {
			// action fields always go to the listener. Other types run their built-in picker,
			// list, date or toggle only when onAction returns false.
			getPresenterListener().onAction(field);
		} else if (!getPresenterListener().onAction(field)) {
			if (field.getInputTypeEnum() == InputTypes.list) {
				showList();
			} else if (field.getInputTypeEnum() == InputTypes.picker) {
				showPicker();
			} else if (field.getInputTypeEnum() == InputTypes.date) {
				showDatePicker();
			} else if (field.getInputTypeEnum() == InputTypes.bool) {
				toogleBoolean();
			}
		}

	}

	/**
	 * Show on-screen keyboard
	 */
	protected void showKeyboard() {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(valueEditText, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Unbind from the current model object
	 */
	public void unbind() {

		if (obs != null) {
			// Removes only the first observer of the observable. Any others stay subscribed.
			obs.unsubscribe(obs.getAllObservers()[0]);
		}

		// binder is cleared here, so a later unbind needs setupBinder to have run again first.
		binder.unbind();
		binder = null;
		obs = null;

	}

	/**
	 * Event filter of the edit text views
	 */
	private final TextWatcher onChangeListener = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		// Runs on every change, including setText calls. It updates hint visibility, resizes the
		// edit text and notifies the listener.
		@Override
		public synchronized void afterTextChanged(Editable s) {

			if (hintTextView != null) {
				if (!TextUtils.isEmpty(s.toString())) {
					hintTextView.setVisibility(View.GONE);
				} else {
					hintTextView.setVisibility(View.VISIBLE);
				}
			}

			setupEditTextWidth(s.toString());

			if (getPresenterListener() != null) {
				getPresenterListener().onFieldChange(field);
			}

		}
	};

	/**
	 * Filter that keeps only digits
	 */
	private class NumericFilter implements InputFilter {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// Returns the inserted range with every non-digit removed, so pasting "1a2" inserts
			// "12".
			return source.subSequence(start, end).toString().replaceAll("\\D", "");
		}
	}

	/**
	 * Filter for reference number input
	 */
	private class ReferenceNumbersFilter implements InputFilter {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			return source.subSequence(start, end).toString().replaceAll("[^(\\-|\\d)]", "");
		}
	}

	/**
	 * Filter limiting the number of digits in a money amount
	 */
	private class PriceLengthFilter implements InputFilter {
		/**
		 * Counts only digits in the current text plus the incoming text, so separators such as '.'
		 * or ',' do not use up the limit. Returning null keeps the source unchanged.
		 */
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			int count = 0;
			Pattern pattern = Pattern.compile("\\d");
			Matcher matcher = pattern.matcher(dest);
			while (matcher.find()) {
				count++;
			}

			matcher = pattern.matcher(source.subSequence(start, end));
			while (matcher.find()) {
				count++;
			}

			// dstart equals dend only for a plain insertion, so this rejects typing past the limit
			// but never a replacement of a selected range. Example: with limit 5 and dest "12.34"
			// (4 digits), inserting "56" makes 6 digits and the insertion is dropped.
			if (count > field.getLimit() && dstart - dend >= 0) {
				return "";
			}

			// Null tells the framework to accept the source as typed.
			return null;
		}
	}

	/**
	 * Set placeholder text when there is no text in the field
	 * 
	 * @param text - Palceholder text to be set
	 */
	public void setPlaceholder(String text) {
		// Only edit-text fields accept a placeholder this way. Any other type throws.
		if (valueEditText != null) {
			hintTextView.setText(text);
		} else {
            throw new RuntimeException("PresenterView doesn't have value edit text so I can't set hint text.");
        }
	}

	/**
	 * Set text in the edit text or text view component of the presenter view
	 * 
	 * @param text - Text to be set in the edit text or text view component 
	 */
	public void setText(String text) {

		if (valueEditText != null) {

			// Empty or null text clears the view.
			if (TextUtils.isEmpty(text)) {
				valueEditText.setText(null);
			} else {
				valueEditText.setText(text);
			}

			return;
		}

		if (valueTextView != null) {

			if (TextUtils.isEmpty(text)) {
				valueTextView.setText(null);
			} else {
				valueTextView.setText(text);
			}

			return;
		}

	}

	/**
	 * Set text in the edit text or text view component of the presenter view, with set caret position
	 * 
	 * @param text - Text to be set in the edit text or text view component
	 * @param caretStart - Start position of the caret
	 * @param caretEnd - End position of the caret
	 */
	public void setText(String text, int caretStart, int caretEnd) {

		if (valueEditText != null) {

			if (TextUtils.isEmpty(text)) {
				valueEditText.setText(null);
			} else {
				valueEditText.setText(text);
				// The caret is only placed when text is non-empty. Both positions must lie within
				// the new text.
				valueEditText.setSelection(caretStart, caretEnd);
			}

			return;
		}

		if (valueTextView != null) {

			if (TextUtils.isEmpty(text)) {
				valueTextView.setText(null);
			} else {
				valueTextView.setText(text);
			}

			return;
		}
	}
}
