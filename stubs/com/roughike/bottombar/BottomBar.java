// Stand-in for the BottomBar library (no registry serves it): only the members this project
// calls, written from its callers.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs, each a text label; the selected tab is drawn bold on a darker background.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int tabId);
    }

    private OnTabSelectListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.rgb(0, 72, 128));
    }

    public void addTab(int tabId, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setId(tabId);
        tab.setText(title);
        tab.setTextColor(Color.WHITE);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(8, 24, 8, 24);
        tab.setOnClickListener(v -> selectTabWithId(tabId));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void selectTabWithId(int tabId) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = tab.getId() == tabId;
            tab.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            tab.setBackgroundColor(selected ? Color.rgb(0, 40, 80) : Color.TRANSPARENT);
        }
        if (listener != null) {
            listener.onTabSelected(tabId);
        }
    }

    /**
     * Marks a tab with a dot after its title, e.g. for unread messages.
     */
    public void setBadgeShown(int tabId, boolean shown) {
        TextView tab = findViewById(tabId);
        CharSequence title = tab.getText().toString().replace(" \u25CF", "");
        tab.setText(shown ? title + " \u25CF" : title);
    }
}
