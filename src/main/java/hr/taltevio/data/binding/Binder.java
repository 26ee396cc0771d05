/*
 * Connects Android views to Observable values in both directions. bind picks the binding from the
 * PresenterField input type first and then from the view class. Each binding copies the current
 * value into the view and subscribes an Observer that pushes later changes to it; editable views
 * also get a listener that writes user input back. User-driven writes pass the view itself in
 * ignoredViews, so that view's own observer skips the echo, and the text watchers use an editMode
 * flag to ignore text they set themselves. Dates are formatted and booleans converted to and from
 * strings through the TypeCaster.
 */
package hr.taltevio.data.binding;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterView;
import hr.taltevio.data.typecasting.DefaultTypeCaster;
import hr.taltevio.data.typecasting.TypeCaster;
import hr.taltevio.io.Loggy;
import hr.taltevio.io.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class Binder {
    private PresenterView presenterView;
    /**
     * Formats dates and converts booleans to and from strings; a DefaultTypeCaster unless another
     * one is passed in.
     */
    protected TypeCaster caster;

    /**
     * Holds only the field and watcher from the latest bindEditText call; unbind uses them.
     */
    private EditText editTextView;
    private TextWatcher editTextChangeWatcher;

    public Binder(PresenterView presenterViewToUse) {
        this(presenterViewToUse, new DefaultTypeCaster());
    }

    public Binder(PresenterView presenterViewToUse, TypeCaster casterToUse) {
        presenterView = presenterViewToUse;
        caster = casterToUse;
    }

    private void bindCheckBox(final CheckBox checkBox, final Observable observable) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Collection<Object> ignoredViews = new ArrayList<Object>();
                ignoredViews.add(checkBox);
                // The current value's type decides the stored form: a Boolean stays Boolean,
                // anything else is stored as the caster's string. A null value is stored as
                // Boolean.
                if (observable.get() == null || observable.get().getClass() == Boolean.class) {
                    observable.set(checkBox.isChecked(), ignoredViews);
                } else {
                    observable.set(caster.toString(checkBox.isChecked()), ignoredViews);
                }
            }
        });
        // A null value leaves the box in its layout state; any other non-Boolean value is cast to
        // String for the caster.
        if (observable.get() != null) {
            if (observable.get().getClass() == Boolean.class) {
                checkBox.setChecked((Boolean) observable.get());
            } else {
                checkBox.setChecked(caster.stringToBoolean((String) observable.get()));
            }
        }
        observable.subscribe(new Observer() {
            @Override
            public void onPropertyChanged(Observable<?> observableToUse, Collection<Object> ignoredViews) {
                // Skips the update this checkbox caused itself, so a click does not reset its own
                // state.
                if (!ignoredViews.contains(checkBox)) {
                    if (observableToUse.get().getClass() == Boolean.class) {
                        checkBox.setChecked((Boolean) observableToUse.get());
                    } else {
                        checkBox.setChecked(caster.stringToBoolean((String) observableToUse.get()));
                    }
                }
            }
        });
    }

    private void bindEditText(final EditText textField, final Observable observable, final PresenterField presenterField) {
        editTextView = textField;
        editTextChangeWatcher = new TextWatcher() {
            // Set while the watcher handles a change, so text changes made during that handling
            // are ignored.
            private boolean editMode = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // empty method
            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                if (!editMode) {
                    editMode = true;
                    Collection<Object> ignoredViews = new ArrayList<Object>();
                    ignoredViews.add(textField);
                    observable.set(editable.toString(), ignoredViews);

                    // For a pickable field, typing text that differs from the selected object's
                    // value clears the selection. For example, with a selected value "Split",
                    // typing "Spli" clears it. If the lookup throws, the empty default is
                    // compared, so any non-empty text clears it; a null result keeps it.
                    if (presenterField.getPickable()) {
                        String objectValueString = "";
                        try {
                            objectValueString = (String) Util.invoke(presenterField.getSelectedObject(), presenterField.getValueMethod());
                        } catch (Exception e) {
                            // empty catch block
                        }

                        if (objectValueString != null) {
                            if (!objectValueString.equals(editable.toString())) {
                                presenterField.setSelectedObject(null);
                            }
                        }
                    }


                    editMode = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // empty method
            }
        };

        observable.subscribe(new Observer() {
            @Override
            public void onPropertyChanged(Observable<?> observableToUse, Collection<Object> ignoredViews) {
                if (!ignoredViews.contains(textField)) {
                    String labelString;
                    // Dates go through the caster so the field shows the same format as the
                    // initial fill below.
                    if (observableToUse.get().getClass() == Date.class) {
                        labelString = caster.toString((Date) observableToUse.get());
                    } else {
                        labelString = observableToUse.get().toString();
                    }
                    textField.setText(labelString);
                }
            }
        });
        // Attached before the initial setText, so that fill also runs afterTextChanged, which
        // writes the shown string back into the observable.
        textField.addTextChangedListener(editTextChangeWatcher);
        if (observable.get() != null) {
            if (observable.get().getClass() == Date.class) {
                textField.setText(caster.toString((Date) observable.get()));
            } else {
                textField.setText(observable.get().toString());
            }
        }
    }

    /**
     * One-way only: the view shows the value but never writes back.
     */
    private void bindTextView(final TextView textField, final Observable observable) {
        if (observable.get() != null) {
            if (observable.get().getClass() == Date.class) {
                textField.setText(caster.toString((Date) observable.get()));
            } else {
                textField.setText(observable.get().toString());
            }
        }
        observable.subscribe(new Observer() {
            @Override
            public void onPropertyChanged(Observable<?> observableToUse, Collection<Object> collection) {
                if (observableToUse.get().getClass() == Date.class) {
                    textField.setText(caster.toString((Date) observableToUse.get()));
                } else {
                    textField.setText(observableToUse.get().toString());
                }
            }
        });
    }

    /**
     * The presenter's context must be an Activity whose layout holds viewID.
     */
    public void bind(int viewID, final Observable observable, final PresenterField presenterField) {
        Activity activity = (Activity) presenterView.getContext();
        View view = activity.findViewById(viewID);
        bind(view, observable, presenterField);
    }

    /**
     * The money and bool checks come first and cast the view whatever its class. EditText is
     * tested before TextView because it is a subclass. Any other view is left unbound.
     */
    public void bind(View view, final Observable observable, final PresenterField presenterField) {
        if (presenterField.getInputTypeEnum() == PresenterView.InputTypes.money) {
            bindMoneyEditText((EditText) view, observable);
        } else if (presenterField.getInputTypeEnum() == PresenterView.InputTypes.bool) {
            bindCheckBox((CheckBox) view, observable);
        } else if (view instanceof EditText) {
            bindEditText((EditText) view, observable, presenterField);
        } else if (view instanceof TextView) {
            bindTextView((TextView) view, observable);
        }
    }

    /**
     * Requires the observable to hold a Money, since the watcher reads its currency symbol and the
     * observer casts each value.
     */
    public void bindMoneyEditText(final EditText textField, final Observable observable) {

        final TextWatcher afterTextChangedListener = new TextWatcher() {
            private boolean editMode = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // empty method
            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                if (!editMode) {
                    editMode = true;
                    // Keeps only digits, so "12.34 kn" becomes "1234" and then 1234L; text with no
                    // digits fails to parse and leaves 0.
                    String enteredString = editable.toString().replaceAll("\\D", "");
                    Long enteredLong = 0L;
                    try {
                        enteredLong = Long.parseLong(enteredString);
                    } catch (NumberFormatException e) {
                        // empty catch block
                    }
                    Collection<Object> ignoredViews = new ArrayList<Object>();
                    ignoredViews.add(textField);
                    Money currentMoney = (Money) observable.get();
                    // The new Money keeps the previous currency symbol and takes the typed digits.
                    observable.set(new Money(enteredLong, currentMoney.getCurrencySymbol()), ignoredViews);
                    Loggy.data("Binder.afterTextChanged(" + editable.toString() + ")");
                    // Rewriting the text calls this watcher again; editMode makes that nested call
                    // return at once. The cursor then goes to the position Money reports.
                    textField.setText(((Money) observable.get()).toString());
                    textField.setSelection(((Money) observable.get()).getCursorPosition());
                    editMode = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // empty method
            }
        };

        observable.subscribe(new Observer() {
            @Override
            public void onPropertyChanged(Observable<?> observableToUse, Collection<Object> ignoredViews) {
                if (!ignoredViews.contains(textField)) {
                    // The watcher is detached while the text is set so the program's own update is
                    // not parsed back into a new Money.
                    textField.removeTextChangedListener(afterTextChangedListener);
                    Money moneyObject = (Money) observableToUse.get();
                    textField.setText(moneyObject.toString());
                    Loggy.data("Binder.onPropertyChanged(" + moneyObject.toString() + ")");
                    textField.setSelection(moneyObject.getCursorPosition());
                    textField.addTextChangedListener(afterTextChangedListener);
                }
            }
        });

        // Attached before the initial fill, so that fill also passes through the watcher and is
        // reparsed into a new Money.
        textField.addTextChangedListener(afterTextChangedListener);

        if (observable.get() != null) {
            String moneyString = ((Money) observable.get()).toString();
            textField.setText(moneyString);
            Loggy.data("Binder.setupWidth(" + moneyString + ")");
            textField.setSelection(((Money) observable.get()).getCursorPosition());
        }
    }

    /**
     * Removes only the watcher from the latest bindEditText; other listeners and subscribed
     * observers remain.
     */
    public void unbind() {
        if (editTextView != null) {
            editTextView.removeTextChangedListener(editTextChangeWatcher);
        }
    }
}
