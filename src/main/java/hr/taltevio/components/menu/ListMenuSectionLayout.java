/*
 * Renders one menu section as a vertical view with a title row and a container of item views. The
 * constructor inflates the section layout and locates both views. setMenuSection fills them from a
 * MenuSection and creates one item view per entry. setOnClickListener gives a listener to each
 * item view created so far.
 */
package hr.taltevio.components.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.io.Util;

import java.util.ArrayList;

public class ListMenuSectionLayout extends LinearLayout {

    /**
     * Public so that ListMenuLayout.findMenuItem can search this section's item views.
     */
    public ArrayList<ListMenuItemLayout> menuItemLayouts;
    private MenuSection menuSection;
    private TextView titleTextView;
    private LinearLayout contentLayout;

    public ListMenuSectionLayout(Context context) {
        this(context, null);
    }

    public ListMenuSectionLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.list_menu_section, null);
        addView(view, getFilledParams());

        titleTextView = (TextView) view.findViewById(R.id.title);
        contentLayout = (LinearLayout) view.findViewById(R.id.content);

        menuItemLayouts = new ArrayList<ListMenuItemLayout>();

        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Builds a new match-parent parameter object on each call, so each child view gets its own
     * instance.
     */
    public LinearLayout.LayoutParams getFilledParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setMenuSection(MenuSection menuSection) {
        this.menuSection = menuSection;

        // A section named "" shows only its items; any other name is translated and upper-cased
        // for the title.
        if (menuSection.getName().equals(""))
            titleTextView.setVisibility(View.GONE);
        else {
            String title = menuSection.getName();
            titleTextView.setText(Util.getTranslation(getContext(), title).toUpperCase());
        }

        // For example, with three items only index 2 hides its divider.
        for (int i = 0; i < menuSection.getItems().size(); i++) {
            ListMenuItemLayout menuItem = new ListMenuItemLayout(getContext(), null);

            // the last item of a section has no divider below it
            if (i == menuSection.getItems().size() - 1)
                menuItem.hideDivider();

            menuItem.setItem(menuSection.getItems().get(i));

            // Kept so that setOnClickListener and title lookups can reach this item view later.
            menuItemLayouts.add(menuItem);
            contentLayout.addView(menuItem, getFilledParams());
        }
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        for (ListMenuItemLayout menuItem : menuItemLayouts) {
            menuItem.setOnClickListener(listener);
        }
    }
}
