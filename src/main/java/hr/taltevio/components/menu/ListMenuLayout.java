/*
 * Builds a vertical list menu. The constructor inflates the list menu layout into this view and
 * keeps its content container. setMenu creates one section view per menu section, appends it to
 * that container and remembers it. Title lookups and click listeners then go through those
 * remembered section views, so setOnClickListener only reaches sections that setMenu has already
 * created.
 */
package hr.taltevio.components.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import hr.taltevio.data.R;

import java.util.ArrayList;

/**
 * {@link MenuLayout} that renders menu sections one below another.
 */
public class ListMenuLayout extends MenuLayout {
    private final Activity activity;
    private final ArrayList<ListMenuSectionLayout> menuSectionLayouts;
    private final LinearLayout contentLayout;

    public ListMenuLayout(final Activity activity) {
        this(activity, null);
    }

    public ListMenuLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The cast requires the context to be an Activity, and the single-argument constructor
        // passes one; any other context fails here with a ClassCastException.
        this.activity = (Activity) context;

        setOrientation(LinearLayout.VERTICAL);

        menuSectionLayouts = new ArrayList<ListMenuSectionLayout>();

        // The resource ID has to be recorded before inflation, because the inflate call below
        // reads it back through getMenuLayoutResID.
        setMenuLayout(R.layout.list_menu_layout);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View menuView = inflater.inflate(getMenuLayoutResID(), null);

        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        contentLayout = (LinearLayout) menuView.findViewById(R.id.content);
    }

    @Override
    public MenuItemInterface findMenuItem(final String title) {
        // Linear search through every section and then every item in display order; titles match
        // ignoring case, the first match is returned, and null means no item matched.
        for (final ListMenuSectionLayout menuSectionLayout : menuSectionLayouts) {
            for (final ListMenuItemLayout menuItemLayout : menuSectionLayout.menuItemLayouts) {
                final MenuItem menuItem = menuItemLayout.getMenuItem();

                if (menuItemLayout.getTitle().equalsIgnoreCase(title)) {
                    return menuItemLayout;
                }
            }
        }

        return null;
    }

    @Override
    public void setMenu(final Menu menu) {

        for (final MenuSection menuSection : menu.getSections().getItems()) {
            final ListMenuSectionLayout sectionLayout = new ListMenuSectionLayout(activity);
            sectionLayout.setMenuSection(menuSection);

            final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            menuSectionLayouts.add(sectionLayout);
            contentLayout.addView(sectionLayout);
        }
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // Each section passes the listener on to its own item views, which is how MenuLayout's
        // action listener reaches the clickable rows.
        for (final ListMenuSectionLayout menuSectionLayout : menuSectionLayouts) {
            menuSectionLayout.setOnClickListener(listener);
        }
    }
}
