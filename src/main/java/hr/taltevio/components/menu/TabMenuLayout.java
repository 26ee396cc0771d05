/*
 * Shows the first section of a menu as tabs. The constructor inflates the tab menu layout. setMenu
 * sets up its TabHost and adds one tab per item, labelled with the translated item name. Each
 * tab's content comes from the action handler, keyed by the tab's tag, which is the item's
 * untranslated name, so setActionHandler must be called before setMenu.
 */
package hr.taltevio.components.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.core.Store;
import hr.taltevio.io.Util;

public class TabMenuLayout extends MenuLayout {
    public TabMenuLayout(final Context context) {
        this(context, null);
    }

    public TabMenuLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setMenuLayout(R.layout.tab_menu_layout);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View menuView = inflater.inflate(getMenuLayoutResID(), null);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View createTabView(final String text) {
        // Each tab gets its own inflated indicator view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tabs_bg, null);
        TextView tabText = (TextView) view.findViewById(R.id.tabsText);
        tabText.setText(text);
        return view;
    }

    @Override
    public MenuItemInterface findMenuItem(final String title) {
        // Title lookup is not supported for tabs; calling it always throws.
        throw new RuntimeException("You should implement this if you need it :)");
    }

    @Override
    public void setMenu(final Menu menu) {
        this.menu = menu;

        Context context = getContext();

        // The inflated layout must contain a TabHost with the platform tabhost ID, and setup must
        // run before tabs are added.
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();

        MenuSection menuSection = menu.getSections().first();
        Store<MenuItem> items = menuSection.getItems();
        for (final MenuItem item : items.getItems()) {
            tabHost.addTab(tabHost.newTabSpec(item.getName())
                            .setIndicator(createTabView(Util.getTranslation(getContext(), item.getName())))
                            .setContent(new TabHost.TabContentFactory() {
                                @Override
                                public View createTabContent(String tag) {
                                    // The handler is read when the tab's content is created, not
                                    // when the tab is added.
                                    return TabMenuLayout.this.actionHandler.getView(tag);
                                }
                            })
            );
        }
    }
}
