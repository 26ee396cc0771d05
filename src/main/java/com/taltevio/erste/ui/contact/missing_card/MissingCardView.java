/*
 * Row widget for one MissingCard, built entirely in code as a horizontal LinearLayout with an icon
 * followed by a label. It stays blank until setItem binds a card and a listener, after which a tap
 * anywhere on the row passes the bound card to that listener.
 */
package com.taltevio.erste.ui.contact.missing_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.utils.TextViewUtils;

import androidx.core.content.ContextCompat;

public class MissingCardView extends LinearLayout {

    private TextView label;
    private ImageView image;

    private MissingCard item;
    private OnMissingCardSelectedListener listener;

    public MissingCardView(Context context) {
        super(context);
        init();
    }

    public MissingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MissingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here, so the image and label views exist before any caller can reach
     * setItem, which writes into them.
     */
    private void init() {
        initLayout();
        initBehavior();
    }

    private void initBehavior() {
        // The lambda reads item and listener at click time, not when it is registered, so taps
        // before setItem do nothing and a later setItem redirects them.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onMissingCardSelected(item);
            }
        });
    }

    private void initImage() {
        image = new ImageView(getContext());
        addView(image, new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    private void initLabel() {
        label = new TextView(getContext());
        // Width 0 with weight 1 lets the label take whatever horizontal space the icon leaves,
        // measured against the weight sum of 1 set on the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        );
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.spacing_4x), 0, 0, 0);
        label.setLayoutParams(layoutParams);
        TextViewUtils.setTextStyleFromResources(
                label,
                R.color.erste_blue,
                R.dimen.text_size_standard,
                R.dimen.line_spacing_extra_1x
        );
        addView(label);
    }

    private void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        setOrientation(HORIZONTAL);
        setWeightSum(1);
        setGravity(Gravity.CENTER_VERTICAL);

        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.item_selector));
        int spacex2 = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        int spacex3 = getResources().getDimensionPixelSize(R.dimen.spacing_2x);
        setPadding(spacex2, spacex3, spacex2, spacex3);

        // The image is added first, so it sits at the left with the label to its right.
        initImage();
        initLabel();
    }

    /**
     * Needs a non-null item, since its drawable id and name are read at once; calling it again
     * replaces both the shown content and the listener.
     */
    public void setItem(MissingCard item, OnMissingCardSelectedListener listener) {
        this.item = item;
        this.listener = listener;

        image.setImageResource(item.getImageResId());
        label.setText(item.getName());
    }

    public interface OnMissingCardSelectedListener {
        void onMissingCardSelected(MissingCard missingCard);
    }
}
