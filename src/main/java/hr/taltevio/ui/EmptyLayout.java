/*
 * Placeholder view for empty content: inflates a layout that holds an image and a text, and
 * exposes setters for both.
 */
package hr.taltevio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hr.taltevio.data.R;

public class EmptyLayout extends RelativeLayout {
    protected ImageView image;
    protected TextView text;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public void hideImage() {
        image.setVisibility(View.GONE);
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    public void setText(int resId) {
        text.setText(resId);
    }

    /**
     * Inflating with this as the root attaches the inflated views under this one and returns this,
     * so the cast and the lookups run on this layout. The layout must contain views with the ids
     * image and text.
     */
    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout view = (RelativeLayout) layoutInflater.inflate(R.layout.empty_layout, this);

        this.image = ((ImageView) view.findViewById(R.id.image));
        // The int alpha ranges from 0 to 255, so 64 draws the image at about 25% opacity.
        this.image.setAlpha(64);
        this.text = ((TextView) view.findViewById(R.id.text));
    }

    public void setText(String value) {
        this.text.setText(value);
    }
}
