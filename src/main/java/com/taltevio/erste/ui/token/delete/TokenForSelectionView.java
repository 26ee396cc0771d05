/*
 * Shows one token as a clickable row with a check control and a display name, and reports
 * selection through OnTokenSelectedListener. Every constructor runs init(), which inflates the
 * layout into this view, sets padding and the selector background, and installs the click handler.
 * Only the three-argument constructor also stores a token and a listener. A click checks the
 * control and notifies the listener only when the control was unchecked, so a click never unchecks
 * it. setChecked lets a caller change the state directly.
 */
package com.taltevio.erste.ui.token.delete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ViewTokenForSelectionBinding;
import com.taltevio.erste.ui.token.management.TokenModel;

public class TokenForSelectionView extends ConstraintLayout {

    /**
     * Fired with this row's token when a click moves the row from unchecked to checked.
     */
    public interface OnTokenSelectedListener {
        void onTokenSelected(TokenModel token);
    }

    private ViewTokenForSelectionBinding binding;
    private TokenModel token;
    private OnTokenSelectedListener listener;

    /**
     * The layout-inflation constructors leave token and listener null, and they stay null for the
     * view's lifetime because the setters are private; getToken() then returns null and clicks
     * notify nobody.
     */
    public TokenForSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenForSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TokenForSelectionView(Context context, TokenModel tokenModel, OnTokenSelectedListener listener) {
        super(context);
        init();
        setToken(tokenModel);
        setTokenOnSelectedListener(listener);
    }

    private void init() {
        initLayout();
        initListener();
    }

    private void initLayout() {
        // Passing this as the root attaches the inflated children directly to this layout.
        binding = ViewTokenForSelectionBinding.inflate(LayoutInflater.from(getContext()), this);
        // Left padding uses spacing_3x, right padding spacing_2x, and top and bottom padding both
        // use spacing_1x.
        int paddingStart = getResources().getDimensionPixelSize(R.dimen.spacing_3x);
        int paddingEnd = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.spacing_1x);
        int paddingBottom = paddingTop;
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.item_selector));
    }

    private void initListener() {
        setOnClickListener(view -> {
            // Only an unchecked row reacts: it becomes checked and the listener is told once.
            // Clicking a row that is already checked does nothing.
            if (!binding.tokenSelected.isChecked()) {
                binding.tokenSelected.setChecked(true);

                if (listener != null) {
                    listener.onTokenSelected(token);
                }
            }
        });
    }

    private void setToken(TokenModel token) {
        this.token = token;
        // Falls back to the serial number when StringUtils.isNotEmpty rejects the display name.
        // token must be non-null, or reading it throws a NullPointerException.
        String name = StringUtils.isNotEmpty(token.getDisplayName()) ? token.getDisplayName() : token.getSerialNumber();
        binding.displayName.setText(name);
    }

    private void setTokenOnSelectedListener(OnTokenSelectedListener listener) {
        this.listener = listener;
    }

    public TokenModel getToken() {
        return token;
    }

    public void setChecked(boolean checked) {
        // Returns early when the control already shows the requested state.
        boolean changeRequired = binding.tokenSelected.isChecked() != checked;
        if (!changeRequired) {
            return;
        }

        // The listener field is cleared during the change and restored afterwards, so the row
        // keeps the same listener after the call.
        OnTokenSelectedListener listener = this.listener;
        this.listener = null;
        binding.tokenSelected.setChecked(checked);
        this.listener = listener;
    }
}
