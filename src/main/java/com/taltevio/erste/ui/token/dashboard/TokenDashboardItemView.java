package com.taltevio.erste.ui.token.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One entry of the mToken dashboard: its label comes from the layout, a tap opens the entry's
 * screen.
 */
public class TokenDashboardItemView extends AppCompatTextView {

    public TokenDashboardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
