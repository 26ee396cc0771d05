/*
 * Inflates a list row, fills its title, caption and image from a MenuItem, and sends clicks on any
 * of its parts to one shared listener. setItem binds an item and tags each clickable view with
 * that item's action. setTitle and setCaption can override the text afterwards and make their
 * views visible again.
 */
package hr.taltevio.components.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.io.Util;

public class ListMenuItemLayout extends LinearLayout implements MenuItemInterface {

    private final View contentLayout;
    private final TextView textView;
    private final TextView captionTextView;
    private final LinearLayout divider;
    private final ImageView imageView;
    private ImageButton imageButton;
    private MenuItem menuItem;

    /**
     * The inflated layout is added as this view's only child, filling it, and all child views are
     * looked up from it.
     */
    public ListMenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.list_menu_item, null);
        this.addView(view, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        contentLayout = view.findViewById(R.id.list_item_content);
        // Making the content area clickable lets taps on empty row space reach the listener set in
        // setOnClickListener.
        contentLayout.setClickable(true);
        textView = (TextView) view.findViewById(R.id.title);
        captionTextView = (TextView) view.findViewById(R.id.caption);
        imageView = (ImageView) view.findViewById(R.id.image);

        divider = (LinearLayout) view.findViewById(R.id.presenter_divider);
        setOrientation(LinearLayout.VERTICAL);
    }

    public String getCaption() {
        return captionTextView.getText().toString();
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public String getTitle() {
        return textView.getText().toString();
    }

    public void hideDivider() {
        // INVISIBLE keeps the divider's space in the layout, where GONE would collapse it.
        divider.setVisibility(INVISIBLE);
    }

    @Override
    public void setCaption(String caption) {
        captionTextView.setText(caption);
        captionTextView.setVisibility(VISIBLE);
        captionTextView.invalidate();
    }

    /**
     * Example: name "home" with caption "" takes the first branch, so the caption is hidden and
     * the title shows the translation of "home". Name "" with caption "x" hides the title and
     * shows "x". Views hidden here stay hidden on a later call; only setTitle and setCaption set
     * them visible again.
     */
    public void setItem(MenuItem menuItem) {
        this.menuItem = menuItem;

        if (!TextUtils.isEmpty(menuItem.getName()) && TextUtils.isEmpty(menuItem.getCaption())) {
            captionTextView.setVisibility(View.GONE);
            textView.setText(Util.getTranslation(getContext(), menuItem.getName()));
        } else {
            if (TextUtils.isEmpty(menuItem.getName())) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(Util.getTranslation(getContext(), menuItem.getName()));
            }

            if (menuItem.getCaption().equals("")) {
                captionTextView.setVisibility(View.GONE);
            } else {
                captionTextView.setText(menuItem.getCaption());
            }
        }

        if (menuItem.getImageName().equals("")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(Util.getImageResource(this.getContext(), menuItem.getImageName()));
        }
        
        // Each view gets the same action tag, so the clicked view's tag gives the action whichever
        // part was tapped.
        imageView.setTag(menuItem.getAction());
        textView.setTag(menuItem.getAction());
        captionTextView.setTag(menuItem.getAction());
        contentLayout.setTag(menuItem.getAction());
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener goes on the four child views instead of on this layout itself.
        imageView.setOnClickListener(onClickListener);
        textView.setOnClickListener(onClickListener);
        captionTextView.setOnClickListener(onClickListener);
        contentLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitle(String title) {
        // The text is set as given, without the translation that setItem applies.
        textView.setText(title);
        textView.setVisibility(VISIBLE);
        textView.invalidate();
    }

}
