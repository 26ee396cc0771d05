/*
 * Provides an in-app numeric keypad that edits whichever registered EditText has focus, while
 * keeping the system keyboard from appearing. The layout binding is inflated in onCreateView, and
 * the buttons are wired in onViewCreated. Each digit button calls insertText and the backspace
 * button calls backspace; both methods are overridable so subclasses can change how edits land.
 * registerEditText attaches focus, click and touch listeners. These show or hide this fragment
 * through fragment transactions and record the focused field in focusedEditText, which the editing
 * methods read.
 */
package com.taltevio.erste.ui.shared.keyboards;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevio.erste.databinding.KeyboardNumericBinding;

public class SmartKeyboardFragment extends Fragment {

    /**
     * Digit strings handed to insertText, typed as CharSequence to match the Editable insert and
     * append signatures.
     */
    private static final CharSequence CHAR_SEQUENCE_0 = "0";
    private static final CharSequence CHAR_SEQUENCE_1 = "1";
    private static final CharSequence CHAR_SEQUENCE_2 = "2";
    private static final CharSequence CHAR_SEQUENCE_3 = "3";
    private static final CharSequence CHAR_SEQUENCE_4 = "4";
    private static final CharSequence CHAR_SEQUENCE_5 = "5";
    private static final CharSequence CHAR_SEQUENCE_6 = "6";
    private static final CharSequence CHAR_SEQUENCE_7 = "7";
    private static final CharSequence CHAR_SEQUENCE_8 = "8";
    private static final CharSequence CHAR_SEQUENCE_9 = "9";

    /**
     * The field that receives key presses. It is set when a registered field gains focus or is
     * already focused at registration; while it is null, key presses do nothing.
     */
    private EditText focusedEditText;

    /*===============================================================*\
        View class properties
    \*===============================================================*/
    private KeyboardNumericBinding binding;

    private void initListeners() {
        binding.btn0.setOnClickListener(v -> insertText(CHAR_SEQUENCE_0));
        binding.btn1.setOnClickListener(v -> insertText(CHAR_SEQUENCE_1));
        binding.btn2.setOnClickListener(v -> insertText(CHAR_SEQUENCE_2));
        binding.btn3.setOnClickListener(v -> insertText(CHAR_SEQUENCE_3));
        binding.btn4.setOnClickListener(v -> insertText(CHAR_SEQUENCE_4));
        binding.btn5.setOnClickListener(v -> insertText(CHAR_SEQUENCE_5));
        binding.btn6.setOnClickListener(v -> insertText(CHAR_SEQUENCE_6));
        binding.btn7.setOnClickListener(v -> insertText(CHAR_SEQUENCE_7));
        binding.btn8.setOnClickListener(v -> insertText(CHAR_SEQUENCE_8));
        binding.btn9.setOnClickListener(v -> insertText(CHAR_SEQUENCE_9));
        binding.btnBackspace.setOnClickListener(v -> backspace());
    }

    /**
     * With a selection, removes the selected range; otherwise removes the character before the
     * cursor. For "1234" with the cursor at 3, delete(2, 3) leaves "124"; a cursor at 0 changes
     * nothing.
     */
    protected void backspace() {
        if (focusedEditText != null && focusedEditText.getText() != null) {
            if (focusedEditText.getSelectionStart() != focusedEditText.getSelectionEnd()) {
                int selectionStart = focusedEditText.getSelectionStart();
                int selectionEnd = focusedEditText.getSelectionEnd();
                focusedEditText.getText().delete(selectionStart, selectionEnd);
            } else if (focusedEditText.getSelectionStart() > 0) {
                int selectionStart = focusedEditText.getSelectionStart();
                focusedEditText.getText().delete(selectionStart - 1, selectionStart);
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the hide go through even after the activity has saved its
     * state, where commit would throw.
     */
    public void hideKeyboard() {
        if (getActivity() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.hide(this);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Inserts at the selection start, so a selected range is kept and the digit lands just before
     * it.
     */
    protected void insertText(CharSequence charSequence) {
        if (focusedEditText != null) {
            focusedEditText.getText().insert(focusedEditText.getSelectionStart(), charSequence);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Setting the window to keep the system keyboard hidden stops it from opening when a field
        // gains focus.
        getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is valid only between here and onDestroyView, where it is cleared so the
        // view hierarchy is not held.
        binding = KeyboardNumericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners need the inflated binding, so they are attached only once the view exists.
        initListeners();
    }

    public void registerEditText(EditText editText) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        // Replacing the text with a plain String copy drops any spans on it. Because setText
        // resets the cursor, the saved selection is put back afterwards.
        editText.setText(editText.getText().toString());
        editText.setSelection(selectionStart, selectionEnd);

        // Gaining focus shows this keypad and routes input to the field; losing focus hides the
        // keypad.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(view);
                focusedEditText = editText;
            } else {
                hideKeyboard();
            }
        });
        // A click on a field that already has focus fires no focus change, so clicks also show the
        // keypad.
        editText.setOnClickListener(this::showKeyboard);
        editText.setOnTouchListener((view, motionEvent) -> {
            // Clearing the input type while handling the touch keeps the system keyboard hidden
            EditText touchedEditText = (EditText) view;
            int inputType = touchedEditText.getInputType();
            touchedEditText.setInputType(InputType.TYPE_NULL);
            // The event is forwarded by hand so that cursor placement and click handling still
            // run. Returning true stops the view from handling the event again with its real input
            // type.
            touchedEditText.onTouchEvent(motionEvent);
            touchedEditText.setInputType(inputType);
            return true;
        });
        // A field that already has focus gets no focus-change callback, so it is recorded here.
        if (editText.hasFocus()) {
            focusedEditText = editText;
        }
    }

    public void showKeyboard(View view) {
        if (isAdded()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.show(this);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides any system keyboard already open for this window before the keypad is
                // shown.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public void unregisterEditText(EditText editText) {
        if (editText != null) {
            // Only the three listeners are removed; focusedEditText may still refer to this field.
            editText.setOnFocusChangeListener(null);
            editText.setOnClickListener(null);
            editText.setOnTouchListener(null);
        }
    }
}
