/*
 * Builds its two children in code: an ErsteEditText that takes the spare width and a close icon
 * after it. The amount lives in a MoneyInputHandlerDelegate wrapped around the input, so getValue
 * and setValue go through the handler and never parse the text here. A text watcher asks the
 * handler for the amount after every edit and shows the icon only while that amount is non-zero.
 * Tapping the icon sets zero through the handler.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.data;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import co.taltevio.presenters.model.Money;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;
import com.taltevio.erste.ui.shared.views.cells.handlers.MoneyInputHandler;
import com.taltevio.erste.ui.shared.views.cells.handlers.MoneyInputHandlerDelegate;

/**
 * Filter amount field: a money input with a dismiss icon that shows while the amount is not zero
 * and sets it back to zero.
 */
public class FilterMoneyInputView extends LinearLayout {
    /**
     * Digit limit handed to the money handler for this field.
     */
    private static final int DIGITS_LIMIT = 11;

    private final ErsteEditText input;
    private final ImageView dismiss;
    private final MoneyInputHandler moneyInputHandler;

    public FilterMoneyInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        input = new ErsteEditText(context);
        // A width of 0 with weight 1 lets the input fill whatever width the icon leaves.
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        dismiss = new ImageView(context);
        dismiss.setImageResource(R.drawable.ic_close);
        // Starts hidden and stays hidden until an edit leaves a non-zero amount.
        dismiss.setVisibility(GONE);
        addView(dismiss, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        moneyInputHandler = new MoneyInputHandlerDelegate(input, DIGITS_LIMIT, false, true);
        // The icon is not hidden here; only the text watcher below changes its visibility.
        dismiss.setOnClickListener(v -> setValue(new Money(0L)));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the amount in cents. For example, 0.50 is 50 cents and shows the icon,
                // while 0.00 is 0 cents and hides it.
                dismiss.setVisibility(getValue().getCents() != 0L ? VISIBLE : GONE);
            }
        });
    }

    public Money getValue() {
        return moneyInputHandler.getValue();
    }

    public void setValue(Money value) {
        moneyInputHandler.setValue(value);
    }

    public CharSequence getHint() {
        return input.getHint();
    }

    public void setHint(CharSequence hint) {
        input.setHint(hint);
    }

    /**
     * Returns the icon built in the constructor.
     */
    @Nullable
    public View getDismiss() {
        return dismiss;
    }
}
