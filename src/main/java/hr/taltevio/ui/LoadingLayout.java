/*
 * Full-size overlay view that shows a loading layout with a line of text; it consumes every touch,
 * so views beneath it receive none while it is attached.
 */
package hr.taltevio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hr.taltevio.data.R;

public class LoadingLayout extends LinearLayout {
    private TextView text;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch event, including ones no child handles, which keeps
        // the screen below from reacting.
        return true;
    }

    public void setText(int resId) {
        this.text.setText(resId);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = 
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // Inflated without a parent and then added below with MATCH_PARENT size, so the layout's
        // own root size attributes do not apply.
        View view = layoutInflater.inflate(R.layout.loading_layout, null);
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
        // The loading layout must contain a TextView with the platform id text1; both setText
        // methods write to it.
        this.text = ((TextView) view.findViewById(android.R.id.text1));
        
        addView(view, params);
    }

    public void setText(String text) {
        this.text.setText(text);
    }
}
