package hr.taltevio.components.menu;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.io.Util;

/**
 * View GridMenuButton.
 */
public class GridMenuButton extends LinearLayout implements MenuItemInterface {

    /**
     *  Action for empty buttons (filler buttons).
     */
	private static final String NO_ACTION = "no_action";

    /**
     * Our button
     */
	protected ImageButton imageButton;

    /**
     * TextView that displays human readable name
     */
	protected TextView textView;

    /**
     * Creates a new empty GridMenuButton instance.
     * @param context
     *          application context
     */
	public GridMenuButton(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);

		// The filler tag marks a button with no item; the item constructor replaces it with the
		// item's name.
		setTag(NO_ACTION);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the layout root's own params are dropped and the explicit
		// FILL_PARENT params below apply.
		View view = inflater.inflate(R.layout.menu_button_layout, null);
		this.addView(view, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		imageButton = (ImageButton) view.findViewById(R.id.imageButton);
		textView = (TextView) view.findViewById(R.id.textView);
	}

    /**
     * Get text from textView
     * @return TextView's text
     */
	private CharSequence getText() {
		return textView.getText();
	}

    @Override
    public void setTitle(String title) {
        // The title is parsed as HTML, so markup and entities in it are rendered rather than shown
        // as text.
        textView.setText(Html.fromHtml(title));
    }

    @Override
    public void setCaption(String caption) {
        // Grid buttons have no caption view, so any call throws.
        throw new RuntimeException("GridMenuItem doesn't have caption.");
    }

    /**
     * Set OnClickListener to imageButton and textView.
     * @param listener
     *          an listener that is called on click.
     */
	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		// The listener goes on the two children, not on this layout. The view passed to it is the
		// image or the text, whose tag holds the action.
		imageButton.setOnClickListener(listener);
		textView.setOnClickListener(listener);
	}

    /**
     * Set image resource
     * @param id
     *          image id
     */
	public void setImageResource(int id) {
		imageButton.setImageResource(id);
	}

    /**
     * Set textView text
     * @param text
     *          text to display
     */
	public void setText(String text) {
		textView.setText(Html.fromHtml(text));
	}

    /**
     * Creates a new GridMenuButton instance.
     * @param context
     *          application context
     * @param menuItem
     *          MenuItem to display
     */
    public GridMenuButton(Context context, MenuItem menuItem) {
        this(context);
        // The name is translated and the image name resolved to a resource through Util; neither
        // is shown as stored.
        setText(Util.getTranslation(getContext(), menuItem.getName()));
        setImageResource(Util.getImageResource(getContext(), menuItem.getImageName()));
        setTag(menuItem.getName());
		// Both clickable children carry the action, so a listener can read it from whichever one
		// was clicked.
		imageButton.setTag(menuItem.getAction());
		textView.setTag(menuItem.getAction());
    }


}
