/*
 * Amount input cell that holds a money value as digits in an EndSelectionEditText and shows the
 * currency beside it. The cell is its own TextWatcher. onTextChanged notifies the
 * TextChangeListener, and afterTextChanged clears the error color, sizes the field to its text and
 * rewrites the text through Money.formatGerman when the format differs. An input filter caps the
 * total digit count at limit, and parseMoney turns the shown text into cents by removing
 * separators. getMoneyValue and getValue return this parsed Money together with the currency text.
 */
package co.taltevio.presenters.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;
import co.taltevio.presenters.model.Money;
import hr.taltevio.data.presenters.v2.views.EndSelectionEditText;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import co.taltevio.presenters.utils.AttributeResolver;

public class MoneyPresenterCell extends LinearLayout implements TextWatcher {

	public interface TextChangeListener {
		public void onValueChanged();
	}

	private TextView labelView;
	private ImageView dividerView;
	private EndSelectionEditText valueView;
	/**
	 * Mirrors the filters installed on valueView so that addFilter can rebuild the full array.
	 */
	private ArrayList filters;
	private String label;
	private TextView currencyView;
	private int limit = 0;
	/**
	 * Read from pv3ShowCurrency; when false, the currency view is never filled.
	 */
	private boolean showCurrency = true;
	private int defaultColor;
	private int errorColor;

	private TextChangeListener changeListener;

	public MoneyPresenterCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		initViews();
	}

	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.MoneyPresenterCell);
		final int N = a.getIndexCount();

		for (int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			if (attr == R.styleable.MoneyPresenterCell_pv3label) {
				label = a.getString(attr);
			} else if (attr == R.styleable.MoneyPresenterCell_pv3ShowCurrency) {
				showCurrency = a.getBoolean(attr, true);
			}

		}

		a.recycle();

	}

	@Override
	public void setEnabled(boolean enabled) {
		throw new RuntimeException("setEnabled(...) Not implemented yet!");
	}

	/**
	 * Works from the field's current text: every "." and "," is removed and the remaining digits
	 * are read as cents, so "1.234,56" becomes 123456. Text that is not a valid long, including an
	 * empty field, gives 0 cents. The currency is trimmed.
	 */
	protected Money parseMoney(String in, String currency) {
		String shownAmount = valueView.getText().toString();
		String amountDigits = shownAmount.replace(".", "").replace(",", "");
		long cents = 0;
		try {
			cents = Long.parseLong(amountDigits);
		} catch (NumberFormatException e) {
			cents = 0;
		}
		return new Money(cents, currency.trim());
	}

	protected void addFilter(InputFilter filter) {

		filters.add(filter);

		// The list is copied into a fresh array each time so earlier filters keep their order and
		// run before the new one.
		InputFilter[] filterArray = new InputFilter[filters.size()];
		for (int i = 0; i < filters.size(); i++) {
			filterArray[i] = (InputFilter) filters.get(i);
		}

		valueView.setFilters(filterArray);
	}

	protected void initViews() {
		// Fixed at 10 on every init; the filter reads the field on each call, so setLimit after
		// construction still changes the bound.
		limit = 10;
		setOrientation(VERTICAL);
		filters = new ArrayList();

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.presenter_view_money_v3, this,
				true);
		valueView = (EndSelectionEditText) view.findViewById(R.id.et_value);
		// The field starts with a formatted zero amount, and its currency "EUR" is shown when
		// showCurrency is set.
		Money moneyObj = new Money(0, "EUR");
		// Set before the watcher is registered at the end of initViews, so this initial text fires
		// no callbacks.
		valueView.setText(moneyObj.formatGerman());
		labelView = (TextView) view.findViewById(R.id.tv_label);
		currencyView = (TextView) view.findViewById(R.id.tv_currency);
		dividerView = (ImageView) view.findViewById(R.id.iv_divider);
		labelView.setText(label);

		if (showCurrency) {
			currencyView.setText(moneyObj.getCurrency());
		}

		valueView.setUsingEndSelection(true);

		valueView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// When the field already has focus, the touch is consumed and the soft keyboard is
				// requested; otherwise false lets normal focus handling run.
				if (valueView.hasFocus()) {
					showKeyboard();
					return true;
				}
				return false;
			}
		});

		// Clearing first leaves the digit filter as the only entry in filters.
		clearFilters();
		if (limit > 0) {
			addFilter(new InputFilter() {
				@Override
				public CharSequence filter(CharSequence source, int start,
						int end, Spanned dest, int dstart, int dend) {

					Pattern digitPattern = Pattern.compile("\\d");

					Matcher digitMatcher = digitPattern.matcher(dest);
					int charsInText = 0;
					// Counts the digits already in the field, then the digits in the incoming
					// text. With limit 10, a field holding 10 digits plus one typed digit gives
					// 11, which is rejected.
					while (digitMatcher.find()) {
						charsInText++;
					}

					digitMatcher = digitPattern.matcher(source.subSequence(start, end));
					while (digitMatcher.find()) {
						charsInText++;
					}

					// Rejection applies only when no destination range is being replaced (dstart
					// equals dend); returning "" drops the typed text.
					if (charsInText > limit && dstart - dend >= 0) {
						return ""; // reject input beyond the digit limit
					}
					// Returning null accepts the source text unchanged.
					return null;
				}
			});
		}
		valueView.addTextChangedListener(this);

		// Only the default color of the label's state list is kept for clearing errors.
		defaultColor = labelView.getTextColors().getDefaultColor();
		errorColor = AttributeResolver.resolveColor(getContext(),
				R.attr.pv3validationErrorColor);
	}

	protected void clearFilters() {
		filters.clear();
		valueView.setFilters(new InputFilter[0]);
	}

	protected void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(valueView, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Sizes the field to its text: the ceiling of the measured width plus 1dp in pixels. For
	 * example, 42.3px of text at density 2 gives 43 + 2 = 45.
	 */
	protected void setupEditTextWidth(Editable s) {
		float textWidth = valueView.getPaint().measureText(s.toString());
		float extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				getContext().getResources().getDisplayMetrics());
		int width = (int) (Math.ceil(textWidth) + extra);

		valueView.setWidth(width);
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Called for every change, including the rewrite made by afterTextChanged.
		if (changeListener != null) {
			changeListener.onValueChanged();
		}
	}

	@Override
	public synchronized void afterTextChanged(Editable s) {
		setValidationError(false);
		setupEditTextWidth(s);
		String formatted = parseMoney(s.toString(), currencyView.getText().toString()).formatGerman();
		// The equality check ends the recursion: setText runs the watcher again, and the second
		// pass finds the text already formatted.
		if (!formatted.equals(s.toString())) {
			valueView.setText(formatted);
		}
	}

	public void setValidationError(boolean error) {
		if (error) {
			labelView.setTextColor(errorColor);
		} else {
			labelView.setTextColor(defaultColor);
		}
	}

	public Money getMoneyValue() {
		return parseMoney(valueView.getText().toString(), currencyView.getText().toString());
	}

	public void setValue(Money value) {
		if (value != null) {
			// The raw cent count is written as digits; the watcher then reformats it, for example
			// 150 into the German format.
			valueView.setText(String.valueOf(value.getCents()));
			// The currency view changes only while currency display is on.
			if (showCurrency)
				currencyView.setText(value.getCurrency());
		}
	}

	public void setCellChangeListener(TextChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	public void setValue(Object value) {
		// A non-Money argument fails the cast with ClassCastException.
		setValue((Money) value);
	}

	public Object getValue() {
		return getMoneyValue();
	}

	@TargetApi(11)
	public MoneyPresenterCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
		initViews();
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setLabel(String label) {
		this.labelView.setText(label);
	}

	/**
	 * Turning display off clears the shown currency; turning it on again shows nothing until
	 * setValue supplies a currency.
	 */
	public void setShowCurrency(boolean show) {
		this.showCurrency = show;
		if (!show) {
			currencyView.setText("");
		}
	}

}
